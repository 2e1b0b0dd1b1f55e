/*
 * Dagger members injector for the sync service. injectMembers takes a SyncDependencies from its
 * provider and assigns it to the service's dependencies field. That field is package-private, so
 * this class must stay in the service's package.
 */
package android.heesolution.com.hee_etoken.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets SyncAndMigrateDataService.dependencies.
 */
public final class SyncServiceMembersInjector implements MembersInjector<SyncAndMigrateDataService> {
  private final Provider<SyncDependencies> dependenciesProvider;

  public SyncServiceMembersInjector(Provider<SyncDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<SyncAndMigrateDataService> create(Provider<SyncDependencies> dependenciesProvider) {
    return new SyncServiceMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(SyncAndMigrateDataService instance) {
    // A null service fails fast with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dependencies = dependenciesProvider.get();
  }
}
