/*
 * Dagger factory that builds a VerifyAccountViewModel through VerifyAccountModule. Each get call
 * pulls the current AppDataSource and SchedulerProvider from their providers. It passes them to
 * provideVerifyAccountViewModel, which constructs a new view model every time.
 */
package android.heesolution.com.hee_etoken.ui.verify_account;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyAccountViewModelProvider implements Factory<VerifyAccountViewModel> {
  private final VerifyAccountModule module;
  private final Provider<AppDataSource> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  /**
   * Fixed to true in the static block, so the three constructor null checks are skipped.
   */
  private static final boolean $assertionsDisabled;

  static {
    $assertionsDisabled = true;
  }

  public VerifyAccountViewModelProvider(
      VerifyAccountModule module,
      Provider<AppDataSource> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    if (!$assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsDisabled && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
    if (!$assertionsDisabled && schedulerProvider == null) {
      throw new AssertionError();
    }
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerifyAccountViewModel get() {
    // A null view model from the module becomes a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideVerifyAccountViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only calls the constructor with the same three arguments.
   */
  public static Factory<VerifyAccountViewModel> create(
      VerifyAccountModule module,
      Provider<AppDataSource> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new VerifyAccountViewModelProvider(module, dataManagerProvider, schedulerProvider);
  }
}
