/*
 * Robolectric tests that drive the settings screen through the AppDriver helpers and check what
 * each option changes: stored preferences, database rows, or the next activity started. Each test
 * builds a SettingsActivity with a flag that picks the full or the reduced option set. It then
 * taps options by their string resources and follows the resulting intent with next or nextIntent.
 * The @Before step gives every test the same stored passcode, which the passcode-change and
 * fingerprint tests enter as the correct one. The two update tests use AppDriver's registered test
 * server, and one adds a bound local port that nothing ever reads from or answers.
 */
package android.heesolution.com.hee_etoken.app;

import static android.heesolution.com.hee_etoken.app.AppDriver.app;
import static android.heesolution.com.hee_etoken.app.AppDriver.clickText;
import static android.heesolution.com.hee_etoken.app.AppDriver.database;
import static android.heesolution.com.hee_etoken.app.AppDriver.enterPasscode;
import static android.heesolution.com.hee_etoken.app.AppDriver.launch;
import static android.heesolution.com.hee_etoken.app.AppDriver.next;
import static android.heesolution.com.hee_etoken.app.AppDriver.nextIntent;
import static android.heesolution.com.hee_etoken.app.AppDriver.prefs;
import static android.heesolution.com.hee_etoken.app.AppDriver.realClock;
import static android.heesolution.com.hee_etoken.app.AppDriver.run;
import static android.heesolution.com.hee_etoken.app.AppDriver.shows;
import static android.heesolution.com.hee_etoken.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.Intent;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusActivity;
import android.heesolution.com.hee_etoken.ui.autolock.AutolockActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseDialogFragment;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerActivity;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity;
import android.heesolution.com.hee_etoken.ui.settings.SettingsActivity;
import android.heesolution.com.hee_etoken.util.AppConstants.FingerprintStatus;
import android.widget.Spinner;
import android.widget.Switch;

import heesolution.com.hee_etoken.R;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void unlocked() {
        // 2580 is the passcode later steps enter as the right old one; the 1111 in the change test
        // is wrong against it.
        prefs().setPasscode("2580");
        // Keeps the stored last-lock date ahead of any clock reading the tests can reach.
        prefs().setLastLockDate("2999-01-01 00:00:00");
    }

    /**
     * Builds a SettingsActivity from the activity's own createIntent, runs it through setup and
     * then idles, so views and work posted during creation are in place before the caller looks.
     * Calling it again, as the language and auto-lock tests do, gives a fresh instance that shows
     * what is stored now.
     */
    private static SettingsActivity settings(boolean fullOptionMode) {
        realClock();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), fullOptionMode)).setup().get();
        AppDriver.idle();
        return settings;
    }

    /**
     * Looks the resource text up in the app's current language, then clicks the view showing it
     * anywhere under the activity's decor view.
     */
    private static void tap(Activity activity, int text) {
        clickText(activity.getWindow().getDecorView(), app().getString(text));
    }

    /**
     * Overload of AppDriver.shows taking a string resource; calls with literal text name
     * AppDriver.shows explicitly to reach the String version.
     */
    private static boolean shows(Activity activity, int text) {
        return AppDriver.shows(activity, app().getString(text));
    }

    @Test
    public void showsEveryOptionInFullModeAndAReducedSetFromThePasscodeScreen() {
        SettingsActivity full = settings(true);
        // Full mode must list all seven options, including the passcode-dependent ones.
        for (int option : new int[]{R.string.lable_change_passcode, R.string.disclaimer, R.string.aboutus,
                R.string.fingerprint, R.string.lang_en, R.string.update_data, R.string.auto_lock}) {
            assertTrue(shows(full, option));
        }
        assertTrue(AppDriver.shows(full, "1.3.15"));

        // Settings reached through the passcode screen's settings button, found by its content
        // description, opens without the full-option flag. That screen hides passcode change,
        // disclaimer, about-us and fingerprint but keeps language, update and auto-lock.
        PasscodeActivity passcode = next(launch(), PasscodeActivity.class);
        AppDriver.click(AppDriver.described(passcode.getWindow().getDecorView(), app().getString(R.string.lable_settings)));
        SettingsActivity reduced = next(passcode, SettingsActivity.class);
        for (int option : new int[]{R.string.lable_change_passcode, R.string.disclaimer, R.string.aboutus, R.string.fingerprint}) {
            assertFalse(shows(reduced, option));
        }
        for (int option : new int[]{R.string.lang_en, R.string.update_data, R.string.auto_lock}) {
            assertTrue(shows(reduced, option));
        }
    }

    @Test
    public void changesThePasscodeOnlyAfterTheOldOneAndAMatchingConfirmation() {
        SettingsActivity settings = settings(true);
        tap(settings, R.string.lable_change_passcode);
        PasscodeActivity change = next(settings, PasscodeActivity.class);
        // A wrong old passcode raises the VerifyPasscodeErrorDial dialog, and the flow stays at
        // the old-passcode step.
        enterPasscode(change, "1111");
        assertTrue(((BaseDialogFragment) change.getSupportFragmentManager().findFragmentByTag("VerifyPasscodeErrorDial"))
                .getDialog().isShowing());
        // The order is old, new, confirmation: 2580 passes, 1234 is proposed, and 4321 fails to
        // match, so the stored passcode stays 2580.
        enterPasscode(change, "2580");
        enterPasscode(change, "1234");
        enterPasscode(change, "4321");
        assertTrue(shows(change, R.string.passcode_did_not_match));
        assertEquals("2580", prefs().getPasscode());
        // After the mismatch the flow restarts at the new-passcode step, not the old one. Two
        // matching 1234 entries store it and finish the screen.
        enterPasscode(change, "1234");
        enterPasscode(change, "1234");
        assertEquals("1234", prefs().getPasscode());
        assertTrue(change.isFinishing());
    }

    @Test
    public void switchesTheLanguageAndShowsTheAppInIt() {
        SettingsActivity settings = settings(true);
        // Tapping the Traditional Chinese option stores zh-TW. Only a freshly built settings
        // screen is checked for the translated title and label.
        tap(settings, R.string.lang_zh_tw);
        assertEquals("zh-TW", prefs().getLanguage());
        SettingsActivity relaunched = settings(true);
        assertEquals("設定", relaunched.getTitle().toString());
        assertTrue(AppDriver.shows(relaunched, "語言"));
    }

    @Test
    public void enablesFingerprintUnlockOnlyBehindAPasscodeCheck() {
        // The stored state says a fingerprint exists but the user has not approved it, and the
        // permission is granted up front. This way the passcode check is what the switch waits on.
        prefs().setFingerprintPrivilege(FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE);
        shadowOf((Application) app()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        SettingsActivity settings = settings(true);
        Switch fingerprint = AppDriver.first(settings.getWindow().getDecorView(), Switch.class);
        // The click alone leaves the switch off and the stored privilege unchanged.
        AppDriver.click(fingerprint);
        assertFalse(fingerprint.isChecked());
        assertEquals(FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE, prefs().getFingerprintPrivilege());

        // Instead, the switch started PasscodeActivity in verify mode. The test builds that
        // activity from the captured intent, enters the right passcode, and hands RESULT_OK back
        // to settings itself with receiveResult.
        Intent check = nextIntent(settings);
        assertEquals("MODE_VERIFY_PASSCODE", check.getStringExtra("EXTRA_MODE_KEY"));
        PasscodeActivity passcode = Robolectric.buildActivity(PasscodeActivity.class, check).setup().get();
        enterPasscode(passcode, "2580");
        assertEquals(Activity.RESULT_OK, shadowOf(passcode).getResultCode());
        shadowOf(settings).receiveResult(check, Activity.RESULT_OK, null);
        AppDriver.idle();
        // Only after the OK result does the privilege become FRINGERPRINT_READY and the same
        // switch show as checked.
        assertEquals(FingerprintStatus.FRINGERPRINT_READY, prefs().getFingerprintPrivilege());
        assertTrue(fingerprint.isChecked());
    }

    @Test
    public void updatesOffsetsClientFieldsAndTheBrokerDirectory() throws Exception {
        // Registers alice at the test server and saves a local account built by legacyAccount from
        // the returned seed.
        String seed = AppDriver.registerAtServer("HRB01", "alice", "alice-pass", "alice@example.com");
        prefs().setTimeStep(30000);
        run(database().insertBrokerSaved(AppDriver.legacyAccount("alice", seed)));
        // Seeds the broker directory with one entry first, so the update has to change an existing
        // list rather than fill an empty table.
        BrokerInfo stale = new BrokerInfo("OLD", "OLD09", "Closed Broker", "", "", "", "", 30L, 6L, "", "", "");
        run(database().insertBrokerInfoList(Collections.singletonList(stale)));

        SettingsActivity settings = settings(true);
        tap(settings, R.string.update_data);
        // The update finishes off the main thread, so waitFor polls until both halves have landed:
        // the server's client name on the saved account and a three-entry broker directory.
        waitFor(() -> "Alice Chan".equals(run(database().getBrokerSavedList()).get(0).clientName)
                && run(database().getBrokerInfoList()).size() == 3);
        AccountDetails updated = run(database().getBrokerSavedList()).get(0);
        assertEquals("1001", updated.clientId);
        // The stored server-minus-client offset must be within 5000 ms of 90000 ms; the tolerance
        // absorbs the time the requests take.
        assertTrue(Math.abs(updated.timeDiffServerClientInMiliSecond - 90000) < 5000);
        List<BrokerInfo> brokers = run(database().getBrokerInfoList());
        assertEquals("Harbour Securities", brokers.get(0).brokerNameEn);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void keepsLoadingOnALaterSyncAfterAnEarlierOneTimedOut() throws Exception {
        // A bound port that is never accepted on, so the saved account's broker request gets no
        // reply.
        try (ServerSocket silentBroker = new ServerSocket(0)) {
            AccountDetails account = AppDriver.legacyAccount("alice", "3132333435363738393031323334353637383930");
            account.brokerApiUrl = "http://127.0.0.1:" + silentBroker.getLocalPort() + "/";
            run(database().insertBrokerSaved(account));
            SettingsActivity settings = settings(true);
            tap(settings, R.string.update_data);
            // The broker directory still arrives from the test server, so three entries show the
            // sync is under way before the progress dialog is picked out.
            waitFor(() -> run(database().getBrokerInfoList()).size() == 3);
            Dialog progress = ShadowDialog.getShownDialogs().stream().filter(ProgressDialog.class::isInstance).findFirst().get();
            // After 11000 ms of idle time the progress dialog must be gone, the silent request
            // having given up.
            AppDriver.idleFor(11000);
            assertFalse(progress.isShowing());

            // A second tap must show the same dialog again. The 400 ms real-time wait gives any
            // late dismissal left over from the first run a chance to fire before the check.
            tap(settings, R.string.update_data);
            long settled = System.currentTimeMillis() + 400;
            waitFor(() -> System.currentTimeMillis() > settled);
            assertTrue(progress.isShowing());
        }
    }

    @Test
    public void storesTheAutoLockChoice() {
        SettingsActivity settings = settings(true);
        tap(settings, R.string.auto_lock);
        AutolockActivity autolock = next(settings, AutolockActivity.class);
        ((Spinner) autolock.findViewById(R.id.autolockSpinner)).setSelection(3);
        AppDriver.idle();
        // Spinner position 3 is stored as the string 5, and a new settings screen then shows the
        // matching item label.
        assertEquals("5", prefs().getAutoLockMinutes());
        assertTrue(AppDriver.shows(settings(true), app().getString(R.string.auto_lock_item_5)));
    }

    @Test
    public void opensAboutUsAndTheDisclaimer() {
        SettingsActivity settings = settings(true);
        tap(settings, R.string.aboutus);
        // next returns the activity that settings just started, so each tap is checked against the
        // screen it opens and that screen's body text.
        assertTrue(shows(next(settings, AboutusActivity.class), R.string.aboutus_text));
        tap(settings, R.string.disclaimer);
        assertTrue(shows(next(settings, DisclaimerActivity.class), R.string.disclaimer_text_1));
    }
}
