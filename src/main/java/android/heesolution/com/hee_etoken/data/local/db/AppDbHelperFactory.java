/*
 * Dagger factory for AppDbHelper. Each get() call builds a new helper around whatever AppDatabase
 * the provider returns at that moment.
 */
package android.heesolution.com.hee_etoken.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelperFactory implements Factory<AppDbHelper> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDbHelperFactory(Provider<AppDatabase> appDatabaseProvider) {  assert appDatabaseProvider != null;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDbHelper get() {  return new AppDbHelper(appDatabaseProvider.get());  }

  public static Factory<AppDbHelper> create(Provider<AppDatabase> appDatabaseProvider) {    return new AppDbHelperFactory(appDatabaseProvider);  }
}
