/*
 * Declares storage for AccountDetails records: insert one, update one, delete by integer id, and
 * list all.
 */
package android.heesolution.com.hee_etoken.data.local.db.broker;

import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;

import java.util.List;

public interface ConfigItemDao {
    void insert (AccountDetails represent);

    void update(AccountDetails represent);

    void deleteById(int uid);

    List<AccountDetails> getAll();
}
