/*
 * Dagger factory that yields the ViewModelProvider.Factory for this screen. On each get it obtains
 * a VerifyAccountViewModel from its provider and passes it to
 * VerifyAccountModule.provideViewModelFactory.
 */
package android.heesolution.com.hee_etoken.ui.verify_account;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyAccountFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final VerifyAccountModule module;
  private final Provider<VerifyAccountViewModel> viewModelProvider;
  /**
   * Always true after the static block, so neither constructor check throws for a null argument.
   */
  private static final boolean $assertionsDisabled;

  static {
    $assertionsDisabled = true;
  }

  public VerifyAccountFactoryProvider(
      VerifyAccountModule module, Provider<VerifyAccountViewModel> viewModelProvider) {
    if (!$assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsDisabled && viewModelProvider == null) {
      throw new AssertionError();
    }
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A null from the module method is turned into a NullPointerException with the given message
    // rather than returned.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(
      VerifyAccountModule module, Provider<VerifyAccountViewModel> viewModelProvider) {
    return new VerifyAccountFactoryProvider(module, viewModelProvider);
  }
}
