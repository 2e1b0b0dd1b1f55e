package android.heesolution.com.hee_etoken.di.module;

/**
 * Dagger factory that returns the preference name string from AppModule.providePreferenceName on
 * each get().
 */
public final class AppModule_ProvidePreferenceNameFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final AppModule module;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvidePreferenceNameFactory(AppModule module) {
        // With assertionsDisabled always true, the module is stored even when null.
        if (assertionsDisabled || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    @Override
    public Object get() {
        return providePreferenceName();
    }

    public String providePreferenceName() {
        // The module returns a constant string, and checkNotNull throws NullPointerException with
        // this message only if that method ever returns null.
        return dagger.internal.Preconditions.checkNotNull(this.module.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<String> create(AppModule module) {
        return new AppModule_ProvidePreferenceNameFactory(module);
    }
}
