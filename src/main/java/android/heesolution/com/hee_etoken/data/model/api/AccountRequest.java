/*
 * Holds the fields sent for an account call. The constructor sets six of them in one step, and
 * setters let the language, one-time password and generated token be replaced afterwards.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRequest {
    @SerializedName("clientLoginId")
    @Expose
    private String clientLoginId;
    @SerializedName("brokerId")
    @Expose(serialize = false, deserialize = true)
    private String brokerId;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("oneTimePassword")
    @Expose
    private String oneTimePassword;
    @SerializedName("generatedToken")
    @Expose
    private String generatedToken;
    @SerializedName("registerOtpEmail")
    @Expose(serialize = false, deserialize = true)
    private String registerOtpEmail;

    /**
     * Parameter order differs from field order: language comes first, then broker id, login id,
     * password, OTP and token. All six are Strings, so swapping two arguments compiles silently.
     */
    public AccountRequest(String languageParam, String brokerIdParam, String clientLoginIdParam, String passwordParam,
                          String OTPParam, String generatedTokenParam) {
        language = languageParam;
        brokerId = brokerIdParam;
        clientLoginId = clientLoginIdParam;
        password = passwordParam;
        oneTimePassword = OTPParam;
        generatedToken = generatedTokenParam;
    }

    public void setLanguage(String languageParam) {
        language = languageParam;
    }

    public String getClientLoginId() {
        return clientLoginId;
    }



    public String getPassword() {
        return password;
    }

    public void setOneTimePassword(String oneTimePasswordParam) {
        oneTimePassword = oneTimePasswordParam;
    }

    public void setGeneratedToken(String generatedTokenParam) {
        generatedToken = generatedTokenParam;
    }

    public String getRegisterOtpEmail() {
        return registerOtpEmail;
    }

    public void setRegisterOtpEmail(String registerOtpEmail) {
        this.registerOtpEmail = registerOtpEmail;
    }
}
