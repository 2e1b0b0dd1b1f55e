/*
 * Dagger factory for the Room AppDatabase. On each get() it takes a name string and a Context from
 * its two providers and hands them to AppModule.provideDatabase in that order. The factory caches
 * nothing, so each direct get() builds a new database object through Room.
 */
package android.heesolution.com.hee_etoken.di.module;

import android.content.Context;
import android.heesolution.com.hee_etoken.data.local.db.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final AppModule module;
    private final Provider<String> nameProvider;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideDatabaseFactory(AppModule module, Provider<String> nameProvider, Provider<Context> contextProvider) {
        // assertionsDisabled is set to true in the static block, so all three checks pass and any
        // null argument is stored without error.
        if (assertionsDisabled || module != null) {
            this.module = module;
            if (assertionsDisabled || nameProvider != null) {
                this.nameProvider = nameProvider;
                if (assertionsDisabled || contextProvider != null) {
                    this.contextProvider = contextProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    @Override
    public Object get() {
        return provideDatabase();
    }

    public AppDatabase provideDatabase() {
        // Name comes first and context second, matching the module method's parameter order; a
        // null database throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideDatabase(this.nameProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AppDatabase> create(AppModule module, Provider<String> nameProvider, Provider<Context> contextProvider) {
        return new AppModule_ProvideDatabaseFactory(module, nameProvider, contextProvider);
    }
}
