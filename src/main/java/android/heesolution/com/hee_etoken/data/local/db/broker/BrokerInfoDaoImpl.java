/*
 * Stores and reads broker_info rows for the BrokerInfoDao contract, all through one RoomDatabase.
 * The constructor prepares four statements: an insert, an update and two deletes. insertAll and
 * deleteAll run their statements inside a transaction. getAll and findByUrlAndName run pooled
 * queries and turn each cursor row into a BrokerInfo. Each binder and reader links entity fields
 * to columns by 1-based position in the column order of its SQL, so that order and the bind or
 * read calls must change together.
 */
package android.heesolution.com.hee_etoken.data.local.db.broker;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class BrokerInfoDaoImpl implements BrokerInfoDao {
  // Database behind every statement and query here; transactions begin and end on it.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds one BrokerInfo into it per row; insertAll
  // uses it.
  private final EntityInsertionAdapter __insertionAdapterOfBrokerInfo;

  // Prepared UPDATE that rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBrokerInfo;

  // Prepared DELETE of one row, with the id as its only parameter.
  private final SharedSQLiteStatement __deleteAdapterOfBrokerInfo;

  // Prepared statement that empties the table; deleteAll acquires and releases it.
  private final SharedSQLiteStatement __deleteAllAdapterOfBrokerInfo;

  public BrokerInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrokerInfo = new EntityInsertionAdapter<BrokerInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity still holding id 0 is inserted with
        // a NULL id rather than 0. Any other id, say 5, goes in as 5. OR REPLACE then swaps out an
        // existing row that collides on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `broker_info`(`id`,`companyCode`,`brokerId`,`brokerNameEn`,`brokerNameHk`,`brokerNameCn`,`logoUrl`,`brokerApiUrl`,`expireDurationInSecond`,`loginOTPLength`,`iOSUrlIdentifier`,`iOSUrlScheme`,`androidApplicationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrokerInfo value) {
        // The primitive id is always bound; 0 is handled by nullif in the SQL, not here.
        stmt.bindLong(1, value.id);
        // bindString and bindLong need a value, so each nullable field is bound as SQL NULL when
        // null; positions 2 to 13 follow the column list above.
        if (value.companyCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.companyCode);
        }
        if (value.brokerId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.brokerId);
        }
        if (value.brokerNameEn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.brokerNameEn);
        }
        if (value.brokerNameHk == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.brokerNameHk);
        }
        if (value.brokerNameCn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.brokerNameCn);
        }
        if (value.logoUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.logoUrl);
        }
        if (value.brokerApiUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.brokerApiUrl);
        }
        // The Long is unboxed into bindLong only after the null check, since unboxing null would
        // throw NullPointerException.
        if (value.expireDurationInSecond == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.expireDurationInSecond);
        }
        // The field loginOtpLength fills column loginOTPLength; the names differ in case, so the
        // link holds only by position.
        if (value.loginOtpLength == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.loginOtpLength);
        }
        // Likewise iosUrlIdentifier and iosUrlScheme fill iOSUrlIdentifier and iOSUrlScheme purely
        // by position.
        if (value.iosUrlIdentifier == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.iosUrlIdentifier);
        }
        if (value.iosUrlScheme == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.iosUrlScheme);
        }
        if (value.androidApplicationId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.androidApplicationId);
        }
      }
    };
    this.__updateAdapterOfBrokerInfo = new EntityDeletionOrUpdateAdapter<BrokerInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and raise an error. SET id and
        // WHERE id receive the same value, so the key never changes through this statement.
        return "UPDATE OR ABORT `broker_info` SET `id` = ?,`companyCode` = ?,`brokerId` = ?,`brokerNameEn` = ?,`brokerNameHk` = ?,`brokerNameCn` = ?,`logoUrl` = ?,`brokerApiUrl` = ?,`expireDurationInSecond` = ?,`loginOTPLength` = ?,`iOSUrlIdentifier` = ?,`iOSUrlScheme` = ?,`androidApplicationId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrokerInfo value) {
        // Parameters 1 to 13 fill the SET list with the same order and null handling as the insert
        // binder.
        stmt.bindLong(1, value.id);
        if (value.companyCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.companyCode);
        }
        if (value.brokerId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.brokerId);
        }
        if (value.brokerNameEn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.brokerNameEn);
        }
        if (value.brokerNameHk == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.brokerNameHk);
        }
        if (value.brokerNameCn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.brokerNameCn);
        }
        if (value.logoUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.logoUrl);
        }
        if (value.brokerApiUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.brokerApiUrl);
        }
        if (value.expireDurationInSecond == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.expireDurationInSecond);
        }
        if (value.loginOtpLength == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.loginOtpLength);
        }
        if (value.iosUrlIdentifier == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.iosUrlIdentifier);
        }
        if (value.iosUrlScheme == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.iosUrlScheme);
        }
        if (value.androidApplicationId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.androidApplicationId);
        }
        // Parameter 14 feeds the WHERE clause: for an entity with id 7, both SET and the match use
        // 7, so nothing changes unless a row with id 7 exists.
        stmt.bindLong(14, value.id);
      }
    };
    this.__deleteAdapterOfBrokerInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A missing id matches no row and deletes nothing.
        return "DELETE FROM broker_info WHERE id = ?";
      }
    };
    this.__deleteAllAdapterOfBrokerInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        return "DELETE FROM broker_info";
      }
    };
  }

  @Override
  public void insertAll(List<BrokerInfo> list) {
    // The transaction makes the batch all-or-nothing. If insert throws partway,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      // Each list element becomes one row; an empty list writes nothing and commits an empty
      // transaction.
      __insertionAdapterOfBrokerInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction and handed back in finally, ready for
    // the next call.
    final SupportSQLiteStatement _stmt = __deleteAllAdapterOfBrokerInfo.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs even when the delete throws, so the statement is always returned.
      __deleteAllAdapterOfBrokerInfo.release(_stmt);
    }
  }

  @Override
  public List<BrokerInfo> getAll() {
    final String _sql = "SELECT * FROM broker_info";
    // Zero bind arguments. The query object comes from a pool and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is absent, so a schema mismatch fails here instead
      // of filling wrong fields.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("companyCode");
      final int _cursorIndexOfBrokerId = _cursor.getColumnIndexOrThrow("brokerId");
      final int _cursorIndexOfBrokerNameEn = _cursor.getColumnIndexOrThrow("brokerNameEn");
      final int _cursorIndexOfBrokerNameHk = _cursor.getColumnIndexOrThrow("brokerNameHk");
      final int _cursorIndexOfBrokerNameCn = _cursor.getColumnIndexOrThrow("brokerNameCn");
      final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
      final int _cursorIndexOfBrokerApiUrl = _cursor.getColumnIndexOrThrow("brokerApiUrl");
      final int _cursorIndexOfExpireDurationInSecond = _cursor.getColumnIndexOrThrow("expireDurationInSecond");
      final int _cursorIndexOfLoginOTPLength = _cursor.getColumnIndexOrThrow("loginOTPLength");
      final int _cursorIndexOfIOSUrlIdentifier = _cursor.getColumnIndexOrThrow("iOSUrlIdentifier");
      final int _cursorIndexOfIOSUrlScheme = _cursor.getColumnIndexOrThrow("iOSUrlScheme");
      final int _cursorIndexOfAndroidApplicationId = _cursor.getColumnIndexOrThrow("androidApplicationId");
      // Presized to the row count. An empty table gives back this empty list, never null.
      final List<BrokerInfo> _result = new ArrayList<BrokerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompanyCode;
        // getString yields null for a NULL column, so text fields need no isNull check.
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        final String _tmpBrokerId;
        _tmpBrokerId = _cursor.getString(_cursorIndexOfBrokerId);
        final String _tmpBrokerNameEn;
        _tmpBrokerNameEn = _cursor.getString(_cursorIndexOfBrokerNameEn);
        final String _tmpBrokerNameHk;
        _tmpBrokerNameHk = _cursor.getString(_cursorIndexOfBrokerNameHk);
        final String _tmpBrokerNameCn;
        _tmpBrokerNameCn = _cursor.getString(_cursorIndexOfBrokerNameCn);
        final String _tmpLogoUrl;
        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        final String _tmpBrokerApiUrl;
        _tmpBrokerApiUrl = _cursor.getString(_cursorIndexOfBrokerApiUrl);
        final Long _tmpExpireDurationInSecond;
        // getLong returns a primitive and cannot express NULL, so the isNull check is what keeps a
        // missing expiry as a null Long.
        if (_cursor.isNull(_cursorIndexOfExpireDurationInSecond)) {
          _tmpExpireDurationInSecond = null;
        } else {
          _tmpExpireDurationInSecond = _cursor.getLong(_cursorIndexOfExpireDurationInSecond);
        }
        final Long _tmpLoginOTPLength;
        if (_cursor.isNull(_cursorIndexOfLoginOTPLength)) {
          _tmpLoginOTPLength = null;
        } else {
          _tmpLoginOTPLength = _cursor.getLong(_cursorIndexOfLoginOTPLength);
        }
        final String _tmpIOSUrlIdentifier;
        _tmpIOSUrlIdentifier = _cursor.getString(_cursorIndexOfIOSUrlIdentifier);
        final String _tmpIOSUrlScheme;
        _tmpIOSUrlScheme = _cursor.getString(_cursorIndexOfIOSUrlScheme);
        final String _tmpAndroidApplicationId;
        _tmpAndroidApplicationId = _cursor.getString(_cursorIndexOfAndroidApplicationId);
        // The constructor takes the twelve non-key fields in this order. id is not among them and
        // is assigned right after.
        final BrokerInfo _item = new BrokerInfo(_tmpCompanyCode, _tmpBrokerId, _tmpBrokerNameEn, _tmpBrokerNameHk, _tmpBrokerNameCn, _tmpLogoUrl, _tmpBrokerApiUrl, _tmpExpireDurationInSecond, _tmpLoginOTPLength, _tmpIOSUrlIdentifier, _tmpIOSUrlScheme, _tmpAndroidApplicationId);
        // The key is read with getInt, so it is held as an int on the entity.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BrokerInfo findByUrlAndName(String brokerApiUrl, String brokerNameEn) {
    // The joined text reads WHERE brokerApiUrl = ? AND brokerNameEn = ? LIMIT 1. When several rows
    // share both values, only one of them comes back.
    final String _sql = "SELECT * FROM broker_info WHERE " + "  brokerApiUrl = ? AND " + "brokerNameEn = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL a comparison with NULL is never true, so
    // findByUrlAndName(null, name) finds nothing and returns null, even if rows with a NULL
    // brokerApiUrl exist.
    if (brokerApiUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brokerApiUrl);
    }
    // The second placeholder takes the English name, with the same NULL rule.
    _argIndex = 2;
    if (brokerNameEn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brokerNameEn);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("companyCode");
      final int _cursorIndexOfBrokerId = _cursor.getColumnIndexOrThrow("brokerId");
      final int _cursorIndexOfBrokerNameEn = _cursor.getColumnIndexOrThrow("brokerNameEn");
      final int _cursorIndexOfBrokerNameHk = _cursor.getColumnIndexOrThrow("brokerNameHk");
      final int _cursorIndexOfBrokerNameCn = _cursor.getColumnIndexOrThrow("brokerNameCn");
      final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
      final int _cursorIndexOfBrokerApiUrl = _cursor.getColumnIndexOrThrow("brokerApiUrl");
      final int _cursorIndexOfExpireDurationInSecond = _cursor.getColumnIndexOrThrow("expireDurationInSecond");
      final int _cursorIndexOfLoginOTPLength = _cursor.getColumnIndexOrThrow("loginOTPLength");
      final int _cursorIndexOfIOSUrlIdentifier = _cursor.getColumnIndexOrThrow("iOSUrlIdentifier");
      final int _cursorIndexOfIOSUrlScheme = _cursor.getColumnIndexOrThrow("iOSUrlScheme");
      final int _cursorIndexOfAndroidApplicationId = _cursor.getColumnIndexOrThrow("androidApplicationId");
      final BrokerInfo _result;
      // moveToFirst is false when nothing matched, and that is the only path to a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        final String _tmpBrokerId;
        _tmpBrokerId = _cursor.getString(_cursorIndexOfBrokerId);
        final String _tmpBrokerNameEn;
        _tmpBrokerNameEn = _cursor.getString(_cursorIndexOfBrokerNameEn);
        final String _tmpBrokerNameHk;
        _tmpBrokerNameHk = _cursor.getString(_cursorIndexOfBrokerNameHk);
        final String _tmpBrokerNameCn;
        _tmpBrokerNameCn = _cursor.getString(_cursorIndexOfBrokerNameCn);
        final String _tmpLogoUrl;
        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        final String _tmpBrokerApiUrl;
        _tmpBrokerApiUrl = _cursor.getString(_cursorIndexOfBrokerApiUrl);
        final Long _tmpExpireDurationInSecond;
        if (_cursor.isNull(_cursorIndexOfExpireDurationInSecond)) {
          _tmpExpireDurationInSecond = null;
        } else {
          _tmpExpireDurationInSecond = _cursor.getLong(_cursorIndexOfExpireDurationInSecond);
        }
        final Long _tmpLoginOTPLength;
        if (_cursor.isNull(_cursorIndexOfLoginOTPLength)) {
          _tmpLoginOTPLength = null;
        } else {
          _tmpLoginOTPLength = _cursor.getLong(_cursorIndexOfLoginOTPLength);
        }
        final String _tmpIOSUrlIdentifier;
        _tmpIOSUrlIdentifier = _cursor.getString(_cursorIndexOfIOSUrlIdentifier);
        final String _tmpIOSUrlScheme;
        _tmpIOSUrlScheme = _cursor.getString(_cursorIndexOfIOSUrlScheme);
        final String _tmpAndroidApplicationId;
        _tmpAndroidApplicationId = _cursor.getString(_cursorIndexOfAndroidApplicationId);
        // Same field order as in getAll, with id set separately after construction.
        _result = new BrokerInfo(_tmpCompanyCode, _tmpBrokerId, _tmpBrokerNameEn, _tmpBrokerNameHk, _tmpBrokerNameCn, _tmpLogoUrl, _tmpBrokerApiUrl, _tmpExpireDurationInSecond, _tmpLoginOTPLength, _tmpIOSUrlIdentifier, _tmpIOSUrlScheme, _tmpAndroidApplicationId);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed on every path, including when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
