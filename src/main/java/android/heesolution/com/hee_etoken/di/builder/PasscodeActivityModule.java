/*
 * Declares the Dagger Android injector for PasscodeActivity; its abstract Builder extends
 * AndroidInjector.Builder typed to PasscodeActivity.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity;

public abstract class PasscodeActivityModule {

    public interface PasscodeActivitySubcomponent extends dagger.android.AndroidInjector<PasscodeActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<PasscodeActivity> {}
    }
}
