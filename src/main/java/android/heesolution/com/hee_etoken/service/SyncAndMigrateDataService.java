/*
 * Started service that runs two independent jobs in parallel and stops itself once both finish.
 * For each saved account, it refreshes the server clock offset and then, if the account has no
 * client id, fetches and stores the client fields. Separately, it replaces the broker directory
 * with the server's list. Work subscribes on the io scheduler, and completion is observed on ui,
 * where stopSelf is called. The running subscription is kept in a CompositeDisposable that
 * onDestroy disposes.
 */
package android.heesolution.com.hee_etoken.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.data.model.api.BrokerQuery;
import android.heesolution.com.hee_etoken.data.model.api.BrokerUpdateRequest;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;
import android.heesolution.com.hee_etoken.util.LoadingDialogs;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjection;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Brings the saved accounts and the broker directory up to date at start: each account's server
 * clock offset, the client fields of accounts saved before they existed, and the broker list.
 * It stops itself when done.
 */
public class SyncAndMigrateDataService extends Service {

    /**
     * Set during AndroidInjection.inject in onCreate. It must be set before onStartCommand reads
     * it.
     */
    @Inject
    SyncDependencies dependencies;
    /**
     * Holds each running sync so that onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A repeat call while the service is alive reuses the same instance and triggers another
     * onStartCommand.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, SyncAndMigrateDataService.class));
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate and before any onStartCommand, so dependencies is
        // ready when the first start arrives.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // mergeArray subscribes to both jobs at once and completes only after both do. Both jobs
        // end in onErrorComplete, so an error in either completes that job instead of failing the
        // merge. stopSelf(startId) stops the service only if no later start has arrived, so an
        // overlapping start keeps it alive for that later run.
        disposables.add(Completable.mergeArray(syncAccounts(), syncBrokers())
                .subscribeOn(dependencies.getSchedulers().io())
                .observeOn(dependencies.getSchedulers().ui())
                .subscribe(() -> stopSelf(startId)));
        // If the process is killed mid-sync, the system does not restart the service. The next
        // start() runs the whole sync again.
        return START_NOT_STICKY;
    }

    /**
     * Loads the saved list and, with flatMapCompletable, subscribes to each account's chain as it
     * arrives rather than one after another. Within one account, the client-field step starts only
     * after the offset step completes. defer delays building that step until then, so the
     * TokenAccount and its OTP are made from the account as the offset step left it.
     */
    private Completable syncAccounts() {
        return dependencies.getDataManager().getBrokerSavedList()
                .flatMapCompletable(records -> Observable.fromIterable(records)
                        .flatMapCompletable(account -> syncOffset(account).andThen(Completable.defer(() -> syncClientFields(account)))))
                .onErrorComplete();
    }

    /**
     * Asks the account's own broker for its current time and stores the difference on the record.
     */
    private Completable syncOffset(AccountDetails account) {
        AppDataSource data = dependencies.getDataManager();
        return data.enquireSystemInformation(account.brokerApiUrl, new BrokerQuery(data.getLanguage()))
                .flatMapObservable(response -> {
                    // Server time minus local time. For example, server 1000500 and local 1000000
                    // store 500, meaning the server is ahead of the device.
                    account.timeDiffServerClientInMiliSecond = response.getServerTimestamp() - LoadingDialogs.getCurrentTime();
                    // Writes the record back. A failed request or write is swallowed, and the
                    // stored offset stays as it was.
                    return data.updateBrokerSaved(account);
                })
                .ignoreElements()
                .onErrorComplete();
    }

    private Completable syncClientFields(AccountDetails account) {
        // A non-null clientId means these fields were filled earlier, so no request is sent.
        if (account.clientId != null) {
            return Completable.complete();
        }
        AppDataSource data = dependencies.getDataManager();
        TokenAccount token = new TokenAccount(account, data.getLanguage());
        // The stored step is divided by 1000, so 30000 becomes 30. The OTP is brought up to the
        // current step before currentOtp goes into the request.
        token.refreshOtpIfDue(LoadingDialogs.getCurrentTime(), data.getTimeStep() / 1000);
        return data.enquireSoftwareTokenAccount(account.brokerApiUrl,
                new BrokerUpdateRequest(data.getLanguage(), account.userAccNumber, token.currentOtp))
                .flatMapObservable(response -> {
                    // Any result other than 0 leaves the record untouched and completes without
                    // error.
                    if (response.getResult() != 0) {
                        return Observable.empty();
                    }
                    // The four client fields are copied onto the same object, which still carries
                    // the offset from the earlier step, and the whole record is written.
                    account.clientLoginId = response.getClientLoginId();
                    account.clientName = response.getClientName();
                    account.clientId = response.getClientId();
                    account.sequenceCol = response.getSequence();
                    return data.updateBrokerSaved(account);
                })
                .ignoreElements()
                .onErrorComplete();
    }

    /**
     * Replaces the local broker directory with the server's. concatWith subscribes to the insert
     * only after the clear completes. A failed request clears nothing, leaving the stored list as
     * it was.
     */
    private Completable syncBrokers() {
        AppDataSource data = dependencies.getDataManager();
        return data.enquireBrokerList()
                .flatMapObservable(response -> {
                    List<BrokerInfo> brokers = new ArrayList<>();
                    // Each server entry becomes one BrokerInfo row. An empty server list still
                    // clears the table.
                    for (Account account : response.getBrokerList()) {
                        brokers.add(new BrokerInfo(account));
                    }
                    return data.clearBrokerInfo().concatWith(data.insertBrokerInfoList(brokers));
                })
                .ignoreElements()
                .onErrorComplete();
    }

    @Override
    public void onDestroy() {
        // Cancels any sync still in flight, whether the service ends by stopSelf or is destroyed
        // by the system.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only and offers no binding.
        return null;
    }
}
