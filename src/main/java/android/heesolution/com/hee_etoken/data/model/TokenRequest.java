/*
 * Carries the company code, client id, sequence and language code of a launch request, which Gson
 * reads from JSON under the serialized names shown.
 */
package android.heesolution.com.hee_etoken.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenRequest {

    @Expose
    @SerializedName("companyCode")
    private String companyCode;    //公司代碼

    @Expose
    @SerializedName("clientId")
    private String clientId; //客戶號碼

    @Expose
    @SerializedName("sequence")
    private Long sequence;

    @Expose
    @SerializedName("languageSelectedCode")
    private String languageSelectedCode = "en";

    public String getCompanyCode(){
        return this.companyCode;
    }

    public String getClientId() {
        return this.clientId;
    }

    public Long getSequence() {
        return this.sequence;
    }


}
