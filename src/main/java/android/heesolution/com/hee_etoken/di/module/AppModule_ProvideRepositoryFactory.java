package android.heesolution.com.hee_etoken.di.module;

import android.heesolution.com.hee_etoken.data.remote.TokenApi;
import android.heesolution.com.hee_etoken.data.remote.TokenApiImpl;

import javax.inject.Provider;

/**
 * Dagger factory that returns the TokenApiImpl from its provider as the TokenApi binding by
 * calling AppModule.provideRepository on each get(); it stores no result between calls.
 */
public final class AppModule_ProvideRepositoryFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final Provider<TokenApiImpl> provider;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideRepositoryFactory(AppModule module, Provider<TokenApiImpl> provider) {
        // assertionsDisabled is fixed at true, so both checks pass and the AssertionError lines
        // are never reached.
        if (assertionsDisabled || module != null) {
            this.module = module;
            if (assertionsDisabled || provider != null) {
                this.provider = provider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    @Override
    public Object get() {
        return provideRepository();
    }

    public TokenApi provideRepository() {
        // A null implementation from the module causes NullPointerException with this message;
        // otherwise the provider's instance is returned unchanged.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideRepository(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TokenApi> create(AppModule module, Provider<TokenApiImpl> provider) {
        return new AppModule_ProvideRepositoryFactory(module, provider);
    }
}
