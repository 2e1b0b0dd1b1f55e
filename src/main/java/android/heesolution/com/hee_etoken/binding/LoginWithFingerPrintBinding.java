/*
 * Binds the fingerprint login screen: the constructor collects the views, and the one active
 * binding sends taps on the fingerprint button to the view model's login(). setViewModel() stores
 * the view model. The button's listener is attached only in the first binding pass after
 * invalidateAll(). Each tap reads the current view model, so swapping the view model later takes
 * effect without re-attaching.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class LoginWithFingerPrintBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for the views that carry no binding expression; the button (slot 1) and the root
     * (slot 0) are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView6, 2);
        sViewsWithIds.put(R.id.textView18, 3);
        sViewsWithIds.put(R.id.delimiter, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline8, 6);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; the -1 lasts only until the
     * constructor calls invalidateAll().
     */
    private long mDirtyFlags = -1L;
    public final Button fingerPrintButton;
    public final View delimiter;
    public final Guideline guideline2;
    public final Guideline guideline8;

    public final ImageView fingerPrintIcon;

    private final ConstraintLayout rootLayout;

    public final TextView messageView;
    private LoginWithFingerPrintViewModel viewModel;

    private final View.OnClickListener mCallback;

    public LoginWithFingerPrintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.fingerPrintButton = (Button) bindings[1];
        // Removes the binding tag that mapBindings used to find this view, leaving the view's tag
        // null.
        this.fingerPrintButton.setTag(null);

        this.delimiter = (View) bindings[4];
        this.guideline2 = (Guideline) bindings[5];
        this.guideline8 = (Guideline) bindings[6];

        this.fingerPrintIcon = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.messageView = (TextView) bindings[3];

        setRootTag(root);

        // The 1 comes back as sourceId in _internalCallbackOnClick(); only one listener exists, so
        // it is not checked.
        this.mCallback = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
                setViewModel((LoginWithFingerPrintViewModel) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel( LoginWithFingerPrintViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules a binding pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives mid-pass sets
            // new bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        LoginWithFingerPrintViewModel viewModel = this.viewModel;

        // Only the full-invalidate bit attaches the listener; the 0x1 bit from setViewModel leads
        // to no view change here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fingerPrintButton.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        final android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.login();
        }
    }
}
