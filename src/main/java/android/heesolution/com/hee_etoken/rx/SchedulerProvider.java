package android.heesolution.com.hee_etoken.rx;

import io.reactivex.Scheduler;

/**
 * Where work runs (io) and where its results are delivered (ui).
 */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler ui();
}
