/*
 * Dagger members injector that fills VerifyPasscodeErrorDialog.viewModel from a provider. create
 * builds one, and injectMembers rejects a null target, then assigns a fresh provider result on
 * each call.
 */
package android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerifyPasscodeErrorDialogMembersInjector implements MembersInjector<VerifyPasscodeErrorDialog>{
    private final Provider<VerifyPasscodeErrorViewModel> viewModelProvider;

    public VerifyPasscodeErrorDialogMembersInjector(Provider<VerifyPasscodeErrorViewModel> viewModelProvider) {
        // Java assert only checks when assertions are enabled; otherwise a null provider fails
        // later inside injectMembers.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<VerifyPasscodeErrorDialog> create(Provider<VerifyPasscodeErrorViewModel> viewModelProvider){
        return new VerifyPasscodeErrorDialogMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(VerifyPasscodeErrorDialog instance) {
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Sets the package-private field directly, which only compiles because this class shares
        // the dialog's package.
        instance.viewModel = viewModelProvider.get();
    }
}
