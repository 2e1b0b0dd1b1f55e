/*
 * Declares a Dagger Android injector for LoginActivity, with an abstract Builder inherited from
 * AndroidInjector.Builder for that activity.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.login.LoginActivity;

public abstract class LoginActivityModule {

    public interface LoginActivitySubcomponent extends dagger.android.AndroidInjector<LoginActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<LoginActivity> {}
    }
}
