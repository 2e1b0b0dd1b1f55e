/*
 * Drives a four-dot passcode keypad from a PasscodeViewViewModel. Ten digit buttons and a
 * backspace button send clicks through _internalCallbackOnClick to the view model, and the length
 * of the view model's passcode field decides which dots show the enabled drawable. executeBindings
 * registers a listener on that field in slot 0, so each change calls onFieldChange, sets dirty bit
 * 1 and schedules another pass. mDirtyFlags, guarded by the binding's lock, uses bit 1 for a
 * passcode change, bit 2 for a new view model and bit 4 for a full invalidate. Listeners are
 * attached only on bit 4, while the dots refresh on any of the three bits.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.heesolution.com.hee_etoken.ui.custom.PasscodeViewViewModel;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import heesolution.com.hee_etoken.R;

public class PasscodeViewBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the delimiter, the empty button and the guideline are found by id; every other view is
     * found through its binding tag, and that tag is then cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button button0;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    public final ImageButton backspaceButton;
    public final Button buttonEmpty;
    public final View delimiter;
    public final Guideline guideline;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;
    public final ImageView dot4;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private PasscodeViewViewModel mViewModel;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.delimiter, 16);
        sViewsWithIds.put(R.id.buttonEmpty, 17);
        sViewsWithIds.put(R.id.guideline, 18);
    }

    public PasscodeViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, slot 0, for the passcode field.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The 19 is the size of the binding array, one past the highest index, 18.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.button0 = (Button) bindings[14];
        this.button0.setTag(null);
        this.button1 = (Button) bindings[5];
        this.button1.setTag(null);
        this.button2 = (Button) bindings[6];
        this.button2.setTag(null);
        this.button3 = (Button) bindings[7];
        this.button3.setTag(null);
        this.button4 = (Button) bindings[8];
        this.button4.setTag(null);
        this.button5 = (Button) bindings[9];
        this.button5.setTag(null);
        this.button6 = (Button) bindings[10];
        this.button6.setTag(null);
        this.button7 = (Button) bindings[11];
        this.button7.setTag(null);
        this.button8 = (Button) bindings[12];
        this.button8.setTag(null);
        this.button9 = (Button) bindings[13];
        this.button9.setTag(null);
        this.backspaceButton = (ImageButton) bindings[15];
        this.backspaceButton.setTag(null);
        this.buttonEmpty = (Button) bindings[17];
        // Views listed in sViewsWithIds keep their tags, so no setTag(null) follows them.
        this.delimiter = (View) bindings[16];
        this.guideline = (Guideline) bindings[18];
        this.dot1 = (ImageView) bindings[1];
        this.dot1.setTag(null);
        this.dot2 = (ImageView) bindings[2];
        this.dot2.setTag(null);
        this.dot3 = (ImageView) bindings[3];
        this.dot3.setTag(null);
        this.dot4 = (ImageView) bindings[4];
        this.dot4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 to 9 are digits 1 to 9, 10 is digit 0 and 11 is backspace; the switch in
        // the click callback depends on this mapping.
        this.mCallback11 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 11);
        this.mCallback9 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 9);
        this.mCallback7 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 7);
        this.mCallback5 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 5);
        this.mCallback3 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 3);
        this.mCallback1 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 1);
        this.mCallback10 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 10);
        this.mCallback8 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 8);
        this.mCallback6 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 6);
        this.mCallback4 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 4);
        this.mCallback2 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with the invalidate bit, so the first pass both attaches every
        // listener and draws the dots.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the mask-7 dot check and the bit-4 listener check, so it redoes
            // everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any dirty bit is still waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false so callers can tell the layout
        // has no such variable.
        if (1 == variableId) {
            setViewModel((PasscodeViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PasscodeViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies inside mask 7 but is not bit 4, so a new view model redraws the dots from
            // its passcode and keeps the existing click listeners.
            this.mDirtyFlags |= 2;
        }
        // Slot 1 is passed to notifyPropertyChanged; the field listener registered in executeBindings() uses slot 0.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the passcode field, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePasscodeData((android.databinding.ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePasscodeData(android.databinding.ObservableField<String> passcodeObservableField, int fieldId) {
        // Field id 0 is what a whole-field change reports. Returning true asks for a rebind, and
        // bit 1 makes the next pass redraw the dots without reattaching the listeners.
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
        long j;
        long j4;
        long j5 = 256;
        long j6 = 64;
        long dirtyFlags;
        String password;
        int pinLength;
        boolean pin2Char;
        boolean pin3Char;
        boolean pin1Char;
        boolean pin4Char;
        Drawable dot2dot2EnableDotDrawable;
        Drawable dot3dot3DisableDotDrawable;
        Drawable dot1dot1EnableDotDrawable;
        Drawable dot4dot4DisableDotDrawable;
        // The mask is read and cleared in one locked step, so a change arriving during the pass
        // sets a fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PasscodeViewViewModel viewModel = this.mViewModel;
        android.databinding.ObservableField<String> passcodeObservableField = null;
        // Mask 7 means the passcode, the view model or the whole layout changed, and all three
        // need the field re-read and re-registered.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                passcodeObservableField = viewModel.passcode;
            }
            // Registering on every pass moves the slot-0 listener to the current view model's
            // field; when the field is null, the earlier listener on the slot is dropped.
            updateRegistration(0, passcodeObservableField);
            if (passcodeObservableField != null) {
                password = passcodeObservableField.get();
            } else {
                password = null;
            }
            // Each dot is filled once the entered passcode reaches its position
            pinLength = password != null ? password.length() : 0;
            // Worked example: a passcode of "12" gives pinLength 2, so pin1Char and pin2Char are
            // true and pin3Char and pin4Char are false. Dots 1 and 2 then get the enabled drawable
            // and dots 3 and 4 the disabled one. A null passcode or no view model gives length 0
            // and four disabled dots, and any length of 4 or more fills all four.
            pin2Char = pinLength >= 2;
            pin3Char = pinLength >= 3;
            pin1Char = pinLength >= 1;
            pin4Char = pinLength >= 4;
            if ((dirtyFlags & 7) != 0) {
                if (!pin2Char) {
                    j = 512;
                } else {
                    j = 1024;
                }
                dirtyFlags |= j;
            }
            if ((dirtyFlags & 7) != 0) {
                if (!pin3Char) {
                    j4 = 8;
                } else {
                    j4 = 16;
                }
                dirtyFlags |= j4;
            }
            if ((dirtyFlags & 7) != 0) {
                if (!pin1Char) {
                    j5 = 128;
                }
                dirtyFlags |= j5;
            }
            if ((dirtyFlags & 7) != 0) {
                if (!pin4Char) {
                    j6 = 32;
                }
                dirtyFlags |= j6;
            }
            // Each drawable is loaded through the dot's own context, and each dot shows one of two
            // resources: disabled or enabled.
            if (!pin2Char) {
                dot2dot2EnableDotDrawable = getDrawableFromResource(this.dot2, R.drawable.ico_passcode_disable);
            } else {
                dot2dot2EnableDotDrawable = getDrawableFromResource(this.dot2, R.drawable.ico_passcode_enable);
            }
            if (!pin3Char) {
                dot3dot3DisableDotDrawable = getDrawableFromResource(this.dot3, R.drawable.ico_passcode_disable);
            } else {
                dot3dot3DisableDotDrawable = getDrawableFromResource(this.dot3, R.drawable.ico_passcode_enable);
            }
            if (!pin1Char) {
                dot1dot1EnableDotDrawable = getDrawableFromResource(this.dot1, R.drawable.ico_passcode_disable);
            } else {
                dot1dot1EnableDotDrawable = getDrawableFromResource(this.dot1, R.drawable.ico_passcode_enable);
            }
            if (!pin4Char) {
                dot4dot4DisableDotDrawable = getDrawableFromResource(this.dot4, R.drawable.ico_passcode_disable);
            } else {
                dot4dot4DisableDotDrawable = getDrawableFromResource(this.dot4, R.drawable.ico_passcode_enable);
            }
        } else {
            dot2dot2EnableDotDrawable = null;
            dot1dot1EnableDotDrawable = null;
            dot4dot4DisableDotDrawable = null;
            dot3dot3DisableDotDrawable = null;
        }
        // Each listener wraps this binding with a fixed source id, so it stays valid across view
        // model changes and is set only on a full invalidate.
        if ((dirtyFlags & 4) != 0) {
            // button0 gets mCallback10, so its clicks arrive with source id 10.
            this.button0.setOnClickListener(this.mCallback10);
            this.button1.setOnClickListener(this.mCallback1);
            this.button2.setOnClickListener(this.mCallback2);
            this.button3.setOnClickListener(this.mCallback3);
            this.button4.setOnClickListener(this.mCallback4);
            this.button5.setOnClickListener(this.mCallback5);
            this.button6.setOnClickListener(this.mCallback6);
            this.button7.setOnClickListener(this.mCallback7);
            this.button8.setOnClickListener(this.mCallback8);
            this.button9.setOnClickListener(this.mCallback9);
            this.backspaceButton.setOnClickListener(this.mCallback11);
        }
        // This uses the same mask as the lookup above, so the dots are never set to the null
        // placeholders.
        if ((dirtyFlags & 7) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot1, dot1dot1EnableDotDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot2, dot2dot2EnableDotDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot3, dot3dot3DisableDotDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot4, dot4dot4DisableDotDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PasscodeViewViewModel viewModel;
        // Each case reads mViewModel at click time, so a press while no view model is set does
        // nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(1);
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(2);
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(3);
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(4);
                    return;
                }
                return;
            case 5:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(5);
                    return;
                }
                return;
            case 6:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(6);
                    return;
                }
                return;
            case 7:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(7);
                    return;
                }
                return;
            case 8:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(8);
                    return;
                }
                return;
            case 9:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(9);
                    return;
                }
                return;
            case 10:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNumberSelected(0);
                    return;
                }
                return;
            case 11:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Any id outside 1 to 11 falls to the default and is ignored.
                    viewModel.onDeletePressed();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
