/*
 * Dagger factory that hands the SharedPreferencesStore from its provider to
 * AppModule.provideLocalDataSource, which returns it as the AppPreferences binding. The provider
 * is asked again on every get().
 */
package android.heesolution.com.hee_etoken.di.module;

import android.heesolution.com.hee_etoken.data.local.prefs.AppPreferences;
import android.heesolution.com.hee_etoken.data.local.prefs.SharedPreferencesStore;

import javax.inject.Provider;

public final class AppModule_ProvideLocalDataSourceFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final Provider<SharedPreferencesStore> provider;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideLocalDataSourceFactory(AppModule module, Provider<SharedPreferencesStore> provider) {
        // Since assertionsDisabled is permanently true, both null checks succeed and the module
        // and provider are stored without error, whatever their values.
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
        return provideLocalDataSource();
    }

    public AppPreferences provideLocalDataSource() {
        // Returns the store unchanged unless the module yields null, in which case
        // NullPointerException is thrown with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideLocalDataSource(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AppPreferences> create(AppModule module, Provider<SharedPreferencesStore> provider) {
        return new AppModule_ProvideLocalDataSourceFactory(module, provider);
    }
}
