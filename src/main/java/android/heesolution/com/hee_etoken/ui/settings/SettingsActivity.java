/*
 * Shows the settings screen and carries out the navigation and dialogs its view model asks for
 * through SettingsViewContract. An injected factory yields the SettingsViewModel, which onCreate
 * attaches as navigator before reading stored settings, and onResume reloads them and refreshes
 * the auto-lock label. A language choice is saved and applied, then the activity is recreated.
 * Turning fingerprint on goes through a passcode check, asking for the fingerprint permission
 * first if it is missing, and the result goes back to the view model through onActivityResult.
 */
package android.heesolution.com.hee_etoken.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.binding.SettingsBinding;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusActivity;
import android.heesolution.com.hee_etoken.ui.autolock.AutolockActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerActivity;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity;
import android.heesolution.com.hee_etoken.util.LocaleHelper;
import android.os.Bundle;
import android.util.Log;

import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity extends BaseActivity implements SettingsViewContract {

    SettingsBinding binding;

    /**
     * Set by SettingsActivity_MembersInjector and must be in place before initViewModel runs,
     * because ViewModelProviders.of uses it to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    SettingsViewModel viewModel;

    @Override
    public BaseViewModel createViewModel() {
        // The view model is obtained through initViewModel(), which also stores it in the
        // viewModel field that onCreate relies on.
        return initViewModel();
    }

    /**
     * The flag goes under the same extras key that onCreate reads, where it sets the view model's
     * fullOptionMode.
     */
    public static Intent createIntent(Context context, boolean enableSettings) {
        Intent intent = new Intent(context, SettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_KEY_FULL_OPTION_MODE", enableSettings);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before any view-model call that reaches getNavigator(), such
        // as the fingerprint toggle or the sync callbacks.
        viewModel.setNavigator(this);
        binding = (SettingsBinding) getBinding();
        binding.versionValueLabel.setText("1.3.15");

        String logoutTime = viewModel.getDataManager().getAutoLockMinutes();
        // A null or empty stored value is replaced by "0" because a switch on a null String throws
        // NullPointerException; "0" and unknown values both show the first auto-lock label.
        if (logoutTime == null || logoutTime.equals("")) {
            binding.logoutLabel.setText(getAutoLockLabel("0"));
        } else {
            binding.logoutLabel.setText(getAutoLockLabel(logoutTime));
        }
        // Expects the intent to carry extras, as createIntent always adds them; the default false
        // applies only when the key itself is absent.
        boolean isFullOptionMode = getIntent().getExtras().getBoolean("BUNDLE_KEY_FULL_OPTION_MODE", false);
        viewModel.fullOptionMode.set(isFullOptionMode);
        setTitle(getString(R.string.lable_settings));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a fingerprint status stored there by
        // onFingerprintResult is what loadSettings reads back here.
        viewModel.loadSettings();
        String logoutTime = viewModel.getDataManager().getAutoLockMinutes();
        if (logoutTime == null || logoutTime.equals("")) {
            binding.logoutLabel.setText(getAutoLockLabel("0"));
        } else {
            binding.logoutLabel.setText(getAutoLockLabel(logoutTime));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used by both passcode-verify launches, and other codes are
        // ignored. Any result other than RESULT_OK, a cancel included, counts as failed
        // verification.
        switch (requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onFingerprintResult(true);
                } else {
                    viewModel.onFingerprintResult(false);
                }
                break;
        }
    }

    public SettingsViewModel initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        return viewModel;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onLanguageSelected(int viewID) {
        Log.d("SettingsActivity", "languageSelected() called with: viewID = [" + viewID + "]");
        switch (viewID) {
            case 0: {
                viewModel.saveLanguage("en");
                LocaleHelper.setLocale(this, "en");
                recreate();
            }
            break;
            case 1: {
                viewModel.saveLanguage("zh-CN");
                LocaleHelper.setLocale(this, "zh-CN");
                recreate();
            }
            break;
            case 2: {
                viewModel.saveLanguage("zh-TW");
                LocaleHelper.setLocale(this, "zh-TW");
                recreate();
            }
            break;
        }
    }

    @Override
    public void changePasscode() {
        startActivity(PasscodeActivity.createIntent(this, "MODE_CHANGE_PASSCODE"));
    }

    @Override
    public void verifyPasscode() {
        // With the permission, the passcode screen opens at once; without it, the request uses
        // code 500 and onRequestPermissionsResult opens the same screen.
        if (hasPermission("android.permission.USE_FINGERPRINT")) {
            startActivityForResult(PasscodeActivity.createIntent(this, "MODE_VERIFY_PASSCODE"), 1001);
        } else {
            requestAppPermissions(new String[]{"android.permission.USE_FINGERPRINT"}, 500);
        }
    }

    /**
     * EventBus delivers this on the main thread, so the progress views can be touched directly;
     * true shows progress and false hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusFlag event) {
        if (event.getValue()) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 500 the passcode check opens whatever the grant results hold, under the same
        // request code 1001 as verifyPasscode.
        if (requestCode == 500){
            startActivityForResult(PasscodeActivity.createIntent(this, "MODE_VERIFY_PASSCODE"), 1001);
        }
    }

    @Override
    public void openDisclaimer() {
        startActivity(DisclaimerActivity.getStartIntent(this));
    }

    @Override
    public void openAboutus() {
        startActivity(AboutusActivity.newIntent(this));
    }

    @Override
    public void openAutolock() {
        startActivity(AutolockActivity.newIntent(this));
    }

    @Override
    public void showUpdateCompleted() {
        AlertDialog d = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.update_completed))
                .create();
        d.show();
    }

    /**
     * Maps a stored minute count to its label: for example "5" gives auto_lock_item_5, while
     * values outside 0, 1, 2, 5 and 10, such as "3", fall back to the "0" label. The argument must
     * not be null.
     */
    private String getAutoLockLabel(String logoutTime) {
        String result;
        switch (logoutTime) {
            case "0":
                result = getString(R.string.auto_lock_item_0);
                break;
            case "1":
                result = getString(R.string.auto_lock_item_1);
                break;
            case "2":
                result = getString(R.string.auto_lock_item_2);
                break;
            case "5":
                result = getString(R.string.auto_lock_item_5);
                break;
            case "10":
                result = getString(R.string.auto_lock_item_10);
                break;
            default:
                result = getString(R.string.auto_lock_item_0);
        }
        return result;
    }
}
