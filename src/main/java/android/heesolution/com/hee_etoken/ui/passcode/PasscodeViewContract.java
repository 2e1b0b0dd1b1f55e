package android.heesolution.com.hee_etoken.ui.passcode;

/**
 * What PasscodeActivityViewModel asks of the passcode screen.
 */
public interface PasscodeViewContract {
    void openTokenScreen();

    void updateToolbarTitle();

    void showVerifyErrorDialog();

    void cancelActivity();

    void finishWithResult(boolean result);

    void setupBinding();

    void checkLocaleChange2();

    void openSettings();

    void closeActivity();

    void handleFingerprintSetup();
}
