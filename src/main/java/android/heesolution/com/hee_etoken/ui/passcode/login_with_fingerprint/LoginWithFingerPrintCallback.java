/*
 * Callback the login view model uses to tell its dialog that login succeeded.
 */
package android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint;

public interface LoginWithFingerPrintCallback {
    void onLoginSucceeded();
}
