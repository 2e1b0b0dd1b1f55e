/*
 * Binds a fingerprint prompt layout to an EnableFingerPrintViewModel. The constructor finds the
 * views and wraps this binding in two click callbacks, and invalidateAll schedules a pass in which
 * executeBindings attaches those callbacks to the two buttons. Each click comes back through
 * _internalCallbackOnClick, which reads the current view model at that moment and calls it.
 * mDirtyFlags is shared between the setters and executeBindings under the binding's lock: bit 1
 * marks a new view model and bit 2 a full invalidate.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint.EnableFingerPrintViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class EnableFingerPrintBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by layout id and keep their tags, while slots 0, 1 and 2 are
     * found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button cancelButton;
    public final Button confirmButton;
    public final View delimiter;
    public final Guideline guideline2;
    public final Guideline guideline25;
    public final Guideline guideline75;
    public final ImageView imageView4;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    public final TextView textView15;
    private EnableFingerPrintViewModel mViewModel;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.guideline25, 3);
        sViewsWithIds.put(R.id.guideline75, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.textView15, 6);
        sViewsWithIds.put(R.id.delimiter, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }

    public EnableFingerPrintBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable field slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 9 is the size of the binding array, one past the highest index, 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[2];
        // Clears the binding tag the view was found by, as is done for each view not listed in
        // sViewsWithIds.
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[1];
        this.cancelButton.setTag(null);
        this.delimiter = (View) bindings[7];
        this.guideline2 = (Guideline) bindings[8];
        this.guideline25 = (Guideline) bindings[3];
        this.guideline75 = (Guideline) bindings[4];
        this.imageView4 = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView15 = (TextView) bindings[6];
        setRootTag(root);
        // Source id 1 is attached to cancelButton and id 2 to confirmButton in executeBindings().
        this.mCallback2 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 2);
        this.mCallback1 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 above with the invalidate bit, so the first pass attaches the click
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view-model bit is dropped, but bit 2
            // alone still runs the only branch in executeBindings.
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
        // Variable id 1 is the only one this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((EnableFingerPrintViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EnableFingerPrintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings does not test this bit, and clicks read mViewModel directly, so the
            // new model takes effect on the next click.
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the mask in one locked step keeps a flag set during the pass
            // for the next rebind, so it is not lost.
            this.mDirtyFlags = 0;
        }
        EnableFingerPrintViewModel viewModel = this.mViewModel;
        // Listeners are attached only on a full invalidate, and each callback looks up mViewModel
        // when clicked, so they need no reattaching when the view model changes.
        if ((dirtyFlags & 2) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback1);
            this.confirmButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EnableFingerPrintViewModel viewModel;
        switch (sourceId) {
            // Source 1 comes from cancelButton and calls disableFingerPrint; source 2 comes from
            // confirmButton and calls enableFingerPrint.
            case 1:
                viewModel = this.mViewModel;
                // A click before any view model is set, or after it is set to null, is ignored.
                if (viewModel != null) {
                    viewModel.disableFingerPrint();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.enableFingerPrint();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
