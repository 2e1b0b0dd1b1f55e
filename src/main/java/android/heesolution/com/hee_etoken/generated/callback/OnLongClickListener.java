/*
 * Data-binding adapter that forwards each long click to a shared Listener, tagged with the fixed
 * sourceId from the constructor.
 */
package android.heesolution.com.hee_etoken.generated.callback;

import android.view.View;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }

    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns the listener's boolean as is. That value tells the view whether the long click
        // was consumed.
        return this.mListener._internalCallbackOnLongClick(this.mSourceId, v);
    }
}
