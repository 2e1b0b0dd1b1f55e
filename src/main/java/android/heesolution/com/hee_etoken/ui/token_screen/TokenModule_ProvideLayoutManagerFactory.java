/*
 * Adapts TokenModule.provideLayoutManager to Dagger's Factory interface: get() asks the provider
 * for the current TokenActivity and has the module build a layout manager on it, rejecting a null
 * result.
 */
package android.heesolution.com.hee_etoken.ui.token_screen;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a layout manager for the activity the provider returns.
 */
public final class TokenModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final TokenModule module;

    private final Provider<TokenActivity> activityProvider;

    public TokenModule_ProvideLayoutManagerFactory(TokenModule module, Provider<TokenActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // A new manager per get() matters, since a LinearLayoutManager can be attached to only one
        // RecyclerView at a time.
        return Preconditions.checkNotNull(module.provideLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LinearLayoutManager> create(TokenModule module, Provider<TokenActivity> activityProvider) {
        return new TokenModule_ProvideLayoutManagerFactory(module, activityProvider);
    }
}
