/*
 * Declares the Dagger Android injector for TokenActivity, with an abstract Builder inherited from
 * AndroidInjector.Builder for that activity.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;

public abstract class TokenActivityModule {

    public interface TokenActivitySubcomponent extends dagger.android.AndroidInjector<TokenActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<TokenActivity> {}
    }
}
