package android.heesolution.com.hee_etoken.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Header and footer views are optional; they stay null unless set.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    View headerView;
    View footerView;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }


    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * Fills this holder for the given adapter position.
     */
    public abstract void bind(int position);
}
