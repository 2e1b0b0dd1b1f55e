/*
 * Builds the BrokerAdapter for injection by calling SearchBrokerModule.createAdapter each time
 * get() runs, and rejects a null result with a NullPointerException.
 */
package android.heesolution.com.hee_etoken.ui.search_broker;

import android.heesolution.com.hee_etoken.ui.search_broker.adapter.BrokerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<BrokerAdapter> {
    private final SearchBrokerModule module;

    public AdapterProvider(SearchBrokerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BrokerAdapter get() {
        // Nothing is cached here, so every get() returns whatever the module builds, which is a
        // new adapter with no brokers.
        return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BrokerAdapter> create(SearchBrokerModule module) {
        return new AdapterProvider(module);
    }
}
