package android.heesolution.com.hee_etoken.data.local.db;

import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;
import android.util.Log;

import io.reactivex.b_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wraps every DAO call in a deferred b_2 so the database work runs only when the result is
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
    public b_2<List<AccountDetails>> getBrokerSavedList() {
        return b_2.a(() -> database.brokerSavedDao().getAll());
    }

    @Override
    public b_2<Boolean> insertBrokerSaved(AccountDetails brokerItem) {
        // The DAO returns nothing, so true is emitted once the insert has finished without
        // throwing; a failure comes through the b_2 instead.
        return b_2.a(() -> {
            database.brokerSavedDao().insert(brokerItem);
            return true;
        });
    }

    @Override
    public b_2<Boolean> deleteBrokerSavedById(int id) {
        return b_2.a(() -> {
            database.brokerSavedDao().deleteById(id);
            return true;
        });
    }

    @Override
    public b_2<Boolean> updateBrokerSaved(final AccountDetails brokerSaved) {
        // This logs the whole record, including whatever its toString prints, each time an update
        // is requested.
        Log.d("AppDbHelper", "dbUpdateBrokerItem() called with: brokerSaved = [" + brokerSaved + "]");
        return b_2.a(() -> {
            database.brokerSavedDao().update(brokerSaved);
            return true;
        });
    }

    @Override
    public b_2<List<BrokerInfo>> getBrokerInfoList() {
        return b_2.a(() -> database.brokerInfoDao().getAll());
    }

    @Override
    public b_2<Boolean> insertBrokerInfoList(List<BrokerInfo> brokerInfoItems) {
        return b_2.a(() -> {
            database.brokerInfoDao().insertAll(brokerInfoItems);
            return true;
        });
    }

    @Override
    public b_2<Boolean> clearBrokerInfo() {
        // Removes every broker_info row; callers refreshing the list run this before
        // insertBrokerInfoList.
        return b_2.a(() -> {
            database.brokerInfoDao().deleteAll();
            return true;
        });
    }

    @Override
    public b_2<BrokerInfo> getBrokerInfo(String corpID, String brokerID) {
        return b_2.a(() -> {
            return database.brokerInfoDao().findByUrlAndName(corpID, brokerID);
        });
    }
}
