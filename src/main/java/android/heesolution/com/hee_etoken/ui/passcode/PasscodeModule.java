/*
 * Builds the passcode view model from a data source and a scheduler provider, and wraps that
 * single instance in a SingleViewModelFactory, which PasscodeActivity passes to
 * ViewModelProviders.
 */
package android.heesolution.com.hee_etoken.ui.passcode;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public class PasscodeModule {
  /**
   * The second parameter is a SchedulerProvider, handed on as the view model's scheduler provider.
   */
  PasscodeActivityViewModel provideViewModel(AppDataSource repository, SchedulerProvider fingerprintChecker) {
    return new PasscodeActivityViewModel(repository, fingerprintChecker);
  }

  ViewModelProvider.Factory provideViewModelFactory(PasscodeActivityViewModel viewModel) {
    return new SingleViewModelFactory<>(viewModel);
  }
}
