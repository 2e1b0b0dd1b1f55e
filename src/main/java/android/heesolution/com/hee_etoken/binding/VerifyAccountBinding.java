/*
 * Binds the account verification screen to a VerifyAccountViewModel. It shows the broker name from
 * the view model's account field and its sentMessage text, forwards the input box's text after
 * each edit, and sends three button clicks to the view model. The account field is registered as
 * observable slot 0, so replacing its value sets dirty bit 1 and schedules another pass.
 * mDirtyFlags, read and cleared under the binding's lock, uses bit 1 for an account change, bit 2
 * for a new view model and bit 4 for a full invalidate. Each view is updated only under the bits
 * it depends on.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class VerifyAccountBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.AfterTextChanged.Listener, android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button cancelButton;
    public final View delimiter;
    public final ImageView backButton;
    public final EditText inputText;
    public final Guideline guideline;
    public final TextView messageText;
    public final TextView subtitleText;
    public final Button verifyButton;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    public final TextView titleText;
    private VerifyAccountViewModel mViewModel;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.delimiter, 7);
        sViewsWithIds.put(R.id.textView17, 8);
        // Views listed here are found by id and keep their tags; slot 8, used for titleText, is
        // one of them, so it gets no setTag(null) below.
        sViewsWithIds.put(R.id.guidelineV50, 9);
    }

    public VerifyAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The 10 is the binding array size, one past the highest index, 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[4];
        this.cancelButton.setTag(null);
        this.delimiter = (View) bindings[7];
        this.inputText = (EditText) bindings[3];
        this.inputText.setTag(null);
        this.guideline = (Guideline) bindings[9];
        this.backButton = (ImageView) bindings[6];
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.verifyButton = (Button) bindings[5];
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Field names and source ids differ here: mCallback3 carries id 4 and goes on backButton,
        // mCallback4 carries id 3 and goes on verifyButton, and mCallback2 carries id 2 for
        // cancelButton.
        this.mCallback3 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 4);
        this.mCallback2 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 2);
        this.mCallback1 = new android.heesolution.com.hee_etoken.generated.callback.AfterTextChanged(this, 1);
        this.mCallback4 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 3);
        // Replaces the -1 with bit 4, which passes every check in executeBindings, so the first
        // pass sets the listeners and both texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
            setViewModel((VerifyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VerifyAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes masks 7 and 6 but not 4, so a new view model refreshes both texts and
            // keeps the listeners.
            this.mDirtyFlags |= 2;
        }
        // Slot 1 is passed to notifyPropertyChanged; the field listener registered in executeBindings() uses slot 0.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAccountData((android.databinding.ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAccountData(android.databinding.ObservableField<Account> accountObservableField, int fieldId) {
        // Field id 0 is what replacing the account value reports; bit 1 refreshes only the message
        // text, since 1 & 6 is 0.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String vMAccountS_message = null;
        String vMSubtitle = null;
        VerifyAccountViewModel viewModel = this.mViewModel;
        android.databinding.ObservableField<Account> accountObservableField = null;
        // Worked example: an account change gives mask 1, which passes this check, so the broker
        // name is re-read. It fails the mask-6 check, so sentMessage is not re-read and the
        // subtitle stays as it was.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                accountObservableField = viewModel.account;
            }
            updateRegistration(0, accountObservableField);
            // A null field or a null account leaves the message null, so messageText shows no
            // text.
            Account VMAccount = accountObservableField != null ? accountObservableField.get() : null;
            if (VMAccount != null) {
                vMAccountS_message = VMAccount.getBrokerName();
            }
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    // sentMessage is read as a plain field and is not observed, so a later change
                    // to it shows only after a new view model or a full invalidate.
                    vMSubtitle = viewModel.sentMessage;
                }
            }
        }
        if ((dirtyFlags & 4) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback2);
            // Only the after-text-changed hook is set; the before, on-changed and
            // attribute-changed arguments are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, this.mCallback1, null);
            this.backButton.setOnClickListener(this.mCallback3);
            this.verifyButton.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 7) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, vMAccountS_message);
        }
        if ((dirtyFlags & 6) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vMSubtitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VerifyAccountViewModel viewModel;
        // Following the constructor's ids, cancelButton calls onCancelClicked, verifyButton calls
        // verify and backButton calls requestCode; clicks while no view model is set do nothing.
        switch (sourceId) {
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelClicked();
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.verify();
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.requestCode();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        VerifyAccountViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // The Editable is passed as it is on each edit; while no view model is set, typing is
            // not forwarded.
            viewModel.setInputText(callbackArg_0);
        }
    }
}
