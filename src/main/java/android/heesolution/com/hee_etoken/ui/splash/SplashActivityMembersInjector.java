/*
 * Fills SplashActivity's two @Inject fields from providers. Each injectMembers call asks every
 * provider again, so the activity receives whatever instance each provider returns at that moment.
 * It writes the fields directly, which works because they are package-private and this class
 * shares their package.
 */
package android.heesolution.com.hee_etoken.ui.splash;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SplashActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {  
    // Java assert checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {  
    return new SplashActivityMembersInjector(viewModelFactoryProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SplashActivity splashActivity) {  
    // Rejects null before any provider is asked.
    if (splashActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    splashActivity.viewModelFactory = viewModelFactoryProvider.get();
    splashActivity.fragmentInjector = fragmentInjectorProvider.get();
  }
}
