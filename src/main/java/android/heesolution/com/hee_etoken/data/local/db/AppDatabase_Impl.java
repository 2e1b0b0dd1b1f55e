/*
 * Implements AppDatabase by building the SQLite open helper Room uses to create, check and open
 * the schema at version 4, and by handing out one DAO instance per database. On a fresh install,
 * createAllTables builds both tables and stores the identity hash. After an upgrade,
 * validateMigration reads the live schema and throws if it differs from the expected columns.
 * onOpen keeps the opened database and starts change tracking for broker_saved and broker_info
 * before any registered callbacks run. Those two tables are named again in creation, dropping,
 * validation, tracking and clearing, so a schema change has to be made in every one of these
 * places.
 */
package android.heesolution.com.hee_etoken.data.local.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.heesolution.com.hee_etoken.data.local.db.broker.BrokerInfoDao;
import android.heesolution.com.hee_etoken.data.local.db.broker.BrokerInfoDaoImpl;
import android.heesolution.com.hee_etoken.data.local.db.broker.BrokerSavedDaoImpl;
import android.heesolution.com.hee_etoken.data.local.db.broker.ConfigItemDao;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
    /**
     * This is lazily set by brokerSavedDao(). volatile lets the unlocked first read see an
     * instance that another thread has fully built.
     */
    private volatile ConfigItemDao _brokerSavedDao;

    private volatile BrokerInfoDao _brokerInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 4 is the schema version this helper opens at, the end point of MIGRATION_3_4.
        // The string passed after the delegate must equal the hash written in createAllTables.
        // RoomOpenHelper compares the two when it opens the database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This DDL must produce exactly the columns, types, NOT NULL flags and primary key
                // that validateMigration expects. Only then does a freshly created database look
                // the same as one reached through the migrations.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `broker_saved` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `broker_id` TEXT, `broker_name_en` TEXT, `broker_name_chi` TEXT, `broker_name_hk` TEXT, `broker_logo_url` TEXT, `broker_api_url` TEXT, `broker_logo_local_path` TEXT, `user_acc_number` TEXT, `user_seed` TEXT, `expire_time_in_milisecond` INTEGER NOT NULL, `time_diff_server_client_in_mili_second` INTEGER NOT NULL, `company_code` TEXT, `login_otp_length` INTEGER, `ios_url_identifier` TEXT, `ios_url_scheme` TEXT, `androidApplicationId` TEXT, `clientLoginId` TEXT, `clientName` TEXT, `clientId` TEXT, `sequence_col` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `broker_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyCode` TEXT, `brokerId` TEXT, `brokerNameEn` TEXT, `brokerNameHk` TEXT, `brokerNameCn` TEXT, `logoUrl` TEXT, `brokerApiUrl` TEXT, `expireDurationInSecond` INTEGER, `loginOTPLength` INTEGER, `iOSUrlIdentifier` TEXT, `iOSUrlScheme` TEXT, `androidApplicationId` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE against the fixed primary key 42 keeps a single row holding
                // the identity hash, even if this runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0b67a343eb652221b6e3354d888400ac\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped. room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `broker_saved`");
                _db.execSQL("DROP TABLE IF EXISTS `broker_info`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callbacks were registered, so the loop is skipped
                // rather than failing.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i ++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker and callbacks run, so any query they issue
                // through this database finds it already open.
                AppDatabase_Impl.this.mDatabase = _db;
                // This starts change tracking on this connection for the tables listed in
                // createInvalidationTracker.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i ++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // This runs after migrations. It builds the expected TableInfo for each table, reads
            // the actual one from SQLite and compares them. A mismatch throws
            // IllegalStateException with both descriptions, so a migration that leaves a wrong
            // column type fails when the database opens.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The initial capacity of 21 equals the number of broker_saved columns put below.
                final HashMap<String, TableInfo.Column> _columnsBrokerSaved = new HashMap<>(21);
                // The arguments are the name, the declared type, the NOT NULL flag and the
                // primary-key position. Here id is the first and only key column, and every other
                // column uses 0.
                _columnsBrokerSaved.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsBrokerSaved.put("broker_id", new TableInfo.Column("broker_id", "TEXT", false, 0));
                _columnsBrokerSaved.put("broker_name_en", new TableInfo.Column("broker_name_en", "TEXT", false, 0));
                _columnsBrokerSaved.put("broker_name_chi", new TableInfo.Column("broker_name_chi", "TEXT", false, 0));
                _columnsBrokerSaved.put("broker_name_hk", new TableInfo.Column("broker_name_hk", "TEXT", false, 0));
                _columnsBrokerSaved.put("broker_logo_url", new TableInfo.Column("broker_logo_url", "TEXT", false, 0));
                _columnsBrokerSaved.put("broker_api_url", new TableInfo.Column("broker_api_url", "TEXT", false, 0));
                _columnsBrokerSaved.put("broker_logo_local_path", new TableInfo.Column("broker_logo_local_path", "TEXT", false, 0));
                _columnsBrokerSaved.put("user_acc_number", new TableInfo.Column("user_acc_number", "TEXT", false, 0));
                _columnsBrokerSaved.put("user_seed", new TableInfo.Column("user_seed", "TEXT", false, 0));
                // Only this column and time_diff_server_client_in_mili_second are marked NOT NULL,
                // matching the DDL in createAllTables and MIGRATION_3_4.
                _columnsBrokerSaved.put("expire_time_in_milisecond", new TableInfo.Column("expire_time_in_milisecond", "INTEGER", true, 0));
                _columnsBrokerSaved.put("time_diff_server_client_in_mili_second", new TableInfo.Column("time_diff_server_client_in_mili_second", "INTEGER", true, 0));
                _columnsBrokerSaved.put("company_code", new TableInfo.Column("company_code", "TEXT", false, 0));
                _columnsBrokerSaved.put("login_otp_length", new TableInfo.Column("login_otp_length", "INTEGER", false, 0));
                _columnsBrokerSaved.put("ios_url_identifier", new TableInfo.Column("ios_url_identifier", "TEXT", false, 0));
                _columnsBrokerSaved.put("ios_url_scheme", new TableInfo.Column("ios_url_scheme", "TEXT", false, 0));
                _columnsBrokerSaved.put("androidApplicationId", new TableInfo.Column("androidApplicationId", "TEXT", false, 0));
                _columnsBrokerSaved.put("clientLoginId", new TableInfo.Column("clientLoginId", "TEXT", false, 0));
                _columnsBrokerSaved.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0));
                // This is TEXT. A database that still held clientId as INTEGER from MIGRATION_2_3
                // would fail this check.
                _columnsBrokerSaved.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0));
                _columnsBrokerSaved.put("sequence_col", new TableInfo.Column("sequence_col", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBrokerSaved = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBrokerSaved = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBrokerSaved = new TableInfo("broker_saved", _columnsBrokerSaved, _foreignKeysBrokerSaved, _indicesBrokerSaved);
                // An empty foreign-key set and an empty index set are expected, so any index or
                // foreign key added to the table would also make the comparison fail.
                final TableInfo _existingBrokerSaved = TableInfo.read(_db, "broker_saved");
                if (! _infoBrokerSaved.equals(_existingBrokerSaved)) {
                    throw new IllegalStateException("Migration didn't properly handle broker_saved(android.heesolution.com.hee_etoken.data.model.db.BrokerSaved).\n"
                            + " Expected:\n" + _infoBrokerSaved + "\n"
                            + " Found:\n" + _existingBrokerSaved);
                }
                // The capacity of 13 equals the number of broker_info columns put below.
                final HashMap<String, TableInfo.Column> _columnsBrokerInfo = new HashMap<String, TableInfo.Column>(13);
                _columnsBrokerInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsBrokerInfo.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0));
                _columnsBrokerInfo.put("brokerId", new TableInfo.Column("brokerId", "TEXT", false, 0));
                _columnsBrokerInfo.put("brokerNameEn", new TableInfo.Column("brokerNameEn", "TEXT", false, 0));
                _columnsBrokerInfo.put("brokerNameHk", new TableInfo.Column("brokerNameHk", "TEXT", false, 0));
                _columnsBrokerInfo.put("brokerNameCn", new TableInfo.Column("brokerNameCn", "TEXT", false, 0));
                _columnsBrokerInfo.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0));
                _columnsBrokerInfo.put("brokerApiUrl", new TableInfo.Column("brokerApiUrl", "TEXT", false, 0));
                _columnsBrokerInfo.put("expireDurationInSecond", new TableInfo.Column("expireDurationInSecond", "INTEGER", false, 0));
                _columnsBrokerInfo.put("loginOTPLength", new TableInfo.Column("loginOTPLength", "INTEGER", false, 0));
                _columnsBrokerInfo.put("iOSUrlIdentifier", new TableInfo.Column("iOSUrlIdentifier", "TEXT", false, 0));
                _columnsBrokerInfo.put("iOSUrlScheme", new TableInfo.Column("iOSUrlScheme", "TEXT", false, 0));
                _columnsBrokerInfo.put("androidApplicationId", new TableInfo.Column("androidApplicationId", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBrokerInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBrokerInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBrokerInfo = new TableInfo("broker_info", _columnsBrokerInfo, _foreignKeysBrokerInfo, _indicesBrokerInfo);
                final TableInfo _existingBrokerInfo = TableInfo.read(_db, "broker_info");
                if (! _infoBrokerInfo.equals(_existingBrokerInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle broker_info(android.heesolution.com.hee_etoken.data.model.db.BrokerInfo).\n"
                            + " Expected:\n" + _infoBrokerInfo + "\n"
                            + " Found:\n" + _existingBrokerInfo);
                }
            }
        }, "0b67a343eb652221b6e3354d888400ac");
        // The helper is configured with the app context, the database file name and the callback
        // above, so create, upgrade and open events all reach the RoomOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory comes from the configuration. This method only wires the callback in and
        // leaves the choice of SQLite implementation to the factory.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names are the tables whose changes the tracker watches. A new entity table has to
        // be added here, or observers of it will not be notified.
        return new InvalidationTracker(this, "broker_saved","broker_info");
    }

    /**
     * This uses double-checked locking. The unlocked read returns quickly once the DAO exists. The
     * second null check inside the lock makes two racing callers share one BrokerSavedDaoImpl
     * instead of each building their own.
     */
    @Override
    public ConfigItemDao brokerSavedDao() {
        if (_brokerSavedDao != null) {
            return _brokerSavedDao;
        } else {
            synchronized(this) {
                if(_brokerSavedDao == null) {
                    _brokerSavedDao = new BrokerSavedDaoImpl(this);
                }
                return _brokerSavedDao;
            }
        }
    }

    /**
     * This follows the same double-checked pattern as brokerSavedDao, for a single
     * BrokerInfoDaoImpl.
     */
    @Override
    public BrokerInfoDao brokerInfoDao() {
        if (_brokerInfoDao != null) {
            return _brokerInfoDao;
        } else {
            synchronized(this) {
                if(_brokerInfoDao == null) {
                    _brokerInfoDao = new BrokerInfoDaoImpl(this);
                }
                return _brokerInfoDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this is called on the main thread, because the deletes below
        // block.
        super.assertNotMainThread();
        final android.arch.persistence.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Both deletes run in one transaction. If either throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls back, so neither table is left
        // half cleared.
        try {
            super.beginTransaction();
            // DELETE keeps SQLite's AUTOINCREMENT counter for the table, so rows inserted after a
            // clear receive ids higher than any used before it.
            _db.execSQL("DELETE FROM `broker_saved`");
            _db.execSQL("DELETE FROM `broker_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
