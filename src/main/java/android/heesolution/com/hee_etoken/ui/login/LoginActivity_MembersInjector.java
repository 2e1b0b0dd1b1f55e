/*
 * Injects the login activity: the constructor and create() only store a provider of
 * ViewModelProvider.Factory, and injectMembers asks it for a value each call and writes it into
 * viewModelFactory.
 */
package android.heesolution.com.hee_etoken.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger member injector that sets LoginActivity.viewModelFactory.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must run before createViewModel, which reads this field.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
