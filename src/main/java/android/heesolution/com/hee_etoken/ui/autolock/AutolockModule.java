/*
 * Supplies the auto-lock screen's objects: a view model built from the data source and scheduler
 * provider, and a ViewModelProvider.Factory wrapping that view model, which is why the second
 * method takes the first one's result.
 */
package android.heesolution.com.hee_etoken.ui.autolock;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class AutolockModule {
    AutolockViewModel provideAutolockViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        return new AutolockViewModel(dataManager, schedulerProvider);
    }

    ViewModelProvider.Factory provideViewModelFactory(AutolockViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }
}
