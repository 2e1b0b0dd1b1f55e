package android.heesolution.com.hee_etoken.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.heesolution.com.hee_etoken.util.AppConstants.FingerprintStatus;
import android.os.Build;

public final class FingerprintChecker {

    /**
     * What the device offers: no reader, a reader without enrolled fingers, or one the user can
     * still choose to use. READY is only ever set by the user's choice.
     */
    public static FingerprintStatus checkFingerprintStatus(Context context) {
        // FingerprintManager exists only from API 23 (M), so older devices count as having no
        // reader.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return FingerprintStatus.FRINGERPRINT_DOES_NOT_SUPPORT;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // A missing service is treated the same as having no reader.
        if (manager == null || !manager.isHardwareDetected()) {
            return FingerprintStatus.FRINGERPRINT_DOES_NOT_SUPPORT;
        }
        if (!manager.hasEnrolledFingerprints()) {
            return FingerprintStatus.FRINGERPRINT_HAS_NOT_ENROLL;
        }
        return FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE;
    }

    private FingerprintChecker() {
    }
}
