/*
 * Binds a two-button dialog to an OutOfDateDialogViewModel. Both buttons use this class as their
 * click listener, each with its own source id, and _internalCallbackOnClick() switches on that id
 * to call goToMarket() for the primary button or dismiss() for the secondary one. The listeners
 * are attached in the first binding pass after invalidateAll(). The view model can be replaced
 * later through setViewModel() and is read again on each click.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialogViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class OutOfDateDialogBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are plain views found by id; slot 0 is the root, and slots 1 and 2 are the two
     * buttons, found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline25, 3);
        sViewsWithIds.put(R.id.guideline75, 4);
        sViewsWithIds.put(R.id.guideline50, 5);
        sViewsWithIds.put(R.id.textView15, 6);
        sViewsWithIds.put(R.id.delimiter, 7);
    }

    /**
     * setViewModel sets 0x1 and invalidateAll sets 0x2; the constructor replaces the initial -1
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    public final TextView secondaryButton;

    public final TextView primaryButton;
    public final View delimiter;
    public final Guideline guideline25;
    public final Guideline guideline50;
    public final Guideline guideline75;

    private final ConstraintLayout rootLayout;

    public final TextView messageView;
    private OutOfDateDialogViewModel viewModel;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public OutOfDateDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        // Slot 2 is the secondary button and slot 1 the primary; setTag(null) leaves both without
        // the tag that mapBindings used.
        this.secondaryButton = (TextView) bindings[2];
        this.secondaryButton.setTag(null);

        this.primaryButton = (TextView) bindings[1];
        this.primaryButton.setTag(null);

        this.delimiter = (View) bindings[7];
        this.guideline25 = (Guideline) bindings[3];
        this.guideline50 = (Guideline) bindings[5];
        // guideline75 is slot 4 and guideline50 is slot 5, matching the id table above rather than
        // the field order.
        this.guideline75 = (Guideline) bindings[4];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.messageView = (TextView) bindings[6];

        setRootTag(root);

        // Source ids 1 and 2 select the branch in _internalCallbackOnClick(); 1 is bound to the
        // primary button and 2 to the secondary.
        this.mCallback1 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 1);

        this.mCallback2 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 2);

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
        // Only variable id 1 is accepted; any other id returns false and leaves the view model
        // unchanged.
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((OutOfDateDialogViewModel) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel( OutOfDateDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding about variable 1 and schedules a pass, though that
        // pass attaches nothing for bit 0x1 alone.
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
        // Taking and clearing the flags under the lock means a change during this pass gets a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutOfDateDialogViewModel viewModel = this.viewModel;

        // Callbacks are crossed with the field order: secondaryButton gets id 2 and primaryButton
        // id 1, matching the switch in _internalCallbackOnClick().
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondaryButton.setOnClickListener(mCallback2);
            this.primaryButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Any id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                final android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Both branches skip the call when no view model is set.
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToMarket();
                }
                break;
            }
            case 2: {
                final android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialogViewModel viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.dismiss();
                }
                break;
            }
        }
    }
}
