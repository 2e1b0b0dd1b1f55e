/*
 * Dagger factory that returns a SchedulerProvider by calling AppModule.provideLocalSettings on
 * every get().
 */
package android.heesolution.com.hee_etoken.di.module;

import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

public final class AppModule_ProvideLocalSettingsFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    private final AppModule module;

    static {
        assertionsDisabled = true;
    }

    public AppModule_ProvideLocalSettingsFactory(AppModule module) {
        // The condition is always true because assertionsDisabled is fixed at true.
        if (assertionsDisabled || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    @Override
    public Object get() {
        return provideLocalSettings();
    }

    public SchedulerProvider provideLocalSettings() {
        // The module creates a new RxSchedulers on each call, so each get() here yields a separate
        // instance; a null result would throw NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideLocalSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SchedulerProvider> create(AppModule module) {
        return new AppModule_ProvideLocalSettingsFactory(module);
    }
}
