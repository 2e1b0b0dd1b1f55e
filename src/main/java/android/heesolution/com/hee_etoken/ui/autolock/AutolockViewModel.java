/*
 * Holds the auto-lock screen's state for data binding: an observable title plus the data source
 * and scheduler provider passed up to BaseViewModel. The constructor logs both dependencies at
 * debug level.
 */
package android.heesolution.com.hee_etoken.ui.autolock;

import android.databinding.ObservableField;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.util.Log;

public class AutolockViewModel extends BaseViewModel<Object> {
    /**
     * Starts empty, and nothing in this class sets it.
     */
    public ObservableField<String> title = new ObservableField<>();

    public AutolockViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        Log.d("AutolockViewModel", "AutolockViewModel() called with: dataManager = [" + dataManager + "], schedulerProvider = [" + schedulerProvider + "]");
    }

}
