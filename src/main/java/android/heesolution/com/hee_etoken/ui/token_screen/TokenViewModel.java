/*
 * Loads saved accounts into otpList, which the screen binds, and keeps their codes current with a
 * main-thread Handler loop: startRefreshing posts the ticker one tick out, each run refreshes and
 * reposts itself, and stopRefreshing or onCleared remove it. deleteAccount drops a row from the
 * list before the storage call, and checkVersion asks the server whether this build must or should
 * be updated. Data calls run on io, deliver on ui, and join the base disposables.
 */
package android.heesolution.com.hee_etoken.ui.token_screen;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.data.model.api.VersionStatusRequest;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.util.AppUtils;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved accounts and keeps each one's one-time password current while the screen shows.
 */
public class TokenViewModel extends BaseViewModel<TokenView> {
    /**
     * Ticker period in milliseconds: one check of all rows per second.
     */
    static final long TICK_MS = 1000L;

    public final ObservableList<TokenAccount> otpList = new ObservableArrayList<>();

    /**
     * Tied to the main looper, so the ticker runs on the UI thread and may change otpList, which
     * bound views observe.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            refreshOtps();
            // Reposts itself after each run, so one post keeps the loop going until
            // removeCallbacks.
            handler.postDelayed(this, TICK_MS);
        }
    };

    public TokenViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadAccounts() {
        getDisposables().add(getDataManager().getBrokerSavedList()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(records -> {
                    // Each saved record becomes a TokenAccount built with the current app
                    // language.
                    List<TokenAccount> tokens = new ArrayList<>();
                    for (AccountDetails details : records) {
                        tokens.add(new TokenAccount(details, getDataManager().getLanguage()));
                    }
                    // Replaces the whole list rather than merging, so removed records disappear
                    // and the order follows the loaded records.
                    otpList.clear();
                    otpList.addAll(tokens);
                    // Computes codes right away instead of waiting up to a second for the next
                    // tick.
                    refreshOtps();
                }, Throwable::printStackTrace));
    }

    /**
     * Regenerates each code that is due, with the broker list's time step in seconds, and
     * publishes the rows that changed.
     */
    void refreshOtps() {
        // The stored step is in milliseconds and divided down to seconds: 30000 gives 30, and
        // integer division drops any remainder, so 30500 also gives 30.
        long timeStep = getDataManager().getTimeStep() / 1000;
        for (int i = 0; i < otpList.size(); i++) {
            TokenAccount token = otpList.get(i);
            // Only rows whose code changed are written back; set() with the same object still
            // fires a change for index i, so that bound row redraws.
            if (token.refreshOtpIfDue(AppUtils.getRefreshTime(), timeStep)) {
                otpList.set(i, token);
            }
        }
    }

    public void startRefreshing() {
        // Removing first keeps at most one ticker scheduled, even if startRefreshing is called
        // twice in a row.
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, TICK_MS);
    }

    public void stopRefreshing() {
        // Safe to call when nothing is posted; it just removes nothing.
        handler.removeCallbacks(ticker);
    }

    public void deleteAccount(TokenAccount token) {
        // The row leaves the list before the storage call ends; if the delete fails, only a stack
        // trace is printed and the row stays gone until the next loadAccounts.
        otpList.remove(token);
        getDisposables().add(getDataManager().deleteBrokerSavedById(token.accountId)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(result -> {
                }, Throwable::printStackTrace));
    }

    public void checkVersion() {
        // Sends the platform name and this build's code version.
        getDisposables().add(getDataManager()
                .enquireVersionStatus(new VersionStatusRequest("android", getDataManager().getCodeVersion()))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(response -> {
                    // Force wins over recommend; Boolean.TRUE.equals treats a null flag as false,
                    // so missing flags show no dialog.
                    if (Boolean.TRUE.equals(response.getForceToUpdate())) {
                        getNavigator().showOutOfDateDialog(true);
                    } else if (Boolean.TRUE.equals(response.getRecommendToUpdate())) {
                        getNavigator().showOutOfDateDialog(false);
                    }
                }, Throwable::printStackTrace));
    }

    public boolean onQueryTextChange(String text) {
        // The activity passes the text to the adapter's filter.
        getNavigator().onFilterChanged(text);
        // false lets the SearchView also run its default action.
        return false;
    }

    public void addAccount() {
        getNavigator().openBrokerSearch();
    }

    @Override
    protected void onCleared() {
        // Removes the ticker when the view model is cleared, so the main-thread handler stops
        // calling into it.
        stopRefreshing();
        super.onCleared();
    }
}
