/*
 * Declares broker entry storage: list all, insert a batch, clear everything, and find one entry by
 * API URL and English name.
 */
package android.heesolution.com.hee_etoken.data.local.db.broker;

import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;

import java.util.List;

public interface BrokerInfoDao {

    List<BrokerInfo> getAll();

    void insertAll(List<BrokerInfo> accounts);

    void deleteAll();

    BrokerInfo findByUrlAndName(String brokerApiUrl, String brokerNameEn);
}
