/*
 * Runs the about screen: the base activity builds the layout named by getLayoutId and the view
 * model returned by createViewModel, then onCreate links the two. initViewModel reads the injected
 * factory, so injection must fill it before createViewModel runs. onCreate makes the activity the
 * view model's navigator, hands the view model to the binding and sets the title. StatusFlag
 * events delivered on the main thread show or hide the progress indicator.
 */
package android.heesolution.com.hee_etoken.ui.aboutus;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.binding.AboutusBinding;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.os.Bundle;

import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutusActivity extends BaseActivity {

    /**
     * Package-private because AboutusActivityMembersInjector assigns this field directly from
     * outside the class.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    AboutusViewModel viewModel;

    AboutusBinding binding;

    @Override
    public BaseViewModel createViewModel() {
        // The base class is expected to call this; it also assigns viewModel, which onCreate
        // dereferences after super.onCreate returns.
        return initViewModel();
    }

    /**
     * Builds an explicit intent that opens this screen from any context, with no extras.
     */
    public static Intent newIntent(Context context){
        return new Intent(context, AboutusActivity.class);
    }

    @Override
    public int getVariableId(){
        return 1;
    }
    @Override
    public int getLayoutId(){
        return R.layout.activity_aboutus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on createViewModel having run inside super.onCreate; otherwise viewModel is
        // still null here.
        viewModel.setNavigator(this);
        // The cast assumes getBinding returns the binding for activity_aboutus; any other binding
        // type throws ClassCastException here.
        binding = (AboutusBinding) getBinding();
        binding.setViewModel(viewModel);

        setTitle(getString(R.string.aboutus));
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * ViewModelProviders keeps one instance per activity scope, so the factory is consulted only
     * on the first call and later calls, including after a configuration change, return the same
     * view model.
     */
    public AboutusViewModel initViewModel(){
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AboutusViewModel.class);
        return viewModel;
    }

    /**
     * Runs on the main thread because it touches views, and only receives events while the
     * activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusFlag statusFlag) {
        if(statusFlag.getValue() ){
            showProgress();
        } else {
            hideProgress();
        }
    }
}
