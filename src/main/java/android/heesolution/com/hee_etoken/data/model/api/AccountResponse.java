/*
 * Receives the server's reply to an account call, read through getters after Gson fills it. It
 * holds a result code with an optional reason, the client identity, the seed and sequence, a
 * generated token, a register OTP email and the server time.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountResponse {
    @SerializedName("sequence")
    @Expose
    private Long sequence;
    @SerializedName("seed")
    @Expose
    private String seed;
    @SerializedName("registerOtpEmail")
    @Expose
    private String registerOtpEmail;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("clientLoginId")
    @Expose
    private String clientLoginId;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Boxed, so an absent result stays null. Comparing it with == against a number, or unboxing it
     * without a null check, can fail.
     */
    @SerializedName("result")
    @Expose
    private Long result;
    @SerializedName("generatedToken")
    @Expose
    private String generatedToken;
    /**
     * Server clock value, kept as a Long so a missing timestamp is null rather than zero.
     */
    @SerializedName("serverTime")
    @Expose
    private Long serverTime;

    public String getGeneratedToken() {
        return generatedToken;
    }

    public String getSeed() {
        return seed;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public String getRegisterOtpEmail() {
        return registerOtpEmail;
    }

    public String getClientId() {
        return clientId;
    }

    public Long getSequence() {
        return sequence;
    }

    public Long getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public String getClientLoginId() {
        return clientLoginId;
    }

    public String getClientName() {
        return clientName;
    }
}
