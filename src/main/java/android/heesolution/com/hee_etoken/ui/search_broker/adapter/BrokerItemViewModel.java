/*
 * Presents one broker to a data-bound row and routes its click back to the holder. The constructor
 * copies four broker values into observable text fields, and onClick passes the same Account to
 * the ItemClickListener it was built with.
 */
package android.heesolution.com.hee_etoken.ui.search_broker.adapter;

import android.databinding.ObservableField;
import android.heesolution.com.hee_etoken.data.model.api.Account;

public class BrokerItemViewModel {

    public final ObservableField<String> primaryText;
    public final ObservableField<String> secondaryText;
    public final ObservableField<String> tertiaryText;
    public final ObservableField<String> detailText;

    private Account broker;

    /**
     * Receives the click. In BrokerAdapter this is the row holder.
     */
    public final ItemClickListener adapter;

    public BrokerItemViewModel(Account broker, ItemClickListener adapter) {
        this.broker = broker;
        this.adapter = adapter;

        // The texts are copied once when the holder binds; later changes to the broker don't reach
        // these fields.
        this.primaryText = new ObservableField<>(broker.getBrokerNameEn());
        // secondaryText carries the logo URL, not display text.
        this.secondaryText = new ObservableField<>(broker.getLogoUrl());
        this.tertiaryText = new ObservableField<>(broker.getBrokerName());
        this.detailText = new ObservableField<>(broker.getBrokerId());
    }

    public void onClick() {
        // Passes the stored broker on. The holder forwards it only if both the broker and the
        // screen listener are non-null.
        adapter.onItemClick(broker);
    }

    public interface ItemClickListener {

        void onItemClick(Account broker);
    }
}
