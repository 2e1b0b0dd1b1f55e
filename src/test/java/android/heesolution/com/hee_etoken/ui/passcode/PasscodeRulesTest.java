/*
 * Drives PasscodeActivityViewModel directly, with a dynamic proxy implementing the view contract
 * and recording every call. inMode stores 2580 as the passcode, gives the view model six short
 * messages to report, and sets the mode. enter then idles the main looper for TIMEOUT_MS so the
 * delayed check has run. Each test compares the recorded call sequence for one mode.
 */
package android.heesolution.com.hee_etoken.ui.passcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.heesolution.com.hee_etoken.data.AppDataManager;
import android.heesolution.com.hee_etoken.data.local.prefs.SharedPreferencesStore;
import android.heesolution.com.hee_etoken.rx.RxSchedulers;
import android.heesolution.com.hee_etoken.util.AppConstants;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The passcode state machine's rules that the screens' own tests don't reach. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeRulesTest {
    /**
     * Navigator calls in order, each as the method name followed by its arguments when there are
     * any, such as finishWithResult[true].
     */
    private final List<String> calls = new ArrayList<>();

    private PasscodeActivityViewModel inMode(String mode) {
        SharedPreferencesStore prefs = new SharedPreferencesStore(RuntimeEnvironment.getApplication(), "hee_e_token_pref");
        prefs.setPasscode("2580");
        // AppDataManager gets only the preference store, with null for everything else.
        PasscodeActivityViewModel viewModel = new PasscodeActivityViewModel(
                new AppDataManager(null, prefs, null, null, null), new RxSchedulers());
        // Short labels keep the asserted message readable, as wrong below.
        viewModel.setMessages(new ArrayList<>(Arrays.asList("enter", "old", "new", "again", "wrong", "mismatch")));
        viewModel.setNavigator((PasscodeViewContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PasscodeViewContract.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
        viewModel.setMode(mode);
        return viewModel;
    }

    private void enter(PasscodeActivityViewModel viewModel, String passcode) {
        viewModel.onPasscodeEntered(passcode);
        // Advances the main looper by TIMEOUT_MS so the check scheduled after entry has run before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.TIMEOUT_MS));
    }

    @Test
    public void verifyModeReportsAWrongPasscodeAndReturnsOkForTheRightOne() {
        PasscodeActivityViewModel viewModel = inMode("MODE_VERIFY_PASSCODE");
        enter(viewModel, "1111");
        // In verify mode a wrong passcode sets the wrong message, clears the entry and re-enables
        // input.
        assertEquals("wrong", viewModel.message.get());
        assertEquals(Arrays.asList("clearPasscode", "enableInput"), calls);
        calls.clear();
        enter(viewModel, "2580");
        // The right one only finishes with result true.
        assertEquals(Arrays.asList("finishWithResult[true]"), calls);
    }

    @Test
    public void theForegroundLockClosesOnTheRightPasscode() {
        enter(inMode("MODE_FORE_GROUNDED"), "2580");
        // In the foregrounded lock mode the right passcode cancels the activity, then re-enables
        // input.
        assertEquals(Arrays.asList("cancelActivity", "enableInput"), calls);
    }

    @Test
    public void onlyTheLastPasscodeWithinTheWaitIsChecked() {
        PasscodeActivityViewModel viewModel = inMode("MODE_ENTRY_PASSCODE");
        // 1111 is entered with no idling, and 2580 follows within the wait. Only 2580 is checked,
        // so neither an error nor a clear is recorded, and the token screen opens.
        viewModel.onPasscodeEntered("1111");
        enter(viewModel, "2580");
        assertEquals(Arrays.asList("openTokenScreen", "enableInput"), calls);
    }
}
