/*
 * Fills the two injected fields of PasscodeActivity from stored providers. The constructor and
 * create take the providers. injectMembers throws NullPointerException for a null activity;
 * otherwise it calls get on each provider every time it runs, so what the activity receives
 * depends on each provider's scoping.
 */
package android.heesolution.com.hee_etoken.ui.passcode;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasscodeActivity_MembersInjector implements MembersInjector<PasscodeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PasscodeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    // These asserts check anything only when JVM assertions are enabled; otherwise a null provider
    // fails later, in injectMembers.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<PasscodeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new PasscodeActivity_MembersInjector(viewModelFactoryProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PasscodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes from the same package, which compile only because the activity's fields
    // are not private.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.fragmentInjector = fragmentInjectorProvider.get();
  }
}
