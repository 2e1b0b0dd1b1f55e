/*
 * Declares the Dagger Android injector type for AutolockActivity, with an abstract Builder taken
 * from AndroidInjector.Builder for that activity.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.autolock.AutolockActivity;

public abstract class AutolockActivityModule {

    public interface AutolockActivitySubcomponent extends dagger.android.AndroidInjector<AutolockActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<AutolockActivity> {}
    }
}
