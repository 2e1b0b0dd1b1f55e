/*
 * Binds the splash layout to a SplashActivityViewModel reference, but observes no fields and
 * writes no view values. setViewModel only stores the reference, without marking flags or
 * requesting a rebind, and executeBindings only clears the dirty flags under the lock.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.splash.SplashActivityViewModel;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class SplashActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView logoImage;
    public final ProgressBar progressBar;
    public final TextView titleTextView;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    private SplashActivityViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.textView16, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
    }

    public SplashActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are tracked, and onFieldChange returns false for any input.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root is tagged as slot 0 and the other three views are found by id in
        // slots 1 to 3; only the root has its tag cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logoImage = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.titleTextView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind; hasPendingBindings stays true until executeBindings
            // zeroes the flags.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((SplashActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SplashActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is all this pass does: it makes hasPendingBindings return false,
            // and no view is written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
