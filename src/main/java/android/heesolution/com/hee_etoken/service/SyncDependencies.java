/*
 * Immutable holder pairing the data facade with the scheduler provider. SyncModule builds it, and
 * it is injected into SyncAndMigrateDataService, which reads both through the getters each time it
 * builds a request chain.
 */
package android.heesolution.com.hee_etoken.service;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

/**
 * What the sync service works with: the data source and the schedulers.
 */
public class SyncDependencies {
    private final AppDataSource dataManager;
    private final SchedulerProvider schedulers;

    public SyncDependencies(AppDataSource dataManager, SchedulerProvider schedulers) {
        this.dataManager = dataManager;
        this.schedulers = schedulers;
    }

    public AppDataSource getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulers() {
        return schedulers;
    }
}
