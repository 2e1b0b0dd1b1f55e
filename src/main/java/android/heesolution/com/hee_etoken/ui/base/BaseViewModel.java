/*
 * Holds what every screen view model shares: the data source and scheduler provider passed to the
 * constructor, a navigator set by the owner, a loading flag, and one CompositeDisposable that
 * onCleared disposes.
 */
package android.heesolution.com.hee_etoken.ui.base;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for screen view models; N is the screen or dialog the owner stores with setNavigator and
 * the model calls back through getNavigator.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final AppDataSource dataManager;
    private final SchedulerProvider schedulers;

    /**
     * Subclasses add subscriptions through getDisposables so they end when the model is cleared.
     * Once disposed, the composite also disposes anything added to it later.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    private N navigator;


    public BaseViewModel(
            AppDataSource dataManager,
            SchedulerProvider schedulers
    ) {
        this.dataManager = dataManager;
        this.schedulers = schedulers;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    public N getNavigator() {
        return navigator;
    }

    public AppDataSource getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulers() {
        return schedulers;
    }

    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    public void setLoading(boolean isLoading){
        loading.set(isLoading);
        // Besides the observable flag, a StatusFlag is posted on the default EventBus so any
        // registered subscriber can react to loading changes.
        EventBus.getDefault().post(new StatusFlag(isLoading));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
