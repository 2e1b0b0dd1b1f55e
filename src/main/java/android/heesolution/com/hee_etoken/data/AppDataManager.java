/*
 * Implements the app's single data facade by pure delegation. Each preference getter and setter
 * goes to AppPreferences. Each saved-account and broker-directory call goes to DbHelper and
 * returns its Observable unchanged. Each server request goes to TokenApi and returns its Single
 * unchanged. Beyond the three helpers the class holds no state, so caching, threading and error
 * handling are left to those helpers and to whoever subscribes. The streams come back
 * unsubscribed, so the caller picks the schedulers, as SyncAndMigrateDataService does with io and
 * ui.
 */
package android.heesolution.com.hee_etoken.data;

import android.content.Context;
import android.heesolution.com.hee_etoken.data.local.db.DbHelper;
import android.heesolution.com.hee_etoken.data.local.prefs.AppPreferences;
import android.heesolution.com.hee_etoken.data.model.TokenRequest;
import android.heesolution.com.hee_etoken.data.model.api.AccountRequest;
import android.heesolution.com.hee_etoken.data.model.api.AccountResponse;
import android.heesolution.com.hee_etoken.data.model.api.BrokerListQuery;
import android.heesolution.com.hee_etoken.data.model.api.BrokerListResponse;
import android.heesolution.com.hee_etoken.data.model.api.BrokerQuery;
import android.heesolution.com.hee_etoken.data.model.api.BrokerUpdateRequest;
import android.heesolution.com.hee_etoken.data.model.api.BrokerUpdateResponse;
import android.heesolution.com.hee_etoken.data.model.api.VersionStatusRequest;
import android.heesolution.com.hee_etoken.data.model.api.VersionStatusResponse;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;
import android.heesolution.com.hee_etoken.data.remote.TokenApi;
import android.heesolution.com.hee_etoken.util.AppConstants.FingerprintStatus;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Hands every AppDataSource call to the database, preference or server helper that owns it.
 */
public class AppDataManager implements AppDataSource {
    /**
     * Owner of the saved accounts and the broker directory.
     */
    private final DbHelper dbHelper;
    /**
     * Owner of every locally stored setting exposed by the getters and setters below.
     */
    private final AppPreferences preferences;
    /**
     * Owner of the server requests.
     */
    private final TokenApi api;

    /**
     * Called by DataManagerFactory, which pulls each argument from its provider. Only the three
     * helpers are kept in fields.
     */
    public AppDataManager(DbHelper dbHelper, AppPreferences preferences, TokenApi api, Gson gson, Context context) {
        this.dbHelper = dbHelper;
        this.preferences = preferences;
        this.api = api;
    }

    /**
     * Each preference accessor reads or writes one stored value through AppPreferences, with no
     * conversion or validation here.
     */
    @Override public String getPasscode() { return preferences.getPasscode(); }
    @Override public void setPasscode(String passcode) { preferences.setPasscode(passcode); }
    /**
     * SyncAndMigrateDataService divides this value by 1000 before passing it on as a step in
     * seconds, so callers treat it as milliseconds. For example, 30000 becomes a 30-second step.
     */
    @Override public long getTimeStep() { return preferences.getTimeStep(); }
    @Override public void setTimeStep(long timeStep) { preferences.setTimeStep(timeStep); }
    @Override public String getLanguage() { return preferences.getLanguage(); }
    @Override public void setLanguage(String language) { preferences.setLanguage(language); }
    @Override public FingerprintStatus getFingerprintPrivilege() { return preferences.getFingerprintPrivilege(); }
    @Override public void setFingerprintPrivilege(FingerprintStatus status) { preferences.setFingerprintPrivilege(status); }
    @Override public boolean getLaunchedFromOtherApp() { return preferences.getLaunchedFromOtherApp(); }
    @Override public void setLaunchedFromOtherApp(boolean value) { preferences.setLaunchedFromOtherApp(value); }
    /**
     * getLaunchData hands back a TokenRequest, while the raw pair stores and returns the string
     * form. How the two relate is decided inside AppPreferences, not here.
     */
    @Override public TokenRequest getLaunchData() { return preferences.getLaunchData(); }
    @Override public void setLaunchDataRaw(String data) { preferences.setLaunchDataRaw(data); }
    @Override public String getLaunchDataRaw() { return preferences.getLaunchDataRaw(); }
    @Override public void setLaunchData(String data) { preferences.setLaunchData(data); }
    @Override public String getCodeVersion() { return preferences.getCodeVersion(); }
    @Override public void setCodeVersion(String version) { preferences.setCodeVersion(version); }
    @Override public void setForceUpdate(boolean isForceUpdate) { preferences.setForceUpdate(isForceUpdate); }
    @Override public boolean isMigrated1315() { return preferences.isMigrated1315(); }
    @Override public void setMigrated1315(boolean isMigrated) { preferences.setMigrated1315(isMigrated); }
    /**
     * The auto-lock minutes and the last lock date are both kept as strings, so any parsing or
     * comparison is up to the caller.
     */
    @Override public String getAutoLockMinutes() { return preferences.getAutoLockMinutes(); }
    @Override public void setAutoLockMinutes(String minutes) { preferences.setAutoLockMinutes(minutes); }
    @Override public void setLastLockDate(String date) { preferences.setLastLockDate(date); }
    @Override public String getLastLockDate() { return preferences.getLastLockDate(); }

    /**
     * Each saved-account call returns DbHelper's stream as is. updateBrokerSaved is what the sync
     * service uses to persist a changed clock offset or newly fetched client fields.
     */
    @Override public Observable<List<AccountDetails>> getBrokerSavedList() { return dbHelper.getBrokerSavedList(); }
    @Override public Observable<Boolean> insertBrokerSaved(AccountDetails brokerSaved) { return dbHelper.insertBrokerSaved(brokerSaved); }
    @Override public Observable<Boolean> deleteBrokerSavedById(int id) { return dbHelper.deleteBrokerSavedById(id); }
    @Override public Observable<Boolean> updateBrokerSaved(AccountDetails brokerSaved) { return dbHelper.updateBrokerSaved(brokerSaved); }
    /**
     * The broker directory table. The sync service replaces its contents by calling
     * clearBrokerInfo and then insertBrokerInfoList, in that order.
     */
    @Override public Observable<List<BrokerInfo>> getBrokerInfoList() { return dbHelper.getBrokerInfoList(); }
    @Override public Observable<Boolean> insertBrokerInfoList(List<BrokerInfo> brokerInfoItems) { return dbHelper.insertBrokerInfoList(brokerInfoItems); }
    @Override public Observable<Boolean> clearBrokerInfo() { return dbHelper.clearBrokerInfo(); }
    /**
     * Looks up a single directory entry by the pair of corporate id and broker id.
     */
    @Override public Observable<BrokerInfo> getBrokerInfo(String corpID, String brokerID) { return dbHelper.getBrokerInfo(corpID, brokerID); }

    /**
     * Each server call returns TokenApi's Single unchanged. The calls that take sqURL go to that
     * account's own broker address, which the sync service reads from AccountDetails.brokerApiUrl.
     * enquireVersionStatus and enquireBrokerList take no address.
     */
    @Override public Single<VersionStatusResponse> enquireVersionStatus(VersionStatusRequest model) { return api.enquireVersionStatus(model); }
    @Override public Single<AccountResponse> registerAccount(String sqURL, AccountRequest model) { return api.registerAccount(sqURL, model); }
    @Override public Single<AccountResponse> submitSoftwareTokenAccount(String sqURL, AccountRequest model) { return api.submitSoftwareTokenAccount(sqURL, model); }
    @Override public Single<BrokerListQuery> enquireSystemInformation(String sqURL, BrokerQuery model) { return api.enquireSystemInformation(sqURL, model); }
    @Override public Single<BrokerUpdateResponse> enquireSoftwareTokenAccount(String sqURL, BrokerUpdateRequest model) { return api.enquireSoftwareTokenAccount(sqURL, model); }
    @Override public Single<BrokerListResponse> enquireBrokerList() { return api.enquireBrokerList(); }
}
