/*
 * Holds the splash screen's decisions. Its constructor runs a one-time migration of the stored
 * language, and decideNextActivity, which SplashActivity calls on resume, picks passcode creation
 * or entry through the navigator.
 */
package android.heesolution.com.hee_etoken.ui.splash;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.util.Log;

public class SplashActivityViewModel extends BaseViewModel<SplashNavigator> {

    public SplashActivityViewModel(AppDataSource dataManager,
                                   SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setupLanguage();
    }

    private void setupLanguage() {
        if (!getDataManager().isMigrated1315()) {
            updateLanguageFromLocale();
        }

        // Set after the check whatever its result, so updateLanguageFromLocale runs at most once
        // while the flag stays stored.
        getDataManager().setMigrated1315(true);
    }

    private void updateLanguageFromLocale() {
        String language = getDataManager().getLanguage();
        // Any other stored language is left unchanged.
        if (language.equalsIgnoreCase("it")) {
            getDataManager().setLanguage("zh-CN");
        } else if (language.equalsIgnoreCase("ja")) {
            getDataManager().setLanguage("zh-TW");
        }
    }

    public void decideNextActivity(){
        Log.d("SplashActivityViewModel", "decideNextActivity() called");

        // Pending subscriptions are dropped before the screen is left.
        getDisposables().clear();
        getDisposables().dispose();

        // Any stored passcode, even an empty one, leads to entry; only null leads to creation.
        if (getDataManager().getPasscode() != null) {
            getNavigator().openPasscodeEntry();
        } else {
            getNavigator().openPasscodeCreation();
        }
    }
}
