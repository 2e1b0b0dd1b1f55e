/*
 * Wraps the item_empty layout: the constructor pulls its views out of the inflated tree into
 * fields, and the static inflate methods create it through DataBindingUtil. It accepts an
 * ItemOtpController as variable 1, but its binding pass only takes and clears the dirty flags and
 * writes nothing to any view, so the row shows whatever the layout itself defines.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.token_screen.item.ItemOtpController;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class EmptyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slot 0 is the root, and
     * the constructor casts each slot to its field's type.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.linearLayoutView, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.view_foreground, 4);
    }

    /**
     * All bits stay set until the constructor's invalidateAll() replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout linearLayoutView;

    private final FrameLayout viewBackground;

    public final TextView tvMessage;

    public final RelativeLayout backgroundView;

    public final RelativeLayout foregroundView;
    private ItemOtpController viewModel;

    public EmptyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.linearLayoutView = (RelativeLayout) bindings[2];

        // Slot 0 is the root FrameLayout, not the view with id view_background; that view is slot
        // 1 and lands in backgroundView.
        this.viewBackground = (FrameLayout) bindings[0];
        this.viewBackground.setTag(null);

        this.tvMessage = (TextView) bindings[3];

        this.backgroundView = (RelativeLayout) bindings[1];

        this.foregroundView = (RelativeLayout) bindings[4];

        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((ItemOtpController) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel( ItemOtpController viewModel) {
        // Only stores the controller; it sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the app-wide default binding component; the overload below lets a caller pass a
     * different one.
     */
    public static EmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (EmptyItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_empty, root, attachToRoot, bindingComponent);
    }
}
