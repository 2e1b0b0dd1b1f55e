/*
 * Holds the pending registration and drives code verification and account storage. verify sends
 * the typed code with the stored request. On success it copies the client fields and the server
 * clock offset into the account and asks the view to download the logo. The view answers with
 * prepareAccount, which builds an AccountDetails and inserts it before opening the token screen.
 * requestCode asks the server for a new code, and onCancelClicked leaves for settings. The loading
 * flag stays on from verify until the insert finishes or a step fails.
 */
package android.heesolution.com.hee_etoken.ui.verify_account;

import android.databinding.ObservableField;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.data.model.api.AccountRequest;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.util.LoadingDialogs;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.text.Editable;
import android.util.Log;

import java.security.GeneralSecurityException;

public class VerifyAccountViewModel  extends BaseViewModel<VerifyAccountView> {

    /**
     * Sent as the one-time password if setInputText was never called.
     */
    private String inputText = "000000";
    /**
     * Server clock minus local clock, in the units of those two readings; it stays 0 until a
     * verify succeeds.
     */
    private Long timeDifference = 0l;
    public ObservableField<AccountRequest> accountRequest = new ObservableField<>();
    public ObservableField<Account> account = new ObservableField<>();
    public String sentMessage = "";

    public VerifyAccountViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setAccountRequest(AccountRequest request) {
        this.accountRequest.set(request);
    }

    public void setAccount(Account a) {
        this.account.set(a);
    }

    public void setSentMessage(String sentMessage) {
        this.sentMessage = sentMessage;
    }

    public void setInputText(Editable s) {
        inputText = s.toString();
    }



    /**
     * Needs both accountRequest and account to be set, as onCreate does from the intent. The
     * request object is changed in place, so a later call resends it with the new code.
     */
    public void verify(){
        setLoading(true);
        // Language and code are written into the stored request just before sending, so the
        // request always carries the current input.
        accountRequest.get().setLanguage(LoadingDialogs.toLanguageCode(getDataManager().getLanguage()));
        accountRequest.get().setOneTimePassword(inputText);
        getDisposables().add(getDataManager().submitSoftwareTokenAccount(account.get().getBrokerApiUrl(), accountRequest.get())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(response -> {
                    Log.d("VerifyAccountViewModel", "Call successful!");
                    // Here result 0 means success. Any other result shows the server's reason and
                    // ends loading.
                    if (response.getResult() == 0){
                        account.get().setClientLoginId(response.getClientLoginId());
                        account.get().setClientName(response.getClientName());
                        account.get().setClientId(response.getClientId());
                        account.get().setSequence(response.getSequence());
                        account.get().setSeed(response.getSeed());
                        // This is the server clock minus the local clock, e.g. 1000 - 990 = 10.
                        // The offset is stored with the account, so it is set before the download,
                        // which may save the account at once.
                        timeDifference = response.getServerTime() - LoadingDialogs.getCurrentTime();
                        // Loading stays on here; the view later calls prepareAccount whether or
                        // not the logo gets saved.
                        getNavigator().downloadImage(account.get().getLogoUrl());
                    }else{
                        getNavigator().showToast(response.getReason());
                        setLoading(false);
                    }
                },error -> {
                    // A failed call only ends loading, with no message, so the user can try again.
                    Log.d("VerifyAccountViewModel", "Call failed!");
                    setLoading(false);
                }));
    }


    /**
     * Called by the view once the logo step ends. With saveImage true, localPath names the written
     * file; with false, the path is ignored and "" is stored, so the null the activity passes
     * never reaches AccountDetails.
     */
    public void prepareAccount(Boolean saveImage, String localPath) {
        // the API key is stored encrypted; "A" is kept if encryption fails
        String apiKey = "A";
        try {
            apiKey = com.crypto.util.StringEncryption.encrypt("YOUR_ENCRYPTION_KEY",
                    account.get().getSeed());
        } catch (GeneralSecurityException ignored) {}

        AccountDetails details;
        // Both branches pass the same fields except the local path. Expiry is turned from seconds
        // into milliseconds, e.g. 30 becomes 30000, and the client login id fills two slots.
        if (saveImage) {
            details = new AccountDetails(
                    account.get().getBrokerId(),
                    account.get().getBrokerNameEn(),
                    account.get().getBrokerNameCn(),
                    account.get().getBrokerNameHk(),
                    account.get().getLogoUrl(),
                    account.get().getBrokerApiUrl(),
                    localPath,
                    account.get().getClientLoginId(),
                    apiKey,
                    account.get().getExpireDurationInSecond() * 1000,
                    timeDifference,
                    account.get().getCompanyCode(),
                    account.get().getLoginOtpLength(),
                    account.get().getIosUrlIdentifier(),
                    account.get().getIosUrlScheme(),
                    account.get().getAndroidApplicationId(),
                    account.get().getClientLoginId(),
                    account.get().getClientName(),
                    account.get().getClientId(),
                    account.get().getSequence()
            );
        }else{
            details = new AccountDetails(
                    account.get().getBrokerId(),
                    account.get().getBrokerNameEn(),
                    account.get().getBrokerNameCn(),
                    account.get().getBrokerNameHk(),
                    account.get().getLogoUrl(),
                    account.get().getBrokerApiUrl(),
                    "",
                    account.get().getClientLoginId(),
                    apiKey,
                    account.get().getExpireDurationInSecond() * 1000,
                    timeDifference,
                    account.get().getCompanyCode(),
                    account.get().getLoginOtpLength(),
                    account.get().getIosUrlIdentifier(),
                    account.get().getIosUrlScheme(),
                    account.get().getAndroidApplicationId(),
                    account.get().getClientLoginId(),
                    account.get().getClientName(),
                    account.get().getClientId(),
                    account.get().getSequence()
            );
        }
        saveAccountToDb(details);
    }

    /**
     * Inserts the details. Success ends loading and opens the token screen; failure only ends
     * loading and stays on this screen.
     */
    private void saveAccountToDb(AccountDetails details) {
        getDisposables().add(getDataManager().insertBrokerSaved(details)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(result -> {
                    Log.d("VerifyAccountViewModel", "saveAccountToDB() called ->" + result);
                    setLoading(false);
                    getNavigator().openTokenScreen();
                }, error -> {
                    Log.d("VerifyAccountViewModel", "saveAccountToDB() called -> failed ");
                    setLoading(false);
                }));
    }


    /**
     * Here we request the code again
     */
    public void requestCode(){
        // Builds a fresh request from the current language, the broker id and the saved login id
        // and password, with the last two arguments left null.
        setLoading(true);
        String cl = LoadingDialogs.toLanguageCode(getDataManager().getLanguage());
        AccountRequest request = new AccountRequest(cl,account.get().getBrokerId(),accountRequest.get().getClientLoginId(),accountRequest.get().getPassword(),null,null);
        getDisposables().add(getDataManager().registerAccount(account.get().getBrokerApiUrl(), request)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(response -> {
                    setLoading(false);
                    // This call treats result 1 as success and copies only the new generated token
                    // into the stored request, which verify later sends. Other results show the
                    // server's reason.
                    if (response.getResult() == 1){
                       accountRequest.get().setGeneratedToken(response.getGeneratedToken());
                    }else{
                        getNavigator().showToast(response.getReason());
                    }
                }, error -> {
                    setLoading(false);
                }));
    }

    /**
     * Cancel hands control to the view's openSettings.
     */
    public void onCancelClicked() {
        getNavigator().openSettings();
    }
}
