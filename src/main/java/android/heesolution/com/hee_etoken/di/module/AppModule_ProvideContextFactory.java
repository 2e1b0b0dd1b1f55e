/*
 * Dagger factory that returns the application Context by passing the Application from its provider
 * through AppModule.provideContext on each get(); create() builds an instance from the module and
 * provider.
 */
package android.heesolution.com.hee_etoken.di.module;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final Provider<Application> applicationProvider;
    private final AppModule module;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideContextFactory(AppModule module, Provider<Application> applicationProvider) {
        // assertionsDisabled is fixed at true, so each check short-circuits, the AssertionError
        // branches are never reached and null arguments are stored as given.
        if (assertionsDisabled || module != null) {
            this.module = module;
            if (assertionsDisabled || applicationProvider != null) {
                this.applicationProvider = applicationProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        // A null result throws NullPointerException with this message instead of being returned.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideContext(this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Context> create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ProvideContextFactory(module, applicationProvider);
    }
}
