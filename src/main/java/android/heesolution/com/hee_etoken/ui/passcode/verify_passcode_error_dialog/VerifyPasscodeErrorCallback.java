/*
 * Callback the error view model uses to ask its dialog to close.
 */
package android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog;

public interface VerifyPasscodeErrorCallback {
    void onDismissed();
}
