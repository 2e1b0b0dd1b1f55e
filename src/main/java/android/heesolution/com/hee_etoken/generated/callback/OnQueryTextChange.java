/*
 * Data-binding adapter that forwards search-query text changes to a shared Listener, tagged with
 * the sourceId given at construction.
 */
package android.heesolution.com.hee_etoken.generated.callback;

public final class OnQueryTextChange implements android.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        boolean _internalCallbackOnQueryTextChange(int sourceId, String callbackArg_0);
    }

    public OnQueryTextChange(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // The listener's boolean is returned unchanged. A true value tells SearchView that the
        // change was handled.
        return this.mListener._internalCallbackOnQueryTextChange(this.mSourceId, text);
    }
}
