package android.heesolution.com.hee_etoken.util;

import android.os.Environment;

import java.io.File;

public final class StoragePaths {

    /** Where a broker logo from this URL is kept; the same URL always gives the same file. */
    public static String buildStoragePath(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        File dir = new File(Environment.getExternalStorageDirectory(), "hee_etoken");
        // The hash prefix keeps logos that share a file name apart. For example, two URLs that
        // both end in logo.png get different prefixes.
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + name).getAbsolutePath();
    }

    private StoragePaths() {
    }
}
