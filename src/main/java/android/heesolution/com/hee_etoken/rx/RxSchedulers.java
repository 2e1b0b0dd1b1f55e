/*
 * Production SchedulerProvider. io() gives RxJava's shared I/O pool for database and network work,
 * and ui() gives the Android main thread for delivering results.
 */
package android.heesolution.com.hee_etoken.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers implements SchedulerProvider {
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
