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
     * Used as the verification code if the user never edits the field.
     */
    private String inputText = "000000";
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
     * On status 0 the token fields are copied into the account and the image download begins.
     * prepareAccount, and then saving, run only after that download finishes, succeeds or fails.
     * Loading stays on until the save completes.
     */
    public void verify(){
        setLoading(true);
        accountRequest.get().setLanguage(LoadingDialogs.toLanguageCode(getDataManager().getLanguage()));
        accountRequest.get().setVerificationCode(inputText);
        getDisposables().a(getDataManager().verifyAccount(account.get().getApiUrl(), accountRequest.get())
                .b(getSchedulers().io())
                .a(getSchedulers().mainThread())
                .a(response -> {
                    Log.d("VerifyAccountViewModel", "Call successful!");
                    if (response.getStatus() == 0){
                        account.get().setChallengeCode(response.getChallengeCode());
                        account.get().setChallengePrincipal(response.getChallengePrincipal());
                        account.get().setTokenId(response.getTokenId());
                        account.get().setSerialNumber(response.getSerialNumber());
                        account.get().setExpiryDate(response.getExpiryDate());
                        getData().downloadImage(account.get().getTokenImage());
                        // This is the server clock minus the local clock, e.g. 1000 - 990 = 10.
                        // The offset is stored with the account.
                        timeDifference = response.getServerTime() - LoadingDialogs.getCurrentTime();
                    }else{
                        getData().showToast(response.getMessage());
                        setLoading(false);
                    }
                },error -> {
                    Log.d("VerifyAccountViewModel", "Call failed!");
                    setLoading(false);
                }));
    }


    /**
     * Both branches build the same record and differ only in the local image path, which is ""
     * when no image was saved.
     */
    public void prepareAccount(Boolean saveImage, String localPath) {
        // the API key is stored encrypted; "A" is kept if encryption fails
        String apiKey = "A";
        try {
            apiKey = com.c.a.a_2.a("YOUR_ENCRYPTION_KEY",
                    account.get().getApiKey());
        } catch (GeneralSecurityException ignored) {}

        AccountDetails details;
        // Expiry is multiplied by 1000, turning seconds into milliseconds; e.g. 1700 becomes
        // 1700000.
        if (saveImage) {
            details = new AccountDetails(
                    account.get().getTokenId(),
                    account.get().getSerialNumber(),
                    account.get().getChallengeCode(),
                    account.get().getChallengePrincipal(),
                    account.get().getTokenImage(),
                    account.get().getApiUrl(),
                    localPath,
                    account.get().getServiceProvider(),
                    apiKey,
                    account.get().getExpiryDate() * 1000,
                    timeDifference,
                    account.get().getViolations(),
                    account.get().getStatusCode(),
                    account.get().getCountryCode(),
                    account.get().getPhoneNumber(),
                    account.get().getEmail(),
                    account.get().getServiceProvider(),
                    account.get().getProviderName(),
                    account.get().getProviderLogo(),
                    account.get().getProviderWebsite()
            );
        }else{
            details = new AccountDetails(
                    account.get().getTokenId(),
                    account.get().getSerialNumber(),
                    account.get().getChallengeCode(),
                    account.get().getChallengePrincipal(),
                    account.get().getTokenImage(),
                    account.get().getApiUrl(),
                    "",
                    account.get().getServiceProvider(),
                    apiKey,
                    account.get().getExpiryDate() * 1000,
                    timeDifference,
                    account.get().getViolations(),
                    account.get().getStatusCode(),
                    account.get().getCountryCode(),
                    account.get().getPhoneNumber(),
                    account.get().getEmail(),
                    account.get().getServiceProvider(),
                    account.get().getProviderName(),
                    account.get().getProviderLogo(),
                    account.get().getProviderWebsite()
            );
        }
        // A failed save only clears loading, and the user stays on this screen.
        saveAccountToDb(details);
    }

    private void saveAccountToDb(AccountDetails details) {
        getDisposables().a(getDataManager().saveAccount(details)
                .b(getSchedulers().io())
                .a(getSchedulers().mainThread())
                .a(result -> {
                    Log.d("VerifyAccountViewModel", "saveAccountToDB() called ->" + result);
                    setLoading(false);
                    // The token screen opens only after the account is stored.
                    getData().openTokenScreen();
                }, error -> {
                    Log.d("VerifyAccountViewModel", "saveAccountToDB() called -> failed ");
                    setLoading(false);
                }));
    }


    /**
     * Here we request the code again
     */
    public void requestCode(){
        setLoading(true);
        String cl = "";
        String lang = getDataManager().getLanguage();
        if (lang.equals("zh-CN")){
            cl= "hk";
        }else   if (lang.equals("zh-TW")){
            cl= "cn";
        }else{
            cl ="en";
        }
        // Reuses the language and previous verification code from the stored request. Only status
        // 1 counts as success, which differs from verify(), where 0 does.
        AccountRequest request = new AccountRequest(cl,account.get().getTokenId(),accountRequest.get().getLanguage(),accountRequest.get().getVerificationCode(),null,null);
        getDisposables().a(getDataManager().resendCode(account.get().getApiUrl(), request)
                .b(getSchedulers().io())
                .a(getSchedulers().mainThread())
                .a(response -> {
                    setLoading(false);
                    if (response.getStatus() == 1){
                       accountRequest.get().setRequestId(response.getRequestId());
                    }else{
                        getData().showToast(response.getMessage());
                    }
                }, error -> {
                    setLoading(false);
                }));
    }

    public void onCancelClicked() {
        getData().openSettings();
    }
}
