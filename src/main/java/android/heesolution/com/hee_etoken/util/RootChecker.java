package android.heesolution.com.hee_etoken.util;

import android.os.Build;

import java.io.File;

public final class RootChecker {
    private static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    /** True for a build signed with test keys or where an su binary stands in Android's paths. */
    public static boolean isDeviceRooted() {
        // Build.TAGS can be null, hence the check before contains().
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        // Any single existing path is enough, so the order of the list does not matter.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private RootChecker() {
    }
}
