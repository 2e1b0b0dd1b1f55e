/*
 * Callbacks the view model uses for navigation, logo download and toasts.
 */
package android.heesolution.com.hee_etoken.ui.verify_account;

public interface VerifyAccountView {
    void openTokenScreen();
    void downloadImage(final String url);
    void showToast(String message);
    void openSettings();
}
