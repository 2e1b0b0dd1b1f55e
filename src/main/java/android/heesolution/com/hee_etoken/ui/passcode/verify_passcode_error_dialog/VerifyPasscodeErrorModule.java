/*
 * Builds VerifyPasscodeErrorViewModel from the data source and scheduler provider, creating a new
 * instance on every call; the matching factory is what calls it.
 */
package android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class VerifyPasscodeErrorModule {
    VerifyPasscodeErrorViewModel provideViewModel(AppDataSource appDataSource, SchedulerProvider schedulerProvider){
        return new VerifyPasscodeErrorViewModel(appDataSource, schedulerProvider);
    }
}
