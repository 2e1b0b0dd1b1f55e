/*
 * Declares a Dagger Android injector for AboutusActivity, whose abstract Builder comes from
 * AndroidInjector.Builder for that activity type.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.aboutus.AboutusActivity;

public abstract class AboutusActivityModule {

    public interface AboutusActivitySubcomponent extends dagger.android.AndroidInjector<AboutusActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<AboutusActivity> {}
    }
}
