/*
 * Login screen for one broker account. getStartIntent stores the broker as a JSON string, onCreate
 * parses it into the view model's account, and the view model drives the rest through the
 * LoginView callbacks this activity implements: opening the verify screen or settings. Progress is
 * shown and hidden from StatusFlag events delivered on the main thread.
 */
package android.heesolution.com.hee_etoken.ui.login;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.data.model.api.AccountRequest;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.ui.settings.SettingsActivity;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountActivity;
import android.os.Bundle;

import com.google.gson.Gson;

import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login to the broker picked on the search screen, which comes as JSON in BROKER_EXTRA_TAG.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Filled by LoginActivity_MembersInjector; createViewModel reads it, so injection has to come
     * first.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    LoginViewModel viewModel;

    public static Intent getStartIntent(Context context, String brokerJson) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("BROKER_EXTRA_TAG", brokerJson);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProviders keeps the view model across configuration changes; the factory is
        // only asked when no LoginViewModel is stored for this activity yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is assigned only in createViewModel, so this line relies on that having run
        // during super.onCreate.
        viewModel.setNavigator(this);
        // Reads back the JSON written by getStartIntent under the same key and parses it into an
        // Account with Gson.
        viewModel.account.set(new Gson().fromJson(getIntent().getStringExtra("BROKER_EXTRA_TAG"), Account.class));
        setTitle(getString(R.string.lable_new_acc));
    }

    @Override
    public void openVerifyAccount(AccountRequest request, Account account) {
        // The request passed in already carries the server's token and contact from the login
        // response.
        startActivity(VerifyAccountActivity.newIntent(this, request, account));
    }

    @Override
    public void openSettings() {
        // The true flag goes to SettingsActivity.createIntent unchanged.
        startActivity(SettingsActivity.createIntent(this, true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusFlag flag) {
        // true shows the progress indicator, false hides it.
        if (flag.getValue()) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
