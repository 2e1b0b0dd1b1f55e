/*
 * Connects the login layout and a LoginViewModel. executeBindings shows the broker name of the
 * model's observable account in textView. On a full rebind it also attaches listeners: the button
 * calls login, the image calls goToSettings, editText2 feeds setUsername and editText feeds
 * setPassword. Each listener is a generated callback that carries a source id and calls back into
 * _internalCallbackOnClick or _internalCallbackAfterTextChanged, which dispatch by that id.
 * Changes to the account field set dirty bit 1 through onFieldChange, so the text follows the
 * model without a new view model being set.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.ui.login.LoginViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class LoginBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.AfterTextChanged.Listener, android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button button;
    private final View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener4;
    public final View delimiter;
    public final TextInputEditText editText2;
    public final android.support.design.widget.TextInputEditText editText;
    public final ImageView imageView;
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textChangedListener1;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textChangedListener2;
    public final TextView textView;
    private LoginViewModel viewModel;

    static {
        // Only these three views are found by id, in slots 6 to 8; slots 0 to 5 are the views
        // whose tags the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.delimiter, 6);
        sViewsWithIds.put(R.id.textInputLayout, 7);
        sViewsWithIds.put(R.id.textInputLayout2, 8);
    }

    public LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable fields this binding can watch; the account field uses
        // local id 0.
        super(bindingComponent, root, 1);
        // 9 slots, numbered 0 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[4];
        this.button.setTag(null);
        this.delimiter = (View) bindings[6];
        this.editText2 = (TextInputEditText) bindings[2];
        this.editText2.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInputLayout = (TextInputLayout) bindings[7];
        this.textInputLayout2 = (TextInputLayout) bindings[8];
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.editText = (android.support.design.widget.TextInputEditText) bindings[3];
        this.editText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() because the first executeBindings() sees bit 4 and attaches these final
        // listeners.
        this.clickListener3 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 3);
        this.clickListener4 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is editText2 to setUsername, 2 is editText to setPassword, 3 is the button
        // to login, 4 is the image to goToSettings.
        this.textChangedListener1 = new android.heesolution.com.hee_etoken.generated.callback.AfterTextChanged(this, 1);
        this.textChangedListener2 = new android.heesolution.com.hee_etoken.generated.callback.AfterTextChanged(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, so the next executeBindings() attaches listeners and also rereads the
            // account, as 7 includes 4.
            this.mDirtyFlags = 4;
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
                setViewModel((LoginViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 makes the next executeBindings() reread the account from the new model.
     */
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Reports variable id 1, the view model, as changed to anyone observing this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 matches the account passed as 0 in executeBindings().
                return onChangeViewModelData((android.databinding.ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Called only for local field 0 through onFieldChange; returning true lets the base class
     * schedule a rebind.
     */
    private boolean onChangeViewModelData(android.databinding.ObservableField<Account> m, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableField reports on set; any other id
            // is ignored and returns false, which asks for no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    // dirty bits: 1 = account changed, 2 = view model set, 4 = full rebind
    @Override
    protected void executeBindings() {
        String viewModelAccountS = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Account> viewModelAccount = null;
        LoginViewModel viewModel = this.viewModel;
        Account viewModelAccountGet = null;
        // 7 covers bits 1, 2 and 4. For example, flags 1 after an account change, or 2 after
        // setViewModel, reread the broker name but skip the listener block, while 4 from
        // invalidateAll does both.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelAccount = viewModel.account;
            }
            // Passed under id 0 even when null, the id handled in onFieldChange.
            updateRegistration(0, viewModelAccount);
            if (viewModelAccount != null) {
                viewModelAccountGet = viewModelAccount.get();
            }
            // If the model, its field or the account is null, viewModelAccountS stays null and
            // textView gets null text.
            if (viewModelAccountGet != null) {
                viewModelAccountS = viewModelAccountGet.getBrokerName();
            }
        }
        // Listeners are attached only on a full rebind; they are final, so once is enough.
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.clickListener3);
            this.imageView.setOnClickListener(this.clickListener4);
            // Only afterTextChanged is wired; the null slots leave the before-change, on-change
            // and inverse-binding hooks unset.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, this.textChangedListener2, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, this.textChangedListener1, null);
        }

        if ((dirtyFlags & 7) != 0) {
            // Runs for any of the three bits, so every pass that reread the account also updates
            // the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelAccountS);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 3:
                // The model is read at click time; with none set, the click is dropped.
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.login();
                    return;
                }
                return;
            case 4:
                LoginViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.goToSettings();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable s) {
        switch (sourceId) {
            case 1:
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Receives the live Editable of editText2 each time its text changes; with no
                    // model set, the change is dropped.
                    viewModel.setUsername(s);
                    return;
                }
                return;
            case 2:
                LoginViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Same path for editText, whose text goes to setPassword.
                    viewModel2.setPassword(s);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
