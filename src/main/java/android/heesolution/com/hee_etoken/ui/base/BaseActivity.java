/*
 * Base activity for data-bound screens. onCreate injects dependencies, installs the custom action
 * bar, inflates the layout through data binding with the subclass's view model, and fixes the
 * stored language; every later step reads through that view model's data manager. On each resume
 * it does three things: it restarts itself if the stored language changed, it re-centres the
 * toolbar title, and it either clears the application's started flag or opens the passcode screen
 * in foreground mode. onStop records the stop time that the next resume compares with the
 * auto-lock minutes, and between onStart and onStop the activity is registered on the default
 * EventBus.
 */
package android.heesolution.com.hee_etoken.ui.base;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.heesolution.com.hee_etoken.TokenApp;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity;
import android.heesolution.com.hee_etoken.ui.splash.SplashActivity;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;
import android.heesolution.com.hee_etoken.util.LoadingDialogs;
import android.heesolution.com.hee_etoken.util.LocaleHelper;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import heesolution.com.hee_etoken.R;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    private ProgressDialog progressDialog;

    private T binding;
    private V viewModel;
    /**
     * Language captured at the end of onCreate; checkLocaleChange compares the stored language
     * with it on every resume.
     */
    private String currentLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger.android expects for activities.
        injectDependencies();
        super.onCreate(savedInstanceState);

        setupToolbar();
        setupBinding();

        // Must follow setupBinding, because it reads viewModel, which setupBinding creates.
        onError();
    }

  private void onError()
  {
    // A default is chosen only when no language is stored. A system locale "zh_HK" upper-cases to
    // "ZH_HK", which contains ZH and HK, giving "zh-TW". "zh_CN" gives "zh-CN", and "fr_FR",
    // lacking ZH, gives "en".
    if (viewModel.getDataManager().getLanguage()==null) {
      String defaultLocale = Resources.getSystem().getConfiguration().locale.toString();
      if (!defaultLocale.toUpperCase().contains("ZH")) {
        viewModel.getDataManager().setLanguage("en");
      } else if (defaultLocale.toUpperCase().contains("HK") || defaultLocale.toUpperCase().contains("TW")) {
        viewModel.getDataManager().setLanguage("zh-TW");
      } else {
        viewModel.getDataManager().setLanguage("zh-CN");
      }
    }
    currentLocale = viewModel.getDataManager().getLanguage();
  }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLocaleChange();
        updateToolbarTitle();

        // Splash and passcode screens only clear the started flag, so resuming them never opens
        // another passcode screen.
        if (!(this instanceof SplashActivity) && !(this instanceof PasscodeActivity)) {
            // When isSessionExpired returns true, the flag is cleared and no passcode is asked.
            // Otherwise the passcode screen opens in "MODE_FORE_GROUNDED" only if consumeStarted
            // returns true.
            if(isSessionExpired()) {
                ((TokenApp) getApplication()).setStarted(false);
            } else if (((TokenApp) getApplication()).consumeStarted()) {
                startActivity(PasscodeActivity.createIntent(this, "MODE_FORE_GROUNDED"));
            }
        } else {
            ((TokenApp)getApplication()).setStarted(false);
        }

    }

  /**
   * The same pattern writes the stop time in onStop and parses it in isSessionExpired, so both
   * must stay in step.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  // true when the last stored stop time lies within the configured lock time (minutes)
  public boolean isSessionExpired() {
        String lastLockDate = viewModel.getDataManager().getLastLockDate();
        String lockTimeValue = viewModel.getDataManager().getAutoLockMinutes();
        // Null or non-numeric minutes leave lockTime at 0, so the window ends at the current time
        // and a stored past time yields false.
        int lockTime = 0;
        try {
            lockTime = Integer.parseInt( lockTimeValue );
        } catch (Exception e) {
            //NumberFormatException
        }

        Date date = null;
        Calendar calendar = Calendar.getInstance();
        // Example: with 5 minutes at 12:00, lockDate is 11:55. A stop stored at 11:58 lies after
        // it and gives true; one stored at 11:50 gives false.
        calendar.add(Calendar.MINUTE, lockTime*-1);
        Date lockDate = calendar.getTime();

        try {
            // A null or malformed stored value makes parse throw; the exception is swallowed and
            // date stays null, so the result is false.
            date = dateFormat.parse(lastLockDate);
        } catch (Exception e) {
            //ParseException
        }

        if (lastLockDate!=null && date!=null && lockDate.before(date)) {
            return true;
        }

        return false;
    }
    @Override
    public void onStop() {
        Log.d("BaseActivity", "onStop() called");
        // The current time is saved on every stop in dateFormat's pattern, for the next onResume
        // of any BaseActivity to compare.
        viewModel.getDataManager().setLastLockDate(dateFormat.format(Calendar.getInstance().getTime()));
        EventBus.getDefault().unregister(this);
        // Ensures a dialog from showProgress is not left showing once the activity stops.
        hideProgress();
        super.onStop();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale from LocaleHelper is applied only when the context is attached at creation,
        // which is why checkLocaleChange relaunches the activity instead of updating it in place.
        super.attachBaseContext(LocaleHelper.applyLocale(base));
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestAppPermissions(final String[] requestedPermissions, final int requestCode) {
        // Below API 23 nothing is requested, and hasPermission reports true, since permissions are
        // granted at install there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(requestedPermissions, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void setupToolbar() {
        // The custom layout holds llToolTextRoot and myTitle, which updateToolbarTitle looks up
        // later.
        if (getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayOptions(16);
            getSupportActionBar().setCustomView(R.layout.actionbar_layout);
        }
    }

    private void setupBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // On the first call viewModel is null, so createViewModel supplies it; it is then bound
        // under the subclass's getVariableId.
        viewModel = (viewModel == null) ? createViewModel() : viewModel;
        binding.setVariable(getVariableId(), viewModel);
        // Applies the bound values immediately rather than on the next frame.
        binding.executePendingBindings();
    }

    private void checkLocaleChange() {
      Log.d("BaseActivity", "checkLocaleChange() called["+currentLocale+"=="+ viewModel.getDataManager().getLanguage() +"]");
      if (!currentLocale.equals(viewModel.getDataManager().getLanguage())) {
        Log.d("BaseActivity", "checkLocaleChange() called["+currentLocale+"!="+ viewModel.getDataManager().getLanguage() +"]");
        Intent intent = getIntent();
        if (this instanceof PasscodeActivity || this instanceof TokenActivity || this instanceof SplashActivity) {
          // For these three screens, setFlags replaces every flag on the reused intent with
          // FLAG_ACTIVITY_FORWARD_RESULT; other screens relaunch with their flags unchanged.
          intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        // Relaunching with the same intent and finishing lets the new instance pick up the new
        // locale in attachBaseContext.
        startActivity(intent);
        finish();
      }
    }

    private void updateToolbarTitle() {
        // centers the custom title for TokenActivity and sets the title text
        if (getSupportActionBar()!=null) {
            // The custom view's parent is cast to Toolbar, so the action bar must be backed by a
            // Toolbar.
            final Toolbar toolbar = (Toolbar) getSupportActionBar().getCustomView().getParent();

            int toolbarWidth = toolbar.getMeasuredWidth();
            final LinearLayout llToolTextRoot = toolbar.findViewById(R.id.llToolTextRoot);
            TextView textView = toolbar.findViewById(R.id.myTitle);
            int llToolTextRootWidth = llToolTextRoot.getMeasuredWidth();

            if (this instanceof TokenActivity){
                Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
                // The left margin centres the title block. Example: a toolbar of 1080 px and a
                // title root of 300 px give (1080-300)/2 = 390. Measured widths are 0 before the
                // first layout pass, so the margin can be 0 on the first resume.
                params.setMargins((toolbarWidth-llToolTextRootWidth)/2, 0, 0, 0);
                llToolTextRoot.setLayoutParams(params);
            }
            llToolTextRoot.invalidate();
            toolbar.invalidate();
            llToolTextRoot.requestLayout();
            toolbar.requestLayout();

            // The title is rewritten on every resume, so a setTitle change appears after the next
            // resume.
            textView.setText(getTitle());
        }

    }

    /**
     * Subclasses supply the view model, layout resource and binding variable id that setupBinding
     * uses.
     */
    public abstract V createViewModel();
    public abstract int getLayoutId();
    public abstract int getVariableId();

    public void showProgress() {
        // Any showing dialog is hidden first, and the cached dialog is reused, so repeated calls
        // leave a single dialog visible.
        hideProgress();
        if (progressDialog==null) progressDialog = LoadingDialogs.createProgressDialog(this);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty hook that BaseDialogFragment calls with its tag when it attaches.
     */
    public void onMessage(String title) {

    }

    /**
     * Empty hook that BaseDialogFragment.forwardMessage calls after dismissing itself.
     */
    public void onMessageWithData(String title, Bundle bundle) {

    }

    public T getBinding() {
        return this.binding;
    }

    /**
     * Called from onCreate before super.onCreate; subclasses may override it.
     */
    public void injectDependencies() {
        dagger.android.AndroidInjection.inject(this);
    }

    @Override
    public void onBackPressed() {
        // dismiss any visible progress dialog before going back
        hideProgress();
        super.onBackPressed();
    }

}
