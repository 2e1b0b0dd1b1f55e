/*
 * Binds the broker search screen to a SearchBrokerViewModel. It feeds the view model's observable
 * list of Account items into the RecyclerView and routes the search button and the search box text
 * back to the view model. A list notification, a new view model or a full invalidation sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-registers on the current list and hands it to BindingUtils.addBrokerItems. Callbacks reach
 * the view model only while one is set.
 */
package android.heesolution.com.hee_etoken.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SearchViewBindingAdapter;
import android.heesolution.com.hee_etoken.generated.callback.OnClickListener;
import android.heesolution.com.hee_etoken.generated.callback.OnQueryTextChange;
import android.databinding.ObservableList;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerViewModel;
import android.heesolution.com.hee_etoken.util.BindingUtils;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import heesolution.com.hee_etoken.R;

public class SearchBrokerBinding extends ViewDataBinding implements OnClickListener.Listener, OnQueryTextChange.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView searchButton;
    private final View.OnClickListener searchClickListener;
    private final ConstraintLayout rootLayout;
    public final RecyclerView brokerList;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    private final SearchViewBindingAdapter.OnQueryTextChange queryTextListener;
    // Bit 0: observed broker list, bit 1: view model, bit 2: full rebind.
    private long mDirtyFlags;
    private SearchBrokerViewModel viewModel;

    static {
        // Only the swipe layout is found by id, in slot 4; slots 0 to 3 are tagged views.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }

    public SearchBrokerBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: the broker list, local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.searchButton = (ImageView) bindings[3];
        this.searchButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brokerList = (RecyclerView) bindings[2];
        this.brokerList.setTag(null);
        this.searchView = (SearchView) bindings[1];
        this.searchView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        // Source id 2 is the search button click and 1 is query text changes; neither callback
        // below checks the id.
        this.searchClickListener = new OnClickListener(this, 2);
        this.queryTextListener = new OnQueryTextChange(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and is enough alone, since both masks tested in
            // executeBindings (7 and 4) include it.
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
        if (1 == variableId) {
            setViewModel((SearchBrokerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchBrokerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as replaced, so the list registration and the list
            // contents are redone on the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the broker list; no other slot is observed here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelBrokers((ObservableList) object, fieldId);
    }

    private boolean onChangeViewModelBrokers(ObservableList<Account> viewModelBrokers, int fieldId) {
        // Only field id 0 marks the list dirty and requests a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass triggers
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchBrokerViewModel viewModel = this.viewModel;
        // Stays null when the view model is null, which also drops the list listener in slot 0.
        ObservableList<Account> viewModelBrokers = null;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelBrokers = viewModel.brokers;
            }
            updateRegistration(0, viewModelBrokers);
        }
        // Listeners are attached only on a full rebind.
        if ((4 & dirtyFlags) != 0) {
            this.searchButton.setOnClickListener(this.searchClickListener);
            // The submit listener is passed as null, so only text changes are forwarded.
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, this.queryTextListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for any of the three bits, so the list is handed over again after each list
            // change, view model swap or full rebind, and may be null.
            BindingUtils.addBrokerItems(this.brokerList, viewModelBrokers);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ignores sourceId, since the search button is the only click source; with no view model
        // the click is dropped.
        SearchBrokerViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onSettingsClick();
        }
    }

    @Override
    public final boolean _internalCallbackOnQueryTextChange(int sourceId, String query) {
        SearchBrokerViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        // Returning false with no view model reports the text change as not handled, so the
        // SearchView keeps its default behaviour; otherwise the view model's result is returned.
        if (!viewModelNotNull) {
            return false;
        }
        return viewModel.search(query);
    }
}
