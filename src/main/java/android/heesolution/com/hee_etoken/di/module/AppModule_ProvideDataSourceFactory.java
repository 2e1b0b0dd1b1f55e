/*
 * Dagger factory that turns an AppDataManager from its provider into the AppDataSource binding
 * through AppModule.provideDataSource, doing the lookup again on every get().
 */
package android.heesolution.com.hee_etoken.di.module;

import android.heesolution.com.hee_etoken.data.AppDataManager;
import android.heesolution.com.hee_etoken.data.AppDataSource;

import javax.inject.Provider;

public final class AppModule_ProvideDataSourceFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final Provider<AppDataManager> provider;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideDataSourceFactory(AppModule module, Provider<AppDataManager> provider) {
        // Because assertionsDisabled is always true, neither null check can fail, and both fields
        // are simply assigned.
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
        return provideDataSource();
    }

    public AppDataSource provideDataSource() {
        // checkNotNull throws NullPointerException with this message if the module returns null;
        // otherwise the manager itself is returned.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideDataSource(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AppDataSource> create(AppModule module, Provider<AppDataManager> provider) {
        return new AppModule_ProvideDataSourceFactory(module, provider);
    }
}
