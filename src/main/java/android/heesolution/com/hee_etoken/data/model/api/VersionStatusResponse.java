/*
 * Reports whether an update is recommended or forced, and what the latest version is.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionStatusResponse {

    /**
     * Boxed Booleans are null when a key is absent, so using one directly in an if statement
     * throws; Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("recommendToUpdate")
    @Expose
    private Boolean recommendToUpdate;

    @SerializedName("forceToUpdate")
    @Expose
    private Boolean forceToUpdate;

    @SerializedName("latestVersion")
    @Expose
    private String latestVersion;


    public Boolean getRecommendToUpdate() {
        return recommendToUpdate;
    }

    public Boolean getForceToUpdate() {
        return forceToUpdate;
    }

    public String getLatestVersion() {
        return latestVersion;
    }
}
