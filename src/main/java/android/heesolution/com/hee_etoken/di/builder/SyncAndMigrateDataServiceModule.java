/*
 * Declares a Dagger Android injector for the SyncAndMigrateDataService service, with an abstract
 * Builder extending AndroidInjector.Builder typed to that service.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.service.SyncAndMigrateDataService;

public abstract class SyncAndMigrateDataServiceModule {

    public interface SyncAndMigrateDataServiceSubcomponent extends dagger.android.AndroidInjector<SyncAndMigrateDataService> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SyncAndMigrateDataService> {}
    }
}
