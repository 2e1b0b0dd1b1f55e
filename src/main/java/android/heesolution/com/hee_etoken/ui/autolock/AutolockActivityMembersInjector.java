/*
 * Implements Dagger's MembersInjector for AutolockActivity by holding a provider of the view model
 * factory. Each injectMembers call asks that provider for a factory and writes it into the
 * activity's field. A null activity is rejected with a NullPointerException.
 */
package android.heesolution.com.hee_etoken.ui.autolock;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutolockActivityMembersInjector implements MembersInjector<AutolockActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AutolockActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    // Checked only when JVM assertions are enabled.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutolockActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AutolockActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutolockActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection, so sharing of factories depends on the provider's scoping.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
