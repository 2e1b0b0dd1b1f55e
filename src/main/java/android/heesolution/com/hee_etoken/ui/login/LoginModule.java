package android.heesolution.com.hee_etoken.ui.login;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

/**
 * Supplies the login view model and a factory that always hands back that one instance.
 */
public class LoginModule {
    /**
     * Builds a new view model on every call. Sharing depends only on how the binding is scoped.
     */
    LoginViewModel provideLoginViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        return new LoginViewModel(dataManager, schedulerProvider);
    }

    /**
     * The factory wraps exactly the instance passed in.
     */
    ViewModelProvider.Factory provideViewModelFactory(LoginViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }
}
