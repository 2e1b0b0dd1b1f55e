/*
 * Supplies the ViewModelProvider.Factory for PasscodeActivity: get pulls a view model from its
 * provider and has PasscodeModule wrap it in a SingleViewModelFactory. It fails with
 * NullPointerException if the module returns null, and each get builds a new factory.
 */
package android.heesolution.com.hee_etoken.ui.passcode;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasscodeModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PasscodeModule module;
  /**
   * Source of the view model that each factory wraps; it is read again on every get.
   */
  private final Provider<PasscodeActivityViewModel> viewModelProvider;

  public PasscodeModule_ProvideViewModelFactoryFactory(
      PasscodeModule module,
      Provider<PasscodeActivityViewModel> viewModelProvider) {
    assert module != null;
    this.module = module;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return Preconditions.<ViewModelProvider.Factory>checkNotNull(
        module.provideViewModelFactory(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(
      PasscodeModule module,
      Provider<PasscodeActivityViewModel> viewModelProvider) {
    return new PasscodeModule_ProvideViewModelFactoryFactory(module, viewModelProvider);
  }
}
