package android.heesolution.com.hee_etoken.data;

import android.heesolution.com.hee_etoken.data.local.db.DbHelper;
import android.heesolution.com.hee_etoken.data.local.prefs.AppPreferences;
import android.heesolution.com.hee_etoken.data.remote.TokenApi;

/**
 * The one data facade the view models call: preferences, database and server together.
 */
public interface AppDataSource extends AppPreferences, DbHelper, TokenApi {
}
