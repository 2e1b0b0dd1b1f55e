/*
 * Declares a Dagger Android injector type for VerifyPasscodeErrorDialog, with a nested abstract
 * builder extending AndroidInjector.Builder for that dialog.
 */
package android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog;

import dagger.android.AndroidInjector;

public abstract class VerifyPasscodeErrorBindingModule {
    // Injector for VerifyPasscodeErrorDialog and its builder.
    public interface VerifyPasscodeErrorSubcomponent extends AndroidInjector<VerifyPasscodeErrorDialog>{
        public abstract class Builder extends AndroidInjector.Builder<VerifyPasscodeErrorDialog>{

        }
    }
}
