/*
 * Builds an update request whose login identifier goes into one of two JSON keys, depending on its
 * form.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerUpdateRequest {
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("clientId")
    @Expose
    private Long clientId;
    @SerializedName("clientLoginId")
    @Expose
    private String clientLoginId;
    @SerializedName("loginOTP")
    @Expose
    private String loginOtp;


    public BrokerUpdateRequest(
            String languageParam, String clientLoginIdParam, String loginOTPParam) {

        language = languageParam;
        // "10023" is sent as the numeric clientId with clientLoginId left null, while "ab123" or
        // "" goes to clientLoginId. A null argument throws, and a digit string past the Long range
        // makes parseLong throw NumberFormatException.
        if (clientLoginIdParam.matches("\\d+")) {   //number
            clientId = Long.parseLong(clientLoginIdParam);
        } else {
            clientLoginId = clientLoginIdParam;
        }
        loginOtp = loginOTPParam;
    }
}
