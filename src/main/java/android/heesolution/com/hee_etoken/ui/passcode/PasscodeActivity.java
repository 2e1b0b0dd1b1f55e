/*
 * Runs the passcode screen for the mode passed as an Intent extra: creating, changing, verifying
 * or entering a passcode, or relocking the app when it returns to the foreground. onCreate gives
 * PasscodeActivityViewModel the mode and a fixed-order list of prompt strings, and registers this
 * activity as its navigator. Each completed entry from PasscodeView goes to the view model, which
 * later calls back through the PasscodeViewContract methods here to clear input, show errors, open
 * screens or finish. In entry and foreground modes with fingerprint ready, a login dialog is shown
 * and a FingerprintAuthenticator listens; onPause stops it and onResume restarts it while the
 * dialog is still showing.
 */
package android.heesolution.com.hee_etoken.ui.passcode;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.binding.PasscodeActivityBinding;
import android.heesolution.com.hee_etoken.fingerprint.FingerprintAuthCallback;
import android.heesolution.com.hee_etoken.fingerprint.FingerprintAuthenticator;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.ui.custom.PasscodeView;
import android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint.EnableFingerPrintDialog;
import android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintDialog;
import android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorDialog;
import android.heesolution.com.hee_etoken.ui.settings.SettingsActivity;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;
import android.heesolution.com.hee_etoken.util.AppConstants;
import android.heesolution.com.hee_etoken.util.FingerprintChecker;
import android.heesolution.com.hee_etoken.util.LoadingDialogs;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import heesolution.com.hee_etoken.R;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasscodeActivity extends BaseActivity implements FingerprintAuthCallback.FingerprintListener, PasscodeViewContract, HasSupportFragmentInjector {

  /**
   * Key for the mode string in the launching Intent; createIntent writes it and onCreate reads it.
   */
  private static final String EXTRA_MODE_KEY = "EXTRA_MODE_KEY";
  private static final String TAG = "PasscodeActivity";

  @Inject
  ViewModelProvider.Factory viewModelFactory;
  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;

  LoginWithFingerPrintDialog fingerprintLoginDialog;
  FingerprintAuthenticator fingerprintHelper;
  PasscodeActivityBinding binding;

  /**
   * Falls back to the create flow when the launching Intent has no extras or no mode key.
   */
  private String mode = "MODE_CREATE_NEW_PASSCODE";
  /**
   * Assigned only in initViewModel, which createViewModel calls; onCreate uses it right after
   * super.onCreate, so it depends on that having happened first.
   */
  PasscodeActivityViewModel viewModel;

  @Override
  public BaseViewModel createViewModel() {
    return initViewModel();
  }

  /**
   * The string should be one of the mode values compared in updateTitle; any other value sets no
   * title and matches no mode branch in the view model.
   */
  public static Intent createIntent(Context context, String string) {
    Intent intent = new Intent(context, PasscodeActivity.class);
    intent.putExtra(EXTRA_MODE_KEY, string);
    return intent;
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (getIntent().getExtras() != null) {
      mode = getIntent().getExtras().getString(EXTRA_MODE_KEY, "MODE_CREATE_NEW_PASSCODE");
    }
    updateTitle();
    // Order matters because the view model picks prompts by index: 0 enter, 1 old, 2 new, 3 verify
    // new, 4 wrong, 5 mismatch.
    ArrayList<String> messages = new ArrayList<>(Arrays.asList(
        getResources()
            .getString(R.string.enter_your_passcode)
        , getResources()
            .getString(R.string.enter_your_old_passcode)
        , getResources().
        getString(R.string.enter_your_new_passcode)
        , getResources().getString(R.string.verify_your_new_passcode)
        , getResources().getString(R.string.your_passcode_is_wrong)
        , getResources().getString(R.string.passcode_did_not_match)
    ));
    // Must come before setMode, which reads messages by index and would throw on an empty list.
    viewModel.setMessages(messages);
    viewModel.setNavigator(this);
    viewModel.setMode(mode);
    binding = (PasscodeActivityBinding) getBinding();
    binding.passcodeView.setListener(new PasscodeView.PasscodeListener() {
      @Override
      public void onPasscodeChanged(String passcode) {
        Log.d(TAG, "onPasscodeChange() called");
      }

      @Override
      public void onPasscodeCompleted(final String passcode) {
        Log.d(TAG, "onPasscodeCompleted() called");
        viewModel.onPasscodeEntered(passcode);
        // Disables the input right away. enableInput turns it back on once the delayed check
        // runs.
        LoadingDialogs.setLoading(binding.rootLayout, false);
      }
    });
    checkFingerprintMode();
  }

  /**
   * Each check is independent; an unknown mode leaves the default activity title.
   */
  private void updateTitle() {
    if (mode.equals("MODE_CREATE_NEW_PASSCODE")) {
      setTitle(getString(R.string.lable_new_passcode));
    }
    if (mode.equals("MODE_ENTRY_PASSCODE")) {
      setTitle(getString(R.string.lable_security_verification));
    }
    if (mode.equals("MODE_CHANGE_PASSCODE")) {
      setTitle(getString(R.string.lable_change_passcode));
    }
    if (mode.equals("MODE_VERIFY_PASSCODE")) {
      setTitle(getString(R.string.lable_security_verification));
    }
    if (mode.equals("MODE_FORE_GROUNDED")) {
      setTitle(getString(R.string.lable_security_verification));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Restarts listening after onPause stopped it, but only while the login dialog is still up.
    if (fingerprintLoginDialog != null && fingerprintLoginDialog.isShowing()) {
      startFingerprintListening();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // fingerprintHelper stays null until the first startFingerprintListening on API 23 or later,
    // hence the check.
    if (fingerprintHelper != null) {
      fingerprintHelper.stopFingerprintAuth();
    }
    hideFingerprintLogin();
  }

  private void checkFingerprintMode() {
    // Any other stored privilege, or a mode other than entry or foreground, leaves only passcode
    // entry.
    switch (viewModel.getDataManager().getFingerprintPrivilege()) {
      case FRINGERPRINT_READY:
        if (mode.equals("MODE_ENTRY_PASSCODE") || mode.equals("MODE_FORE_GROUNDED")) {
          showFingerprintLogin();
        }
        break;
    }
  }

  public PasscodeActivityViewModel initViewModel() {
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(PasscodeActivityViewModel.class);
    return viewModel;
  }

  @Override
  public void enableInput() {
    LoadingDialogs.setLoading(binding.rootLayout, true);
  }

  private void showEnableFingerprintDialog() {
    EnableFingerPrintDialog.newInstance().show(getSupportFragmentManager());
  }


  @Override
  public int getVariableId() {
    return 1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pass_code;
  }

  @Override
  public void showFingerprintLogin() {
    // Each call replaces the reference, so hideFingerprintLogin and onResult reach only the latest
    // dialog.
    fingerprintLoginDialog = LoginWithFingerPrintDialog.newInstance();
    fingerprintLoginDialog.show(getSupportFragmentManager());
    startFingerprintListening();
  }

  private void startFingerprintListening() {
    // Below API 23 nothing listens; the dialog has already been shown, and only the passcode can
    // unlock.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Created once and reused across resumes; this activity serves as both context and listener.
      if (fingerprintHelper == null) {
        fingerprintHelper = new FingerprintAuthenticator(this, this);
      }
      fingerprintHelper.startFingerprintAuth();
    }
  }


  @Override
  public void clearPasscode() {
    binding.passcodeView.clear();
  }

  @Override
  public void handleFingerprintSetup() {
    // Relies on the declaration order of FingerprintStatus: statuses at or after
    // FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE get the enable prompt.
    if (FingerprintChecker.checkFingerprintStatus(this).ordinal()
        >= AppConstants.FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE.ordinal()) {
      showEnableFingerprintDialog();
    } else {
      openTokenScreen();
    }
  }

  @Override
  public void onMessage(String s) {
    super.onMessage(s);
    Log.d(TAG, "onDialogAttached() called with: tag = [" + s + "]");
    if (s.equals("EnableFingerPrintDialog")) {
    } else if (s.equals("LoginWithFingerPrintDia")) {
    }
  }

  @Override
  public void onMessageWithData(String s, Bundle data) {
    super.onMessageWithData(s, data);
    if (s.equals("EnableFingerPrintDialog")) {
      if (data != null) {
        // A missing key counts as declined, which setFingerprintStatus stores as
        // FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE.
        boolean enablefingerprint = data.getBoolean("ENABLE_FINGERPRINT_BUNDLE", false);
        viewModel.setFingerprintStatus(enablefingerprint);
      }
      // Runs even when data is null, so the token screen opens whatever the dialog returned.
      openTokenScreen();
    } else if (s.equals("LoginWithFingerPrintDia")) {
      // When the login dialog reports back, the sensor stops listening.
      if (fingerprintHelper != null) {
        fingerprintHelper.stopFingerprintAuth();
      }
    }
  }

  @Override
  public void closeActivity() {
    finish();
  }

  @Override
  public void openTokenScreen() {
    // setFlags below replaces the flags this intent came with, so when launched from another app
    // only FLAG_ACTIVITY_FORWARD_RESULT remains, which passes this activity's result target on to
    // TokenActivity.
    Intent intent = TokenActivity.newClearTaskIntent(this);
    if (viewModel.getDataManager().getLaunchedFromOtherApp()) {
      intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    }
    startActivity(intent);
    // Finishing means back from the token screen does not return to the passcode prompt.
    finish();
  }

  @Override
  public void finishWithResult(boolean result) {
    // Called from verify mode on a match; both paths finish, with RESULT_OK or RESULT_CANCELED for
    // the caller.
    if (result) {
      setResult(RESULT_OK);
      finish();
    } else {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  public void cancelActivity() {
    finish();
  }

  @Override
  public void openSettings() {
    // Stays null only for a mode outside the five listed cases, and then nothing starts.
    Intent intent = null;

    switch (mode) {
      case "MODE_ENTRY_PASSCODE":
      case "MODE_FORE_GROUNDED":
        intent = SettingsActivity.createIntent(this, false);
        break;
      case "MODE_VERIFY_PASSCODE":
      case "MODE_CHANGE_PASSCODE":
      case "MODE_CREATE_NEW_PASSCODE":
        intent = SettingsActivity.createIntent(this, false);
        break;
    }
    if (intent != null) {
      startActivity(intent);
    }
  }

  @Override
  public void showVerifyErrorDialog() {
    VerifyPasscodeErrorDialog.newInstance().show(getSupportFragmentManager());
  }

  @Override
  public void onBackPressed() {
    // Back is ignored while the foregrounded app is locked.
    if (!mode.equals("MODE_FORE_GROUNDED")) {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  public void onResult(boolean result) {
    // Only entry and foreground modes react; a result in any other mode is ignored.
    switch (mode) {
      case "MODE_ENTRY_PASSCODE":
        if (result) {
          openTokenScreen();
        } else {
          // fingerprintLoginDialog is only set by showFingerprintLogin. In entry mode with
          // fingerprint not ready it may still be null here.
          if (fingerprintLoginDialog.isShowing()) {
            fingerprintLoginDialog.startShakeAnimation();
          }
        }
        break;
      case "MODE_FORE_GROUNDED":
        // A failed fingerprint in foreground mode gives no feedback here and keeps the screen up.
        if (result) {
          cancelActivity();
        }
        break;
    }
  }

  @Override
  public void onError() {
    // On an authentication error the fingerprint dialog is closed, leaving passcode entry.
    hideFingerprintLogin();
  }

  private void hideFingerprintLogin() {
    if (fingerprintLoginDialog != null && fingerprintLoginDialog.isShowing()) {
      // The forwarded tag is the same one onMessageWithData handles to stop fingerprint auth.
      fingerprintLoginDialog.forwardMessage("LoginWithFingerPrintDia", null);
    }
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  /**
   * Runs on the main thread because it touches progress UI: a true flag shows progress and false
   * hides it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(StatusFlag status) {
    if (status.getValue()) {
      showProgress();
    } else {
      hideProgress();
    }
  }
}
