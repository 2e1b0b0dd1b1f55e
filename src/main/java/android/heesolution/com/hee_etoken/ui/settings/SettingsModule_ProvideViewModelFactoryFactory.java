/*
 * Produces the ViewModelProvider.Factory for Dagger: each get() takes a SettingsViewModel from its
 * provider and hands it to SettingsModule.provideViewModelFactory. A null result raises
 * NullPointerException with the message shown.
 */
package android.heesolution.com.hee_etoken.ui.settings;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SettingsModule module;

  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsModule_ProvideViewModelFactoryFactory(SettingsModule module, Provider<SettingsViewModel> viewModelProvider) {  
    assert module != null;
    this.module = module;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {  
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(viewModelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(SettingsModule module, Provider<SettingsViewModel> viewModelProvider) {  
    return new SettingsModule_ProvideViewModelFactoryFactory(module, viewModelProvider);
  }
}
