/*
 * Declares the settings the app keeps between runs, each as a getter and setter pair over one
 * stored value, so callers depend on this contract and not on the storage behind it. Launch data
 * differs: setLaunchData takes a string that getLaunchData returns parsed as a TokenRequest, while
 * a separate raw pair keeps its own string. Force update can be written but not read through this
 * contract.
 */
package android.heesolution.com.hee_etoken.data.local.prefs;

import android.heesolution.com.hee_etoken.data.model.TokenRequest;
import android.heesolution.com.hee_etoken.util.AppConstants.FingerprintStatus;

public interface AppPreferences {
    String getPasscode();

    void setPasscode(String passcode);

    long getTimeStep();

    void setTimeStep(long timeStep);

    String getLanguage();

    void setLanguage(String language);

    FingerprintStatus getFingerprintPrivilege();

    void setFingerprintPrivilege(FingerprintStatus status);

    boolean getLaunchedFromOtherApp();

    void setLaunchedFromOtherApp(boolean value);

    TokenRequest getLaunchData();

    void setLaunchDataRaw(String data);

    String getLaunchDataRaw();

    void setLaunchData(String data);

    String getCodeVersion();

    void setCodeVersion(String version);

    void setForceUpdate(boolean isForceUpdate);

    boolean isMigrated1315();

    void setMigrated1315(boolean isMigrated);

    String getAutoLockMinutes();

    void setAutoLockMinutes(String minutes);

    void setLastLockDate(String date);

    String getLastLockDate();
}
