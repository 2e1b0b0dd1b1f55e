package android.heesolution.com.hee_etoken.ui.disclaimer;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;

/**
 * View model for the disclaimer screen, which only shows static text.
 */
public class DisclaimerViewModel extends BaseViewModel<Object> {

    /**
     * The navigator type is Object because this view model makes no calls on its screen.
     */
    public DisclaimerViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
