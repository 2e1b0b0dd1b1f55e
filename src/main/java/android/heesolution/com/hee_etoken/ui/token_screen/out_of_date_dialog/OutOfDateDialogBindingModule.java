/*
 * Declares the AndroidInjector subcomponent, with its builder, that Dagger uses to inject the
 * fields of OutOfDateDialog.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog;

import dagger.android.AndroidInjector;

public abstract class OutOfDateDialogBindingModule {
  public interface OutOfDateDialogSubcomponent
      extends AndroidInjector<OutOfDateDialog> {
    abstract class Builder extends AndroidInjector.Builder<OutOfDateDialog> {}
  }

}
