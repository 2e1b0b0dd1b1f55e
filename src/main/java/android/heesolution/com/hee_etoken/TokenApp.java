/*
 * Sets up the process at launch and tracks whether the app has come to the foreground. onCreate
 * first runs Dagger injection, which fills the activity and service injectors. It then gives
 * AndroidNetworking one OkHttp client with 30-second connect, read and write timeouts, and finally
 * registers the app as a process lifecycle observer. The LocaleHelper locale is applied to the
 * base context at attach time and again on each configuration change. The started flag is set by
 * process ON_START, cleared by ON_STOP, and read-and-cleared by consumeStarted.
 */
package android.heesolution.com.hee_etoken;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.content.res.Configuration;
import android.heesolution.com.hee_etoken.di.component.DaggerAppComponent;
import android.heesolution.com.hee_etoken.util.LocaleHelper;
import android.util.Log;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TokenApp extends Application implements LifecycleObserver, HasActivityInjector, HasServiceInjector{

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;
    /**
     * Shared between the lifecycle callbacks, consumeStarted and setStarted; false until the first
     * ON_START.
     */
    boolean started = false;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return getActivityInjector();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //dagger2 inject
        DaggerAppComponent.builder().application(this).build().inject(this);

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS).build();
        com.androidnetworking.AndroidNetworking.initialize(getApplicationContext(), okHttpClient);

        // From here on, ON_START and ON_STOP for the whole process reach onAppForegrounded and
        // onAppBackgrounded.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onTerminate() {
       super.onTerminate();

    }

    public DispatchingAndroidInjector<Activity> getActivityInjector() {
        return activityInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applyLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The returned context is ignored here; only the call's effect on this application is
        // kept.
        LocaleHelper.applyLocale(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppForegrounded() {
        Log.d("TokenApp", "onAppForegrounded(ON_START) called");
        started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppBackgrounded() {
        Log.d("TokenApp", "onAppBackgrounded(ON_STOP) called");
        started = false;
    }

    /**
     * Returns true once per foregrounding: a true flag is cleared, so a second call before the
     * next ON_START returns false.
     */
    public boolean consumeStarted() {
        if (started) {
            started = false;
            return true;
        }
        return false;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }
}
