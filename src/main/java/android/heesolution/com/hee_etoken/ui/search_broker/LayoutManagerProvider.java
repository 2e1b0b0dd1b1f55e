/*
 * Supplies a LinearLayoutManager for injection. get() first resolves the activity from
 * activityProvider, then passes it to SearchBrokerModule.createLayoutManager and rejects a null
 * result. The activity provider must be able to return the current SearchBrokerActivity whenever
 * get() runs.
 */
package android.heesolution.com.hee_etoken.ui.search_broker;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerProvider implements Factory<LinearLayoutManager> {
    private final SearchBrokerModule module;

    private final Provider<SearchBrokerActivity> activityProvider;

    public LayoutManagerProvider(SearchBrokerModule module, Provider<SearchBrokerActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // The activity is fetched on each call, so the manager is tied to whichever activity the
        // provider returns at that moment.
        return Preconditions.checkNotNull(module.createLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LinearLayoutManager> create(SearchBrokerModule module, Provider<SearchBrokerActivity> activityProvider) {
        return new LayoutManagerProvider(module, activityProvider);
    }
}
