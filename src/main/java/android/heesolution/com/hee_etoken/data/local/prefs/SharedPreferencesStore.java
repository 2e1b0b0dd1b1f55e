/*
 * Implements the settings contract on one private SharedPreferences file whose name is injected,
 * with every value under its own fixed string key. Each setter opens an editor, writes one value
 * and commits synchronously, ignoring the returned success flag, and each getter supplies a
 * default for a missing key. The fingerprint status is stored as its enum ordinal and the launch
 * payload as JSON text that is parsed on read.
 */
package android.heesolution.com.hee_etoken.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import android.heesolution.com.hee_etoken.data.model.TokenRequest;
import android.heesolution.com.hee_etoken.util.AppConstants;
import android.heesolution.com.hee_etoken.util.AppConstants.FingerprintStatus;

import com.google.gson.Gson;

import javax.inject.Inject;

public class SharedPreferencesStore implements AppPreferences {

    private final SharedPreferences preferences;

    @Inject
    public SharedPreferencesStore(Context context,String PREF_NAME) {
        // PREF_NAME picks the file, so stores built with different names share no values;
        // MODE_PRIVATE keeps the file to this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }   

    @Override
    public String getPasscode() {
        // Returns null until a passcode has been set.
        return preferences.getString("PREF_KEY_PASSCODE", null);
    }

    @Override
    public void setPasscode(String passcode) {
        // commit() writes to disk before returning, so a read straight after sees the value; its
        // boolean result is dropped, so a failed write goes unnoticed by the caller.
        preferences.edit().putString("PREF_KEY_PASSCODE", passcode).commit();
    }

    /*
    The default timeStep is 30
     */
    @Override
    public long getTimeStep() {

        return preferences.getLong("PREF_KEY_TIME_STEP", 30L);
    }

    @Override
    public void setTimeStep(long timeStep) {
        preferences.edit().putLong("PREF_KEY_TIME_STEP", timeStep).commit();
    }

    @Override
    public String getLanguage() {
        return preferences.getString("PREF_KEY_LANGUAGE", "en");
    }

    @Override
    public void setLanguage(String language) {
        preferences.edit().putString("PREF_KEY_LANGUAGE", language).commit();
    }

    @Override
    public FingerprintStatus getFingerprintPrivilege() {
        // An unset key reads as 0, which becomes whichever of the four checked statuses has
        // ordinal 0, or FRINGERPRINT_DID_NOT_CHECK if none does; any stored int that matches none
        // of the four checked ordinals also falls through to FRINGERPRINT_DID_NOT_CHECK.
        int privilege = preferences.getInt("PREF_KEY_FINGER_PRINT_PRIVILEGE", 0);
        if (privilege == AppConstants.FingerprintStatus.FRINGERPRINT_READY.ordinal()){
            return FingerprintStatus.FRINGERPRINT_READY;
        } else if(privilege == AppConstants.FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE.ordinal()) {
            return FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE;
        } else if(privilege == AppConstants.FingerprintStatus.FRINGERPRINT_HAS_NOT_ENROLL.ordinal()) {
            return   FingerprintStatus.FRINGERPRINT_HAS_NOT_ENROLL;
        } else if (privilege == AppConstants.FingerprintStatus.FRINGERPRINT_DOES_NOT_SUPPORT.ordinal()) {
            return   FingerprintStatus.FRINGERPRINT_DOES_NOT_SUPPORT;
        }else {
            return   FingerprintStatus.FRINGERPRINT_DID_NOT_CHECK;
        }

    }

    @Override
    public void setFingerprintPrivilege(FingerprintStatus status) {
        // Only the ordinal is stored, so reordering or inserting FingerprintStatus constants
        // changes what previously saved values read back as.
        preferences.edit().putInt("PREF_KEY_FINGER_PRINT_PRIVILEGE", status.ordinal()).commit();
    }

    @Override
    public boolean getLaunchedFromOtherApp() {
        return preferences.getBoolean("PREF_KEY_APP_LAUNCH_FROM_OTHER_APP", false);
    }

    @Override
    public void setLaunchedFromOtherApp(boolean value) {
        preferences.edit().putBoolean("PREF_KEY_APP_LAUNCH_FROM_OTHER_APP", value).commit();
    }

    @Override
    public TokenRequest getLaunchData() {
        Gson gson = new Gson();
        // With nothing stored, the text "{}" parses to a TokenRequest whose fields are null except
        // languageSelectedCode, which keeps its "en" initializer; stored text that is not valid
        // JSON makes Gson throw here.
        return gson.fromJson(preferences.getString("PREF_KEY_APP_LAUNCH_FROM_OTHER_APP_DATA", "{}"), TokenRequest.class);
    }

    @Override
    public void setLaunchData(String data) {
        // Stores the text as given; it is only parsed when getLaunchData reads it, so invalid JSON
        // is not caught at this point.
        preferences.edit().putString("PREF_KEY_APP_LAUNCH_FROM_OTHER_APP_DATA", data).commit();
    }

    @Override
    public String getLaunchDataRaw() {
        // Kept under its own key, apart from the parsed launch data, and returned unparsed.
        return preferences.getString("PREF_KEY_APP_LAUNCH_FROM_OTHER_APP_DATA_RAW", "{}");
    }

    @Override
    public void setLaunchDataRaw(String dataRaw) {
        preferences.edit().putString("PREF_KEY_APP_LAUNCH_FROM_OTHER_APP_DATA_RAW", dataRaw).commit();
    }

    @Override
    public String getCodeVersion() {
        return preferences.getString("PREF_KEY_CODE_VERSION", AppConstants.DEFAULT_VERSION);
    }

    @Override
    public void setCodeVersion(String version) {
        preferences.edit().putString("PREF_KEY_CODE_VERSION", version).commit();
    }

    @Override
    public void setForceUpdate(boolean isForceUpdate) {
        // Written only; no getter in this class reads this key back.
        preferences.edit().putBoolean("PREF_KEY_FORCE_UPDATE" , isForceUpdate).commit();
    }

    @Override
    public boolean isMigrated1315() {
        // Unlike the other flags, this one is stored under the key "1.3.15"; it reads false until
        // setMigrated1315(true) runs.
        return preferences.getBoolean("1.3.15", false);
    }

    @Override
    public void setMigrated1315(boolean isMigrated) {
        preferences.edit().putBoolean("1.3.15", isMigrated).commit();
    }

    @Override
    public String getAutoLockMinutes() {
        // Minutes are kept as text, "0" when unset, so callers must parse them themselves.
        return preferences.getString("PREF_KEY_AUTO_LOCK_MIN", "0");
    }

    @Override
    public void setAutoLockMinutes(String minutes) {
        preferences.edit().putString("PREF_KEY_AUTO_LOCK_MIN", minutes).commit();
    }

    @Override
    public String getLastLockDate() {
        // Null until a lock date has been saved; the format is whatever string the caller passed
        // in.
        return preferences.getString("PREF_KEY_LAST_LOCK_DATE", null);
    }

    @Override
    public void setLastLockDate(String date) {
        preferences.edit().putString("PREF_KEY_LAST_LOCK_DATE", date).commit();
    }
}
