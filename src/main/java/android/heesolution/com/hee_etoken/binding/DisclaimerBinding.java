/*
 * Binds the disclaimer layout, a root ConstraintLayout holding four TextViews. The constructor
 * maps all five views into fields and schedules a first rebind. The view model can be set by
 * variable id 1 but is only stored. executeBindings reads no value from it and sets no text, so
 * each pass just resets the dirty flags.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerViewModel;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class DisclaimerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps textView through textView4 to slots 1 to 4 of the bindings array, in that order; slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    private DisclaimerViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
    }

    public DisclaimerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument, 0, registers no observable fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // 5 slots: the root plus four TextViews, one more than the highest slot used.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the TextViews are found by id.
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView2 = (TextView) bindings[2];
        this.textView3 = (TextView) bindings[3];
        this.textView4 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only dirty bit this layout uses; hasPendingBindings() reports pending work until executeBindings() clears
            // it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // true while bindings are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // sets a binding variable by id
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                // Any object that is not a DisclaimerViewModel makes this cast throw
                // ClassCastException; other ids return false with nothing changed.
                setViewModel((DisclaimerViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(DisclaimerViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, since no view reads from the model.
        this.viewModel = viewModel;
    }

    // applies pending bindings
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
