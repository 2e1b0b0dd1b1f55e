/*
 * Adapts DisclaimerModule.provideViewModelFactory to Dagger's Factory interface. get() asks its
 * provider for a DisclaimerViewModel, has the module wrap it in a factory, and rejects a null
 * result. Nothing is cached, so each get() asks the view-model provider again.
 */
package android.heesolution.com.hee_etoken.ui.disclaimer;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for provideViewModelFactory; each get() wraps the view model it is given.
 */
public final class DisclaimerModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final DisclaimerModule module;

  private final Provider<DisclaimerViewModel> viewModelProvider;

  public DisclaimerModule_ProvideViewModelFactoryFactory(DisclaimerModule module, Provider<DisclaimerViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(DisclaimerModule module, Provider<DisclaimerViewModel> viewModelProvider) {
    return new DisclaimerModule_ProvideViewModelFactoryFactory(module, viewModelProvider);
  }
}
