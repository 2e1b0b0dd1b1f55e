/*
 * Implements Dagger's MembersInjector for AboutusActivity by holding a provider of the view model
 * factory. Each injectMembers call asks that provider for a factory and writes it into the
 * activity's field. A null activity is rejected with a NullPointerException.
 */
package android.heesolution.com.hee_etoken.ui.aboutus;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutusActivityMembersInjector implements MembersInjector<AboutusActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutusActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    // Checked only when JVM assertions are enabled.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutusActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutusActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection, so whether activities share one factory depends on how the
    // provider is scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
