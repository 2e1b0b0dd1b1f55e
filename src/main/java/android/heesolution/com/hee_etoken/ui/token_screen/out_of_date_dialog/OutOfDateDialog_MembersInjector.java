/*
 * Fills the injected viewModel field of OutOfDateDialog from a provider; the field is
 * package-private, which is why this injector sits in the same package.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutOfDateDialog_MembersInjector implements MembersInjector<OutOfDateDialog> {
  private final Provider<OutOfDateDialogViewModel> viewModelProvider;
  public OutOfDateDialog_MembersInjector(Provider<OutOfDateDialogViewModel> viewModelProvider)  {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }
  public static MembersInjector<OutOfDateDialog> create(Provider<OutOfDateDialogViewModel> viewModelProvider)  {
      return new OutOfDateDialog_MembersInjector(viewModelProvider) ;
  }
  @Override
  public void injectMembers(OutOfDateDialog instance)  {
    // A null dialog throws NullPointerException; otherwise each call takes a fresh value from the
    // provider, so injecting twice can replace the view model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference") ;
    } else {
      instance.viewModel = viewModelProvider.get();
    }
  }
}
