package android.heesolution.com.hee_etoken.di.module;

/**
 * Dagger factory that returns the database file name from AppModule.provideDatabaseName each time
 * get() is called.
 */
public final class AppModule_ProvideDatabaseNameFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final AppModule module;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideDatabaseNameFactory(AppModule module) {
        // assertionsDisabled is always true, so a null module is accepted here without an error.
        if (assertionsDisabled || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    @Override
    public Object get() {
        return provideDatabaseName();
    }

    public String provideDatabaseName() {
        // The module returns a constant, so checkNotNull only guards against a change to that
        // method.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<String> create(AppModule module) {
        return new AppModule_ProvideDatabaseNameFactory(module);
    }
}
