/*
 * Fills the three @Inject fields of a SearchBrokerActivity from their providers. Each
 * injectMembers call asks every provider for a value. With the factories in this package, which
 * build a new object on each get(), the activity receives a new adapter, layout manager and
 * view-model factory every time.
 */
package android.heesolution.com.hee_etoken.ui.search_broker;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.ui.search_broker.adapter.BrokerAdapter;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBrokerActivityMembersInjector implements MembersInjector<SearchBrokerActivity> {
    private final Provider<BrokerAdapter> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SearchBrokerActivityMembersInjector(Provider<BrokerAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider
        // surfaces later, as a NullPointerException inside injectMembers.
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SearchBrokerActivity> create(Provider<BrokerAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SearchBrokerActivityMembersInjector(adapterProvider, layoutManagerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SearchBrokerActivity instance) {
        // A null instance fails fast, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, which requires them to be non-private in
        // SearchBrokerActivity. None of the three reads another, so their order does not matter.
        instance.adapter = adapterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
