/*
 * Starts the app. On creation it seeds a stored code version, records whether another app launched
 * it and what broker data that app passed, and starts the sync-and-migrate service. On each resume
 * it either shows a blocking root-error dialog or records fingerprint support and lets
 * SplashActivityViewModel pick the passcode screen. The view model calls back through the
 * SplashNavigator methods, which start PasscodeActivity in create or entry mode and finish this
 * activity. State passes through the view model's data manager, so the launch flag written in
 * onCreate is what the navigation methods read later.
 */
package android.heesolution.com.hee_etoken.ui.splash;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.heesolution.com.hee_etoken.AppConfig;
import android.heesolution.com.hee_etoken.TokenApp;
import android.heesolution.com.hee_etoken.binding.SplashActivityBinding;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.service.SyncAndMigrateDataService;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity;
import android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialog;
import android.heesolution.com.hee_etoken.util.AppConstants;
import android.heesolution.com.hee_etoken.util.FingerprintChecker;
import android.heesolution.com.hee_etoken.util.RootChecker;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity
        implements SplashNavigator, HasSupportFragmentInjector {

    /**
     * Set by SplashActivityMembersInjector; initViewModel needs it in place before it runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned in initViewModel; every data-manager call in this class goes through it, so it must
     * already be set when seedCodeVersion runs right after super.onCreate.
     */
    SplashActivityViewModel viewModel;
    SplashActivityBinding binding;

    /**
     * Intent extra keys read in checkIsAppOpenFromOtherApp; the other app must send exactly these
     * names.
     */
    String requiredFromOtherAppExtra = "HEE_COMM_IS_REQUIRED_FROM_OTHER_APP";
    String brokerInfoExtra = "HEE_COMM_BROKER_INFO";

    /**
     * Returned to dagger.android so that fragments hosted here, such as RootErrorDialog, can be
     * injected.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public BaseViewModel createViewModel() {
        return initViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before checkIsAppOpenFromOtherApp and before the sync service starts, so both see
        // the seeded code version.
        seedCodeVersion();
        checkIsAppOpenFromOtherApp();
        // Set here, before onResume calls decideNextActivity, which reaches back through the
        // navigator.
        viewModel.setNavigator(this);
        binding = (SplashActivityBinding) getBinding();

        // Runs on each onCreate, so a recreated activity starts the service again.
        SyncAndMigrateDataService.start(SplashActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On a rooted device only the error dialog is shown; the fingerprint check, the
        // foreground flag and the navigation are skipped, and closing the dialog ends the splash.
        if (AppConfig.ROOT_CHECK_ENABLED) {
            if (RootChecker.isDeviceRooted()) {
                RootErrorDialog.newInstance().showDialog(getSupportFragmentManager());
                return;
            } else {
                checkFingerprintSupport();
                ((TokenApp) getApplication()).setStarted(false);
            }
        } else {
            checkFingerprintSupport();
            ((TokenApp) getApplication()).setStarted(false);
        }

        // Runs on every resume that gets past the root check, so returning to this activity
        // navigates again.
        viewModel.decideNextActivity();
    }

    public SplashActivityViewModel initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashActivityViewModel.class);
        return viewModel;
    }

    @Override
    public void openPasscodeCreation() {
        // This mode string selects passcode creation; openPasscodeEntry passes a different one.
        Intent intent = PasscodeActivity.createIntent(SplashActivity.this, "MODE_CREATE_NEW_PASSCODE");
        boolean isLaunchFromOtherApp = viewModel.getDataManager().getLaunchedFromOtherApp();
        if (isLaunchFromOtherApp) {
            // With FLAG_ACTIVITY_FORWARD_RESULT, the result PasscodeActivity sets goes to the app
            // that launched this splash, since finish() below takes this activity out of the
            // chain; setFlags replaces any flags already on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back on the passcode screen does
        // not return here.
        finish();
    }

    @Override
    public void openPasscodeEntry() {
        Intent intent = PasscodeActivity.createIntent(SplashActivity.this, "MODE_ENTRY_PASSCODE");
        boolean isLaunchFromOtherApp = viewModel.getDataManager().getLaunchedFromOtherApp();
        if (isLaunchFromOtherApp) {
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        startActivity(intent);
        finish();
    }

    /**
     * EventBus delivers StatusFlag posts on the main thread, where the progress views must be
     * touched; true shows progress, false hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusFlag event) {
        if (event.getValue()) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /**
     * Seeds only while the stored version still equals AppConstants.DEFAULT_VERSION, so an
     * existing stored value is kept; the force-update flag is cleared at the same time.
     */
    private void seedCodeVersion() {
        if (viewModel.getDataManager().getCodeVersion().equals(AppConstants.DEFAULT_VERSION)) {
            viewModel.getDataManager().setCodeVersion(String.valueOf(33));
            viewModel.getDataManager().setForceUpdate(false);
        }
    }

    private void checkIsAppOpenFromOtherApp() {
        Log.d("SplashActivity", "checkIsAppOpenFromOtherApp() called");
        // Reset first so that a launch without extras does not keep a true flag left from an
        // earlier launch by another app.
        viewModel.getDataManager().setLaunchedFromOtherApp(Boolean.FALSE);
        if (getIntent().getExtras() != null) {
            Log.d("SplashActivity", "checkIsAppOpenFromOtherApp: getIntent().getExtras() != null");
            boolean isLaunchFromOtherApp = getIntent().getExtras().getBoolean(requiredFromOtherAppExtra, false);
            Log.d("SplashActivity", "checkIsAppOpenFromOtherApp() called -> " + isLaunchFromOtherApp);

            viewModel.getDataManager().setLaunchedFromOtherApp(isLaunchFromOtherApp);

            // A missing broker extra becomes "{}", an empty JSON object.
            String brokerInfo = getIntent().getExtras().getString(brokerInfoExtra, "{}");

            // The untouched string is kept as raw data before the cleanup below.
            viewModel.getDataManager().setLaunchDataRaw(brokerInfo);

            // this is to TRIM all invalid character that cloud cause JSON to fail parsing
            String JSONStringTrimLine = brokerInfo.replaceAll("( )*,( )*\\n( )*\\}", "}");
            // this is to TRIM all invalid character that cloud cause JSON to fail parsing
            String JSONStringTrimComma = JSONStringTrimLine.replaceAll("( )*,( )*\\}", "}");

            Log.d("SplashActivity", "checkIsAppOpenFromOtherApp: Success: all data = " + JSONStringTrimComma);
            Log.d("SplashActivity", "checkIsAppOpenFromOtherApp: Success: clientId = " + viewModel.getDataManager().getLaunchData().getClientId());

            // Stores the cleaned string; for example {"a":1 ,\n } becomes {"a":1} through the
            // first pattern, and {"a":1, } becomes {"a":1} through the second.
            viewModel.getDataManager().setLaunchData(JSONStringTrimComma);

        } else {
            Log.d("SplashActivity", "checkIsAppOpenFromOtherApp: App run in single mode");
        }
    }

    private void checkFingerprintSupport() {
        // Fingerprint APIs exist only from API 23, so older devices are always recorded as
        // unsupported.
        if (Build.VERSION.SDK_INT >= 23) {
            // The check runs once; after any stored result other than FRINGERPRINT_DID_NOT_CHECK,
            // later resumes keep that result.
            if(viewModel.getDataManager().getFingerprintPrivilege() == AppConstants.FingerprintStatus.FRINGERPRINT_DID_NOT_CHECK) {
                viewModel.getDataManager().setFingerprintPrivilege(FingerprintChecker.checkFingerprintStatus(this));
            }
        } else {
            viewModel.getDataManager().setFingerprintPrivilege(AppConstants.FingerprintStatus.FRINGERPRINT_DOES_NOT_SUPPORT);
        }
    }

    @Override
    public void onMessageWithData(String source, Bundle args) {
        Log.d("SplashActivity", "onDialogDetached() called with: tag = [" + source + "], bundle = [" + args + "]");
        super.onMessageWithData(source, args);

        // Any message ends the splash, whatever its source or data; RootErrorDialog.closeDialog
        // forwards one with source "RootErrorDialog" and null data.
        finish();
    }

}
