/*
 * Carries one broker entry as Gson reads it from JSON, along with the client login fields kept
 * beside it once an account is bound. The broker fields have only getters, so they stay as parsed.
 * The client fields (login id, name, id, sequence, seed) and the display language have setters, so
 * they can be filled in after the broker record arrives. getBrokerName picks one of the three
 * stored broker names by the language code set through setLanguageSelectedCode.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Account{
    @SerializedName("brokerId")
    @Expose
    private String brokerId;
    @SerializedName("brokerNameEn")
    @Expose
    private String brokerNameEn;
    @SerializedName("brokerNameHk")
    @Expose
    private String brokerNameHk;
    @SerializedName("brokerNameCn")
    @Expose
    private String brokerNameCn;
    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;
    @SerializedName("brokerApiUrl")
    @Expose
    private String brokerApiUrl;
    /**
     * Boxed Long, so it stays null when the JSON omits the key, and unboxing it without a check
     * would throw.
     */
    @SerializedName("expireDurationInSecond")
    @Expose
    private Long expireDurationInSecond;
    @SerializedName("loginOTPLength")
    @Expose
    private Long loginOtpLength;
    @SerializedName("companyCode")
    @Expose
    private String companyCode;

    @SerializedName("iOSUrlIdentifier")
    @Expose
    private String iosUrlIdentifier;
    @SerializedName("iOSUrlScheme")
    @Expose
    private String iosUrlScheme;
    @SerializedName("androidApplicationId")
    @Expose
    private String androidApplicationId;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @SerializedName("publicView")
    @Expose
    private boolean publicView;

    //login account
    @SerializedName("clientLoginId")
    @Expose
    private String clientLoginId;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("sequence")
    @Expose
    private Long sequence;
    @SerializedName("seed")
    @Expose
    private String seed;
    /**
     * Defaults to "en", so getBrokerName returns the English name until a caller sets another
     * code.
     */
    @SerializedName("languageSelectedCode")
    @Expose
    private String languageSelectedCode = "en";

    public String getBrokerId() {
        return brokerId;
    }

    public String getBrokerNameEn() {
        return brokerNameEn;
    }

    public String getBrokerNameHk() {
        return brokerNameHk;
    }

    public String getBrokerNameCn() {
        return brokerNameCn;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBrokerApiUrl() {
        return brokerApiUrl;
    }

    public Long getExpireDurationInSecond() {
        return expireDurationInSecond;
    }

    public Long getLoginOtpLength() {
        return loginOtpLength;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getIosUrlIdentifier() {
        return iosUrlIdentifier;
    }

    public String getIosUrlScheme() {
        return iosUrlScheme;
    }

    public String getAndroidApplicationId() {
        return androidApplicationId;
    }

    public boolean isPublicView() {
        return publicView;
    }

    public String getClientLoginId() {
        return clientLoginId;
    }

    public void setClientLoginId(String clientLoginId) {
        this.clientLoginId = clientLoginId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    /**
     * Passing null here makes the next getBrokerName call throw NullPointerException, because that
     * method calls equals on this field.
     */
    public void setLanguageSelectedCode(String languageSelectedCode) {
        this.languageSelectedCode = languageSelectedCode;
    }

    /**
     * Matches the code exactly and case-sensitively. "en" returns brokerNameEn, "zh-CN" returns
     * the brokerNameHk field, "zh-TW" returns the brokerNameCn field, and any other code, such as
     * "zh-HK" or "EN", returns the literal "--". A matched name can still be null if the JSON
     * lacked it.
     */
    public String getBrokerName(){
        if (languageSelectedCode.equals("en")) {        //en
            return brokerNameEn;
        } else if (languageSelectedCode.equals("zh-CN")) { //zhCN, HK
            return brokerNameHk;
        } else if (languageSelectedCode.equals("zh-TW")) {       //zhTW(中文繁體) , CN
            return brokerNameCn;
        } else {
            return "--";
        }
    }
}
