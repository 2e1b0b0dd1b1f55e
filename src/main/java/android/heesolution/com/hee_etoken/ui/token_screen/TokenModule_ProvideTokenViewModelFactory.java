/*
 * Adapts TokenModule.provideTokenViewModel to Dagger's Factory interface. get() pulls an
 * AppDataSource and a SchedulerProvider from their providers, passes both to the module, and
 * rejects a null result. Nothing is cached, so each get() returns what the module builds, a new
 * TokenViewModel per the module's code.
 */
package android.heesolution.com.hee_etoken.ui.token_screen;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for provideTokenViewModel; each get() builds a new view model.
 */
public final class TokenModule_ProvideTokenViewModelFactory implements Factory<TokenViewModel> {
  private final TokenModule module;

  private final Provider<AppDataSource> dataProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TokenModule_ProvideTokenViewModelFactory(TokenModule module, Provider<AppDataSource> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TokenViewModel get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideTokenViewModel(dataProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenViewModel> create(TokenModule module, Provider<AppDataSource> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TokenModule_ProvideTokenViewModelFactory(module, dataProvider, schedulerProvider);
  }
}
