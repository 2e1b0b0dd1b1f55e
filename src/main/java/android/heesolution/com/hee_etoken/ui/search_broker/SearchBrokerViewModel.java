/*
 * Loads the broker list, exposes it as an observable list for data binding, and forwards search
 * and settings actions to its SearchBrokerView navigator. loadBrokers fetches on the io scheduler,
 * applies the results on the ui scheduler, and adds the subscription to the base class's
 * disposables. The navigator must be set before any load finishes or any action runs.
 */
package android.heesolution.com.hee_etoken.ui.search_broker;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class SearchBrokerViewModel
    extends BaseViewModel<SearchBrokerView> {

    public final ObservableList<Account> brokers = new ObservableArrayList<>();

    public SearchBrokerViewModel(AppDataSource dataManager, SchedulerProvider schedulers) {
        super(dataManager, schedulers);
    }

    public void loadBrokers() {

        // The loading flag is raised before subscribing and lowered in both the success and the
        // error path.
        setLoading(true);

        getDisposables().add(getDataManager()
            .enquireBrokerList()
            .subscribeOn(getSchedulers().io())
            .observeOn(getSchedulers().ui())
            .subscribe(response -> {
                // Clearing first makes each load replace the list instead of appending to it.
                brokers.clear();
                for (Account broker : response.getBrokerList()) {
                    // Each broker gets the current language before it is published, so bound rows
                    // see it from their first render.
                    broker.setLanguageSelectedCode(getDataManager().getLanguage());
                }
                brokers.addAll(response.getBrokerList());
                // The server's time step is multiplied by 1000 before it is stored; for example, a
                // step of 30 is stored as 30000.
                getDataManager().setTimeStep(response.getSoftwareTokenTimeStep()*1000);
                setLoading(false);
                getNavigator().onLoadCompleted();
            }, throwable -> {
                // On error the brokers list keeps its previous contents.
                getNavigator().onLoadFailed();
                setLoading(false);
            })
        );
    }

    public boolean search(String keyword) {
        getNavigator().onKeywordChange(keyword);
        // The method always returns false after notifying the navigator.
        return false;
    }

    public void refresh() {
        loadBrokers();
    }

    public void onSettingsClick() {
        getNavigator().openSettings();
    }

}
