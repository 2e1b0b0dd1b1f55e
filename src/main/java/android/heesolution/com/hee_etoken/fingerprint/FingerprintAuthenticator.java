/*
 * Starts and cancels one platform fingerprint request at a time, using the CancellationSignal
 * field as the marker of a running request. startFingerprintAuth creates the signal and hands the
 * platform a FingerprintAuthCallback wrapping the listener. stopFingerprintAuth cancels the signal
 * and clears it, so that a later start can begin a new request.
 */
package android.heesolution.com.hee_etoken.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Listens for a fingerprint until stopped. Starting again while listening keeps the running
 * request; stopping while idle does nothing.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthenticator {
    private final Context context;
    private final FingerprintAuthCallback.FingerprintListener listener;
    /**
     * Non-null from a successful start until stop is called. The field is not cleared when the
     * platform ends a request on success or error, so callers call stop before starting again.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintAuthenticator(Context context, FingerprintAuthCallback.FingerprintListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startFingerprintAuth() {
        // A null manager, as on a device without the service, turns the call into a no-op.
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager == null || cancellationSignal != null) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        // Passes no crypto object, no flags and no handler. The outcome is therefore a plain match
        // or no match, delivered on the main looper.
        manager.authenticate(null, cancellationSignal, 0, new FingerprintAuthCallback(listener), null);
    }

    public void stopFingerprintAuth() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
