/*
 * Builds LoginWithFingerPrintViewModel from the data source and scheduler provider, creating a new
 * instance on every call; the matching factory is what calls it.
 */
package android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class LoginWithFingerPrintModule {
    LoginWithFingerPrintViewModel provideViewModel(AppDataSource appDataSource, SchedulerProvider schedulerProvider){
        return new LoginWithFingerPrintViewModel(appDataSource, schedulerProvider);
    }
}
