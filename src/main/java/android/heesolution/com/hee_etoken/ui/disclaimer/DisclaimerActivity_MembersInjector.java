/*
 * Injects the disclaimer activity: the constructor and create() only store a provider of
 * ViewModelProvider.Factory, and injectMembers asks that provider for a value on every call and
 * writes it into the activity's viewModelFactory field.
 */
package android.heesolution.com.hee_etoken.ui.disclaimer;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger member injector that sets DisclaimerActivity.viewModelFactory.
 */
public final class DisclaimerActivity_MembersInjector implements MembersInjector<DisclaimerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DisclaimerActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DisclaimerActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DisclaimerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DisclaimerActivity instance) {
    // A null activity fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must run before the activity builds its view model, since that step reads this field.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
