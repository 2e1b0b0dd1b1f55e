package android.heesolution.com.hee_etoken.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.data.local.db.AppDbHelper;
import android.heesolution.com.hee_etoken.data.model.api.AccountRequest;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.remote.TokenApiImpl;
import android.heesolution.com.hee_etoken.data.local.prefs.SharedPreferencesStore;
import android.heesolution.com.hee_etoken.di.module.AppModule;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideDatabaseFactory;
import android.heesolution.com.hee_etoken.ui.splash.SplashActivity;
import android.heesolution.com.hee_etoken.util.AppConstants;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.crypto.util.StringEncryption;
import com.tokenserver.TokenServer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.time.Instant;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;

/**
 * Drives the app as a person would: starts it from the launcher intent, follows the activities it
 * opens, types on the keypad and taps texts.
 */
final class AppDriver {
    /** The stand-in token server, which every started app is pointed at. */
    static final TokenServer SERVER = startServer();

    /**
     * Runs once when the class loads. The property must be set before any app starts, because it
     * points the app at this server.
     */
    private static TokenServer startServer() {
        try {
            TokenServer server = TokenServer.start();
            System.setProperty("hee.token.api", server.baseUrl());
            return server;
        } catch (java.io.IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new IllegalStateException(e);
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferencesStore prefs() {
        // A new wrapper on each call, over the same preferences file the app uses, so reads see
        // what the app wrote.
        return new SharedPreferencesStore(app(), "hee_e_token_pref");
    }

    static AppDbHelper database() {
        // Opens the app's database file through the app's own module, so tests read the rows the
        // app saved.
        return new AppDbHelper(AppModule_ProvideDatabaseFactory.create(new AppModule(), () -> "hee_e_token.db", AppDriver::app).get());
    }

    static <T> T run(Observable<T> work) {
        // Blocks for the first item. An Observable that completes empty makes blockingFirst()
        // throw.
        return work.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Registers a user at the stand-in server through the app's own API calls; returns the seed. */
    static String registerAtServer(String brokerId, String loginId, String password, String contact) {
        // Each broker's endpoints sit under broker/<id>/ on the server.
        String url = SERVER.baseUrl() + "broker/" + brokerId + "/";
        TokenApiImpl api = new TokenApiImpl();
        // Register returns a generated token. Submitting it together with the code the server last
        // sent to contact returns the seed.
        String token = api.registerAccount(url, new AccountRequest("en", brokerId, loginId, password, null, null))
                .blockingGet().getGeneratedToken();
        return api.submitSoftwareTokenAccount(url, new AccountRequest("en", brokerId, loginId, password,
                SERVER.lastCode(contact), token)).blockingGet().getSeed();
    }

    /**
     * A Harbour Securities account saved before the client fields existed, with a clock offset
     * 20 s short of the server's.
     */
    static AccountDetails legacyAccount(String loginId, String seed) throws Exception {
        return new AccountDetails("HRB01", "Harbour Securities", "海港证券", "海港證券", "", SERVER.baseUrl() + "broker/HRB01/",
                "", loginId, StringEncryption.encrypt("YOUR_ENCRYPTION_KEY", seed), 30000L, 70000L, "HRB", 6L, "", "", "",
                null, null, null, null);
    }

    static SplashActivity launch() {
        return launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /**
     * Robolectric's clock, which the app and the stand-in server read, starts near 0; this moves
     * it to the real time, as on a device.
     */
    static void realClock() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
    }

    /** The time the app sees now. */
    static long now() {
        // This follows the clock that realClock() set, not the host clock.
        return ShadowSystem.currentTimeMillis();
    }

    /** Opens a screen directly, as the app does once unlocked. */
    static <T extends Activity> T open(Class<T> type) {
        // The clock is set before the activity is built, so the first codes it shows use real
        // time.
        realClock();
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    static SplashActivity launch(Intent intent) {
        realClock();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idle();
        return splash;
    }

    /** Runs main-thread work until the condition holds, while background work goes on. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        // Gives up after 10 s if the condition still does not hold.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round advances the main looper 20 ms and sleeps 20 ms, so background threads
            // can finish and posted main-thread work becomes due.
            idleFor(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void idle() {
        // Runs the main-thread work that is due now. Work posted with a later delay waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets delayed main-thread work run, such as the passcode check. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that `from` started last, after checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent, so a later peekIntent() or next() no longer sees it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity `from` started last, left for next() to take. */
    static Intent peekIntent(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    static Intent nextIntent(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static void enterPasscode(Activity activity, String passcode) {
        for (char digit : passcode.toCharArray()) {
            click(find(activity.getWindow().getDecorView(), String.valueOf(digit)));
        }
        // Waits out the passcode screen's delay after the last digit, so its check has run before
        // returning.
        idleFor(AppConstants.TIMEOUT_MS);
    }

    static void click(View view) {
        // Fails at the step that could not find its view, instead of with a NullPointerException
        // inside performClick.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    static void clickText(View root, String text) {
        click(find(root, text));
    }

    /** The first shown view (a Button before a TextView) whose text is exactly `text`. */
    static View find(View root, String text) {
        // Button is a TextView too. Searching buttons first picks the button over an identical
        // label that appears earlier in the tree.
        View button = find(root, view -> view instanceof Button && text.equals(((Button) view).getText().toString()));
        return button != null ? button : find(root, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /** The first shown view of this type. */
    static <T extends View> T first(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    /** The first shown view described by `description`, such as an icon. */
    static View described(View root, String description) {
        return find(root, view -> description.equals(String.valueOf(view.getContentDescription())));
    }

    /** Depth first, the first shown view that matches. */
    static View find(View view, Predicate<View> match) {
        // Hidden views and everything under them are skipped, so texts that are not shown never
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private AppDriver() {
    }
}
