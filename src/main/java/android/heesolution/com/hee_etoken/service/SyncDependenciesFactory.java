/*
 * Dagger factory for SyncDependencies. Each get() fetches the current data source and scheduler
 * provider, passes them to SyncModule.provideSyncDependencies, and rejects a null result. No
 * instance is cached here, so each call yields a new holder.
 */
package android.heesolution.com.hee_etoken.service;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SyncDependencies through the module from the data source and scheduler providers.
 */
public final class SyncDependenciesFactory implements Factory<SyncDependencies> {
  /**
   * The module instance whose provide method builds the value.
   */
  private final SyncModule module;

  private final Provider<AppDataSource> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SyncDependenciesFactory(SyncModule module, Provider<AppDataSource> dataManagerProvider,
                                 Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SyncDependencies get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provide method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideSyncDependencies(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncDependencies> create(SyncModule module, Provider<AppDataSource> dataManagerProvider,
                                                 Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SyncDependenciesFactory(module, dataManagerProvider, schedulerProviderProvider);
  }
}
