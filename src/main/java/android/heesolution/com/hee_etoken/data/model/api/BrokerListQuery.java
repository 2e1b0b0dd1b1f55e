/*
 * Maps a reply holding a market information list and a server timestamp. Only the timestamp has a
 * getter, and it is null when the key is absent.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrokerListQuery {

    @SerializedName("marketInformationList")
    @Expose
    private List<Object> marketInformationList = null;
    @SerializedName("serverTimestamp")
    @Expose
    private Long serverTimestamp;

    public Long getServerTimestamp() {
        return serverTimestamp;
    }

}
