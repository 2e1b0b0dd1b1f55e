/*
 * Disclaimer screen built on BaseActivity. It supplies the view model, the binding variable id and
 * the layout, then in onCreate registers itself as the view model's navigator and sets the title.
 * StatusFlag events delivered on the main thread show or hide the progress indicator.
 */
package android.heesolution.com.hee_etoken.ui.disclaimer;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.os.Bundle;

import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen showing the disclaimer text.
 */
public class DisclaimerActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    DisclaimerViewModel viewModel;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DisclaimerActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        // Obtained through ViewModelProviders with the injected factory, so this activity gets the
        // same instance back across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DisclaimerViewModel.class);
        return viewModel;
    }

    @Override
    public int getVariableId() {
        // 1 is the id that DataBinderMapper.convertBrIdToString names "viewModel", the variable
        // this layout binds.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disclaimer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is assigned only in createViewModel, so this call needs that to have run
        // during super.onCreate.
        viewModel.setNavigator(this);
        setTitle(getString(R.string.disclaimer));
    }

    /**
     * A true flag shows progress and false hides it. Delivery on the main thread lets both
     * branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusFlag statusFlag) {
        if (statusFlag.getValue()) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
