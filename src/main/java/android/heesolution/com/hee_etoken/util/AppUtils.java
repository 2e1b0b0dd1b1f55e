package android.heesolution.com.hee_etoken.util;

public final class AppUtils {

    /** The device clock in seconds, the unit of the TOTP time and of the server offset. */
    public static long getOtpTime() {
        // Integer division truncates. For example, 12345 ms gives 12 s.
        return System.currentTimeMillis() / 1000;
    }

    /** The device clock in milliseconds, the unit of an account's period and of its refresh checks. */
    public static long getRefreshTime() {
        return System.currentTimeMillis();
    }

    private AppUtils() {
    }
}
