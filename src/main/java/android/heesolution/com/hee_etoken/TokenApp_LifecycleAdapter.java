package android.heesolution.com.hee_etoken;

import android.arch.lifecycle.c;
import android.arch.lifecycle.e;
import android.arch.lifecycle.h;
import android.arch.lifecycle.l;

public class TokenApp_LifecycleAdapter implements c {
    final TokenApp app;

    TokenApp_LifecycleAdapter(TokenApp app) {
        this.app = app;
    }

    @Override
    public void a(h owner, e.a_2 event, boolean onAny, l logger) {
        boolean hasLogger =  logger != null;
        // Calls flagged onAny are ignored; only ON_START and ON_STOP reach the app.
        if (onAny) {
            return;
        }
        if (event == e.a_2.ON_START) {
            // Without a logger the method always runs; with one it runs only when logger.a(name,
            // 1) returns true.
            if (!hasLogger || logger.a("updateEventStatus", 1)) {
                this.app.updateEventStatus();
            }
        } else if (event == e.a_2.ON_STOP) {
            if (!hasLogger || logger.a("onAppBackgrounded", 1)) {
                this.app.onAppBackgrounded();
            }
        }
    }
}
