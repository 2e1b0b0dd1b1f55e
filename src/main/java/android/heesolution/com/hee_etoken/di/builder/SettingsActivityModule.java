/*
 * Defines the Dagger Android injector for SettingsActivity; its abstract Builder is
 * AndroidInjector.Builder specialised to SettingsActivity.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.settings.SettingsActivity;

public abstract class SettingsActivityModule {

    public interface SettingsActivitySubcomponent extends dagger.android.AndroidInjector<SettingsActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SettingsActivity> {}
    }

}
