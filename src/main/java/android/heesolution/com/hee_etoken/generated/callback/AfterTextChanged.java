/*
 * Data-binding adapter that forwards each afterTextChanged to a shared Listener, together with the
 * fixed sourceId it was built with. This lets one binding class route text events from many views
 * through one method that switches on that id.
 */
package android.heesolution.com.hee_etoken.generated.callback;

import android.text.Editable;

public final class AfterTextChanged implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    /**
     * Identifies which bound expression fired. It is set once in the constructor.
     */
    final int mSourceId;

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0);
    }

    public AfterTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId, s);
    }
}
