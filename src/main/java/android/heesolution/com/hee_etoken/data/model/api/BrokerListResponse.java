/*
 * Maps the broker list reply, turning each JSON entry into an Account, with the software token
 * time step alongside.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrokerListResponse {

    @SerializedName("brokerList")
    @Expose
    private List<Account> brokerList = null;
    @SerializedName("softwareTokenTimeStep")
    @Expose
    private Long softwareTokenTimeStep;

    public List<Account> getBrokerList() {
        return brokerList;
    }

    public Long getSoftwareTokenTimeStep() {
        return softwareTokenTimeStep;
    }
}
