/*
 * Adapts LoginModule.provideLoginViewModel to Dagger's Factory interface. get() pulls an
 * AppDataSource and a SchedulerProvider from their providers, passes both to the module, and
 * rejects a null result. Nothing is cached, so each get() returns what the module builds, a new
 * LoginViewModel per the module's code.
 */
package android.heesolution.com.hee_etoken.ui.login;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for provideLoginViewModel; each get() builds a new view model.
 */
public final class LoginModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<AppDataSource> dataProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginModule_ProvideLoginViewModelFactory(LoginModule module, Provider<AppDataSource> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLoginViewModel(dataProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginViewModel> create(LoginModule module, Provider<AppDataSource> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new LoginModule_ProvideLoginViewModelFactory(module, dataProvider, schedulerProvider);
  }
}
