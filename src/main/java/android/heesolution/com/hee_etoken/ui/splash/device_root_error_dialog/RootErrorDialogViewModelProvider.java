/*
 * Produces RootErrorDialogViewModel instances. get() takes an AppDataSource and a
 * SchedulerProvider from their providers and passes them to
 * RootErrorDialogModule.provideViewModel. Nothing is cached, so every call yields a new view
 * model. create is a static shortcut for the constructor.
 */
package android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootErrorDialogViewModelProvider implements Factory<RootErrorDialogViewModel> {
  private final RootErrorDialogModule module;

  private final Provider<AppDataSource> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public RootErrorDialogViewModelProvider(
      RootErrorDialogModule module, 
      Provider<AppDataSource> dataManagerProvider,
      Provider<SchedulerProvider> schedulersProvider) {  
    // Asserts run only when enabled; otherwise a null provider is kept and fails inside get.
    assert module != null;
    this.module = module;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RootErrorDialogViewModel get() {  
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManagerProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RootErrorDialogViewModel> create(RootErrorDialogModule module,
      Provider<AppDataSource> dataManagerProvider,
      Provider<SchedulerProvider> schedulersProvider) {  
    return new RootErrorDialogViewModelProvider(module, dataManagerProvider, schedulersProvider);
  }
}
