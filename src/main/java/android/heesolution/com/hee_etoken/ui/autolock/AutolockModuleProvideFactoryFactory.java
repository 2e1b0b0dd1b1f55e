/*
 * Adapts AutolockModule.provideViewModelFactory to Dagger's Factory interface. Each get call pulls
 * a view model from the supplied provider, passes it to the module and returns the resulting
 * factory.
 */
package android.heesolution.com.hee_etoken.ui.autolock;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutolockModuleProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AutolockModule module;

  private final Provider<AutolockViewModel> viewModelProvider;

  public AutolockModuleProvideFactoryFactory(
      AutolockModule module, Provider<AutolockViewModel> viewModelProvider) {  
    // Both asserts run only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {  
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(
      AutolockModule module, Provider<AutolockViewModel> viewModelProvider) {
    return new AutolockModuleProvideFactoryFactory(module, viewModelProvider);
  }
}
