/*
 * Forwards process lifecycle events to TokenApp: ON_START calls onAppForegrounded and ON_STOP
 * calls onAppBackgrounded. Every other event, and every call made with onAny set, does nothing.
 */
package android.heesolution.com.hee_etoken;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class TokenApp_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The observer that receives the calls; fixed at construction.
     */
    final TokenApp app;

    TokenApp_LifecycleAdapter(TokenApp app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger =  logger != null;
        // The onAny pass returns at once, so each handler is reached only from the matching
        // non-onAny call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the method always runs; with one it runs only when logger.approveCall(name,
            // 1) returns true.
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                this.app.onAppForegrounded();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                this.app.onAppBackgrounded();
            }
        }
    }
}
