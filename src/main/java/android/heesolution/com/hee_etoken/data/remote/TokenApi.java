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

import io.reactivex.Single;

/**
 * Calls that take sqURL append an endpoint name to it directly, so the base URL must end with its
 * separator. Version status and the broker list go to the token server's base URL (TokenApiImpl.baseUrl).
 */
public interface TokenApi {
  Single<VersionStatusResponse> enquireVersionStatus(VersionStatusRequest model);
  /**
   * Both this and submitSoftwareTokenAccount post to the same RegisterSoftwareTokenAccount
   * endpoint.
   */
  Single<AccountResponse> registerAccount(String sqURL, AccountRequest model);
  Single<AccountResponse> submitSoftwareTokenAccount(String sqURL, AccountRequest model);
  Single<BrokerListQuery> enquireSystemInformation(String sqURL, BrokerQuery model);
  Single<BrokerUpdateResponse> enquireSoftwareTokenAccount(String sqURL, BrokerUpdateRequest model);
  Single<BrokerListResponse> enquireBrokerList();
}
