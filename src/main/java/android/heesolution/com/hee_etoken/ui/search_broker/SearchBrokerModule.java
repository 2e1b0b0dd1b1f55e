/*
 * Defines how the broker search screen's collaborators are built: a view model from the data
 * source and schedulers, a view-model factory wrapping that view model, an empty BrokerAdapter,
 * and a LinearLayoutManager bound to the activity. The provider classes in this package call these
 * methods, and none of the methods caches its result.
 */
package android.heesolution.com.hee_etoken.ui.search_broker;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.ui.search_broker.adapter.BrokerAdapter;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;

public class SearchBrokerModule {
    SearchBrokerViewModel createViewModel(AppDataSource dataSource, SchedulerProvider schedulers) {
        return new SearchBrokerViewModel(dataSource, schedulers);
    }

    BrokerAdapter createAdapter() {
        // The adapter starts with no brokers and no keyword.
        return new BrokerAdapter(new ArrayList<Account>());
    }

    LinearLayoutManager createLayoutManager(SearchBrokerActivity activity) {
        return new LinearLayoutManager(activity);
    }

    ViewModelProvider.Factory createViewModelFactory(SearchBrokerViewModel viewModel) {
        // The factory wraps exactly the view model it is given, so that view model must be built
        // first.
        return new SingleViewModelFactory<SearchBrokerViewModel>(viewModel);
    }
}
