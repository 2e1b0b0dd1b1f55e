/*
 * Dagger members injector that fills LoginWithFingerPrintDialog.viewModel from a provider. create
 * builds one, and injectMembers rejects a null target, then assigns a fresh provider result on
 * each call.
 */
package android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginWithFingerPrintDialogMembersInjector implements MembersInjector<LoginWithFingerPrintDialog> {
    private final Provider<LoginWithFingerPrintViewModel> viewModelProvider;

    public LoginWithFingerPrintDialogMembersInjector(Provider<LoginWithFingerPrintViewModel> viewModelProvider) {
        // Java assert only checks when assertions are enabled; otherwise a null provider fails
        // later inside injectMembers.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<LoginWithFingerPrintDialog> create(Provider<LoginWithFingerPrintViewModel> viewModelProvider){
        return new LoginWithFingerPrintDialogMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(LoginWithFingerPrintDialog instance) {
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Sets the package-private field directly, which only compiles because this class shares
        // the dialog's package.
        instance.viewModel = viewModelProvider.get();
    }
}
