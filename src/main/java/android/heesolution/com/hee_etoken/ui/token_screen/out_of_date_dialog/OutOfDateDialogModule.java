/*
 * Creates a new OutOfDateDialogViewModel from a data source and scheduler provider on each call;
 * OutOfDateDialogModule_ProvideViewModelFactory calls provideViewModel.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class OutOfDateDialogModule {
  OutOfDateDialogViewModel provideViewModel(AppDataSource appRepository, SchedulerProvider schedulerProvider) {
    return new OutOfDateDialogViewModel(appRepository, schedulerProvider);
  }
}
