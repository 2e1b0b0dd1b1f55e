/*
 * Feeds broker rows to a RecyclerView and narrows them by a search keyword. The adapter list holds
 * every known broker, and filteredBrokers holds the rows shown. filterBrokers rebuilds
 * filteredBrokers from the adapter list and notifies the view; it runs after setKeyword and
 * addBrokers. Each row holder binds a BrokerItemViewModel, and clicks travel from that item view
 * model through the holder to the OnBrokerClickListener set by the screen.
 */
package android.heesolution.com.hee_etoken.ui.search_broker.adapter;

import android.heesolution.com.hee_etoken.binding.ItemSearchBrokerBinding;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.ui.base.BaseViewHolder;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BrokerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Every broker known to this adapter, in insertion order. filterBrokers reads only from this
     * list.
     */
    private List<Account>    adapter   = new ArrayList<>();
    /**
     * The rows actually displayed. getItemCount and bind both index into this list.
     */
    private List<Account>    filteredBrokers = new ArrayList<>();
    /**
     * Until setKeyword runs, filteredBrokers is the unfiltered constructor list, because the
     * constructor does not call filterBrokers.
     */
    private String          keyword         = "";
    /**
     * Stays null until setListener is called; clicks made while it is null are dropped.
     */
    private OnBrokerClickListener listener;

    public BrokerAdapter(List<Account> brokers) {
        adapter.addAll(brokers);
        filteredBrokers.addAll(brokers);
    }

    public void setListener(OnBrokerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSearchBrokerBinding itemSearchBrokerBinding = ItemSearchBrokerBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent, false);
        return new BrokerViewHolder(itemSearchBrokerBinding, parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty filtered list yields 0 rows.
        if ((filteredBrokers != null) && (filteredBrokers.size() > 0)) {
            return filteredBrokers.size();
        }
        return 0;
    }

    public void addBrokers(List<Account> brokers) {
        adapter.addAll(brokers);
        filteredBrokers.addAll(brokers);
        filterBrokers();
    }

    public void clearBrokers() {
        // Only the full list is cleared here. The displayed rows stay until the next filterBrokers
        // call.
        adapter.clear();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        filterBrokers();
    }

    private class BrokerViewHolder extends BaseViewHolder implements BrokerItemViewModel.ItemClickListener {

        private ItemSearchBrokerBinding       binding;
        private BrokerItemViewModel itemViewModel;

        public BrokerViewHolder(ItemSearchBrokerBinding binding, ViewGroup parent) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The position must match the list as of the last notifyDataSetChanged. A new item
            // view model is created on every bind.
            final Account broker = filteredBrokers.get(position);
            itemViewModel = new BrokerItemViewModel(broker, this);

            binding.setItem(itemViewModel);
            // Applying the binding immediately keeps a recycled row from briefly showing its
            // previous broker.
            binding.executePendingBindings();
        }

        @Override
        public void onItemClick(Account broker) {
            // A click with a null broker, or with no screen listener set, is ignored.
            if ((broker != null) && (listener != null)) {
                Log.d("BrokerAdapter", "onItemClick: " + new Gson().toJson(broker));
                listener.onBrokerClick(broker);
            }
        }
    }

    public interface OnBrokerClickListener {

        void onBrokerClick(Account broker);

    }

    private void filterBrokers() {
        filteredBrokers.clear();
        // Both sides are upper-cased, so matching ignores case. Example: with keyword "ab", a
        // public broker with id X1 named "Abc" is added by name; a private broker with id AB is
        // then added by exact id and the loop stops; a private broker whose name matches but whose
        // id does not is skipped.
        for (Account broker : adapter) {
            // an exact code match ends the search
            if (broker.getBrokerId().toUpperCase().equals(keyword.toUpperCase())) {
                filteredBrokers.add(broker);
                break;
            }
            if (broker.isPublicView() &&
                (broker.getBrokerName().toUpperCase().contains(keyword.toUpperCase())
                    || broker.getBrokerId().toUpperCase().equals(keyword.toUpperCase()))) {
                filteredBrokers.add(broker);
            }
        }
        // The whole list is refreshed; no item-level changes are computed.
        notifyDataSetChanged();
    }
}
