/*
 * View model for the passcode error dialog; its single action asks the navigator callback to close
 * the dialog. The constructor only passes its dependencies to BaseViewModel.
 */
package android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class VerifyPasscodeErrorViewModel extends BaseViewModel<VerifyPasscodeErrorCallback> {
    /**
     * Adds no state of its own; both dependencies are held by BaseViewModel.
     */
    public VerifyPasscodeErrorViewModel(AppDataSource appDataSource, SchedulerProvider schedulerProvider) {
        super(appDataSource, schedulerProvider);
    }

    public void dismiss(){
        // Depends on setNavigator having been called, otherwise getNavigator() is null.
        getNavigator().onDismissed();
    }
}
