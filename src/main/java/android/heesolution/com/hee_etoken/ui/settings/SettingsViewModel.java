/*
 * Holds the settings screen's observable state (language index, fingerprint flags, full-option
 * mode), saves language and fingerprint choices through the data manager, and forwards navigation
 * to its SettingsViewContract navigator. It also runs a sync. syncData reserves two pending items
 * and starts the saved-records and broker-list branches. Every asynchronous step adds to
 * pendingItemCount before it starts and takes one away on each outcome. A Handler-driven checker
 * polls once a second until the count reaches zero or the time budget runs out, then clears the
 * loading flag.
 */
package android.heesolution.com.hee_etoken.ui.settings;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.data.model.api.BrokerListResponse;
import android.heesolution.com.hee_etoken.data.model.api.BrokerQuery;
import android.heesolution.com.hee_etoken.data.model.api.BrokerUpdateRequest;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.util.AppConstants;
import android.heesolution.com.hee_etoken.util.LoadingDialogs;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.os.Handler;
import android.util.Log;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SettingsViewModel extends BaseViewModel<SettingsViewContract> {

    /**
     * Index 0 is en, 1 is zh-CN and 2 is zh-TW, matching the activity's onLanguageSelected.
     */
    public ObservableInt selectedLanguage = new ObservableInt(0);
    /**
     * True only while the stored privilege is FRINGERPRINT_READY.
     */
    public ObservableBoolean fingerprintEnabled = new ObservableBoolean(false);
    public ObservableBoolean fingerprintSupported = new ObservableBoolean(false);
    public ObservableBoolean fullOptionMode = new ObservableBoolean(true);
    /**
     * Sync steps still outstanding; the checker stops once this reaches zero.
     */
    private AtomicInteger pendingItemCount = new AtomicInteger();
    /**
     * Milliseconds left before the sync poller gives up; each sync starts again from 10000.
     */
    private int syncTimeout = 10000;
    private boolean syncing = true;
    public SettingsViewModel(AppDataSource appDataSource, SchedulerProvider schedulerProvider) {
        super(appDataSource, schedulerProvider);
        checkFingerprintSupport();
    }

    private void checkFingerprintSupport() {
        // Both the ready and the not-approved status count as supported, and any other status sets
        // false; this runs once, from the constructor.
        switch (getDataManager().getFingerprintPrivilege()) {
            case FRINGERPRINT_READY:
            case FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE:
                fingerprintSupported.set(true);
                break;
            default:
                fingerprintSupported.set(false);
        }
    }

    public void changePasscode() {
        getNavigator().changePasscode();
    }

    public void openDisclaimer() {
        getNavigator().openDisclaimer();
    }

    public void openAboutus() {
        getNavigator().openAboutus();
    }

    public void openAutolock() {
        getNavigator().openAutolock();
    }

    public void selectLanguage(int id) {
        getNavigator().onLanguageSelected(id);
    }

    public void loadSettings() {
        String locale = getDataManager().getLanguage();

        // Null counts as English; a value other than en, zh-CN or zh-TW leaves the previous index
        // in place.
        if (locale == null || locale.equals("en")) {
            selectedLanguage.set(0);
        } else {
            if (locale.equals("zh-CN")) {
                selectedLanguage.set(1);
            } else if (locale.equals("zh-TW")) {
                selectedLanguage.set(2);
            }
        }
        fingerprintEnabled.set(getDataManager().getFingerprintPrivilege() == AppConstants.FingerprintStatus.FRINGERPRINT_READY);
    }

    public void saveLanguage(String language) {
        getDataManager().setLanguage(language);
    }

    public void onFingerprintToggled(CompoundButton compoundButton, boolean isEnable) {
        Log.d("SettingsViewModel", "onCheckedChanged() called with: compoundButton = [" + compoundButton + "], isEnable = [" + isEnable + "]");
        // Acts only when the requested state differs from fingerprintEnabled, so a repeat call
        // with the state already held does nothing.
        if (isEnable!=fingerprintEnabled.get()) {
            // Turning off takes effect at once and stores the not-approved status.
            if (!isEnable) {
                fingerprintEnabled.set(isEnable);
                if (isEnable) {
                    getDataManager().setFingerprintPrivilege(AppConstants.FingerprintStatus.FRINGERPRINT_READY);
                } else {
                    getDataManager().setFingerprintPrivilege(AppConstants.FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE);
                }
            } else {
                // Enabling requires the passcode to be verified first
                compoundButton.setChecked(false);
                // The feature stays off until onFingerprintResult(true) comes back from the
                // passcode screen.
                getNavigator().verifyPasscode();
            }
        }
    }

    /**
     * Only a verified passcode turns the feature on; a failure stores the not-approved status and
     * leaves fingerprintEnabled as it is.
     */
    public void onFingerprintResult(boolean verified) {
        if (verified) {
            fingerprintEnabled.set(true);
            getDataManager().setFingerprintPrivilege(AppConstants.FingerprintStatus.FRINGERPRINT_READY);
        } else {
            getDataManager().setFingerprintPrivilege(AppConstants.FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE);
        }
    }

    public void syncData() {
        // One item for the saved-records branch and one for the broker-list branch. Polling starts
        // only when the first branch calls restartSyncTimer, not here.
        pendingItemCount.set(2);
        setLoading(true);
        syncing = true;
        syncTimeout = 10000;
        syncRecords();
        syncSettings();
    }

    /**
     * Bound to the looper of the thread that constructs the view model, which is where the checker
     * runs.
     */
    Handler handler = new Handler();
    // Polls every second until all pending items are done or the timeout has run out
    Runnable syncChecker = (new Runnable() {
        @Override
        public void run() {
            syncTimeout -= 1000;
            Log.d("SettingsViewModel", "run() called" + " syncTimeout = " + syncTimeout + "     totalItemRemaining = "+pendingItemCount.get());
            if (pendingItemCount.get() == 0 || syncTimeout < 0) {
                Log.d("SettingsViewModel", "run() called" + " totalItemRemaining.get() == 0 || syncTimeout < 0");
                syncing = false;
                setLoading(false);
            }
            if (syncing) {
                handler.postDelayed(this, 1000);
            }
        }
    });

    private void restartSyncTimer() {
        // Removing the queued run first keeps a single chain of checks; without it, each call
        // would start another chain that also takes 1000 off every second.
        handler.removeCallbacks(syncChecker);
        handler.post(syncChecker);
    }

    private void syncRecords() {
        getDisposables().add(getDataManager()
                .getBrokerSavedList()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(records -> {
                    // This settles the branch's reserved item. The helpers then add one item per
                    // record for each of their two calls, so 3 saved records add 6.
                    // restartSyncTimer comes last, after those items are counted.
                    pendingItemCount.set(pendingItemCount.get() - 1);
                    fetchRecordTimes(records);
                    uploadRecords(records);
                    restartSyncTimer();
                }, error -> {
                    pendingItemCount.set(pendingItemCount.get() - 1);
                    restartSyncTimer();
                }));
    }

    private void fetchRecordTimes(List<AccountDetails> records) {
        // One query, built with the current language, is shared by every record's request.
        BrokerQuery query = new BrokerQuery(getDataManager().getLanguage());
        for (AccountDetails account : records) {
            pendingItemCount.set(pendingItemCount.get() + 1);
            getDisposables().add(getDataManager().enquireSystemInformation(account.brokerApiUrl, query)
                    .observeOn(getSchedulers().ui())
                    .subscribeOn(getSchedulers().io())
                    .subscribe(response -> {
                        // Difference between the server clock and the device clock
                        account.timeDiffServerClientInMiliSecond = response.getServerTimestamp() - LoadingDialogs.getCurrentTime();
                        // For example, a server at 1,000,500 and a device at 1,000,000 store 500
                        // ms. The record is then saved, and each of the three outcomes removes
                        // this record's item exactly once.
                        getDisposables().add(getDataManager().updateBrokerSaved(account)
                                .subscribeOn(getSchedulers().io())
                                .observeOn(getSchedulers().ui())
                                .subscribe(r -> {
                                            pendingItemCount.set(pendingItemCount.get() - 1);
                                        },
                                        error -> {
                                            pendingItemCount.set(pendingItemCount.get() - 1);
                                        }));
                    }, error -> {
                        pendingItemCount.set(pendingItemCount.get() - 1);
                    }));
        }
    }

    private void uploadRecords(List<AccountDetails> records) {
        for (AccountDetails account : records) {
            pendingItemCount.set(pendingItemCount.get() + 1);
            TokenAccount tokenAccount = new TokenAccount(account, getDataManager().getLanguage());
            // The time step is divided by 1000 and truncated to int, so 30000 gives 30, before the
            // OTP is refreshed against the current time; the refreshed currentOtp goes into the
            // request.
            tokenAccount.refreshOtpIfDue(LoadingDialogs.getCurrentTime(), (int) (getDataManager().getTimeStep() / 1000));
            BrokerUpdateRequest updateRequest = new BrokerUpdateRequest(getDataManager().getLanguage(),
                    account.userAccNumber,
                    tokenAccount.currentOtp
            );
            getDisposables().add(getDataManager().enquireSoftwareTokenAccount(account.brokerApiUrl, updateRequest)
                    .observeOn(getSchedulers().ui())
                    .subscribeOn(getSchedulers().io())
                    .subscribe(response -> {
                        // Result 0 copies the returned login id into both userAccNumber and
                        // clientLoginId, along with name, id and sequence, then saves the record.
                        // Any other result only settles the item.
                        if (response.getResult() == 0) {
                            account.userAccNumber = response.getClientLoginId();
                            account.clientLoginId = response.getClientLoginId();
                            account.clientName = response.getClientName();
                            account.clientId = response.getClientId();
                            account.sequenceCol = response.getSequence();
                            getDisposables().add(getDataManager().updateBrokerSaved(account)
                                    .subscribeOn(getSchedulers().io())
                                    .observeOn(getSchedulers().ui())
                                    .subscribe(r -> {
                                                pendingItemCount.set(pendingItemCount.get() - 1);
                                            },
                                            error -> {
                                                pendingItemCount.set(pendingItemCount.get() - 1);
                                            }));
                        } else {
                            pendingItemCount.set(pendingItemCount.get() - 1);
                        }
                    }, error -> {
                        pendingItemCount.set(pendingItemCount.get() - 1);
                    }));
        }
    }

    private void syncSettings() {
        getDisposables().add(getDataManager()
                .enquireBrokerList()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(response -> {
                    // On success uploadSettings settles this branch's reserved item, and on error
                    // it is settled here. The completed dialog shows in both cases as soon as the
                    // broker list call returns, before the stored data is written or the checker
                    // stops.
                    uploadSettings(response);
                    restartSyncTimer();
                    getNavigator().showUpdateCompleted();
                }, error -> {
                    pendingItemCount.set(pendingItemCount.get() - 1);
                    restartSyncTimer();
                    getNavigator().showUpdateCompleted();
                }));
    }

    private void uploadSettings(BrokerListResponse response) {
        // Clears the stored broker list first, then inserts one BrokerInfo per Account from the
        // response, so an empty response list leaves the store empty. Each of the three end points
        // settles the reserved item once.
        getDisposables().add(getDataManager()
                .clearBrokerInfo()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(success -> {
                    List<BrokerInfo> brokerList = new ArrayList<>();
                    for (Account account : response.getBrokerList()) {
                        brokerList.add(new BrokerInfo(account));
                    }
                    getDisposables().add(getDataManager()
                            .insertBrokerInfoList(brokerList)
                            .subscribeOn(getSchedulers().io())
                            .observeOn(getSchedulers().ui())
                            .subscribe(r -> {
                                pendingItemCount.set(pendingItemCount.get() - 1);
                            }, error -> {
                                pendingItemCount.set(pendingItemCount.get() - 1);
                            }));
                }, error -> {
                    pendingItemCount.set(pendingItemCount.get() - 1);
                }));
    }
}
