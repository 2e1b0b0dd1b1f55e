/*
 * Declares a Dagger Android injector for VerifyAccountActivity; its nested abstract Builder
 * extends AndroidInjector.Builder typed to VerifyAccountActivity.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountActivity;

public abstract class VerifyAccountActivityModule {

    public interface VerifyAccountActivitySubcomponent extends dagger.android.AndroidInjector<VerifyAccountActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<VerifyAccountActivity> {}
    }
}
