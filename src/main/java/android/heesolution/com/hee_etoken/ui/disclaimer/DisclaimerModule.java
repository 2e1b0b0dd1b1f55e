package android.heesolution.com.hee_etoken.ui.disclaimer;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

/**
 * Supplies the disclaimer view model and a factory that always hands back that one instance.
 */
public class DisclaimerModule {
    /**
     * Builds a new view model on every call. Only a scope on the binding makes it shared.
     */
    DisclaimerViewModel provideDisclaimerViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        return new DisclaimerViewModel(dataManager, schedulerProvider);
    }

    /**
     * The factory wraps exactly the instance passed in.
     */
    ViewModelProvider.Factory provideViewModelFactory(DisclaimerViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }
}
