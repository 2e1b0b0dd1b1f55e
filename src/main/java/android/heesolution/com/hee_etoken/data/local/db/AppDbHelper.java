package android.heesolution.com.hee_etoken.data.local.db;

import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;
import android.util.Log;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wraps every DAO call in a deferred Observable so the database work runs only when the result is
 * subscribed to, not when the method is called.
 */
@Singleton
public class AppDbHelper implements DbHelper{
    private final AppDatabase database;

    @Inject
    public AppDbHelper(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Observable<List<AccountDetails>> getBrokerSavedList() {
        return Observable.fromCallable(() -> database.brokerSavedDao().getAll());
    }

    @Override
    public Observable<Boolean> insertBrokerSaved(AccountDetails brokerItem) {
        // The DAO returns nothing, so true is emitted once the insert has finished without
        // throwing; a failure comes through the Observable instead.
        return Observable.fromCallable(() -> {
            database.brokerSavedDao().insert(brokerItem);
            return true;
        });
    }

    @Override
    public Observable<Boolean> deleteBrokerSavedById(int id) {
        return Observable.fromCallable(() -> {
            database.brokerSavedDao().deleteById(id);
            return true;
        });
    }

    @Override
    public Observable<Boolean> updateBrokerSaved(final AccountDetails brokerSaved) {
        // This logs the whole record, including whatever its toString prints, each time an update
        // is requested.
        Log.d("AppDbHelper", "dbUpdateBrokerItem() called with: brokerSaved = [" + brokerSaved + "]");
        return Observable.fromCallable(() -> {
            database.brokerSavedDao().update(brokerSaved);
            return true;
        });
    }

    @Override
    public Observable<List<BrokerInfo>> getBrokerInfoList() {
        return Observable.fromCallable(() -> database.brokerInfoDao().getAll());
    }

    @Override
    public Observable<Boolean> insertBrokerInfoList(List<BrokerInfo> brokerInfoItems) {
        return Observable.fromCallable(() -> {
            database.brokerInfoDao().insertAll(brokerInfoItems);
            return true;
        });
    }

    @Override
    public Observable<Boolean> clearBrokerInfo() {
        // Removes every broker_info row; callers refreshing the list run this before
        // insertBrokerInfoList.
        return Observable.fromCallable(() -> {
            database.brokerInfoDao().deleteAll();
            return true;
        });
    }

    @Override
    public Observable<BrokerInfo> getBrokerInfo(String corpID, String brokerID) {
        // Matched on the company code and broker id, the ids the caller holds.
        return Observable.fromCallable(() -> {
            for (BrokerInfo brokerInfo : database.brokerInfoDao().getAll()) {
                if (corpID.equals(brokerInfo.companyCode) && brokerID.equals(brokerInfo.brokerId)) {
                    return brokerInfo;
                }
            }
            return null;
        });
    }
}
