/*
 * Dagger members injector that fills VerifyAccountActivity's viewModelFactory field, asking its
 * provider for a factory on each injectMembers call.
 */
package android.heesolution.com.hee_etoken.ui.verify_account;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyAccountActivityMembersInjector implements MembersInjector<VerifyAccountActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Set to true in the static block, so the constructor's null check on the provider never throws.
   */
  private static final boolean $assertionsDisabled;

  static {
    $assertionsDisabled = true;
  }

  public VerifyAccountActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    if (!$assertionsDisabled && viewModelFactoryProvider == null) {
      throw new AssertionError();
    }
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyAccountActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerifyAccountActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyAccountActivity instance) {
    // A null activity fails at once with a NullPointerException instead of a silent skip.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
