/*
 * Builds a request body that carries only a language code; it has no getters, so it is only
 * written out.
 */
package android.heesolution.com.hee_etoken.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerQuery {
    @SerializedName("language")
    @Expose
    private String language;
    
    public BrokerQuery(String languageParam) {
        language = languageParam;
    }
}
