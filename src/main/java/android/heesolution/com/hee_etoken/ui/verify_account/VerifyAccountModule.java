/*
 * Dagger module for this screen. It builds a VerifyAccountViewModel from the data source and
 * schedulers, then wraps that single instance in a SingleViewModelFactory, which becomes the
 * factory injected into the activity.
 */
package android.heesolution.com.hee_etoken.ui.verify_account;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyAccountModule {

    @Provides
    VerifyAccountViewModel provideVerifyAccountViewModel(AppDataSource dataSource, SchedulerProvider schedulerProvider) {
        return new VerifyAccountViewModel(dataSource,schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(VerifyAccountViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }
}
