package android.heesolution.com.hee_etoken.di.module;

import com.google.gson.Gson;

/**
 * Dagger factory that asks AppModule.provideGson for a Gson instance on each get(); the factory
 * keeps no copy itself.
 */
public final class AppModule_ProvideGsonFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final AppModule module;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideGsonFactory(AppModule module) {
        // assertionsDisabled is fixed at true, so this check never throws.
        if (assertionsDisabled || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    @Override
    public Object get() {
        return provideGson();
    }

    public Gson provideGson() {
        // Each call builds a fresh Gson through the module, and a null result raises
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Gson> create(AppModule module) {
        return new AppModule_ProvideGsonFactory(module);
    }
}
