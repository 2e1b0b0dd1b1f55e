/*
 * Binds one OTP list row to an ItemOtpViewModel. The row's icon, label, current code, owner detail
 * and status text all come from the TokenAccount held in the view model's observable token field.
 * executeBindings registers an observer on that field, so replacing its value sets dirty bit 0x1
 * via onChangeItemData and schedules another pass; setViewModel sets bit 0x2 and invalidateAll
 * sets bit 0x4. Click and long-click on the content layout are forwarded to the view model that is
 * current when the event fires.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.ui.token_screen.item.ItemOtpViewModel;
import android.heesolution.com.hee_etoken.util.BindingUtils;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

public class OtpItemBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener, android.heesolution.com.hee_etoken.generated.callback.OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 are views found by id; slots 1 to 6 are views with binding expressions,
     * located by their binding tags, and slot 0 is the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_background, 7);
        sViewsWithIds.put(R.id.delete_icon, 8);
        sViewsWithIds.put(R.id.view_foreground, 9);
        sViewsWithIds.put(R.id.guidelineV65, 10);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mean token change, new view model and full invalidate; bits 0x8 to
     * 0x400 are branch bits that executeBindings adds only to its local copy.
     */
    private long mDirtyFlags = -1L;
    public final ImageView deleteIcon;
    public final Guideline guidelineV65;

    public final ImageView iconView;

    private final FrameLayout containerView;

    private final ConstraintLayout contentLayout;

    public final TextView labelView;

    public final TextView valueView;

    public final TextView detailView;

    public final TextView statusView;

    public final RelativeLayout backgroundView;

    public final RelativeLayout foregroundView;
    private ItemOtpViewModel viewModel;

    private final View.OnLongClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public OtpItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; the token field is watched as local
        // field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.deleteIcon = (ImageView) bindings[8];
        this.guidelineV65 = (Guideline) bindings[10];

        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);

        this.containerView = (FrameLayout) bindings[0];
        this.containerView.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.labelView = (TextView) bindings[4];
        this.labelView.setTag(null);

        this.valueView = (TextView) bindings[6];
        this.valueView.setTag(null);

        this.detailView = (TextView) bindings[5];
        this.detailView.setTag(null);

        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);

        this.backgroundView = (RelativeLayout) bindings[7];

        this.foregroundView = (RelativeLayout) bindings[9];

        setRootTag(root);

        // Source ids 2 and 1 come back to the long-click and click callbacks; neither method checks them, since each has
        // only one listener.
        this.mCallback2 = new android.heesolution.com.hee_etoken.generated.callback.OnLongClickListener(this, 2);

        this.mCallback1 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
                setViewModel((ItemOtpViewModel) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel( ItemOtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered in executeBindings; no other id has an
        // observer here.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((ObservableField<TokenAccount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(ObservableField<TokenAccount> ItemData, int fieldId) {
        // Field id 0 means the whole observed value changed, as after ObservableField.set();
        // returning true makes the framework schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOtpViewModel viewModel = this.viewModel;
        // Any of the three external bits forces every text and icon value to be recomputed; they
        // are not split per view.
        long itemDirtyFlags = dirtyFlags & 0x7L;
        TokenAccount item;
        String ownerName;
        String typeCode;
        String localizedName;
        String currentOtp;
        int detailVisibility;
        boolean hasSerialNumber;
        boolean ownerNameMissing;

        if (itemDirtyFlags != 0) {
            ObservableField<TokenAccount> itemData;
            if (viewModel != null) {
                itemData = viewModel.token;
            } else {
                itemData = null;
            }
            // Registers on each pass so the observed field follows the current view model; with no
            // view model it is null and no value is read.
            updateRegistration(0, itemData);
            if (itemData != null) {
                item = itemData.get();
            } else {
                item = null;
            }
            String serialNumber;
            if (item != null) {
                ownerName = item.ownerName;
                serialNumber = item.serialNumber;
                currentOtp = item.currentOtp;
                typeCode = item.typeCode;
                localizedName = item.localizedName;
            } else {
                ownerName = null;
                typeCode = null;
                localizedName = null;
                serialNumber = null;
                currentOtp = null;
            }
            // Example: an owner name of "A" gives hasOwnerName true, detail text "A" and VISIBLE;
            // a null owner name gives empty detail text and GONE.
            boolean hasOwnerName = ownerName != null;
            ownerNameMissing = ownerName == null;
            hasSerialNumber = serialNumber != null;
            // The branch bits added from here record which side of each conditional holds, so the
            // later lines read item.description only when a serial number is present.
            if (itemDirtyFlags != 0) {
                    if(hasOwnerName) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                    if(ownerNameMissing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags = hasSerialNumber ? dirtyFlags | 0x10L : dirtyFlags | 0x8L;
            }
            detailVisibility = hasOwnerName ? View.VISIBLE : View.GONE;
        } else {
            item = null;
            ownerName = null;
            typeCode = null;
            localizedName = null;
            currentOtp = null;
            detailVisibility = 0;
            hasSerialNumber = false;
            ownerNameMissing = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x7L;
        // Null when nothing is dirty; the setters below are skipped in that case anyway.
        String detailText = bindDirtyFlags != 0 ? ownerNameMissing ? "" : ownerName : null;
        String description;
        boolean useDescription;
        // Bit 0x10 was set only for a non-null serial number, so description is read only then.
        if ((dirtyFlags & 0x10L) != 0) {
            if (item != null) {
                description = item.description;
            } else {
                description = null;
            }
            useDescription = description != null;
        } else {
            description = null;
            useDescription = false;
        }
        // the label shows the description only when a serial number is set too, else the subtype code
        if (bindDirtyFlags != 0) {
            if (!hasSerialNumber) {
                useDescription = false;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags = useDescription ? dirtyFlags | 0x400L : dirtyFlags | 0x200L;
            }
        } else {
            useDescription = false;
        }
        // Example: serialNumber "1" with description "D" sets 0x400 and the label becomes "D";
        // with a null serialNumber, 0x200 is set and the label is the subtype code turned into a
        // string.
        String subtypeText = (dirtyFlags & 0x200L) != 0 ? "" + (item != null ? item.subtypeCode : null) : null;
        String descriptionText = (dirtyFlags & 0x400L) != 0 ? "" + (item != null ? item.description : description) : null;
        long textDirtyFlags = dirtyFlags & 0x7L;
        String labelText = textDirtyFlags != 0 ? useDescription ? descriptionText : subtypeText : null;
        // Writes all row values together; BindingUtils.loadImage receives the type code for the
        // icon.
        if (textDirtyFlags != 0) {
            BindingUtils.loadImage(this.iconView, typeCode);
            TextViewBindingAdapter.setText(this.labelView, labelText);
            TextViewBindingAdapter.setText(this.valueView, currentOtp);
            TextViewBindingAdapter.setText(this.detailView, detailText);
            this.detailView.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.statusView, localizedName);
        }
        // Listeners are attached only on a full invalidate; because the callbacks read
        // this.viewModel when they fire, a later view model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
            this.contentLayout.setOnLongClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg) {
        boolean viewModelJavaLangObjectNull = false;
        android.heesolution.com.hee_etoken.ui.token_screen.item.ItemOtpViewModel viewModel = this.viewModel;

        boolean viewModelOnItemLongClickJavaLangObjectNull = false;

        // With no view model the long click returns false, so the event is not consumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModelOnItemLongClickJavaLangObjectNull = viewModel.onItemLongClick();
        }
        return viewModelOnItemLongClickJavaLangObjectNull;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        final android.heesolution.com.hee_etoken.ui.token_screen.item.ItemOtpViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }
    /**
     * Inflates item_otp with the default binding component; the overload takes an explicit one.
     */
    public static OtpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OtpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (OtpItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_otp, root, attachToRoot, bindingComponent);
    }
}
