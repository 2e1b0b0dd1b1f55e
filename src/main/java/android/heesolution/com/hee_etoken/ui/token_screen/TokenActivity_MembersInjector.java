/*
 * Injects the token screen: the constructor and create() only store four providers, and
 * injectMembers asks each for a value and writes it into the matching field: adapter, layout
 * manager, view-model factory and fragment injector. Nothing is cached here, so each call gets
 * whatever the providers return then.
 */
package android.heesolution.com.hee_etoken.ui.token_screen;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.ui.token_screen.item.TokenAdapter;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the token screen's injected fields from their providers.
 */
public final class TokenActivity_MembersInjector implements MembersInjector<TokenActivity> {
    private final Provider<TokenAdapter> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Argument order matters: create() passes the providers in this same order, and swapping two
     * of one type would wire the wrong field.
     */
    public TokenActivity_MembersInjector(Provider<TokenAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider,
                                         Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                         Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.adapterProvider = adapterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<TokenActivity> create(Provider<TokenAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider,
                                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new TokenActivity_MembersInjector(adapterProvider, layoutManagerProvider, viewModelFactoryProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(TokenActivity instance) {
        // A null activity fails here, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four writes don't depend on each other; all must be done before onCreate, which uses
        // adapter, layoutManager and viewModelFactory.
        instance.adapter = adapterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
