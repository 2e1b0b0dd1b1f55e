/*
 * Builds a SearchBrokerViewModel for injection. It fetches an AppDataSource and a
 * SchedulerProvider from their providers and passes them to SearchBrokerModule.createViewModel.
 * Every get() resolves both dependencies again and returns a new view model, so a caller that
 * needs one shared instance must keep it.
 */
package android.heesolution.com.hee_etoken.ui.search_broker;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchBrokerViewModelProvider implements Factory<SearchBrokerViewModel> {
    private final SearchBrokerModule module;

    private final Provider<AppDataSource> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public SearchBrokerViewModelProvider(SearchBrokerModule module, Provider<AppDataSource> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // These asserts run only with JVM assertions enabled. A null provider otherwise fails on
        // the first get().
        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SearchBrokerViewModel get() {
        // The data source is resolved before the schedulers, matching the argument order of
        // createViewModel. A null result raises a NullPointerException carrying the given message.
        return Preconditions.checkNotNull(module.createViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchBrokerViewModel> create(SearchBrokerModule module, Provider<AppDataSource> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new SearchBrokerViewModelProvider(module, dataManagerProvider, schedulerProvider);
    }
}
