/*
 * Declares the Room database's two DAO accessors and the migrations that bring an existing
 * on-device database from schema version 2 to 3 and from 3 to 4. AppDatabase_Impl supplies the
 * accessors. Each migration issues raw SQL against the SupportSQLiteDatabase. The tables it leaves
 * must match the column list checked in AppDatabase_Impl.validateMigration, or opening the
 * database throws.
 */
package android.heesolution.com.hee_etoken.data.local.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.heesolution.com.hee_etoken.data.local.db.broker.BrokerInfoDao;
import android.heesolution.com.hee_etoken.data.local.db.broker.ConfigItemDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Despite its name, this returns the ConfigItemDao. AppDatabase_Impl backs it with
     * BrokerSavedDaoImpl over the broker_saved table.
     */
    public abstract ConfigItemDao brokerSavedDao();

    public abstract BrokerInfoDao brokerInfoDao();

    /**
     * The added columns are all nullable, so rows that already exist get NULL in each of them.
     * broker_info uses CREATE TABLE IF NOT EXISTS, so an existing table of that name is kept as
     * is.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite appends each new column at the end of the table. That order matters later,
            // because MIGRATION_3_4 copies rows by position.
            database.execSQL("ALTER TABLE broker_saved ADD COLUMN androidApplicationId TEXT");
            database.execSQL("ALTER TABLE broker_saved ADD COLUMN clientLoginId TEXT");
            database.execSQL("ALTER TABLE broker_saved ADD COLUMN clientName TEXT");
            // clientId starts out as INTEGER here. MIGRATION_3_4 changes it to TEXT.
            database.execSQL("ALTER TABLE broker_saved ADD COLUMN clientId INTEGER");
            database.execSQL("ALTER TABLE broker_saved ADD COLUMN sequence_col INTEGER");
            // The column names are double-quoted, which SQLite reads as plain identifiers. They
            // must match the names listed for broker_info in validateMigration.
            database.execSQL("CREATE TABLE IF NOT EXISTS broker_info (" +
                    "   \"id\" integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "   \"companyCode\" text," +
                    "  \"brokerId\" text," +
                    "  \"brokerNameEn\" text," +
                    "  \"brokerNameHk\" text," +
                    "  \"brokerNameCn\" text," +
                    "  \"logoUrl\" text," +
                    "  \"brokerApiUrl\" text," +
                    "  \"expireDurationInSecond\" integer," +
                    "  \"loginOTPLength\" integer," +
                    "  \"iOSUrlIdentifier\" text," +
                    "  \"iOSUrlScheme\" text," +
                    "  \"androidApplicationId\" text)");
        }
    };

    // Rebuilds broker_saved so that clientId is stored as TEXT instead of INTEGER.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        // SQLite's ALTER TABLE cannot change a column's type. So the table is rebuilt in four
        // ordered steps: create a copy, fill it, drop the original, and rename the copy into
        // place.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column order here must match the SELECT below, because the INSERT gives no
            // column list and values land by position. The two NOT NULL columns would reject any
            // row whose old value is NULL.
            database.execSQL(
                    "CREATE TABLE `broker_saved_migrate` (" +
                    "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "    `broker_id` TEXT," +
                    "    `broker_name_en` TEXT," +
                    "    `broker_name_chi` TEXT," +
                    "    `broker_name_hk` TEXT," +
                    "    `broker_logo_url` TEXT," +
                    "    `broker_api_url` TEXT," +
                    "    `broker_logo_local_path` TEXT," +
                    "    `user_acc_number` TEXT," +
                    "    `user_seed` TEXT," +
                    "    `expire_time_in_milisecond` INTEGER NOT NULL," +
                    "    `time_diff_server_client_in_mili_second` INTEGER NOT NULL," +
                    "    `company_code` TEXT," +
                    "    `login_otp_length` INTEGER," +
                    "    `ios_url_identifier` TEXT," +
                    "    `ios_url_scheme` TEXT," +
                    "    `androidApplicationId` TEXT," +
                    "    `clientLoginId` TEXT," +
                    "    `clientName` TEXT," +
                    "    `clientId` TEXT," +
                    "    `sequence_col` INTEGER);"
            );
            // CAST turns each stored clientId into text: 1057 becomes '1057', and NULL stays NULL.
            // Every other column is copied unchanged, id included, so existing primary keys
            // survive the rebuild.
            database.execSQL(
                    "INSERT INTO `broker_saved_migrate`" +
                    "SELECT    `id`, `broker_id`, `broker_name_en`, `broker_name_chi`, `broker_name_hk`, `broker_logo_url`, `broker_api_url`, `broker_logo_local_path`, `user_acc_number`, `user_seed`, `expire_time_in_milisecond`, `time_diff_server_client_in_mili_second`, `company_code`, `login_otp_length` INTEGER, `ios_url_identifier`, `ios_url_scheme`, `androidApplicationId`, `clientLoginId`, `clientName`, CAST(clientId AS TEXT), `sequence_col`" +
                    "FROM    broker_saved;"
            );
            // The original has to be dropped before the rename, since the copy cannot take the
            // name broker_saved while that table still exists.
            database.execSQL("DROP TABLE IF EXISTS broker_saved;");
            database.execSQL("ALTER TABLE broker_saved_migrate RENAME TO broker_saved;");
        }
    };


}
