/*
 * Binds one broker search row: it keeps a BrokerItemViewModel, loads the value of its
 * secondaryText into the image and puts the value of its tertiaryText into the name text, and
 * sends clicks on any of the row's four views to item.onClick(). Changes come in through setItem
 * or through the two observed fields. Each change sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. dirtyFlags is only read or written while holding this object's lock.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.ui.search_broker.adapter.BrokerItemViewModel;
import android.heesolution.com.hee_etoken.util.BindingUtils;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

/**
 * Generated {@link ViewDataBinding} subclass for R.layout.item_search_brocker (inflated to {@link heesolution.com.hee_etoken.R.layout#item_search_brocker}).
 */
public class ItemSearchBrokerBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8, and
     * either value makes hasPendingBindings report true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    /**
     * Four listeners that differ only in their source id, 1 to 4. Each id reaches its own case in
     * _internalCallbackOnClick, and every one of those cases makes the same item.onClick() call.
     */
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    public final TextView name;
    public final ImageView image;
    /**
     * Current row model, possibly null; when null, both displayed values bind as null and clicks
     * do nothing.
     */
    private BrokerItemViewModel item;
    public final View root;
    private final ConstraintLayout rootLayout;

    public ItemSearchBrokerBinding(android.databinding.DataBindingComponent bindingComponent, View root) { 
        // The 2 reserves two observed-field slots, ids 0 and 1, which updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 2);
        // Index 0 is the ConstraintLayout, 1 the image, 2 the name text and 3 the view held in the
        // root field; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.root = (View) bindings[3];
        this.root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // listeners
        callback3 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 3);
        callback4 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 4);
        callback1 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 1);
        callback2 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 2);
        // Called after the four callbacks exist, because the 0x8 pass it schedules installs them
        // on the views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the listener bit; the data bits get set through the flag overlaps checked in
            // executeBindings().
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id is left unapplied and reported as false to the
        // caller.
        if (1 == variableId) {
            setItem((BrokerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(BrokerItemViewModel item) {
        this.item = item;
        synchronized(this) {
            // 0x4 lies inside both masks 0xe and 0xd, so a new item re-reads and re-registers both
            // fields, but the listeners are not reassigned.
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 tracks secondaryText and 1 tracks tertiaryText, matching the register calls
        // in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeItemImage((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImage(android.databinding.ObservableField<String> ItemImage, int fieldId) {
        // fieldId 0 is the all-properties id an ObservableField sends when set; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(android.databinding.ObservableField<String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImageGet = null;
        android.databinding.ObservableField<java.lang.String> itemSecondaryText = null;
        BrokerItemViewModel item = this.item;
        java.lang.String itemName = null;
        android.databinding.ObservableField<java.lang.String> itemTertiaryText = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // Example: a set on tertiaryText gives 0x2. 0x2 & 0xe is nonzero, so the name is
            // re-read; 0x2 & 0xd is zero, so secondaryText and the image stay as they are.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (item != null) {
                        // read item.tertiaryText
                        itemTertiaryText = item.tertiaryText;
                    }
                    // Moves observer slot 1 onto the current tertiaryText, or off it when that is
                    // null, so a later set on that field reaches onChangeItemName.
                    updateRegistration(1, itemTertiaryText);


                    if (itemTertiaryText != null) {
                        // read item.tertiaryText.get()
                        itemName = itemTertiaryText.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (item != null) {
                        // read item.secondaryText
                        itemSecondaryText = item.secondaryText;
                    }
                    // Same for slot 0 and secondaryText, whose later sets reach onChangeItemImage.
                    updateRegistration(0, itemSecondaryText);


                    if (itemSecondaryText != null) {
                        // read item.secondaryText.get()
                        itemImageGet = itemSecondaryText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a pass that includes the 0x8 bit from invalidateAll assigns listeners. They
            // need no update when item changes, because each callback reads this.item at click
            // time.
            this.root.setOnClickListener(callback4);
            this.image.setOnClickListener(callback2);
            this.rootLayout.setOnClickListener(callback1);
            this.name.setOnClickListener(callback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // itemImageGet stays null when item or its secondaryText is null.
            BindingUtils.loadImage(this.image, itemImageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // itemName comes from tertiaryText and stays null under the same conditions.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each callback was built with. Each branch copies this.item into a
        // local before the null check, so a setItem(null) running at the same time cannot clear it
        // between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                BrokerItemViewModel item = this.item;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                BrokerItemViewModel item = this.item;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                BrokerItemViewModel item = this.item;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                BrokerItemViewModel item = this.item;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onClick();
                }
                break;
            }
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ItemSearchBrokerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchBrokerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSearchBrokerBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_search_brocker, root, attachToRoot, bindingComponent);
    }
    /* flag mapping
        flag 0 (0x1L): item.secondaryText
        flag 1 (0x2L): item.tertiaryText
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
