/*
 * Static helpers that push data into views: an image view gets a picture loaded through Glide from
 * a URL, and a list's adapter has its contents replaced by a new list of brokers or saved token
 * accounts.
 */
package android.heesolution.com.hee_etoken.util;

import android.databinding.ObservableList;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.ui.search_broker.adapter.BrokerAdapter;
import android.heesolution.com.hee_etoken.ui.token_screen.item.TokenAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * What the bindings call to fill their lists and images.
 */
public final class BindingUtils {

    public static void loadImage(ImageView imageView, String url) {
        // A null or empty URL loads nothing and leaves the view's current image in place.
        if (url != null && !url.isEmpty()) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    /**
     * The list must carry a BrokerAdapter or the cast throws; a missing adapter or a null list is
     * skipped.
     */
    public static void addBrokerItems(RecyclerView recyclerView, ObservableList<Account> brokers) {
        BrokerAdapter adapter = (BrokerAdapter) recyclerView.getAdapter();
        if (adapter != null && brokers != null) {
            // Clearing before adding makes each call replace the shown list rather than extend it.
            adapter.clearBrokers();
            adapter.addBrokers(brokers);
        }
    }

    /**
     * Same refill for saved token accounts; the list must carry a TokenAdapter.
     */
    public static void addBrokerSavedItems(RecyclerView recyclerView, ObservableList<TokenAccount> tokens) {
        TokenAdapter adapter = (TokenAdapter) recyclerView.getAdapter();
        if (adapter != null && tokens != null) {
            adapter.clear();
            adapter.addTokens(tokens);
        }
    }

    private BindingUtils() {
    }
}
