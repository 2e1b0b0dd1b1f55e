/*
 * Supplies the splash view model and a ViewModelProvider.Factory that wraps it, so
 * ViewModelProviders in SplashActivity hands out this injected instance with its data source and
 * schedulers.
 */
package android.heesolution.com.hee_etoken.ui.splash;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    @Provides
    SplashActivityViewModel provideSplashViewModel(AppDataSource dataManager,
                                                   SchedulerProvider schedulerProvider) {
        // Unscoped, so each request builds a new view model, and its constructor reruns the
        // language check.
        return new SplashActivityViewModel(dataManager, schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(SplashActivityViewModel splashViewModel) {
        return new SingleViewModelFactory<SplashActivityViewModel>(splashViewModel);
    }
}
