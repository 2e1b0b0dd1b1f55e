/*
 * Provide method that wraps the data source and the scheduler provider into a new SyncDependencies
 * each call. SyncDependenciesFactory calls it and fails on a null result.
 */
package android.heesolution.com.hee_etoken.service;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

/**
 * Supplies the sync service's dependencies.
 */
public class SyncModule {
    SyncDependencies provideSyncDependencies(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        return new SyncDependencies(dataManager, schedulerProvider);
    }
}
