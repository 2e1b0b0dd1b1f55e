/*
 * Produces SplashActivityViewModel instances for injection. get() pulls an AppDataSource and a
 * SchedulerProvider from their providers and hands both to SplashModule.provideSplashViewModel.
 * Nothing is cached, so every get constructs a new view model and runs its language migration
 * check. create is a static shortcut for the constructor.
 */
package android.heesolution.com.hee_etoken.ui.splash;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewModelProvider implements Factory<SplashActivityViewModel> {
  private final SplashModule module;

  private final Provider<AppDataSource> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public SplashViewModelProvider(
      SplashModule module, 
      Provider<AppDataSource> dataManagerProvider,
      Provider<SchedulerProvider> schedulersProvider) {  
    // These asserts run only with assertions enabled; a null provider otherwise surfaces as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SplashActivityViewModel get() {  
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null view model.
    return Preconditions.checkNotNull(
        module.provideSplashViewModel(dataManagerProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashActivityViewModel> create(SplashModule module,
      Provider<AppDataSource> dataManagerProvider,
      Provider<SchedulerProvider> schedulersProvider) {  
    return new SplashViewModelProvider(module, dataManagerProvider, schedulersProvider);
  }
}
