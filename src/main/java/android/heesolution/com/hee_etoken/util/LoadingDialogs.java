/*
 * Small static helpers: a progress dialog that blocks the screen, enabling or disabling a whole
 * view tree, the device clock, and turning the app's language into the token server's code.
 */
package android.heesolution.com.hee_etoken.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class LoadingDialogs {

    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Indeterminate and not cancelable, so neither Back nor a tap outside closes it; the
        // caller has to dismiss it.
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }

    /** Enables or disables a view and everything inside it. */
    public static void setLoading(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Recursing into groups means that passing false for a layout root disables every nested
        // view.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setLoading(group.getChildAt(i), enabled);
            }
        }
    }

    /** The device clock in milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** The app's language as the token server names it. */
    public static String toLanguageCode(String language) {
        if ("zh-CN".equals(language)) {
            return "hk";
        } else if ("zh-TW".equals(language)) {
            return "cn";
        }
        // Any other value, null included, falls back to "en".
        return "en";
    }

    private LoadingDialogs() {
    }
}
