/*
 * Produces the ViewModelProvider.Factory that the activity injects. It takes a view model from
 * viewModelProvider and wraps it through SearchBrokerModule.createViewModelFactory. Because each
 * get() pulls a new view model, each factory wraps its own instance.
 */
package android.heesolution.com.hee_etoken.ui.search_broker;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    private final SearchBrokerModule module;

    private final Provider<SearchBrokerViewModel> viewModelProvider;

    public ViewModelFactoryProvider(SearchBrokerModule module, Provider<SearchBrokerViewModel> viewModelProvider) {
        assert module != null;
        this.module = module;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // A null factory from the module is rejected here, before it could reach
        // ViewModelProviders.of.
        return Preconditions.checkNotNull(module.createViewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelProvider.Factory> create(SearchBrokerModule module, Provider<SearchBrokerViewModel> viewModelProvider) {
        return new ViewModelFactoryProvider(module, viewModelProvider);
    }
}
