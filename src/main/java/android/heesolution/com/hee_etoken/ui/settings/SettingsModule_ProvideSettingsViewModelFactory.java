/*
 * Produces SettingsViewModel instances for Dagger by calling
 * SettingsModule.provideSettingsViewModel with values taken from its two providers. A null result
 * from the module becomes a NullPointerException carrying the message shown, so callers never
 * receive null.
 */
package android.heesolution.com.hee_etoken.ui.settings;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsModule module;

  private final Provider<AppDataSource> dataProvider;

  /**
   * Source of the SchedulerProvider passed as the view model's second constructor argument.
   */
  private final Provider<SchedulerProvider> preferencesProvider;

  public SettingsModule_ProvideSettingsViewModelFactory(SettingsModule module, Provider<AppDataSource> dataProvider, Provider<SchedulerProvider> preferencesProvider) {  
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsViewModel get() {  
    return Preconditions.checkNotNull(
        module.provideSettingsViewModel(dataProvider.get(), preferencesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsViewModel> create(SettingsModule module, Provider<AppDataSource> dataProvider, Provider<SchedulerProvider> preferencesProvider) {  
    return new SettingsModule_ProvideSettingsViewModelFactory(module, dataProvider, preferencesProvider);
  }
}
