/*
 * Binds the token list screen to a TokenViewModel. executeBindings passes the view model's otpList
 * to BindingUtils.addBrokerSavedItems for the RecyclerView, and wires the nav icon click and the
 * search view's text changes back to the view model. The list is registered as observable slot 0,
 * so a list change sets dirty bit 1 and schedules another pass. mDirtyFlags, read and cleared
 * under the binding's lock, uses bit 1 for a list change, bit 2 for a new view model and bit 4 for
 * a full invalidate.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenViewModel;
import android.heesolution.com.hee_etoken.util.BindingUtils;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import heesolution.com.hee_etoken.R;

public class TokenScreenBinding extends ViewDataBinding implements android.heesolution.com.hee_etoken.generated.callback.OnClickListener.Listener, android.heesolution.com.hee_etoken.generated.callback.OnQueryTextChange.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View delimiter;
    public final ImageView navIcon;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback4;
    private final android.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange mCallback5;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    private TokenViewModel mViewModel;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.delimiter, 4);
    }

    public TokenScreenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, is reserved for otpList.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The 5 is the binding array size; only the delimiter is found by id, and the other views
        // are found by binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.delimiter = (View) bindings[4];
        this.navIcon = (ImageView) bindings[3];
        this.navIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView = (SearchView) bindings[1];
        this.searchView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are the source ids passed back to the click callback and the query callback;
        // neither method checks the id, since each has only one source.
        this.mCallback4 = new android.heesolution.com.hee_etoken.generated.callback.OnClickListener(this, 2);
        this.mCallback5 = new android.heesolution.com.hee_etoken.generated.callback.OnQueryTextChange(this, 1);
        // Replaces the -1 with the invalidate bit, so the first pass attaches both listeners and
        // hands the list to the RecyclerView.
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
            setViewModel((TokenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TokenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies inside mask 7 but is not bit 4, so a new view model re-registers and
            // re-passes its list while the listeners stay as they are.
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
                return onChangeTokenData((android.databinding.ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTokenData(android.databinding.ObservableList<TokenAccount> tokenDataOList, int fieldId) {
        // Field id 0 is what a list change reports here; bit 1 then re-passes the list without
        // touching the listeners.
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
        TokenViewModel viewModel = this.mViewModel;
        android.databinding.ObservableList<TokenAccount> tokenDataOList = null;
        // Re-registering on each mask-7 pass moves the slot-0 listener to the current list. When
        // no view model is set the list is null and the slot's earlier listener is dropped.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                tokenDataOList = viewModel.otpList;
            }
            updateRegistration(0, tokenDataOList);
        }
        if ((dirtyFlags & 4) != 0) {
            this.navIcon.setOnClickListener(this.mCallback4);
            // Only the text-change half of the query listener is bound, since the submit argument
            // is null.
            android.databinding.adapters.SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, this.mCallback5);
        }
        if ((dirtyFlags & 7) != 0) {
            // This runs on any of the three bits, and it also passes a null list when no view
            // model is set.
            BindingUtils.addBrokerSavedItems(this.recyclerView, tokenDataOList);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click while no view model is set does nothing.
        TokenViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.addAccount();
        }
    }

    @Override
    public final boolean _internalCallbackOnQueryTextChange(int sourceId, String callbackArg_0) {
        // Returns false when no view model is set, which tells the SearchView the change was not
        // handled; otherwise the view model's answer is passed through.
        boolean result = false;
        TokenViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            result = viewModel.onQueryTextChange(callbackArg_0);
        }
        return result;
    }
}
