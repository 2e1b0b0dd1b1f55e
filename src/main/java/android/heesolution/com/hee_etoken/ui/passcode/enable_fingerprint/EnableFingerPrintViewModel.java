/*
 * View model for the enable-fingerprint dialog; it turns two user actions into a boolean sent to
 * its navigator callback. The constructor only passes its dependencies to BaseViewModel.
 */
package android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class EnableFingerPrintViewModel extends BaseViewModel<EnableFingerPrintCallback> {
    public EnableFingerPrintViewModel(AppDataSource appDataSource, SchedulerProvider schedulerProvider) {
        super(appDataSource, schedulerProvider);
    }

    public void enableFingerPrint(){
        // Fails with NullPointerException if setNavigator has not yet bound the callback.
        getNavigator().setFingerPrintEnabled(true);
    }

    /**
     * Sends false to the same callback, under the same requirement that setNavigator ran first.
     */
    public void disableFingerPrint(){
        getNavigator().setFingerPrintEnabled(false);
    }
}
