/*
 * Callback the root-error view model uses to close its dialog; RootErrorDialog implements it.
 */
package android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog;

public interface RootErrorDialogNavigator {
    void closeDialog();
}
