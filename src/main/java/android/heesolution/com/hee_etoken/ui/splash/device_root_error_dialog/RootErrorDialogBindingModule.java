/*
 * Declares the dagger.android subcomponent that injects a RootErrorDialog using
 * RootErrorDialogModule; its Builder creates one for each dialog instance being injected.
 */
package android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RootErrorDialogBindingModule.RootErrorDialogSubcomponent.class)
public abstract class RootErrorDialogBindingModule {

    @Subcomponent(modules = RootErrorDialogModule.class)
    public interface RootErrorDialogSubcomponent extends AndroidInjector<RootErrorDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RootErrorDialog> {
        }
    }
}
