/*
 * Holds the server's answer to a broker update: the client's login id, name, id and sequence, plus
 * a result code, each read through a getter after Gson parsing.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerUpdateResponse {

    @SerializedName("clientLoginId")
    @Expose
    private String clientLoginId;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    /**
     * Kept as a String here, while BrokerUpdateRequest sends clientId as a Long.
     */
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("sequence")
    @Expose
    private Long sequence;
    @SerializedName("result")
    @Expose
    private Long result;

    public String getClientLoginId() {
        return clientLoginId;
    }

    public String getClientName() {
        return clientName;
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
}
