/*
 * Carries the platform name and version sent in a version status check; both are set once by the
 * constructor and have no getters.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionStatusRequest {

    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("version")
    @Expose
    private String version;

    public  VersionStatusRequest(String platformParam, String versionParam){
        platform = platformParam;
        version = versionParam;
    }

}
