/*
 * Sends the token service calls as JSON requests through NetworkClient, each returning its typed
 * response in a Single. Version status and the full broker list go to baseUrl(), which is read
 * from a system property on every call. The other calls append an endpoint name to the caller's
 * sqURL. Request bodies are built with a Gson that serializes only @Expose fields.
 */
package android.heesolution.com.hee_etoken.data.remote;

import android.heesolution.com.hee_etoken.data.model.api.AccountRequest;
import android.heesolution.com.hee_etoken.data.model.api.AccountResponse;
import android.heesolution.com.hee_etoken.data.model.api.BrokerListQuery;
import android.heesolution.com.hee_etoken.data.model.api.BrokerListResponse;
import android.heesolution.com.hee_etoken.data.model.api.BrokerQuery;
import android.heesolution.com.hee_etoken.data.model.api.BrokerUpdateRequest;
import android.heesolution.com.hee_etoken.data.model.api.BrokerUpdateResponse;
import android.heesolution.com.hee_etoken.data.model.api.VersionStatusRequest;
import android.heesolution.com.hee_etoken.data.model.api.VersionStatusResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.network.NetworkClient;

import io.reactivex.Single;

import javax.inject.Inject;

public class TokenApiImpl implements TokenApi {
  Gson gson;

  @Inject
  public TokenApiImpl() {
    // Because fields without @Expose are excluded, any request-model field lacking the annotation
    // is left out of the JSON body.
    this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  }

  /**
   * The token server's base URL: the system property hee.token.api, by default the server's own.
   */
  static String baseUrl() {
    // Read afresh for each request, so setting the property takes effect on the next call without
    // rebuilding this object.
    return System.getProperty("hee.token.api", "https://api.vendor.example/token-api/");
  }

  @Override
  public Single<VersionStatusResponse> enquireVersionStatus(VersionStatusRequest model) {
    return NetworkClient.request(baseUrl() + "EnquireTokenVersionStatus").setBody(gson.toJson(model)).build()
            .getObject(VersionStatusResponse.class);
  }

  @Override
  public Single<BrokerListQuery> enquireSystemInformation(String sqURL, BrokerQuery model) {
    // sqURL is concatenated as is, so a null sqURL becomes the text "null" at the start of the
    // address.
    return NetworkClient.request(sqURL + "EnquireSystemInformation").setBody(gson.toJson(model)).build().getObject(BrokerListQuery.class);
  }

  @Override
  public Single<AccountResponse> registerAccount(String sqURL, AccountRequest model) {
    return NetworkClient.request(sqURL + "RegisterSoftwareTokenAccount").setBody(gson.toJson(model)).build()
            .getObject(AccountResponse.class);
  }

  @Override
  public Single<AccountResponse> submitSoftwareTokenAccount(String sqURL, AccountRequest model) {
    // Posts to the same RegisterSoftwareTokenAccount endpoint, with the same response type, as
    // registerAccount.
    return NetworkClient.request(sqURL + "RegisterSoftwareTokenAccount").setBody(gson.toJson(model)).build()
            .getObject(AccountResponse.class);
  }

  @Override
  public Single<BrokerUpdateResponse> enquireSoftwareTokenAccount(String sqURL, BrokerUpdateRequest model){
    return NetworkClient.request(sqURL + "EnquireSoftwareTokenAccountInformation").setBody(gson.toJson(model)).build().getObject(BrokerUpdateResponse.class);
  }

  @Override
  public Single<BrokerListResponse> enquireBrokerList(){
    // Sends no body, unlike the other calls.
    return NetworkClient.request(baseUrl() + "EnquireFullBrokerList").build().getObject(BrokerListResponse.class);
  }

}
