/*
 * Holds one stored account record in public fields: the broker's names, logo and API address, plus
 * the user's account number, seed, timing values and client identity. The constructor fills every
 * field except id in one call, so a new object has id 0 until something assigns it. Most Gson keys
 * here are snake_case, but androidApplicationId, clientLoginId, clientName and clientId keep
 * camelCase. The api models use camelCase, so the two shapes do not share JSON without mapping.
 */
package android.heesolution.com.hee_etoken.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetails {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("broker_id")
    @Expose
    public String brokerId;
    @SerializedName("broker_name_en")
    @Expose
    public String brokerNameEn;
    @SerializedName("broker_name_chi")
    @Expose
    public String brokerNameChi;
    @SerializedName("broker_name_hk")
    @Expose
    public String brokerNameHk;
    @SerializedName("broker_logo_url")
    @Expose
    public String brokerLogoUrl;
    @SerializedName("broker_api_url")
    @Expose
    public String brokerApiUrl;
    @SerializedName("broker_logo_local_path")
    @Expose
    public String brokerLogoLocalPath;
    @SerializedName("user_acc_number")
    @Expose
    public String userAccNumber;
    @SerializedName("user_seed")
    @Expose
    public String userSeed;
    /**
     * Primitive long, so a missing JSON key reads as 0 rather than null, unlike the boxed
     * loginOtpLength and sequenceCol.
     */
    @SerializedName("expire_time_in_milisecond")
    @Expose
    public long expireTimeInMilisecond;
    @SerializedName("time_diff_server_client_in_mili_second")
    @Expose
    public long timeDiffServerClientInMiliSecond;
    @SerializedName("company_code")
    @Expose
    public String companyCode;
    @SerializedName("login_otp_length")
    @Expose
    public Long loginOtpLength;
    @SerializedName("ios_url_identifier")
    @Expose
    public String iosUrlIdentifier;
    @SerializedName("ios_url_scheme")
    @Expose
    public String iosUrlScheme;
    @SerializedName("androidApplicationId")
    @Expose
    public String androidApplicationId;

    @SerializedName("clientLoginId")
    @Expose
    public String clientLoginId;
    @SerializedName("clientName")
    @Expose
    public String clientName;
    @SerializedName("clientId")
    @Expose
    public String clientId;
    /**
     * The key is "sequence_col" here, not "sequence" as in Account and AccountResponse, so Gson
     * alone will not carry that value across.
     */
    @SerializedName("sequence_col")
    @Expose
    public Long sequenceCol;

    /**
     * Takes twenty values in a fixed positional order, and brokerNameChi comes before
     * brokerNameHk. Because most of them are Strings, a swapped pair compiles and silently lands
     * in the wrong field. The two primitive long parameters reject null, while the Long ones
     * accept it.
     */
    public AccountDetails(String brokerId_Param, String brokerNameEn_Param, String brokerNameChi_Param,
                          String brokerNameHk_Param, String brokerLogoUrl_Param, String brokerApiUrl_Param,
                          String brokerLogoLocalPath_Param, String userAccNumber_Param, String userSeed_Param,
                          long expireTimeInMilisecond_Param, long timeDiffServerClientInMiliSecond_Param,
                          String companyCode_Param, Long loginOTPLength_Param, String iOSUrlIdentifier_Param,
                          String iOSUrlScheme_Param, String androidApplicationId_Param, String clientLoginId_Param,
                          String clientName_Param, String clientId_Param, Long sequence_col_Param) {
        brokerId = brokerId_Param;
        brokerNameEn = brokerNameEn_Param;
        brokerNameChi = brokerNameChi_Param;
        brokerNameHk = brokerNameHk_Param;
        brokerLogoUrl = brokerLogoUrl_Param;
        brokerApiUrl = brokerApiUrl_Param;
        brokerLogoLocalPath = brokerLogoLocalPath_Param;
        userAccNumber = userAccNumber_Param;
        userSeed = userSeed_Param;
        expireTimeInMilisecond = expireTimeInMilisecond_Param;
        timeDiffServerClientInMiliSecond = timeDiffServerClientInMiliSecond_Param;
        companyCode = companyCode_Param;
        loginOtpLength = loginOTPLength_Param;
        iosUrlIdentifier = iOSUrlIdentifier_Param;
        iosUrlScheme = iOSUrlScheme_Param;
        androidApplicationId = androidApplicationId_Param;
        clientLoginId = clientLoginId_Param;
        clientName = clientName_Param;
        clientId = clientId_Param;
        sequenceCol = sequence_col_Param;
    }
}
