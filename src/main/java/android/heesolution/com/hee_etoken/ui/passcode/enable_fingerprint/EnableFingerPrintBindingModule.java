/*
 * Declares a Dagger Android injector type for EnableFingerPrintDialog, with a nested abstract
 * builder extending AndroidInjector.Builder for that dialog.
 */
package android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint;

import dagger.android.AndroidInjector;

public abstract class EnableFingerPrintBindingModule {

    // Injector for EnableFingerPrintDialog and its builder.
    public interface EnableFingerPrintSubcomponent extends AndroidInjector<EnableFingerPrintDialog>{
        public abstract class Builder extends AndroidInjector.Builder<EnableFingerPrintDialog>{

        }
    }

}
