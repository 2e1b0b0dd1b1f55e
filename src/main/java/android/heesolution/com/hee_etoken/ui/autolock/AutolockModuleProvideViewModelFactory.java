/*
 * Adapts AutolockModule.provideAutolockViewModel to Dagger's Factory interface so a view model can
 * be requested on demand. get fetches a data source and then a scheduler provider from their
 * providers and hands both to the module. The module constructs a new view model on every call, so
 * each get yields a fresh instance unless whatever holds this factory caches it.
 */
package android.heesolution.com.hee_etoken.ui.autolock;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutolockModuleProvideViewModelFactory implements Factory<AutolockViewModel> {
  private final AutolockModule module;

  private final Provider<AppDataSource> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AutolockModuleProvideViewModelFactory(
      AutolockModule module,
      Provider<AppDataSource> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    // These asserts run only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AutolockViewModel get() {  
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAutolockViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutolockViewModel> create(
      AutolockModule module,
      Provider<AppDataSource> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new AutolockModuleProvideViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }
}
