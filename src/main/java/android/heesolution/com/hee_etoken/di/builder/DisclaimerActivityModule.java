/*
 * Defines a Dagger Android injector for DisclaimerActivity; its nested abstract Builder extends
 * AndroidInjector.Builder typed to that same activity.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerActivity;

public abstract class DisclaimerActivityModule {

    public interface DisclaimerActivitySubcomponent extends dagger.android.AndroidInjector<DisclaimerActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DisclaimerActivity> {}
    }
}
