/*
 * Dagger factory that exposes an AppDbHelper from its provider as DbHelper by calling
 * AppModule.provideDatabaseDao on each get(); the factory holds no instance itself.
 */
package android.heesolution.com.hee_etoken.di.module;

import android.heesolution.com.hee_etoken.data.local.db.AppDbHelper;
import android.heesolution.com.hee_etoken.data.local.db.DbHelper;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseDaoFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final Provider<AppDbHelper> provider;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideDatabaseDaoFactory(AppModule module, Provider<AppDbHelper> provider) {
        // With assertionsDisabled fixed at true these conditions always hold, so no AssertionError
        // is thrown even for null arguments.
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
        return provideDatabaseDao();
    }

    public DbHelper provideDatabaseDao() {
        // A null helper from the module stops here with a NullPointerException carrying this
        // message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideDatabaseDao(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DbHelper> create(AppModule module, Provider<AppDbHelper> provider) {
        return new AppModule_ProvideDatabaseDaoFactory(module, provider);
    }
}
