/*
 * Declares a Dagger Android injector for SplashActivity, whose abstract Builder extends
 * AndroidInjector.Builder for that activity.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.splash.SplashActivity;

public abstract class SplashActivityModule {

    public interface SplashActivitySubcomponent extends dagger.android.AndroidInjector<SplashActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SplashActivity> {}
    }
}
