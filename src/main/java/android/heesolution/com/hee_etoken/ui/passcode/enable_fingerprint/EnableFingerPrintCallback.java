/*
 * Callback through which the view model hands the fingerprint on or off choice back to its dialog.
 */
package android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint;

public interface EnableFingerPrintCallback {
    void setFingerPrintEnabled(boolean enabled);
}
