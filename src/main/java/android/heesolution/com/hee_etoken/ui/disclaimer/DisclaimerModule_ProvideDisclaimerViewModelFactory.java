/*
 * Adapts DisclaimerModule.provideDisclaimerViewModel to Dagger's Factory interface. get() pulls an
 * AppDataSource and a SchedulerProvider from their providers, passes both to the module, and
 * rejects a null result. Nothing is cached here, so each get() returns whatever the module builds,
 * which per the module's code is a new DisclaimerViewModel.
 */
package android.heesolution.com.hee_etoken.ui.disclaimer;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for provideDisclaimerViewModel; each get() builds a new view model.
 */
public final class DisclaimerModule_ProvideDisclaimerViewModelFactory implements Factory<DisclaimerViewModel> {
  private final DisclaimerModule module;

  private final Provider<AppDataSource> dataProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DisclaimerModule_ProvideDisclaimerViewModelFactory(DisclaimerModule module, Provider<AppDataSource> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DisclaimerViewModel get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideDisclaimerViewModel(dataProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the three arguments; no provider is called until get().
   */
  public static Factory<DisclaimerViewModel> create(DisclaimerModule module, Provider<AppDataSource> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new DisclaimerModule_ProvideDisclaimerViewModelFactory(module, dataProvider, schedulerProvider);
  }
}
