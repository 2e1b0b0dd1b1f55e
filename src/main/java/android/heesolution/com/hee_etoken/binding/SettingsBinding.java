/*
 * Binds the settings screen to a SettingsViewModel. Three observables drive the fingerprint switch
 * state, the visibility of the full-option rows and labels, and which of three indicator images
 * marks the selected language. A field change, a new view model or a full invalidation sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and updates
 * only the views whose masks match. Ten listeners, created once in the constructor with source ids
 * 1 to 10, are attached on a full rebind, and clicks and switch toggles come back through the two
 * callbacks, which forward to the current view model and do nothing while none is set.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.heesolution.com.hee_etoken.generated.callback.OnCheckedChangeListener;
import android.heesolution.com.hee_etoken.generated.callback.OnClickListener;
import android.heesolution.com.hee_etoken.ui.settings.SettingsViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class SettingsBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View accountRow;
    public final TextView accountLabel;
    private final View.OnClickListener accountClickListener;
    public final View passwordRow;
    public final TextView passwordLabel;
    private final View.OnClickListener passwordClickListener;
    public final View fingerprintRow;
    public final Switch fingerprintSwitch;
    public final TextView fingerprintLabel;
    private final CompoundButton.OnCheckedChangeListener fingerprintCheckedListener;
    public final TextView notificationsLabel;
    private final View.OnClickListener notificationsClickListener;
    public final View languageRow;
    public final TextView languageLabel;
    private final View.OnClickListener languageClickListener;
    public final ImageView arrowImage;
    private final ImageView chevronImage;
    private final ImageView iconImage;
    public final View helpRow;
    public final View delimiter6;
    public final View delimiter7;
    public final TextView aboutLabel;
    private final View.OnClickListener aboutClickListener;
    public final TextView logoutLabel;
    private final View.OnClickListener logoutClickListener;
    public final TextView termsLabel;
    private final View.OnClickListener termsClickListener;
    public final TextView helpLabel;
    private final View.OnClickListener helpClickListener;
    public final TextView privacyLabel;
    private final View.OnClickListener privacyClickListener;
    public final TextView sectionLabel;
    public final TextView versionLabel;
    public final TextView versionValueLabel;
    private final ScrollView scrollView;
    // Bits 0-2: observed view model fields, bit 3: view model, bit 4: full rebind.
    private long mDirtyFlags;
    private SettingsViewModel viewModel;

    static {
        // Slots 20 to 24 are id-mapped and slots 0 to 19 are tagged views; the constructor's casts
        // rely on this numbering.
        sViewsWithIds.put(R.id.textView7, 20);
        sViewsWithIds.put(R.id.delimiter6, 21);
        sViewsWithIds.put(R.id.delimiter7, 22);
        sViewsWithIds.put(R.id.textViewVersion, 23);
        sViewsWithIds.put(R.id.textViewVersionValue, 24);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed fields, matching local ids 0 (fingerprintEnabled), 1 (fullOptionMode) and
        // 2 (selectedLanguage).
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // The 25 slots hold 20 tagged views plus 5 found by id; only the tagged views have their
        // tag cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.accountRow = (View) bindings[2];
        this.accountRow.setTag(null);
        this.passwordRow = (View) bindings[4];
        this.passwordRow.setTag(null);
        this.fingerprintRow = (View) bindings[6];
        this.fingerprintRow.setTag(null);
        this.languageRow = (View) bindings[13];
        this.languageRow.setTag(null);
        this.helpRow = (View) bindings[16];
        this.helpRow.setTag(null);
        this.delimiter6 = (View) bindings[21];
        this.delimiter7 = (View) bindings[22];
        this.arrowImage = (ImageView) bindings[12];
        this.arrowImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.chevronImage = (ImageView) bindings[10];
        this.chevronImage.setTag(null);
        this.iconImage = (ImageView) bindings[8];
        this.iconImage.setTag(null);
        this.accountLabel = (TextView) bindings[9];
        this.accountLabel.setTag(null);
        this.passwordLabel = (TextView) bindings[7];
        this.passwordLabel.setTag(null);
        this.fingerprintLabel = (TextView) bindings[11];
        this.fingerprintLabel.setTag(null);
        this.fingerprintSwitch = (Switch) bindings[15];
        this.fingerprintSwitch.setTag(null);
        this.notificationsLabel = (TextView) bindings[5];
        this.notificationsLabel.setTag(null);
        this.languageLabel = (TextView) bindings[3];
        this.languageLabel.setTag(null);
        this.aboutLabel = (TextView) bindings[14];
        this.aboutLabel.setTag(null);
        this.sectionLabel = (TextView) bindings[20];
        this.logoutLabel = (TextView) bindings[19];
        this.logoutLabel.setTag(null);
        this.termsLabel = (TextView) bindings[18];
        this.termsLabel.setTag(null);
        this.helpLabel = (TextView) bindings[1];
        this.helpLabel.setTag(null);
        this.privacyLabel = (TextView) bindings[17];
        this.privacyLabel.setTag(null);
        this.versionLabel = (TextView) bindings[23];
        this.versionValueLabel = (TextView) bindings[24];
        setRootTag(root);
        // Source ids 1 to 10 are used. Id 7 belongs to the switch and reaches the CompoundButton
        // overload; the others reach the click callback.
        this.notificationsClickListener = new OnClickListener(this, 3);
        this.fingerprintCheckedListener = new OnCheckedChangeListener(this, 7);
        this.languageClickListener = new OnClickListener(this, 6);
        this.logoutClickListener = new OnClickListener(this, 8);
        this.accountClickListener = new OnClickListener(this, 1);
        this.passwordClickListener = new OnClickListener(this, 4);
        this.aboutClickListener = new OnClickListener(this, 2);
        this.helpClickListener = new OnClickListener(this, 5);
        this.termsClickListener = new OnClickListener(this, 9);
        this.privacyClickListener = new OnClickListener(this, 10);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because every mask tested in executeBindings includes it.
            this.mDirtyFlags = 16;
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
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so a new view model recomputes the switch, the
            // option visibility and the language indicators.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateA((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelStateB((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelLanguage((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStateA(ObservableBoolean ViewModelStateA, int fieldId) {
        // Only field id 0 marks the field dirty and requests a rebind.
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

    private boolean onChangeViewModelLanguage(ObservableInt viewModelLanguage, int fieldId) {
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
            // Copying and clearing under the lock means a change made during this pass is picked
            // up by a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = this.viewModel;
        int iconImageVisibility;
        boolean fingerprintChecked;
        int fullOptionVisibility;
        int chevronImageVisibility;
        int arrowImageVisibility;
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 covers the fingerprint flag, the view model and a full rebind; with no view
            // model the switch is driven to unchecked.
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean fingerprintEnabled;
                if (viewModel != null) {
                    fingerprintEnabled = viewModel.fingerprintEnabled;
                } else {
                    fingerprintEnabled = null;
                }
                // Re-registering points slot 0 at the current observable, or clears it when null,
                // so a field on a replaced view model no longer triggers rebinds.
                updateRegistration(0, fingerprintEnabled);
                if (fingerprintEnabled != null) {
                    fingerprintChecked = fingerprintEnabled.get();
                } else {
                    fingerprintChecked = false;
                }
            } else {
                fingerprintChecked = false;
            }
            // Mask 26 covers the full-option flag, the view model and a full rebind.
            long fullOptionFlags = dirtyFlags & 26;
            boolean languageIsDefault = true;
            if (fullOptionFlags != 0) {
                ObservableBoolean fullOptionMode;
                if (viewModel != null) {
                    fullOptionMode = viewModel.fullOptionMode;
                } else {
                    fullOptionMode = null;
                }
                updateRegistration(1, fullOptionMode);
                boolean fullOptionModeOn;
                if (fullOptionMode != null) {
                    fullOptionModeOn = fullOptionMode.get();
                } else {
                    fullOptionModeOn = false;
                }
                if (fullOptionFlags != 0) {
                    if (fullOptionModeOn) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (!fullOptionModeOn) {
                    // 8 is View.GONE, so the rows and labels take no space when full-option mode
                    // is off or there is no view model; 0 is View.VISIBLE.
                    fullOptionVisibility = 8;
                } else {
                    fullOptionVisibility = 0;
                }
            } else {
                fullOptionVisibility = 0;
            }
            // Mask 28 covers the language value, the view model and a full rebind.
            long languageFlags = dirtyFlags & 28;
            if (languageFlags != 0) {
                ObservableInt selectedLanguage;
                if (viewModel != null) {
                    selectedLanguage = viewModel.selectedLanguage;
                } else {
                    selectedLanguage = null;
                }
                updateRegistration(2, selectedLanguage);
                int language;
                if (selectedLanguage != null) {
                    language = selectedLanguage.get();
                } else {
                    // A missing view model or field counts as language 0.
                    language = 0;
                }
                // Exactly one indicator shows for each of the values 0, 1 and 2; any other value
                // leaves all three INVISIBLE.
                boolean languageIsFirst = language == 1;
                boolean languageIsSecond = language == 2;
                if (language != 0) {
                    languageIsDefault = false;
                }
                if (languageFlags != 0) {
                    if (languageIsFirst) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    if (languageIsSecond) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    if (languageIsDefault) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // Each image is VISIBLE (0) only for its own value and otherwise INVISIBLE (4),
                // which keeps its space. For example, language 2 gives chevron 0, arrow 4 and icon
                // 4, and language 0 gives arrow 0 and the other two 4.
                chevronImageVisibility = languageIsSecond ? 0 : 4;
                arrowImageVisibility = languageIsDefault ? 0 : 4;
                iconImageVisibility = languageIsFirst ? 0 : 4;
            } else {
                iconImageVisibility = 0;
                chevronImageVisibility = 0;
                arrowImageVisibility = 0;
            }
        } else {
            iconImageVisibility = 0;
            fingerprintChecked = false;
            fullOptionVisibility = 0;
            chevronImageVisibility = 0;
            arrowImageVisibility = 0;
        }
        // The same visibility goes to every full-option view in one step, so they appear and
        // disappear together.
        if ((26 & dirtyFlags) != 0) {
            this.accountRow.setVisibility(fullOptionVisibility);
            this.passwordRow.setVisibility(fullOptionVisibility);
            this.fingerprintRow.setVisibility(fullOptionVisibility);
            this.languageRow.setVisibility(fullOptionVisibility);
            this.helpRow.setVisibility(fullOptionVisibility);
            this.fingerprintSwitch.setVisibility(fullOptionVisibility);
            this.notificationsLabel.setVisibility(fullOptionVisibility);
            this.languageLabel.setVisibility(fullOptionVisibility);
            this.aboutLabel.setVisibility(fullOptionVisibility);
            this.helpLabel.setVisibility(fullOptionVisibility);
        }
        if ((28 & dirtyFlags) != 0) {
            this.arrowImage.setVisibility(arrowImageVisibility);
            this.chevronImage.setVisibility(chevronImageVisibility);
            this.iconImage.setVisibility(iconImageVisibility);
        }
        // Listeners are attached only on a full rebind. The label each listener is attached to
        // decides which view model action that label fires, through the listener's source id.
        if ((16 & dirtyFlags) != 0) {
            this.accountLabel.setOnClickListener(this.helpClickListener);
            this.passwordLabel.setOnClickListener(this.passwordClickListener);
            this.fingerprintLabel.setOnClickListener(this.languageClickListener);
            // The attr-changed argument is null, so only the checked-change listener is installed.
            CompoundButtonBindingAdapter.setListeners(this.fingerprintSwitch, this.fingerprintCheckedListener, null);
            this.notificationsLabel.setOnClickListener(this.notificationsClickListener);
            this.languageLabel.setOnClickListener(this.aboutClickListener);
            this.logoutLabel.setOnClickListener(this.privacyClickListener);
            this.termsLabel.setOnClickListener(this.termsClickListener);
            this.helpLabel.setOnClickListener(this.accountClickListener);
            this.privacyLabel.setOnClickListener(this.logoutClickListener);
        }
        if ((25 & dirtyFlags) != 0) {
            // Runs on the same mask that computed fingerprintChecked, so the default false from a
            // skipped branch never reaches the switch.
            CompoundButtonBindingAdapter.setChecked(this.fingerprintSwitch, fingerprintChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SettingsViewModel viewModel;
        boolean viewModelNotNull = true;
        // Each case matches a source id set in the constructor; an unknown id does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                // With no view model the click is dropped; every case repeats this check.
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.changePasscode();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.openDisclaimer();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.openAboutus();
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    // Cases 4, 5 and 6 pass 1, 2 and 0, the same three values executeBindings
                    // tests when picking a language indicator.
                    viewModel.selectLanguage(1);
                    return;
                }
                return;
            case 5:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.selectLanguage(2);
                    return;
                }
                return;
            case 6:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.selectLanguage(0);
                    return;
                }
                return;
            case 8:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.syncData();
                    return;
                }
                return;
            case 9:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.openAutolock();
                    return;
                }
                return;
            case 10:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.openAutolock();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ignores sourceId, since the switch is the only checked-change source; the button and its
        // new checked state are passed on, or dropped when there is no view model.
        SettingsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onFingerprintToggled(callbackArg_0, callbackArg_1);
        }
    }
}
