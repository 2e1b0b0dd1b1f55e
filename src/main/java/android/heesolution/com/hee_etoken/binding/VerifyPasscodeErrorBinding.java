/*
 * Binds an error dialog layout to a VerifyPasscodeErrorViewModel, so that pressing its confirm
 * button calls the view model's dismiss(). The constructor maps the views and calls
 * invalidateAll(). The resulting binding pass attaches the button's listener, and setViewModel()
 * only swaps the object that the listener forwards to.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class VerifyPasscodeErrorBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 come from this id table; slot 0 is the root and slot 1 the confirm button, both
     * found by binding tags.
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
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; the -1 lasts only until the
     * constructor's invalidateAll().
     */
    private long mDirtyFlags = -1L;
    private VerifyPasscodeErrorViewModel viewModel;
    public final Button confirmButton;
    public final View delimiter;
    public final Guideline guideline25;
    public final Guideline guideline75;

    private final ConstraintLayout rootLayout;

    public final TextView messageView;

    public final TextView titleView;

    private final View.OnClickListener mCallback;

    public VerifyPasscodeErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        // The cast requires the layout to put a Button at slot 1; otherwise construction throws
        // ClassCastException.
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);

        this.delimiter = (View) bindings[6];
        this.guideline25 = (Guideline) bindings[2];
        this.guideline75 = (Guideline) bindings[3];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.messageView = (TextView) bindings[5];
        // titleView is textView6 at slot 4 and messageView is textView15 at slot 5.
        this.titleView = (TextView) bindings[4];

        setRootTag(root);

        // Source id 1 returns in _internalCallbackOnClick(), which ignores it since only one
        // listener exists.
        this.mCallback = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with the full-rebind bit.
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
            // Any other variable id is refused with false.
            if (1 == variableId) {
                setViewModel((VerifyPasscodeErrorViewModel) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel( VerifyPasscodeErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding for variable 1, then schedules a pass.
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
        // Reads and resets the flags in one locked step, so bits set during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyPasscodeErrorViewModel viewModel = this.viewModel;

        // A new view model needs no re-attach because _internalCallbackOnClick() reads the field
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        final android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
}
