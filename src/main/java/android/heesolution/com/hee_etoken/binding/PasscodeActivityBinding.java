/*
 * Binds the passcode screen layout to a PasscodeActivityViewModel. It shows or hides the back
 * button and the content area and sets the title text from three observable view model fields. A
 * change to one of those fields, a new view model reference or a full invalidation sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock and updates only the views whose bits are set. Clicks on the clear and back
 * buttons come back through _internalCallbackOnClick, which forwards them to the current view
 * model and does nothing while none is set.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.heesolution.com.hee_etoken.generated.callback.OnClickListener;
import android.heesolution.com.hee_etoken.ui.custom.PasscodeView;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivityViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class PasscodeActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag; the static
     * block fills it once, before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View delimiter1;
    public final View delimiter2;
    public final ConstraintLayout contentLayout;
    public final Guideline guideline75;
    public final ImageView backButton;
    private final ImageView clearButton;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener backClickListener;
    public final PasscodeView passcodeView;
    public final ConstraintLayout rootLayout;
    public final TextView passcodeTitle;
    public final TextView textView12;
    // Bits 0-2: observed view model fields, bit 3: view model, bit 4: full rebind.
    private long mDirtyFlags;
    private PasscodeActivityViewModel viewModel;

    static {
        // Slots 5 to 9 come from view ids, while slots 0 to 4 belong to tagged views; the
        // constructor's casts must use the same slot numbers.
        sViewsWithIds.put(R.id.delimiter1, 5);
        sViewsWithIds.put(R.id.passcodeView, 6);
        sViewsWithIds.put(R.id.guideline75, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.delimiter2, 9);
    }

    public PasscodeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observable fields this binding tracks, matching the local field
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Ten slots cover the five tagged views (0 to 4) and the five id-mapped views (5 to 9); if
        // the layout lacked a tagged view its slot would be null and the setTag call after the
        // cast would throw.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.delimiter1 = (View) bindings[5];
        this.delimiter2 = (View) bindings[9];
        this.contentLayout = (ConstraintLayout) bindings[2];
        // Clearing the tag removes the layout's binding marker from tagged views; the id-mapped
        // views have none, which is why they skip this step.
        this.contentLayout.setTag(null);
        this.guideline75 = (Guideline) bindings[7];
        this.backButton = (ImageView) bindings[4];
        this.backButton.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.passcodeView = (PasscodeView) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passcodeTitle = (TextView) bindings[1];
        this.passcodeTitle.setTag(null);
        this.textView12 = (TextView) bindings[8];
        setRootTag(root);
        // Source ids 1 and 2 are the values the click callback switches on. Renumbering them means
        // changing that switch too.
        this.clearClickListener = new OnClickListener(this, 1);
        this.backClickListener = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the click listeners and
        // fills every view, even before a view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone is enough: every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; any other id returns false so the caller can tell
        // the variable was not taken.
        if (1 == variableId) {
            setViewModel((PasscodeActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PasscodeActivityViewModel viewModel) {
        // The reference is stored outside the lock. Bit 8 is part of masks 25, 26 and 28, so a new
        // view model recomputes every derived view on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Tells observers of this binding that variable id 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: 0 for
        // the prompt-visibility boolean, 1 for the ready boolean and 2 for the message field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateA((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelStateB((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStateA(ObservableBoolean ViewModelStateA, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelStateB(ObservableBoolean ViewModelStateB, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a field change that lands
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PasscodeActivityViewModel viewModel = this.viewModel;
        int backButtonVisibility;
        String stringGetValue;
        int contentLayoutVisibility;
        // Mask 31 covers bits 0 to 4, so when no bit is set nothing is read and no view below is
        // touched.
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 is bits 0, 3 and 4: the prompt boolean, the view model or a full rebind. For
            // example, a change in isFingerprintReady alone leaves dirtyFlags at 2, so this block
            // is skipped and the back button is left as it is.
            long promptFlags = dirtyFlags & 25;
            if (promptFlags != 0) {
                ObservableBoolean viewModelStateA;
                if (viewModel != null) {
                    viewModelStateA = viewModel.isFingerprintPromptVisible;
                } else {
                    viewModelStateA = null;
                }
                // Re-registering moves the change listener in slot 0 to the current observable, or
                // drops it when the view model is null, so a replaced view model no longer drives
                // the views.
                updateRegistration(0, viewModelStateA);
                // A missing view model or field reads as false, which hides the back button.
                boolean promptVisible = viewModelStateA != null ? viewModelStateA.get() : false;
                if (promptFlags != 0) {
                    if (promptVisible) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (!promptVisible) {
                    // 4 is View.INVISIBLE, which keeps the button's space in the layout; 0 is
                    // View.VISIBLE.
                    backButtonVisibility = 4;
                } else {
                    backButtonVisibility = 0;
                }
            } else {
                backButtonVisibility = 0;
            }
            // Mask 26 is bits 1, 3 and 4: the ready boolean, the view model or a full rebind.
            long readyFlags = dirtyFlags & 26;
            if (readyFlags != 0) {
                ObservableBoolean viewModelStateB;
                if (viewModel != null) {
                    viewModelStateB = viewModel.isFingerprintReady;
                } else {
                    viewModelStateB = null;
                }
                updateRegistration(1, viewModelStateB);
                boolean ready = viewModelStateB != null ? viewModelStateB.get() : false;
                // Not ready, or no view model, gives INVISIBLE (4); ready gives VISIBLE (0).
                contentLayoutVisibility = ready ? 0 : 4;
                if (readyFlags != 0) {
                    if (ready) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                contentLayoutVisibility = 0;
            }
            // Mask 28 is bits 2, 3 and 4. When it matches, the title gets the current message, or
            // null when the view model or its message field is null.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> viewModelText;
                if (viewModel != null) {
                    viewModelText = viewModel.message;
                } else {
                    viewModelText = null;
                }
                updateRegistration(2, viewModelText);
                if (viewModelText != null) {
                    stringGetValue = viewModelText.get();
                } else {
                    stringGetValue = null;
                }
            } else {
                stringGetValue = null;
            }
        } else {
            backButtonVisibility = 0;
            stringGetValue = null;
            contentLayoutVisibility = 0;
        }
        // Each view is written only when its own mask matches, so the defaults of 0 and null set
        // on skipped branches never reach a view.
        if ((26 & dirtyFlags) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // Listeners are attached only on a full rebind, since they are fixed at construction.
        if ((dirtyFlags & 16) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.clearButton.setOnClickListener(this.clearClickListener);
        }
        if ((25 & dirtyFlags) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.passcodeTitle, stringGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PasscodeActivityViewModel viewModel;
        boolean viewModelNotNull = true;
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the clear
        // button and 2 for the back button.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                // A click that arrives while no view model is set is dropped.
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.requestFingerprintLogin();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.requestSettings();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
