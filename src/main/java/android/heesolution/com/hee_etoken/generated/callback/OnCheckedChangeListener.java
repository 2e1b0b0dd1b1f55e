/*
 * Data-binding adapter that forwards each checked change, with its button and new state, to a
 * shared Listener. It tags the call with the sourceId it was built with, so one binding method can
 * tell the switches apart.
 */
package android.heesolution.com.hee_etoken.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Arguments keep the platform's order: the button first, then its new state.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, buttonView, isChecked);
    }
}
