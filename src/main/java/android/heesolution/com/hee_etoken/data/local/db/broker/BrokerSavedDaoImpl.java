/*
 * Stores and reads AccountDetails records in the SQLite table broker_saved using Room's runtime
 * helpers. The constructor builds three reusable statements against one RoomDatabase: an
 * insert-or-replace adapter, an update adapter keyed on id, and a shared delete statement. insert,
 * update and deleteById each run their statement inside a transaction on that same database.
 * getAll runs a plain SELECT and turns each cursor row back into an AccountDetails. The column
 * order in each SQL string must match the bind positions in the matching bind method, and every
 * column name read in getAll must exist in the table.
 */
package android.heesolution.com.hee_etoken.data.local.db.broker;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ConfigItemDao, and every method works through the database passed to the constructor,
 * so an instance is tied to that one database.
 */
public class BrokerSavedDaoImpl implements ConfigItemDao {
    /**
     * Every statement below is compiled against this database, and every transaction in insert,
     * update and deleteById is opened and closed on it.
     */
    private final RoomDatabase db;

    /**
     * Binds one AccountDetails into the INSERT statement. Only insert uses it.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Binds one AccountDetails into the UPDATE statement, including the id for the WHERE clause.
     * Only update uses it.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * A single compiled DELETE that is handed out with acquire and must be handed back with
     * release, as deleteById does.
     */
    private final SharedSQLiteStatement deleteStatement;

    public BrokerSavedDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<AccountDetails>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that breaks a uniqueness constraint overwrite the
                // old row instead of failing. nullif(?, 0) turns a bound id of 0 into NULL and
                // passes any other id through unchanged: an id of 0 reaches the table as NULL,
                // while an id of 7 is bound as 7.
                return "INSERT OR REPLACE INTO `broker_saved`(`id`,`broker_id`,`broker_name_en`,`broker_name_chi`,`broker_name_hk`,`broker_logo_url`,`broker_api_url`,`broker_logo_local_path`,`user_acc_number`,`user_seed`,`expire_time_in_milisecond`,`time_diff_server_client_in_mili_second`,`company_code`,`login_otp_length`,`ios_url_identifier`,`ios_url_scheme`,`androidApplicationId`,`clientLoginId`,`clientName`,`clientId`,`sequence_col`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, AccountDetails value) {
                // Positions 1 to 21 follow the column list in createQuery one for one, so adding
                // or moving a column means shifting every later index. Position 1 is the value fed
                // to nullif.
                stmt.bindLong(1, value.id);
                // bindString is only ever given non-null values. A null field is bound explicitly
                // as SQL NULL, and every nullable String below follows this same pattern.
                if (value.brokerId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.brokerId);
                }
                if (value.brokerNameEn == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.brokerNameEn);
                }
                if (value.brokerNameChi == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.brokerNameChi);
                }
                if (value.brokerNameHk == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.brokerNameHk);
                }
                if (value.brokerLogoUrl == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.brokerLogoUrl);
                }
                if (value.brokerApiUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.brokerApiUrl);
                }
                if (value.brokerLogoLocalPath == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.brokerLogoLocalPath);
                }
                if (value.userAccNumber == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.userAccNumber);
                }
                if (value.userSeed == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.userSeed);
                }
                // These two fields are primitive longs, so they are always bound as numbers and
                // never as NULL.
                stmt.bindLong(11, value.expireTimeInMilisecond);
                stmt.bindLong(12, value.timeDiffServerClientInMiliSecond);
                if (value.companyCode == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.companyCode);
                }
                // loginOtpLength is a boxed number. A null becomes SQL NULL, and any other value
                // is unboxed into bindLong.
                if (value.loginOtpLength == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.loginOtpLength);
                }
                if (value.iosUrlIdentifier == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.iosUrlIdentifier);
                }
                if (value.iosUrlScheme == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.iosUrlScheme);
                }
                if (value.androidApplicationId == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.androidApplicationId);
                }
                if (value.clientLoginId == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.clientLoginId);
                }
                if (value.clientName == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.clientName);
                }
                if (value.clientId == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.clientId);
                }
                // sequenceCol is handled the same way as loginOtpLength: null becomes NULL, and
                // any other value is bound as a long.
                if (value.sequenceCol == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.sequenceCol);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AccountDetails>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT cancels just this statement and raises an error on a constraint
                // violation, which then skips setTransactionSuccessful in update. Position 1
                // rewrites id and position 22 selects the row, both bound from the same field, so
                // the key never changes through this path. A record whose id matches no row
                // updates nothing and raises no error.
                return "UPDATE OR ABORT `broker_saved` SET `id` = ?,`broker_id` = ?,`broker_name_en` = ?,`broker_name_chi` = ?,`broker_name_hk` = ?,`broker_logo_url` = ?,`broker_api_url` = ?,`broker_logo_local_path` = ?,`user_acc_number` = ?,`user_seed` = ?,`expire_time_in_milisecond` = ?,`time_diff_server_client_in_mili_second` = ?,`company_code` = ?,`login_otp_length` = ?,`ios_url_identifier` = ?,`ios_url_scheme` = ?,`androidApplicationId` = ?,`clientLoginId` = ?,`clientName` = ?,`clientId` = ?,`sequence_col` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, AccountDetails value) {
                // Positions 1 to 21 mirror the insertion bind exactly. A column change therefore
                // has to be made in both bind methods and both SQL strings.
                stmt.bindLong(1, value.id);
                if (value.brokerId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.brokerId);
                }
                if (value.brokerNameEn == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.brokerNameEn);
                }
                if (value.brokerNameChi == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.brokerNameChi);
                }
                if (value.brokerNameHk == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.brokerNameHk);
                }
                if (value.brokerLogoUrl == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.brokerLogoUrl);
                }
                if (value.brokerApiUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.brokerApiUrl);
                }
                if (value.brokerLogoLocalPath == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.brokerLogoLocalPath);
                }
                if (value.userAccNumber == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.userAccNumber);
                }
                if (value.userSeed == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.userSeed);
                }
                // As in the insert binding, these primitive fields are never NULL in an updated
                // row.
                stmt.bindLong(11, value.expireTimeInMilisecond);
                stmt.bindLong(12, value.timeDiffServerClientInMiliSecond);
                if (value.companyCode == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.companyCode);
                }
                if (value.loginOtpLength == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.loginOtpLength);
                }
                if (value.iosUrlIdentifier == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.iosUrlIdentifier);
                }
                if (value.iosUrlScheme == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.iosUrlScheme);
                }
                if (value.androidApplicationId == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.androidApplicationId);
                }
                if (value.clientLoginId == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.clientLoginId);
                }
                if (value.clientName == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.clientName);
                }
                if (value.clientId == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.clientId);
                }
                // The last table column is bound here. Position 22 after it is the extra WHERE
                // parameter, which makes the bound count one more than the column count.
                if (value.sequenceCol == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.sequenceCol);
                }
                // id for the WHERE clause
                stmt.bindLong(22, value.id);
            }
        };
        // This statement takes only the id as a parameter, and the same compiled statement is
        // reused on every call to deleteById.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM broker_saved WHERE id = ?";
            }
        };
    }

    @Override
    public void insert(AccountDetails cfg) {
        // The insert runs inside a transaction. If the adapter throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the insert back.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(cfg);
            this.db.setTransactionSuccessful();
        } finally {
            // This always runs, so the transaction is closed whether the insert committed or
            // threw.
            this.db.endTransaction();
        }
    }

    @Override
    public void update(AccountDetails cfg) {
        this.db.beginTransaction();
        try {
            // handle binds the record and runs the UPDATE once. The count of changed rows that it
            // produces is not passed back to the caller.
            this.updateAdapter.handle(cfg);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteById(int comfigId) {
        // The statement is acquired before the transaction opens and released in finally after
        // endTransaction, so it returns to the shared slot even when the delete throws.
        android.arch.persistence.db.SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        this.db.beginTransaction();
        try {
            // The int id is widened to a long for binding. An id with no matching row deletes
            // nothing and raises no error.
            stmt.bindLong(1, comfigId);
            stmt.executeUpdateDelete();
            // This is reached only if executeUpdateDelete returned without throwing. Otherwise
            // endTransaction discards the delete.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(stmt);
        }
    }

    @Override
    public List<AccountDetails> getAll() {
        // The argument count is zero because the SQL has no placeholders. The statement is given
        // back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM broker_saved", 0);
        final Cursor _cursor = this.db.query(_statement);
        try {
            // Column positions are looked up once, before the loop, and reused for every row.
            // getColumnIndexOrThrow throws if any name here is missing from the result, so
            // renaming a column means changing these strings too.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBrokerId = _cursor.getColumnIndexOrThrow("broker_id");
            final int _cursorIndexOfBrokerNameEn = _cursor.getColumnIndexOrThrow("broker_name_en");
            final int _cursorIndexOfBrokerNameChi = _cursor.getColumnIndexOrThrow("broker_name_chi");
            final int _cursorIndexOfBrokerNameHK = _cursor.getColumnIndexOrThrow("broker_name_hk");
            final int _cursorIndexOfBrokerLogoUrl = _cursor.getColumnIndexOrThrow("broker_logo_url");
            final int _cursorIndexOfBrokerApiUrl = _cursor.getColumnIndexOrThrow("broker_api_url");
            final int _cursorIndexOfBrokerLogoLocalPath = _cursor.getColumnIndexOrThrow("broker_logo_local_path");
            final int _cursorIndexOfUserAccNumber = _cursor.getColumnIndexOrThrow("user_acc_number");
            final int _cursorIndexOfUserSeed = _cursor.getColumnIndexOrThrow("user_seed");
            final int _cursorIndexOfExpireTimeInMilisecond = _cursor.getColumnIndexOrThrow("expire_time_in_milisecond");
            final int _cursorIndexOfTimeDiffServerClientInMiliSecond = _cursor.getColumnIndexOrThrow("time_diff_server_client_in_mili_second");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("company_code");
            final int _cursorIndexOfLoginOtpLength = _cursor.getColumnIndexOrThrow("login_otp_length");
            final int _cursorIndexOfIosUrlIdentifier = _cursor.getColumnIndexOrThrow("ios_url_identifier");
            final int _cursorIndexOfIosUrlScheme = _cursor.getColumnIndexOrThrow("ios_url_scheme");
            final int _cursorIndexOfAndroidApplicationId = _cursor.getColumnIndexOrThrow("androidApplicationId");
            final int _cursorIndexOfClientLoginId = _cursor.getColumnIndexOrThrow("clientLoginId");
            final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
            final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
            final int _cursorIndexOfSequenceCol = _cursor.getColumnIndexOrThrow("sequence_col");
            // The list is sized from the row count up front. An empty table yields an empty list,
            // never null.
            final List<AccountDetails> _result = new ArrayList<AccountDetails>(_cursor.getCount());
            // The cursor starts before the first row, so each moveToNext advances one row, and the
            // loop stops once it passes the last row.
            while (_cursor.moveToNext()) {
                final String _tmpBrokerId;
                // getString returns null for a NULL column, so the String columns read in this
                // loop need no separate null check.
                _tmpBrokerId = _cursor.getString(_cursorIndexOfBrokerId);
                final String _tmpBrokerNameEn;
                _tmpBrokerNameEn = _cursor.getString(_cursorIndexOfBrokerNameEn);
                final String _tmpBrokerNameChi;
                _tmpBrokerNameChi = _cursor.getString(_cursorIndexOfBrokerNameChi);
                final String _tmpBrokerNameHK;
                _tmpBrokerNameHK = _cursor.getString(_cursorIndexOfBrokerNameHK);
                final String _tmpBrokerLogoUrl;
                _tmpBrokerLogoUrl = _cursor.getString(_cursorIndexOfBrokerLogoUrl);
                final String _tmpBrokerApiUrl;
                _tmpBrokerApiUrl = _cursor.getString(_cursorIndexOfBrokerApiUrl);
                final String _tmpBrokerLogoLocalPath;
                _tmpBrokerLogoLocalPath = _cursor.getString(_cursorIndexOfBrokerLogoLocalPath);
                final String _tmpUserAccNumber;
                _tmpUserAccNumber = _cursor.getString(_cursorIndexOfUserAccNumber);
                final String _tmpUserSeed;
                _tmpUserSeed = _cursor.getString(_cursorIndexOfUserSeed);
                final long _tmpExpireTimeInMilisecond;
                // Primitive columns are read straight with getLong. A NULL stored here would come
                // back as 0.
                _tmpExpireTimeInMilisecond = _cursor.getLong(_cursorIndexOfExpireTimeInMilisecond);
                final long _tmpTimeDiffServerClientInMiliSecond;
                _tmpTimeDiffServerClientInMiliSecond = _cursor.getLong(_cursorIndexOfTimeDiffServerClientInMiliSecond);
                final String _tmpCompanyCode;
                _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                final Long _tmpLoginOtpLength;
                // Boxed columns test isNull first, because getLong on NULL returns 0 and would
                // lose the difference between no value and a stored 0.
                if (_cursor.isNull(_cursorIndexOfLoginOtpLength)) {
                    _tmpLoginOtpLength = null;
                } else {
                    _tmpLoginOtpLength = _cursor.getLong(_cursorIndexOfLoginOtpLength);
                }
                final String _tmpIosUrlIdentifier;
                _tmpIosUrlIdentifier = _cursor.getString(_cursorIndexOfIosUrlIdentifier);
                final String _tmpIosUrlScheme;
                _tmpIosUrlScheme = _cursor.getString(_cursorIndexOfIosUrlScheme);
                final String _tmpAndroidApplicationId;
                _tmpAndroidApplicationId = _cursor.getString(_cursorIndexOfAndroidApplicationId);
                final String _tmpClientLoginId;
                _tmpClientLoginId = _cursor.getString(_cursorIndexOfClientLoginId);
                final String _tmpClientName;
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
                final String _tmpClientId;
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                final Long _tmpSequenceCol;
                // sequence_col gets the same isNull guard, so a NULL becomes a null Long rather
                // than 0.
                if (_cursor.isNull(_cursorIndexOfSequenceCol)) {
                    _tmpSequenceCol = null;
                } else {
                    _tmpSequenceCol = _cursor.getLong(_cursorIndexOfSequenceCol);
                }
                // The constructor takes every column except id, in the order of the temporaries
                // above. Reordering its parameters means reordering these arguments to match.
                final AccountDetails _item = new AccountDetails(_tmpBrokerId, _tmpBrokerNameEn, _tmpBrokerNameChi, _tmpBrokerNameHK, _tmpBrokerLogoUrl, _tmpBrokerApiUrl, _tmpBrokerLogoLocalPath, _tmpUserAccNumber, _tmpUserSeed, _tmpExpireTimeInMilisecond, _tmpTimeDiffServerClientInMiliSecond, _tmpCompanyCode, _tmpLoginOtpLength, _tmpIosUrlIdentifier, _tmpIosUrlScheme, _tmpAndroidApplicationId, _tmpClientLoginId, _tmpClientName, _tmpClientId, _tmpSequenceCol);
                // id is not a constructor argument, so it is set on the new object after
                // construction, before the object joins the list.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query statement is released, both on the normal path
            // and when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
