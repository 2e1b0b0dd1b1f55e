/*
 * Adapts FingerprintManager's authentication callback to the two-method FingerprintListener. A
 * match reports true, a rejected finger reports false, and an error calls onError with the error
 * code and message dropped.
 */
package android.heesolution.com.hee_etoken.fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * Turns the platform's authentication results into a FingerprintListener's result or error.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    /**
     * onResult may fire more than once for one request, because a rejected finger does not end the
     * platform's authentication. onError ends the request.
     */
    public interface FingerprintListener {
        void onResult(boolean result);

        void onError();
    }

    private final FingerprintListener listener;

    public FingerprintAuthCallback(FingerprintListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onResult(true);
    }

    @Override
    public void onAuthenticationFailed() {
        listener.onResult(false);
    }

    /**
     * Cancellation through the CancellationSignal passed by FingerprintAuthenticator also lands
     * here. The listener cannot tell cancellation from other errors, because the code is not
     * forwarded.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        listener.onError();
    }
}
