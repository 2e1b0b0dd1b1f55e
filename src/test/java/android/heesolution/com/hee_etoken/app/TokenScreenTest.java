/*
 * Tests the token list screen against two accounts saved before each test, both sharing one seed,
 * a 90000 ms server offset and a 30000 ms step. The checks cover four behaviours. The code shown
 * must match a TOTP that TokenServer computes at server time. The search box must filter the rows.
 * A long press must remove an account from both the list and the database. The stored code version
 * must decide whether the out-of-date dialog offers a cancel button. open waits for both account
 * names to appear before handing the activity back.
 */
package android.heesolution.com.hee_etoken.app;

import static android.heesolution.com.hee_etoken.app.AppDriver.app;
import static android.heesolution.com.hee_etoken.app.AppDriver.clickText;
import static android.heesolution.com.hee_etoken.app.AppDriver.database;
import static android.heesolution.com.hee_etoken.app.AppDriver.nextIntent;
import static android.heesolution.com.hee_etoken.app.AppDriver.prefs;
import static android.heesolution.com.hee_etoken.app.AppDriver.run;
import static android.heesolution.com.hee_etoken.app.AppDriver.shows;
import static android.heesolution.com.hee_etoken.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.ui.base.BaseDialogFragment;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.SearchView;

import com.crypto.util.StringEncryption;
import com.tokenserver.TokenServer;

import heesolution.com.hee_etoken.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TokenScreenTest {
    /**
     * Hex seed shared by both accounts; the record stores it encrypted.
     */
    private static final String SEED = "3132333435363738393031323334353637383930";
    /**
     * Server-minus-client offset saved in each account; expected codes are computed at client time
     * plus this value.
     */
    private static final long OFFSET_MS = 90000;

    /**
     * The broker name fills all three display-name slots. The login id goes both into the login
     * field and into the account number, which the delete test reads back as userAccNumber.
     */
    private static AccountDetails account(String broker, String loginId) throws Exception {
        return new AccountDetails("HRB01", broker, broker, broker, "", "http://127.0.0.1:1/", "", loginId,
                StringEncryption.encrypt("YOUR_ENCRYPTION_KEY", SEED), 30000L, OFFSET_MS, "HRB", 6L, "", "", "",
                loginId, null, null, null);
    }

    @Before
    public void saveAccounts() throws Exception {
        // The same 30000 ms step that the expected counter below divides by.
        prefs().setTimeStep(30000);
        prefs().setLastLockDate("2999-01-01 00:00:00");
        run(database().insertBrokerSaved(account("Harbour Securities", "alice")));
        run(database().insertBrokerSaved(account("Peak Capital", "carol")));
    }

    /**
     * Accounts load from the database asynchronously, so this waits for both rows before
     * returning.
     */
    private static TokenActivity open() {
        TokenActivity token = AppDriver.open(TokenActivity.class);
        waitFor(() -> shows(token, "Harbour Securities") && shows(token, "Peak Capital"));
        return token;
    }

    @Test
    public void showsEachAccountsCodeAtTheServersTime() {
        TokenActivity token = open();
        // Counter at server time: a client time of 1000000 ms plus 90000 gives 1090000 / 30000 =
        // 36. The next counter is accepted too, because the step can roll over between this
        // computation and the screen's refresh.
        long before = (AppDriver.now() + OFFSET_MS) / 30000;
        String first = TokenServer.totp(SEED, before, 6);
        String second = TokenServer.totp(SEED, before + 1, 6);
        waitFor(() -> shows(token, first) || shows(token, second));
    }

    @Test
    public void filtersTheListByTheSearchText() {
        TokenActivity token = open();
        // Searching peak finds Peak Capital despite the case difference and hides the other row; a
        // query matching nothing shows the no-account message.
        AppDriver.first(token.getWindow().getDecorView(), SearchView.class).setQuery("peak", false);
        waitFor(() -> shows(token, "Peak Capital") && !shows(token, "Harbour Securities"));
        AppDriver.first(token.getWindow().getDecorView(), SearchView.class).setQuery("nobody", false);
        waitFor(() -> shows(token, app().getString(R.string.no_account)));
    }

    @Test
    public void deletesAnAccountFromTheListAndTheDatabase() {
        TokenActivity token = open();
        ((View) AppDriver.find(token.getWindow().getDecorView(), "Harbour Securities").getParent()).performLongClick();
        // The long press goes to the parent of the name's text view, the row itself. The row
        // leaves the list first, and the database delete is awaited separately.
        waitFor(() -> !shows(token, "Harbour Securities"));
        assertTrue(shows(token, "Peak Capital"));
        waitFor(() -> run(database().getBrokerSavedList()).size() == 1);
        // The record that remains is carol's, so the pressed row is the one deleted.
        assertEquals("carol", run(database().getBrokerSavedList()).get(0).userAccNumber);
    }

    @Test
    public void asksForAnUpdateWhenTheServerSaysTheVersionIsOld() {
        // Code version 31 gives the dialog with both cancel and update; update opens the market
        // listing for this package.
        prefs().setCodeVersion("31");
        TokenActivity recommended = open();
        waitFor(() -> recommended.getSupportFragmentManager().findFragmentByTag("OutOfDateDialog") != null);
        View dialog = ((BaseDialogFragment) recommended.getSupportFragmentManager().findFragmentByTag("OutOfDateDialog"))
                .getDialog().getWindow().getDecorView();
        assertTrue(AppDriver.find(dialog, app().getString(R.string.cancel)) != null);
        clickText(dialog, app().getString(R.string.update));
        Intent market = nextIntent(recommended);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + app().getPackageName(), market.getDataString());

        // Version 20 gives the dialog without cancel. The activity is built directly rather than
        // through open, so nothing waits on the account rows.
        prefs().setCodeVersion("20");
        ActivityController<TokenActivity> forced = Robolectric.buildActivity(TokenActivity.class).setup();
        waitFor(() -> forced.get().getSupportFragmentManager().findFragmentByTag("OutOfDateDialog") != null);
        View forcedDialog = ((BaseDialogFragment) forced.get().getSupportFragmentManager().findFragmentByTag("OutOfDateDialog"))
                .getDialog().getWindow().getDecorView();
        assertFalse(AppDriver.find(forcedDialog, app().getString(R.string.cancel)) != null);
        // Although the version is raised to 33 before recreate, every restored OutOfDateDialog
        // must still lack cancel: the restored fragment keeps the form it was shown with.
        prefs().setCodeVersion("33");
        forced.recreate();
        List<Fragment> restored = forced.get().getSupportFragmentManager().getFragments();
        assertTrue(restored.stream().anyMatch(OutOfDateDialog.class::isInstance));
        assertTrue(restored.stream().filter(OutOfDateDialog.class::isInstance).noneMatch(fragment -> AppDriver.find(
                ((OutOfDateDialog) fragment).getDialog().getWindow().getDecorView(), app().getString(R.string.cancel)) != null));
    }
}
