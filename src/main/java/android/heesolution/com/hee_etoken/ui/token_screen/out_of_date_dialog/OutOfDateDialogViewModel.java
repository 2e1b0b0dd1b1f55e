package android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class OutOfDateDialogViewModel extends BaseViewModel<OutOfDateDialogActions> {


  public OutOfDateDialogViewModel(AppDataSource dataSource, SchedulerProvider schedulerProvider) {
    super(dataSource, schedulerProvider);
  }

  /**
   * Both actions go through the dialog set with setNavigator; calling them before that has no target.
   */
  public void goToMarket() {
    getNavigator().goToMarket();
  }

  public void dismiss() {
    getNavigator().closeDialog();
  }


}
