/*
 * Adapts TokenModule.provideViewModelFactory to Dagger's Factory interface. get() asks its
 * provider for a TokenViewModel, has the module wrap it in a factory, and rejects a null result.
 * Nothing is cached, so each get() asks the view-model provider again.
 */
package android.heesolution.com.hee_etoken.ui.token_screen;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for provideViewModelFactory; each get() wraps the view model it is given.
 */
public final class TokenModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TokenModule module;

  private final Provider<TokenViewModel> viewModelProvider;

  public TokenModule_ProvideViewModelFactoryFactory(TokenModule module, Provider<TokenViewModel> viewModelProvider) {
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

  public static Factory<ViewModelProvider.Factory> create(TokenModule module, Provider<TokenViewModel> viewModelProvider) {
    return new TokenModule_ProvideViewModelFactoryFactory(module, viewModelProvider);
  }
}
