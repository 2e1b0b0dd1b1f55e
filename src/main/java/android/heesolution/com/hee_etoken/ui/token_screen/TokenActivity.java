/*
 * Main screen listing saved accounts in a RecyclerView fed by the injected adapter. Code
 * refreshing follows visibility: onResume reloads accounts and starts the view model's ticker,
 * onPause stops it. A left swipe or a long press deletes an account, search text goes through the
 * view model to the adapter's filter, and onCreate runs a version check whose dialog result can
 * open the store page. It also injects its fragments.
 */
package android.heesolution.com.hee_etoken.ui.token_screen;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.heesolution.com.hee_etoken.binding.TokenScreenBinding;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewHolder;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerActivity;
import android.heesolution.com.hee_etoken.ui.token_screen.item.TokenAdapter;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the saved accounts with their one-time passwords.
 */
public class TokenActivity extends BaseActivity
        implements TokenView, TokenAdapter.TokenClickListener, HasSupportFragmentInjector {

    /**
     * These four fields are written by TokenActivity_MembersInjector and must be set before
     * onCreate uses them.
     */
    @Inject
    TokenAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    TokenViewModel viewModel;
    TokenScreenBinding binding;

    /**
     * NEW_TASK with CLEAR_TASK starts this screen as the only activity in its task, clearing
     * whatever the task held.
     */
    public static Intent newClearTaskIntent(Context context) {
        Intent intent = new Intent(context, TokenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * CLEAR_TOP closes the activities above an existing instance of this screen in the task.
     */
    public static Intent newClearTopIntent(Context context) {
        Intent intent = new Intent(context, TokenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProviders keeps the view model across configuration changes; the factory is
        // only asked when none is stored yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TokenViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_token;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast to the screen's binding class to reach its recyclerView.
        binding = (TokenScreenBinding) getBinding();
        viewModel.setNavigator(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        // A swipe removes the row from the adapter first and then deletes the account through the
        // view model.
        new ItemTouchHelper(new SwipeToDelete()).attachToRecyclerView(binding.recyclerView);
        setTitle(getString(R.string.app_name));
        // Runs once per creation, not on every resume, so the update dialog is not reshown each
        // time the screen returns.
        viewModel.checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so accounts changed on other screens show up; loadAccounts also
        // computes codes at once.
        viewModel.loadAccounts();
        viewModel.startRefreshing();
    }

    @Override
    protected void onPause() {
        // Pairs with startRefreshing in onResume, so codes are only regenerated while this screen
        // is in front.
        viewModel.stopRefreshing();
        super.onPause();
    }

    @Override
    public void onFilterChanged(String filter) {
        // Filtering happens in the adapter; the view model's otpList is not changed by it.
        adapter.setFilter(filter);
    }

    @Override
    public void openBrokerSearch() {
        startActivity(SearchBrokerActivity.newIntent(this));
    }

    @Override
    public void showOutOfDateDialog(boolean forceUpdate) {
        // forceUpdate is true when the server demands an update and false when it only recommends
        // one.
        OutOfDateDialog.newInstance(forceUpdate).show(getSupportFragmentManager());
    }

    @Override
    public void onMessageWithData(String title, Bundle bundle) {
        super.onMessageWithData(title, bundle);
        // Only an OutOfDateDialog result with IS_GO_TO_MARKET true opens the store; a null bundle
        // is checked before reading it.
        if ("OutOfDateDialog".equals(title) && bundle != null && bundle.getBoolean("IS_GO_TO_MARKET")) {
            // Builds the store link from this app's own package name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }
    }

    /**
     * Taps do nothing; only long press and swipe act on a row.
     */
    @Override
    public void onItemClick(TokenAccount token) {
    }

    @Override
    public void onItemLongClick(TokenAccount token) {
        // Deletes at once, without confirmation; the view model drops it from otpList and then
        // from storage.
        viewModel.deleteAccount(token);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments of this activity, such as the out-of-date dialog, get their injector from
        // here.
        return fragmentInjector;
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

    /** A swipe to the left slides the row's foreground away over its delete background. */
    private class SwipeToDelete extends ItemTouchHelper.SimpleCallback {
        SwipeToDelete() {
            // No drag directions, so rows can't be reordered; left is the only swipe.
            super(0, ItemTouchHelper.LEFT);
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The placeholder row shown when there are no accounts can't be swiped.
            return viewHolder.getItemViewType() == 1 ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Dragging is off, so no move is ever applied.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The view model is told only when removeItem returns an account; for null nothing is
            // deleted from storage.
            TokenAccount removed = adapter.removeItem(viewHolder.getAdapterPosition());
            if (removed != null) {
                viewModel.deleteAccount(removed);
            }
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only the holder's foreground view is moved by dX, so it slides away and exposes the
            // view behind it; every holder here must be a BaseViewHolder or the cast throws.
            getDefaultUIUtil().onDraw(canvas, recyclerView, ((BaseViewHolder) viewHolder).getForegroundView(), dX, dY,
                    actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Resets the foreground view when the swipe ends or is cancelled, so a recycled row is
            // not drawn offset.
            getDefaultUIUtil().clearView(((BaseViewHolder) viewHolder).getForegroundView());
        }
    }
}
