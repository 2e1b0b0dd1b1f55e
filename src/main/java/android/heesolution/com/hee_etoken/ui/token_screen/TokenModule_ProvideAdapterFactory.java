/*
 * Adapts TokenModule.provideAdapter to Dagger's Factory interface; the module method takes no
 * inputs, so get() just calls it and rejects a null result with a NullPointerException.
 */
package android.heesolution.com.hee_etoken.ui.token_screen;

import android.heesolution.com.hee_etoken.ui.token_screen.item.TokenAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a token adapter through the module, a new one on each get().
 */
public final class TokenModule_ProvideAdapterFactory implements Factory<TokenAdapter> {
    private final TokenModule module;

    public TokenModule_ProvideAdapterFactory(TokenModule module) {
        this.module = module;
    }

    @Override
    public TokenAdapter get() {
        // Each call asks the module again, so each get() yields a new adapter.
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TokenAdapter> create(TokenModule module) {
        return new TokenModule_ProvideAdapterFactory(module);
    }
}
