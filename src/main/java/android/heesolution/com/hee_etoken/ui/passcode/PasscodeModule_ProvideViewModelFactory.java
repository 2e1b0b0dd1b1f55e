/*
 * Supplies PasscodeActivityViewModel instances by calling PasscodeModule.provideViewModel with
 * values pulled from a data source provider and a scheduler provider. Each get builds a new view
 * model and reads both providers again, so any sharing depends on how this factory is wrapped.
 */
package android.heesolution.com.hee_etoken.ui.passcode;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasscodeModule_ProvideViewModelFactory implements Factory<PasscodeActivityViewModel> {
  private final PasscodeModule module;
  private final Provider<AppDataSource> repositoryProvider;
  /**
   * Supplies the SchedulerProvider passed to the view model as its second argument.
   */
  private final Provider<SchedulerProvider> fingerprintCheckerProvider;

  public PasscodeModule_ProvideViewModelFactory(
      PasscodeModule module,
      Provider<AppDataSource> repositoryProvider,
      Provider<SchedulerProvider> fingerprintCheckerProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert fingerprintCheckerProvider != null;
    this.fingerprintCheckerProvider = fingerprintCheckerProvider;
  }

  @Override
  public PasscodeActivityViewModel get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.<PasscodeActivityViewModel>checkNotNull(
        module.provideViewModel(repositoryProvider.get(), fingerprintCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasscodeActivityViewModel> create(
      PasscodeModule module,
      Provider<AppDataSource> repositoryProvider,
      Provider<SchedulerProvider> fingerprintCheckerProvider) {
    return new PasscodeModule_ProvideViewModelFactory(
        module, repositoryProvider, fingerprintCheckerProvider);
  }
}
