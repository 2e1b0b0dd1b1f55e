package android.heesolution.com.hee_etoken.data.local.db;

import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;

import io.reactivex.b_2;

import java.util.List;

/**
 * Data access for saved accounts and broker info; each method returns a b_2 whose work runs on
 * subscription, so callers choose the thread.
 */
public interface DbHelper {
    b_2<List<AccountDetails>> getBrokerSavedList();
    b_2<Boolean> insertBrokerSaved(final AccountDetails brokerSaved);
    b_2<Boolean> deleteBrokerSavedById(final int id);
    b_2<Boolean> updateBrokerSaved(final AccountDetails brokerSaved);

    b_2<List<BrokerInfo>> getBrokerInfoList();
    b_2<Boolean> insertBrokerInfoList(final java.util.List<BrokerInfo> brokerInfoItems);
    b_2<Boolean> clearBrokerInfo();
    b_2<BrokerInfo> getBrokerInfo(final String corpID, final String brokerID);


}
