/*
 * Binds an error dialog's views to a RootErrorDialogViewModel; the only active binding is the
 * confirm button, whose clicks call the view model's onCloseClicked(). The constructor maps the
 * views and calls invalidateAll(), and the first binding pass attaches the listener.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialogViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class RootErrorDialogBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 are found by id; slot 0 is the root and slot 1 the confirm button, both located
     * by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline25, 2);
        sViewsWithIds.put(R.id.guideline75, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.textView15, 5);
        sViewsWithIds.put(R.id.delimiter, 6);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; the constructor turns the initial
     * -1 into 0x2.
     */
    private long mDirtyFlags = -1L;
    private RootErrorDialogViewModel viewModel;
    public final TextView confirmButton;
    public final View delimiter;
    public final Guideline guideline25;
    public final Guideline guideline75;

    private final ConstraintLayout rootLayout;

    public final TextView messageView;

    public final TextView titleView;

    private final View.OnClickListener mCallback;

    public RootErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.confirmButton = (TextView) bindings[1];
        this.confirmButton.setTag(null);

        this.delimiter = (View) bindings[6];
        this.guideline25 = (Guideline) bindings[2];
        this.guideline75 = (Guideline) bindings[3];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.messageView = (TextView) bindings[5];
        // messageView is textView15 (slot 5) and titleView is textView6 (slot 4), as in the id
        // table.
        this.titleView = (TextView) bindings[4];

        setRootTag(root);

        // Source id 1 is passed back as sourceId to _internalCallbackOnClick(); this class ignores
        // it because it has only one listener.
        this.mCallback = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any bits already pending and leaves only the full-rebind bit.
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
        // Ids other than 1 return false; the cast throws if the value is not a
        // RootErrorDialogViewModel.
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((RootErrorDialogViewModel) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel( RootErrorDialogViewModel viewModel) {
        // Sets bit 0x1, notifies observers of variable 1 and schedules a pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so bits set while this pass runs stay pending for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RootErrorDialogViewModel viewModel = this.viewModel;

        // The listener is attached only on a full invalidate; a new view model needs no rebind
        // because _internalCallbackOnClick() reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        final android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialogViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Clicks that arrive before a view model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCloseClicked();
        }
    }
}
