/*
 * Builds the token screen's objects: an adapter over a new empty list, a layout manager on the
 * activity, a TokenViewModel from the data source and schedulers, and a factory wrapping that view
 * model. Each method builds a new object on every call.
 */
package android.heesolution.com.hee_etoken.ui.token_screen;

import android.arch.lifecycle.ViewModelProvider;
import android.heesolution.com.hee_etoken.SingleViewModelFactory;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.heesolution.com.hee_etoken.ui.token_screen.item.TokenAdapter;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;

/**
 * Supplies the token screen's adapter, layout manager, view model and view model factory.
 */
public class TokenModule {
    TokenAdapter provideAdapter() {
        // Starts empty; accounts reach the screen through the view model, not this list.
        return new TokenAdapter(new ArrayList<TokenAccount>());
    }

    LinearLayoutManager provideLayoutManager(TokenActivity activity) {
        // Bound to the activity's context; by default the list is vertical.
        return new LinearLayoutManager(activity);
    }

    TokenViewModel provideTokenViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        return new TokenViewModel(dataManager, schedulerProvider);
    }

    ViewModelProvider.Factory provideViewModelFactory(TokenViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }
}
