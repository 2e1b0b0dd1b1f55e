/*
 * Supplies OutOfDateDialogViewModel instances for Dagger by passing the current values of the two
 * providers to OutOfDateDialogModule.provideViewModel. Being a Provider, it can serve as the view
 * model source for OutOfDateDialog_MembersInjector.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutOfDateDialogModule_ProvideViewModelFactory implements Factory<OutOfDateDialogViewModel> {
  private final OutOfDateDialogModule module;
  private final Provider<AppDataSource> dataProvider;
  /**
   * Supplies the SchedulerProvider that goes in as the second argument to provideViewModel.
   */
  private final Provider<SchedulerProvider> navigationProvider;
  public OutOfDateDialogModule_ProvideViewModelFactory(
      OutOfDateDialogModule module,
      Provider<AppDataSource> dataProvider,
      Provider<SchedulerProvider> navigationProvider)  {
    // These null checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }
  @Override
  public OutOfDateDialogViewModel get()  {
    // Each get asks both providers again and builds a new view model; a null result throws
    // NullPointerException with the message given here.
    return Preconditions.checkNotNull(
        module.provideViewModel(dataProvider.get(), navigationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<OutOfDateDialogViewModel> create(
      OutOfDateDialogModule module,
      Provider<AppDataSource> dataProvider,
      Provider<SchedulerProvider> navigationProvider)  {
      return new OutOfDateDialogModule_ProvideViewModelFactory(module, dataProvider, navigationProvider)
    ;
  }
}
