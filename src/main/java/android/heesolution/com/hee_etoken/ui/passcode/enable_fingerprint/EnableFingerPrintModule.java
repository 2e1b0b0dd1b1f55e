/*
 * Builds EnableFingerPrintViewModel from the data source and scheduler provider, creating a new
 * instance on every call; the matching factory is what calls it.
 */
package android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class EnableFingerPrintModule {
    EnableFingerPrintViewModel provideViewModel(AppDataSource appDataSource, SchedulerProvider schedulerProvider){
        return new EnableFingerPrintViewModel(appDataSource, schedulerProvider);
    }
}
