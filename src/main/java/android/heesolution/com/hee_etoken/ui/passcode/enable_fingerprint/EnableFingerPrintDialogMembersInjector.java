/*
 * Dagger members injector that fills EnableFingerPrintDialog.viewModel from a provider. create
 * builds one, and injectMembers rejects a null target, then assigns a fresh provider result on
 * each call.
 */
package android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EnableFingerPrintDialogMembersInjector implements MembersInjector<EnableFingerPrintDialog> {
    private final Provider<EnableFingerPrintViewModel> viewModelProvider;

    public EnableFingerPrintDialogMembersInjector(Provider<EnableFingerPrintViewModel> viewModelProvider) {
        // Java assert only checks when assertions are enabled; otherwise a null provider fails
        // later inside injectMembers.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<EnableFingerPrintDialog> create(Provider<EnableFingerPrintViewModel> viewModelProvider){
        return new EnableFingerPrintDialogMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(EnableFingerPrintDialog instance) {
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private field directly, which only works because this class shares
        // the dialog's package.
        instance.viewModel = viewModelProvider.get();
    }
}
