package android.heesolution.com.hee_etoken.ui.login;

import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.data.model.api.AccountRequest;

/**
 * Callbacks the login view model makes on its screen.
 */
public interface LoginView {

    /**
     * Called only when the server answers with result 1.
     */
    void openVerifyAccount(AccountRequest request, Account account);

    void openSettings();

    /**
     * Gets the server's reason text when the result is not 1.
     */
    void showToast(String message);
}
