/*
 * Checks that the fingerprint status check gives a different status at each of three stages, as
 * the shadowed system fingerprint service reports no hardware, then hardware with nothing
 * enrolled, then hardware with an enrolled fingerprint.
 */
package android.heesolution.com.hee_etoken.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.heesolution.com.hee_etoken.util.AppConstants.FingerprintStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class FingerprintCheckerTest {

    @Test
    public void tellsNoReaderFromNoFingerFromAReadyReader() {
        Context context = RuntimeEnvironment.getApplication();
        // Setting flags on this shadow changes what the service reports for this context, so each
        // setter below moves the next check one stage on.
        ShadowFingerprintManager reader = Shadow.extract(context.getSystemService(FingerprintManager.class));
        // Nothing has been set yet, so this first call sees the shadow's defaults.
        assertEquals(FingerprintStatus.FRINGERPRINT_DOES_NOT_SUPPORT, FingerprintChecker.checkFingerprintStatus(context));
        reader.setIsHardwareDetected(true);
        assertEquals(FingerprintStatus.FRINGERPRINT_HAS_NOT_ENROLL, FingerprintChecker.checkFingerprintStatus(context));
        reader.setHasEnrolledFingerprints(true);
        assertEquals(FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE, FingerprintChecker.checkFingerprintStatus(context));
    }
}
