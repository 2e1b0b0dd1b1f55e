/*
 * RecyclerView holder base that keeps optional swipe background and foreground views and leaves
 * binding a position to subclasses.
 */
package android.heesolution.com.hee_etoken.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The swipe background and foreground views are optional; they stay null unless set.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private, so classes in this package can also set these views directly instead of
     * through the setters.
     */
    View backgroundView;
    View foregroundView;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }


    public void setBackgroundView(View backgroundView) {
        this.backgroundView = backgroundView;
    }

    public View getForegroundView() {
        return foregroundView;
    }

    public void setForegroundView(View foregroundView) {
        this.foregroundView = foregroundView;
    }

    public abstract void bind(int position);
}
