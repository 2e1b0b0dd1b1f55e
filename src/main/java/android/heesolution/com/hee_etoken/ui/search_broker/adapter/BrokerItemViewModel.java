package android.heesolution.com.hee_etoken.ui.search_broker.adapter;

import android.databinding.ObservableField;
import android.heesolution.com.hee_etoken.data.model.api.Broker;

public class BrokerItemViewModel {

    public final ObservableField<String> primaryText;
    public final ObservableField<String> secondaryText;
    public final ObservableField<String> tertiaryText;
    public final ObservableField<String> detailText;

    private Broker broker;

    /**
     * Named adapter but holds the item click listener, which is the view holder here.
     */
    public final ItemClickListener adapter;

    public BrokerItemViewModel(Broker broker, ItemClickListener adapter) {
        this.broker = broker;
        this.adapter = adapter;

        // The texts are copied once when the holder binds; later changes to the Broker don't reach
        // these fields.
        this.primaryText = new ObservableField<>(broker.getName());
        this.secondaryText = new ObservableField<>(broker.getAddress());
        this.tertiaryText = new ObservableField<>(broker.getPhone());
        this.detailText = new ObservableField<>(broker.getDetail());
    }

    public void onClick() {
        adapter.onItemClick(broker);
    }

    public interface ItemClickListener {

        void onItemClick(Broker broker);
    }
}
