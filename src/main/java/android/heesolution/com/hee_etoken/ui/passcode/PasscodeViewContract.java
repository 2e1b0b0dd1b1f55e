/*
 * Declares the screen actions a passcode view model can call: navigation, clearing and re-enabling
 * input, error and fingerprint prompts, and finishing with a boolean result.
 */
package android.heesolution.com.hee_etoken.ui.passcode;

/**
 * What PasscodeActivityViewModel asks of the passcode screen.
 */
public interface PasscodeViewContract {
    void openTokenScreen();

    void clearPasscode();

    void showVerifyErrorDialog();

    void cancelActivity();

    void finishWithResult(boolean result);

    void enableInput();

    void showFingerprintLogin();

    void openSettings();

    void closeActivity();

    void handleFingerprintSetup();
}
