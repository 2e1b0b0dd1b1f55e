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

import io.reactivex.f_2;

/**
 * Calls that take sqURL append an endpoint name to it directly, so the base URL must end with its
 * separator. Version status and the broker list use fixed URLs.
 */
public interface TokenApi {
  f_2<VersionStatusResponse> enquireVersionStatus(VersionStatusRequest model);
  /**
   * Both this and submitSoftwareTokenAccount post to the same RegisterSoftwareTokenAccount
   * endpoint.
   */
  f_2<AccountResponse> registerAccount(String sqURL, AccountRequest model);
  f_2<AccountResponse> submitSoftwareTokenAccount(String sqURL, AccountRequest model);
  f_2<BrokerListQuery> enquireSystemInformation(String sqURL, BrokerQuery model);
  f_2<BrokerUpdateResponse> enquireSoftwareTokenAccount(String sqURL, BrokerUpdateRequest model);
  f_2<BrokerListResponse> enquireBrokerList();
}
