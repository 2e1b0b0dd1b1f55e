package android.heesolution.com.hee_etoken.ui.settings;

/**
 * What SettingsViewModel asks of the settings screen.
 */
public interface SettingsViewContract {
    /**
     * This is the only call here that takes an argument, a view ID.
     */
    void onLanguageSelected(int viewID);

    void changePasscode();

    void verifyPasscode();

    void openDisclaimer();

    void openAboutus();

    void openAutolock();

    void showUpdateCompleted();
}
