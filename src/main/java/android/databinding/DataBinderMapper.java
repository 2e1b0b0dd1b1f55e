/*
 * Maps data-bound layouts to their binding classes in two directions. getDataBinder turns a layout
 * resource id into a new binding over an already inflated view. getLayoutId turns a view's layout
 * tag string back into that resource id through two parallel tables. The tables and the switch
 * cover the same nineteen layouts, so adding a layout means adding its name and id at the same
 * index and a case in the switch. convertBrIdToString names the binding variable ids, and it knows
 * only ids 0 and 1.
 */
package android.databinding;

import android.heesolution.com.hee_etoken.binding.AboutusBinding;
import android.heesolution.com.hee_etoken.binding.AutolockBinding;
import android.heesolution.com.hee_etoken.binding.DisclaimerBinding;
import android.heesolution.com.hee_etoken.binding.EmptyItemBinding;
import android.heesolution.com.hee_etoken.binding.EnableFingerPrintBinding;
import android.heesolution.com.hee_etoken.binding.ItemSearchBrokerBinding;
import android.heesolution.com.hee_etoken.binding.LoginBinding;
import android.heesolution.com.hee_etoken.binding.LoginWithFingerPrintBinding;
import android.heesolution.com.hee_etoken.binding.OtpItemBinding;
import android.heesolution.com.hee_etoken.binding.OutOfDateDialogBinding;
import android.heesolution.com.hee_etoken.binding.PasscodeActivityBinding;
import android.heesolution.com.hee_etoken.binding.PasscodeViewBinding;
import android.heesolution.com.hee_etoken.binding.RootErrorDialogBinding;
import android.heesolution.com.hee_etoken.binding.SearchBrokerBinding;
import android.heesolution.com.hee_etoken.binding.SettingsBinding;
import android.heesolution.com.hee_etoken.binding.SplashActivityBinding;
import android.heesolution.com.hee_etoken.binding.TokenScreenBinding;
import android.heesolution.com.hee_etoken.binding.VerifyAccountBinding;
import android.heesolution.com.hee_etoken.binding.VerifyPasscodeErrorBinding;
import android.view.View;

import heesolution.com.hee_etoken.R;

/**
 * Tells DataBindingUtil which binding class each data-bound layout has.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    /**
     * Layout file names, aligned by index with LAYOUT_IDS. Entry i here and entry i there must
     * describe the same layout, or getLayoutId returns the id of a different layout.
     */
    private static final String[] LAYOUT_NAMES = {"activity_aboutus", "activity_autolock", "activity_disclaimer",
            "item_empty", "dialog_enable_fingerprint", "item_search_brocker", "activity_login",
            "dialog_login_with_fingerprint", "item_otp", "dialog_out_of_date", "activity_pass_code",
            "custom_passcode_view", "dialog_error_root", "activity_search_broker", "activity_settings",
            "activity_splash", "activity_token", "activity_verify_account", "dialog_verify_passcode_error"};
    /**
     * Resource ids in the same order as LAYOUT_NAMES. Both arrays hold nineteen entries and must
     * keep equal length, because getLayoutId indexes this one with the other's loop counter.
     */
    private static final int[] LAYOUT_IDS = {R.layout.activity_aboutus, R.layout.activity_autolock,
            R.layout.activity_disclaimer, R.layout.item_empty, R.layout.dialog_enable_fingerprint,
            R.layout.item_search_brocker, R.layout.activity_login, R.layout.dialog_login_with_fingerprint,
            R.layout.item_otp, R.layout.dialog_out_of_date, R.layout.activity_pass_code,
            R.layout.custom_passcode_view, R.layout.dialog_error_root, R.layout.activity_search_broker,
            R.layout.activity_settings, R.layout.activity_splash, R.layout.activity_token,
            R.layout.activity_verify_account, R.layout.dialog_verify_passcode_error};

    public DataBinderMapper() {
    }

    /**
     * Builds a fresh binding for a layout with one root view, from the view the caller has already
     * inflated. An id outside the nineteen cases, such as a layout with no data binding, yields
     * null, and the caller must handle that.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_aboutus: return new AboutusBinding(component, view);
            case R.layout.activity_autolock: return new AutolockBinding(component, view);
            case R.layout.activity_disclaimer: return new DisclaimerBinding(component, view);
            case R.layout.item_empty: return new EmptyItemBinding(component, view);
            case R.layout.dialog_enable_fingerprint: return new EnableFingerPrintBinding(component, view);
            case R.layout.item_search_brocker: return new ItemSearchBrokerBinding(component, view);
            case R.layout.activity_login: return new LoginBinding(component, view);
            case R.layout.dialog_login_with_fingerprint: return new LoginWithFingerPrintBinding(component, view);
            case R.layout.item_otp: return new OtpItemBinding(component, view);
            case R.layout.dialog_out_of_date: return new OutOfDateDialogBinding(component, view);
            case R.layout.activity_pass_code: return new PasscodeActivityBinding(component, view);
            case R.layout.custom_passcode_view: return new PasscodeViewBinding(component, view);
            case R.layout.dialog_error_root: return new RootErrorDialogBinding(component, view);
            case R.layout.activity_search_broker: return new SearchBrokerBinding(component, view);
            case R.layout.activity_settings: return new SettingsBinding(component, view);
            case R.layout.activity_splash: return new SplashActivityBinding(component, view);
            case R.layout.activity_token: return new TokenScreenBinding(component, view);
            case R.layout.activity_verify_account: return new VerifyAccountBinding(component, view);
            case R.layout.dialog_verify_passcode_error: return new VerifyPasscodeErrorBinding(component, view);
            default: return null;
        }
    }

    /**
     * Returns null for every layout id, so all bindings here come from the single-view overload.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Scans linearly, comparing the tag against "layout/" + name + "_0". For example, the tag
     * "layout/activity_login_0" matches index 6 and returns R.layout.activity_login. A tag with
     * another suffix, an unknown name or a null tag matches nothing and gives 0.
     */
    int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    /**
     * Id 0 maps to "_all" and id 1 to "viewModel", which is the variable id
     * DisclaimerActivity.getVariableId reports. Any other id gives null.
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : id == 1 ? "viewModel" : null;
    }
}
