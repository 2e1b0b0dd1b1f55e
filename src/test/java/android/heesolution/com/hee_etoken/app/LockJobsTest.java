/*
 * Robolectric tests of the lock flow, each started from the launcher intent or a built activity
 * through AppDriver. They cover creating and entering a passcode, offering and using fingerprint
 * unlock, and locking again on return to the foreground after the auto-lock time. They also cover
 * stopping at the root dialog and keeping the data of a launch from another app. Preferences set
 * before launch choose each path, and dialogs are found by their fragment tags.
 */
package android.heesolution.com.hee_etoken.app;

import static android.heesolution.com.hee_etoken.app.AppDriver.app;
import static android.heesolution.com.hee_etoken.app.AppDriver.clickText;
import static android.heesolution.com.hee_etoken.app.AppDriver.enterPasscode;
import static android.heesolution.com.hee_etoken.app.AppDriver.launch;
import static android.heesolution.com.hee_etoken.app.AppDriver.next;
import static android.heesolution.com.hee_etoken.app.AppDriver.nextIntent;
import static android.heesolution.com.hee_etoken.app.AppDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.fingerprint.FingerprintManager;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.heesolution.com.hee_etoken.binding.EnableFingerPrintBinding;
import android.heesolution.com.hee_etoken.ui.base.BaseDialogFragment;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity;
import android.heesolution.com.hee_etoken.ui.splash.SplashActivity;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;
import android.heesolution.com.hee_etoken.util.AppConstants.FingerprintStatus;
import android.support.v4.app.FragmentActivity;

import heesolution.com.hee_etoken.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class LockJobsTest {

    /**
     * The tag must match exactly the one the app shows the dialog under.
     */
    private static BaseDialogFragment dialog(FragmentActivity activity, String tag) {
        return (BaseDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Makes the shadow reader report hardware and an enrolled finger, so the app's check finds a
     * reader the user has not yet approved; call it before launch, where the status is read.
     */
    private static ShadowFingerprintManager fingerprintReader() {
        ShadowFingerprintManager reader = Shadow.extract(app().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setHasEnrolledFingerprints(true);
        return reader;
    }

    @Test
    public void createsAPasscodeAfterAMismatchAndReachesTheTokenScreen() {
        PasscodeActivity passcode = next(launch(), PasscodeActivity.class);
        assertEquals(app().getString(R.string.lable_new_passcode), passcode.getTitle());
        // Each entry is followed by a wait of TIMEOUT_MS so the delayed check runs; a mismatched
        // second entry stores nothing and restarts creation.
        enterPasscode(passcode, "1234");
        enterPasscode(passcode, "1243");
        assertTrue(AppDriver.shows(passcode, app().getString(R.string.passcode_did_not_match)));
        assertNull(prefs().getPasscode());
        enterPasscode(passcode, "2580");
        enterPasscode(passcode, "2580");
        assertEquals("2580", prefs().getPasscode());
        next(passcode, TokenActivity.class);
    }

    @Test
    public void offersFingerprintUnlockAfterCreationWhereAFingerIsEnrolled() {
        fingerprintReader();
        PasscodeActivity passcode = next(launch(), PasscodeActivity.class);
        assertEquals(FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE, prefs().getFingerprintPrivilege());
        enterPasscode(passcode, "2580");
        enterPasscode(passcode, "2580");
        // After the passcode is created, the enable-fingerprint dialog opens; its confirm button
        // is reached through the dialog view's data binding.
        EnableFingerPrintBinding buttons = DataBindingUtil.getBinding(dialog(passcode, "EnableFingerPrintDialog").getView());
        assertEquals(app().getString(R.string.enable), buttons.confirmButton.getText().toString());
        // Confirming is what moves the stored status to READY.
        AppDriver.click(buttons.confirmButton);
        assertEquals(FingerprintStatus.FRINGERPRINT_READY, prefs().getFingerprintPrivilege());
        next(passcode, TokenActivity.class);
    }

    @Test
    public void unlocksWithTheRightPasscodeAndShowsAnErrorForAWrongOne() {
        // A stored passcode switches the screen from creation to verification, as its title shows.
        prefs().setPasscode("2580");
        PasscodeActivity passcode = next(launch(), PasscodeActivity.class);
        assertEquals(app().getString(R.string.lable_security_verification), passcode.getTitle());
        enterPasscode(passcode, "1111");
        // A wrong passcode shows the error dialog and starts nothing.
        assertTrue(dialog(passcode, "VerifyPasscodeErrorDial").getDialog().isShowing());
        assertNull(nextIntent(passcode));
        enterPasscode(passcode, "2580");
        next(passcode, TokenActivity.class);
    }

    @Test
    public void unlocksWithTheFingerprintOnceEnabled() {
        ShadowFingerprintManager reader = fingerprintReader();
        prefs().setPasscode("2580");
        prefs().setFingerprintPrivilege(FingerprintStatus.FRINGERPRINT_READY);
        PasscodeActivity passcode = next(launch(), PasscodeActivity.class);
        // With READY stored, the fingerprint dialog opens as soon as the screen starts.
        assertTrue(dialog(passcode, "LoginWithFingerPrintDia").getDialog().isShowing());
        // A failed scan starts nothing; only a successful one goes on to the token screen.
        reader.authenticationFails();
        assertNull(nextIntent(passcode));
        reader.authenticationSucceeds();
        next(passcode, TokenActivity.class);
    }

    @Test
    public void locksOnReturnToTheForegroundAfterTheAutoLockTime() {
        // Sets up the provider that starts process lifecycle tracking, so the app is told when it
        // comes back to the foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "heesolution.com.hee_etoken.lifecycle-trojan");
        prefs().setAutoLockMinutes("1");
        // With one minute of auto-lock, a lock 30 s ago is too recent, so the token screen starts
        // nothing.
        prefs().setLastLockDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 30000)));
        ActivityController<TokenActivity> recent = Robolectric.buildActivity(TokenActivity.class).setup();
        assertNull(nextIntent(recent.get()));
        recent.pause().stop().destroy();
        // Idling lets the delayed process stop event run, so the next start counts as a return to
        // the foreground.
        AppDriver.idleFor(1000);

        // 90 s since the last lock exceeds the 60 s limit, so the token screen starts the passcode
        // screen in foreground mode.
        prefs().setLastLockDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 90000)));
        ActivityController<TokenActivity> late = Robolectric.buildActivity(TokenActivity.class).setup();
        Intent lock = nextIntent(late.get());
        assertEquals(PasscodeActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("MODE_FORE_GROUNDED", lock.getStringExtra("EXTRA_MODE_KEY"));
        late.pause().stop().destroy();
        AppDriver.idleFor(1000);
    }

    @Test
    public void stopsAtTheRootDialogOnARootedDevice() {
        // A "test-keys" tag is enough for the root check to report a rooted device.
        ShadowBuild.setTags("release-keys,test-keys");
        SplashActivity splash = launch();
        assertTrue(dialog(splash, "RootErrorDialog").getDialog().isShowing());
        assertNull(nextIntent(splash));
        // The splash stays open behind the dialog, starting nothing, until Close is tapped.
        assertFalse(splash.isFinishing());
        clickText(dialog(splash, "RootErrorDialog").getDialog().getWindow().getDecorView(), app().getString(R.string.close));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void keepsTheDataOfALaunchFromAnotherAppAndForwardsTheResult() {
        prefs().setPasscode("2580");
        // These extras mark the launch as coming from another app and carry the broker info as
        // JSON.
        Intent fromOtherApp = new Intent(app(), SplashActivity.class)
                .putExtra("HEE_COMM_IS_REQUIRED_FROM_OTHER_APP", true)
                .putExtra("HEE_COMM_BROKER_INFO", "{\"companyCode\":\"HRB\",\"clientId\":\"1001\",\n}");
        Intent passcodeIntent = nextIntent(launch(fromOtherApp));
        // Forward-result flags pass the eventual result back to the calling app; the launch flag
        // and the parsed client ID and company code are kept in preferences.
        assertTrue((passcodeIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(prefs().getLaunchedFromOtherApp());
        assertEquals("1001", prefs().getLaunchData().getClientId());
        assertEquals("HRB", prefs().getLaunchData().getCompanyCode());

        PasscodeActivity passcode = Robolectric.buildActivity(PasscodeActivity.class, passcodeIntent).setup().get();
        enterPasscode(passcode, "2580");
        Intent tokenIntent = nextIntent(passcode);
        assertEquals(TokenActivity.class.getName(), tokenIntent.getComponent().getClassName());
        // After unlock the token screen is started with exactly that flag and no other.
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, tokenIntent.getFlags());
    }
}
