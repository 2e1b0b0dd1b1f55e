/*
 * Dagger factory for AppDataManager. Each call to get pulls one value from each of the five
 * providers, in constructor order, and builds a new manager. Nothing is cached here, so each call
 * yields a separate instance.
 */
package android.heesolution.com.hee_etoken.data;

import android.content.Context;
import android.heesolution.com.hee_etoken.data.local.db.DbHelper;
import android.heesolution.com.hee_etoken.data.local.prefs.AppPreferences;
import android.heesolution.com.hee_etoken.data.remote.TokenApi;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new AppDataManager each time from the current providers.
 */
public final class DataManagerFactory implements Factory<AppDataManager> {
  /**
   * The providers themselves are kept rather than their values, so every get asks them again and
   * receives whatever they supply at that moment.
   */
  private final Provider<DbHelper> dbHelperProvider;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<TokenApi> apiProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  public DataManagerFactory(Provider<DbHelper> dbHelperProvider, Provider<AppPreferences> preferencesProvider,
                            Provider<TokenApi> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are called in argument order. Any exception a provider throws passes straight out of
   * this call.
   */
  @Override
  public AppDataManager get() {
    return new AppDataManager(dbHelperProvider.get(), preferencesProvider.get(), apiProvider.get(),
            gsonProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor.
   */
  public static Factory<AppDataManager> create(Provider<DbHelper> dbHelperProvider, Provider<AppPreferences> preferencesProvider,
                                               Provider<TokenApi> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new DataManagerFactory(dbHelperProvider, preferencesProvider, apiProvider, gsonProvider, contextProvider);
  }
}
