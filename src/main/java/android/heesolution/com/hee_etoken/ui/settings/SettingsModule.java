/*
 * Tells Dagger how to build a SettingsViewModel from the data source and schedulers, and how to
 * wrap that view model in the ViewModelProvider.Factory injected into SettingsActivity. Neither
 * method carries a scope, so each request for the factory builds a new view model.
 */
package android.heesolution.com.hee_etoken.ui.settings;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    @Provides
    SettingsViewModel provideSettingsViewModel(AppDataSource appDataSource,
                                               SchedulerProvider schedulerProvider) {
        return new SettingsViewModel(appDataSource, schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(SettingsViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }
}
