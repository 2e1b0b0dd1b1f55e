/*
 * Stores one broker's settings in public fields, built either from twelve separate values or
 * directly from a parsed Account. Both constructors set the same twelve fields and leave id at 0.
 * The Account form copies only the broker part and skips that object's client login fields, public
 * view flag and language code. As a result, a BrokerInfo has no place for user data.
 */
package android.heesolution.com.hee_etoken.data.model.db;

import android.heesolution.com.hee_etoken.data.model.api.Account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerInfo {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("companyCode")
    @Expose
    public String companyCode;
    @SerializedName("brokerId")
    @Expose
    public String brokerId;
    @SerializedName("brokerNameEn")
    @Expose
    public String brokerNameEn;
    @SerializedName("brokerNameHk")
    @Expose
    public String brokerNameHk;
    @SerializedName("brokerNameCn")
    @Expose
    public String brokerNameCn;
    @SerializedName("logoUrl")
    @Expose
    public String logoUrl;
    @SerializedName("brokerApiUrl")
    @Expose
    public String brokerApiUrl;
    @SerializedName("expireDurationInSecond")
    @Expose
    public Long expireDurationInSecond;
    @SerializedName("loginOTPLength")
    @Expose
    public Long loginOtpLength;
    @SerializedName("iOSUrlIdentifier")
    @Expose
    public String iosUrlIdentifier;
    @SerializedName("iOSUrlScheme")
    @Expose
    public String iosUrlScheme;
    @SerializedName("androidApplicationId")
    @Expose
    public String androidApplicationId;

    /**
     * Arguments start with companyCode, ahead of brokerId, which is not the field order in
     * Account. Swapping String arguments compiles without error.
     */
    public BrokerInfo(String companyCodeParam, String brokerIdParam, String brokerNameEnParam,
                      String brokerNameHkParam, String brokerNameCnParam, String logoUrlParam,
                      String brokerApiUrlParam, Long expireDurationInSecondParam, Long loginOtpLengthParam,
                      String iosUrlIdentifierParam, String iosUrlSchemeParam, String androidApplicationIdParam) {
        companyCode = companyCodeParam;
        brokerId = brokerIdParam;
        brokerNameEn = brokerNameEnParam;
        brokerNameHk = brokerNameHkParam;
        brokerNameCn = brokerNameCnParam;
        logoUrl = logoUrlParam;
        brokerApiUrl = brokerApiUrlParam;
        expireDurationInSecond = expireDurationInSecondParam;
        loginOtpLength = loginOtpLengthParam;
        iosUrlIdentifier = iosUrlIdentifierParam;
        iosUrlScheme = iosUrlSchemeParam;
        androidApplicationId = androidApplicationIdParam;
    }

    /**
     * Copies values straight from the getters, so a null field in the Account stays null here. A
     * null account throws NullPointerException at the first getter call.
     */
    public BrokerInfo(Account account) {
        companyCode = account.getCompanyCode();
        brokerId = account.getBrokerId();
        brokerNameEn = account.getBrokerNameEn();
        brokerNameHk = account.getBrokerNameHk();
        brokerNameCn = account.getBrokerNameCn();
        logoUrl = account.getLogoUrl();
        brokerApiUrl = account.getBrokerApiUrl();
        expireDurationInSecond = account.getExpireDurationInSecond();
        loginOtpLength = account.getLoginOtpLength();
        iosUrlIdentifier = account.getIosUrlIdentifier();
        iosUrlScheme = account.getIosUrlScheme();
        androidApplicationId = account.getAndroidApplicationId();
    }

}
