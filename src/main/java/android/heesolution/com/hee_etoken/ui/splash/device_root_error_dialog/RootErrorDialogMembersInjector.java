/*
 * Sets RootErrorDialog's package-private viewModel field from a provider on each injectMembers
 * call. That call happens when the dialog runs AndroidSupportInjection.inject in onCreateView.
 */
package android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootErrorDialogMembersInjector implements MembersInjector<RootErrorDialog> {
  private final Provider<RootErrorDialogViewModel> viewModelProvider;

  public RootErrorDialogMembersInjector(Provider<RootErrorDialogViewModel> viewModelProvider) {  
    // With assertions disabled, a null provider is kept and fails on the first injection.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RootErrorDialog> create(
      Provider<RootErrorDialogViewModel> viewModelProvider) {  
    return new RootErrorDialogMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RootErrorDialog rootErrorDialog) {  
    // Null is rejected before the provider is asked.
    if (rootErrorDialog == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    rootErrorDialog.viewModel = viewModelProvider.get();
  }
}
