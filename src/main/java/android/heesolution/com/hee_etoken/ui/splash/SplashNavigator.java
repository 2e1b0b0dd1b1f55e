/*
 * Screens SplashActivityViewModel can route to; SplashActivity implements both.
 */
package android.heesolution.com.hee_etoken.ui.splash;

public interface SplashNavigator {
    void openPasscodeCreation();

    void openPasscodeEntry();
}
