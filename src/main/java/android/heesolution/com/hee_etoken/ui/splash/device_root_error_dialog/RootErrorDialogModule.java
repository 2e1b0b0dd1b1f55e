/*
 * Builds a new RootErrorDialogViewModel from the data source and schedulers each time one is
 * requested.
 */
package android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class RootErrorDialogModule {

    @Provides
    RootErrorDialogViewModel provideViewModel(AppDataSource appDataSource,
                                              SchedulerProvider schedulerProvider) {
        return new RootErrorDialogViewModel(appDataSource, schedulerProvider);
    }
}
