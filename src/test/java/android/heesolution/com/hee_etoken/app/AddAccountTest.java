package android.heesolution.com.hee_etoken.app;

import static android.heesolution.com.hee_etoken.app.AppDriver.SERVER;
import static android.heesolution.com.hee_etoken.app.AppDriver.app;
import static android.heesolution.com.hee_etoken.app.AppDriver.click;
import static android.heesolution.com.hee_etoken.app.AppDriver.clickText;
import static android.heesolution.com.hee_etoken.app.AppDriver.database;
import static android.heesolution.com.hee_etoken.app.AppDriver.next;
import static android.heesolution.com.hee_etoken.app.AppDriver.open;
import static android.heesolution.com.hee_etoken.app.AppDriver.prefs;
import static android.heesolution.com.hee_etoken.app.AppDriver.run;
import static android.heesolution.com.hee_etoken.app.AppDriver.shows;
import static android.heesolution.com.hee_etoken.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.heesolution.com.hee_etoken.data.model.api.BrokerUpdateRequest;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.remote.TokenApiImpl;
import android.heesolution.com.hee_etoken.ui.login.LoginActivity;
import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerActivity;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import heesolution.com.hee_etoken.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAccountTest {

    @Before
    public void unlocked() {
        // A last-lock date far in the future means the auto-lock time is never exceeded, so
        // screens opened directly are not sent to the passcode screen.
        prefs().setLastLockDate("2999-01-01 00:00:00");
        // Adding an account writes the broker logo to external storage, which the last test checks
        // as a file.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void clickDescribed(Activity activity, int description) {
        click(AppDriver.described(root(activity), app().getString(description)));
    }

    /**
     * Reaches the search screen through the add-account icon, found by its content description,
     * then waits until the broker list loaded from the server shows.
     */
    private static SearchBrokerActivity brokerSearch() {
        TokenActivity token = open(TokenActivity.class);
        clickDescribed(token, R.string.add_account);
        SearchBrokerActivity search = next(token, SearchBrokerActivity.class);
        waitFor(() -> shows(search, "Harbour Securities"));
        return search;
    }

    @Test
    public void searchesTheBrokerListByNameAndByExactId() {
        SearchBrokerActivity search = brokerSearch();
        assertTrue(shows(search, "Peak Capital"));
        // The private broker is not listed until it is searched for; the time step comes from the
        // server and is stored in preferences.
        assertFalse(shows(search, "Private Bank"));
        assertEquals(30000, prefs().getTimeStep());

        // Passing false filters on the typed text without submitting; lowercase "peak" still finds
        // "Peak Capital", and the exact ID "PRV03" brings up the hidden broker.
        AppDriver.first(root(search), SearchView.class).setQuery("peak", false);
        waitFor(() -> !shows(search, "Harbour Securities"));
        assertTrue(shows(search, "Peak Capital"));
        AppDriver.first(root(search), SearchView.class).setQuery("PRV03", false);
        waitFor(() -> shows(search, "Private Bank"));
    }

    private static VerifyAccountActivity loginAsAlice() {
        SearchBrokerActivity search = brokerSearch();
        clickText(root(search), "Harbour Securities");
        LoginActivity login = next(search, LoginActivity.class);
        assertTrue(shows(login, "Harbour Securities"));
        EditText userId = AppDriver.first(root(login), EditText.class);
        // The password field is the first shown EditText that is not the user ID field.
        EditText password = (EditText) AppDriver.find(root(login), view -> view instanceof EditText && view != userId);
        userId.setText("alice");
        password.setText("wrong");
        clickText(root(login), app().getString(R.string.login));
        // A wrong password first must give the error toast and leave the login screen open.
        waitFor(() -> "Wrong user ID or password".equals(ShadowToast.getTextOfLatestToast()));

        password.setText("alice-pass");
        clickText(root(login), app().getString(R.string.login));
        // Login is asynchronous, so this waits until an activity has been started; peekIntent
        // leaves it for next() to take.
        waitFor(() -> AppDriver.peekIntent(login) != null);
        VerifyAccountActivity verify = next(login, VerifyAccountActivity.class);
        assertTrue(shows(verify, app().getString(R.string.we_have_just_sent_an_email).replace("#", "alice@example.com")));
        return verify;
    }

    /** The one-time password shown on the token screen. */
    private static String otp(View root) {
        // Exactly six digits; gives null until a code is shown.
        View code = AppDriver.find(root, view -> view instanceof TextView && ((TextView) view).getText().toString().matches("\\d{6}"));
        return code == null ? null : ((TextView) code).getText().toString();
    }

    @Test
    public void addsAnAccountWhoseCodesTheServerAccepts() throws Exception {
        VerifyAccountActivity verify = loginAsAlice();
        EditText code = AppDriver.first(root(verify), EditText.class);
        // Picks a code that cannot match the last one sent: if that was "000000", "111111" is
        // typed, so the first attempt is always wrong.
        code.setText("000000".equals(SERVER.lastCode("alice@example.com")) ? "111111" : "000000");
        clickText(root(verify), app().getString(R.string.verify));
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));

        String firstCode = SERVER.lastCode("alice@example.com");
        clickDescribed(verify, R.string.resend_code);
        // Resending must make the server issue a different code, which is then typed in.
        waitFor(() -> !firstCode.equals(SERVER.lastCode("alice@example.com")));
        code.setText(SERVER.lastCode("alice@example.com"));
        clickText(root(verify), app().getString(R.string.verify));
        waitFor(() -> AppDriver.peekIntent(verify) != null);

        // The account saved by verification holds the client fields returned by the server and the
        // local path of the downloaded logo.
        AccountDetails saved = run(database().getBrokerSavedList()).get(0);
        assertEquals("Alice Chan", saved.clientName);
        assertEquals("1001", saved.clientId);
        assertTrue(new File(saved.brokerLogoLocalPath).isFile());
        assertNotEquals(saved.userSeed, "A");

        TokenActivity token = next(verify, TokenActivity.class);
        waitFor(() -> shows(token, "Harbour Securities") && otp(root(token)) != null);
        BrokerUpdateRequest check = new BrokerUpdateRequest("en", "alice", otp(root(token)));
        // The code on screen is sent to the account's own API URL; a result of 0 is what this test
        // takes as the server accepting it.
        assertEquals(Long.valueOf(0), new TokenApiImpl().enquireSoftwareTokenAccount(saved.brokerApiUrl, check).blockingGet().getResult());
    }

}
