/*
 * The calls the dialog's view model makes on its dialog: open the market or close.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog;

public interface OutOfDateDialogActions {
  void goToMarket();
  void closeDialog();
}
