/*
 * Declares a Dagger Android injector type for LoginWithFingerPrintDialog, with a nested abstract
 * builder extending AndroidInjector.Builder for that dialog.
 */
package android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint;

import dagger.android.AndroidInjector;

public abstract class LoginWithFingerPrintBindingModule {

    // Injector for LoginWithFingerPrintDialog and its builder.
    public interface LoginWithFingerPrintSubcomponent extends AndroidInjector<LoginWithFingerPrintDialog>{

        public abstract class Builder extends AndroidInjector.Builder<LoginWithFingerPrintDialog>{

        }
    }
}
