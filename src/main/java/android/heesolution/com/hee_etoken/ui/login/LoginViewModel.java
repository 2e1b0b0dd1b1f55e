/*
 * Holds the broker account and the typed credentials for the login screen. The activity sets
 * account, the bound text fields call setUsername and setPassword, and login() sends a register
 * request to that broker's API URL. On io the request runs, on ui the answer arrives; the
 * subscription joins the base disposables.
 */
package android.heesolution.com.hee_etoken.ui.login;

import android.databinding.ObservableField;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.data.model.api.AccountRequest;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.util.LoadingDialogs;
import android.text.Editable;

/**
 * Logs in to the chosen broker; the server then sends a code to the account's contact.
 */
public class LoginViewModel extends BaseViewModel<LoginView> {
    /**
     * Observable so bound views update when the activity sets the parsed broker.
     */
    public ObservableField<Account> account = new ObservableField<>();
    /**
     * Start empty, so a login before any typing sends empty strings rather than null.
     */
    private String username = "";
    private String password = "";

    public LoginViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Keeps a plain String copy of the field's current text.
     */
    public void setUsername(Editable s) {
        username = s.toString();
    }

    public void setPassword(Editable s) {
        password = s.toString();
    }

    /**
     * Status 1 means the code was sent; the request, with the server's token and contact, goes on
     * to the verify screen.
     */
    public void login() {
        // Loading is turned off again in both the success and the error branch.
        setLoading(true);
        // The language code comes from the stored app language; brokerId and the API URL both come
        // from the same account.
        AccountRequest request = new AccountRequest(LoadingDialogs.toLanguageCode(getDataManager().getLanguage()),
                account.get().getBrokerId(), username, password, null, null);
        // On error only the loading state is cleared; no message reaches the screen.
        getDisposables().add(getDataManager().registerAccount(account.get().getBrokerApiUrl(), request)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(response -> {
                    setLoading(false);
                    // Null is checked first because the result is compared by unboxing, which
                    // would throw on null.
                    if (response.getResult() != null && response.getResult() == 1) {
                        // The same request object is reused, now with the token and contact the
                        // server returned.
                        request.setGeneratedToken(response.getGeneratedToken());
                        request.setRegisterOtpEmail(response.getRegisterOtpEmail());
                        getNavigator().openVerifyAccount(request, account.get());
                    } else {
                        // Any other status shows the server's reason text.
                        getNavigator().showToast(response.getReason());
                    }
                }, error -> setLoading(false)));
    }

    public void goToSettings() {
        getNavigator().openSettings();
    }
}
