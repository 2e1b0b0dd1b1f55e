package android.heesolution.com.hee_etoken.util;

public final class AppConstants {

    /** The stored code version before the first start seeds it. */
    public static final String DEFAULT_VERSION = "0";

    /** How long the passcode screen waits after the last digit before checking it. */
    public static final long TIMEOUT_MS = 300L;

    /**
     * Stored by ordinal: FRINGERPRINT_DID_NOT_CHECK must stay first (the stored default is 0) and
     * FRINGERPRINT_READY last.
     */
    public enum FingerprintStatus {
        /**
         * Inserting or reordering constants changes what already stored ordinals read back as.
         */
        FRINGERPRINT_DID_NOT_CHECK,
        FRINGERPRINT_DOES_NOT_SUPPORT,
        FRINGERPRINT_HAS_NOT_ENROLL,
        FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE,
        FRINGERPRINT_READY
    }

    private AppConstants() {
    }
}
