/*
 * Holds one app-wide constant, ROOT_CHECK_ENABLED, which is fixed to true.
 */
package android.heesolution.com.hee_etoken;

public final class AppConfig {
    public static final Boolean ROOT_CHECK_ENABLED = true;
}
