/*
 * Supplies the about screen's objects: a view model built from the data source and scheduler
 * provider, and a ViewModelProvider.Factory wrapping that view model, which is why the second
 * method takes the first one's result.
 */
package android.heesolution.com.hee_etoken.ui.aboutus;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class AboutusModule {
    AboutusViewModel provideAboutusViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        return new AboutusViewModel(dataManager, schedulerProvider);
    }

    ViewModelProvider.Factory provideViewModelFactory(AboutusViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }
}
