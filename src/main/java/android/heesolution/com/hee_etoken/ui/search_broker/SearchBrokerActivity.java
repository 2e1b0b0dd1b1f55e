/*
 * Shows a searchable, pull-to-refresh list of brokers and hands the tapped broker to the login
 * screen. obtainViewModel builds the SearchBrokerViewModel from the injected factory, so the
 * injected fields must be filled before createViewModel runs. onCreate then makes this activity
 * the view model's SearchBrokerView navigator and attaches the injected adapter and layout manager
 * to the list. The view model reports load results and keyword changes back through those
 * callbacks, which stop the refresh spinner or refilter the adapter. Taps come back from the
 * adapter through OnBrokerClickListener, and StatusFlag events toggle the progress display.
 */
package android.heesolution.com.hee_etoken.ui.search_broker;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.binding.SearchBrokerBinding;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.ui.login.LoginActivity;
import android.heesolution.com.hee_etoken.ui.search_broker.adapter.BrokerAdapter;
import android.heesolution.com.hee_etoken.ui.settings.SettingsActivity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBrokerActivity extends BaseActivity
    implements BrokerAdapter.OnBrokerClickListener, SearchBrokerView {

    /**
     * ViewModelProviders.of uses this factory to build the view model when none is stored yet, so
     * it must be injected before obtainViewModel runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    BrokerAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    /**
     * This field is assigned only in obtainViewModel. onCreate, onResume and the refresh listener
     * all dereference it.
     */
    SearchBrokerViewModel viewModel;
    SearchBrokerBinding binding;

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel();
    }

    /*..................................................................................................................
     * -> Static method - new intent
     *.................................................................................................................*/
    public static Intent newIntent(Context context) {
        Intent newIntent = new Intent(context, SearchBrokerActivity.class);
        return newIntent;
    }

    /*..................................................................................................................
     * -> Override method
     *.................................................................................................................*/
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_broker;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: it is expected to inflate the layout, produce the binding
        // read next and call createViewModel, so viewModel is set before setNavigator.
        super.onCreate(savedInstanceState);
        // The cast assumes the layout from getLayoutId is bound to SearchBrokerBinding. brokerList
        // and swipeRefreshLayout are read from this binding below.
        binding = (SearchBrokerBinding) getBinding();
        // Until this activity is the navigator, the view model's onLoadCompleted, onLoadFailed and
        // onKeywordChange calls cannot reach the screen.
        viewModel.setNavigator(this);
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every return to the foreground, including right after onCreate, so
        // it is fetched without any user gesture.
        viewModel.refresh();
    }

    private void setupRecyclerView() {
        // The layout manager and adapter arrive injected; only the orientation and the click
        // listener are set here. Passing this activity as the listener is what routes row taps to
        // onBrokerClick.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.brokerList.setLayoutManager(layoutManager);
        binding.brokerList.setItemAnimator(new DefaultItemAnimator());
        adapter.setListener(this);
        binding.brokerList.setAdapter(adapter);

        // The spinner is hidden as soon as the refresh starts, without waiting for the response.
        // onLoadCompleted and onLoadFailed hide it again when the request ends.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.refresh();
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        setTitle(getString(R.string.lable_new_acc));
    }

    public SearchBrokerViewModel obtainViewModel() {
        // ViewModelProviders keeps the view model in the activity's ViewModelStore. The factory is
        // therefore used only when no view model is stored yet, and the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchBrokerViewModel.class);
        return viewModel;
    }

    @Override
    public void onKeywordChange(String keyword) {
        Log.d("SearchBrokerActivity", "onKeywordChange() called with: keyword = [" + keyword + "]");
        // Filtering happens in the adapter, not the view model. The new keyword replaces the
        // previous one rather than narrowing the current results.
        adapter.setKeyword(keyword);
    }

    @Override
    public void onLoadFailed() {
        // Nothing here touches the adapter, so the list keeps the rows it already showed.
        binding.swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, getString(R.string.can_not_connect_to_server), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoadCompleted() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void openSettings() {
        startActivity(SettingsActivity.createIntent(this, true));
    }

    @Override
    public void onBrokerClick(Account broker) {
        // The chosen broker is passed to the login screen as a JSON string, so Account must stay
        // serialisable by Gson.
        startActivity(LoginActivity.getStartIntent(this, new Gson().toJson(broker)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusFlag flag) {
        // A true flag shows the progress indicator and a false flag hides it. ThreadMode.MAIN
        // makes these UI calls run on the main thread, whatever thread posted the event.
        if (flag.getValue()) {
            showProgress();
        } else {
            hideProgress();
        }
    }

}
