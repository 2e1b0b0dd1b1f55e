/*
 * Binds the about-us layout: the constructor locates the root ConstraintLayout and a TextView,
 * then schedules a first rebind. A view model can be set, but executeBindings reads nothing from
 * it. A binding pass therefore only clears the dirty flags and changes no view.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusViewModel;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class AboutusBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the TextView's id to slot 1 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView textView;
    private AboutusViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.textView, 1);
    }

    public AboutusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0);
        // 2 is the size of the bindings array: the root plus one TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that it has been mapped.
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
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
                setViewModel((AboutusViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(AboutusViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, since no view reads from the model.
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
