/*
 * View model for the root-error dialog; it holds no state of its own, and its one action passes a
 * close click to the navigator.
 */
package android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class RootErrorDialogViewModel extends BaseViewModel<RootErrorDialogNavigator> {

    public RootErrorDialogViewModel(AppDataSource appDataSource, SchedulerProvider schedulerProvider) {
        super(appDataSource, schedulerProvider);
    }

    /**
     * setNavigator must have run first; RootErrorDialog calls it in onCreateView.
     */
    public void onCloseClicked() {
        getNavigator().closeDialog();
    }
}
