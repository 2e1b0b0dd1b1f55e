/*
 * Data-binding adapter that forwards each click to a shared Listener, tagged with the sourceId
 * given at construction. This lets one binding method handle every clickable view by switching on
 * that id.
 */
package android.heesolution.com.hee_etoken.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        this.mListener._internalCallbackOnClick(this.mSourceId, v);
    }
}
