/*
 * Produces the splash ViewModelProvider.Factory. get() first asks viewModelProvider for a view
 * model, then passes it to SplashModule.provideViewModelFactory, so each call builds a fresh view
 * model as well as a fresh factory.
 */
package android.heesolution.com.hee_etoken.ui.splash;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final SplashModule module;

  private final Provider<SplashActivityViewModel> viewModelProvider;

  public SplashViewModelFactoryProvider(
      SplashModule module, 
      Provider<SplashActivityViewModel> viewModelProvider) {  
    assert module != null;
    this.module = module;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {  
    // A null from the module raises a NullPointerException with the given message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(SplashModule module, Provider<SplashActivityViewModel> viewModelProvider) {  
    return new SplashViewModelFactoryProvider(module, viewModelProvider);
  }
}
