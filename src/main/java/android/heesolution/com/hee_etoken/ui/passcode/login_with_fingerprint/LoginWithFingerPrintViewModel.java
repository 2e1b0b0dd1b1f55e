/*
 * View model for the fingerprint login dialog; its single action reports success to the navigator
 * callback. The constructor only passes its dependencies to BaseViewModel.
 */
package android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class LoginWithFingerPrintViewModel extends BaseViewModel<LoginWithFingerPrintCallback> {

    /**
     * Adds no state of its own; both dependencies are held by BaseViewModel.
     */
    public LoginWithFingerPrintViewModel(AppDataSource appDataSource, SchedulerProvider schedulerProvider) {
        super(appDataSource, schedulerProvider);
    }

    public void login(){
        // Requires setNavigator to have run first, otherwise getNavigator() is null.
        getNavigator().onLoginSucceeded();
    }
}
