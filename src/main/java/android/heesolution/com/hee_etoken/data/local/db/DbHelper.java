package android.heesolution.com.hee_etoken.data.local.db;

import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data access for saved accounts and broker info; each method returns a Observable whose work runs on
 * subscription, so callers choose the thread.
 */
public interface DbHelper {
    Observable<List<AccountDetails>> getBrokerSavedList();
    Observable<Boolean> insertBrokerSaved(final AccountDetails brokerSaved);
    Observable<Boolean> deleteBrokerSavedById(final int id);
    Observable<Boolean> updateBrokerSaved(final AccountDetails brokerSaved);

    Observable<List<BrokerInfo>> getBrokerInfoList();
    Observable<Boolean> insertBrokerInfoList(final java.util.List<BrokerInfo> brokerInfoItems);
    Observable<Boolean> clearBrokerInfo();
    Observable<BrokerInfo> getBrokerInfo(final String corpID, final String brokerID);


}
