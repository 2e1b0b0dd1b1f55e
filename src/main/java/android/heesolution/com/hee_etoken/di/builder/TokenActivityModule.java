package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;

/**
 * Holds the injector subcomponent for TokenActivity.
 */
public abstract class TokenActivityModule {

    public interface TokenActivitySubcomponent extends dagger.android.b<TokenActivity> {
        abstract class Builder extends dagger.android.b.a_2<TokenActivity> {}
    }
}
