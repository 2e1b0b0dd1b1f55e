/*
 * Exercises the storage layer on its own: AppDbHelper over the database that AppModule's factory
 * provides for test.db, SharedPreferencesStore over the app's preference file, and TokenAccount's
 * refresh timing. Each database call returns an Observable that run executes on the io scheduler
 * and blocks on, so steps happen in the order written. The preference test relies on the store
 * starting at its defaults.
 */
package android.heesolution.com.hee_etoken.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.heesolution.com.hee_etoken.data.local.db.AppDbHelper;
import android.heesolution.com.hee_etoken.data.local.prefs.SharedPreferencesStore;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;
import android.heesolution.com.hee_etoken.di.module.AppModule;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideDatabaseFactory;
import android.heesolution.com.hee_etoken.util.AppConstants.FingerprintStatus;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Goes through the same factory as the app's dependency graph, supplying the file name and
     * context as lambdas.
     */
    private AppDbHelper database() {
        return new AppDbHelper(AppModule_ProvideDatabaseFactory.create(new AppModule(), () -> "test.db", () -> context).get());
    }

    /**
     * Blocks for the first emission; an Observable that completes without emitting makes
     * blockingFirst throw NoSuchElementException.
     */
    private static <T> T run(Observable<T> work) {
        return work.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /**
     * Fixture with a 30000 ms step, a 1500 ms offset and a 6-digit OTP length. The login id
     * doubles as the account number, and client name and id are filled in.
     */
    static AccountDetails account(String loginId) {
        return new AccountDetails("HRB01", "Harbour Securities", "海港证券", "海港證券", "http://logo", "http://api/",
                "", loginId, "A", 30000L, 1500L, "HRB", 6L, "", "", "", loginId, "Name " + loginId, "1001", 1L);
    }

    @Test
    public void savesListsUpdatesAndDeletesAccounts() {
        AppDbHelper db = database();
        // The insert emits true on success.
        assertTrue(run(db.insertBrokerSaved(account("alice"))));
        run(db.insertBrokerSaved(account("bob")));
        List<AccountDetails> saved = run(db.getBrokerSavedList());
        assertEquals(2, saved.size());
        AccountDetails alice = saved.get(0);
        assertEquals("alice", alice.userAccNumber);
        assertEquals(30000L, alice.expireTimeInMilisecond);
        assertEquals(1500L, alice.timeDiffServerClientInMiliSecond);
        assertEquals(Long.valueOf(6), alice.loginOtpLength);

        // Fields changed on the object read back are written to its row by updateBrokerSaved, as
        // the reread confirms.
        alice.timeDiffServerClientInMiliSecond = 90000L;
        alice.clientName = "Alice Chan";
        run(db.updateBrokerSaved(alice));
        AccountDetails updated = run(db.getBrokerSavedList()).get(0);
        assertEquals(90000L, updated.timeDiffServerClientInMiliSecond);
        assertEquals("Alice Chan", updated.clientName);

        // Deletes by the id the database assigned, leaving only bob.
        run(db.deleteBrokerSavedById(alice.id));
        saved = run(db.getBrokerSavedList());
        assertEquals(1, saved.size());
        assertEquals("bob", saved.get(0).userAccNumber);
    }

    @Test
    public void replacesFindsAndClearsBrokerInfo() {
        AppDbHelper db = database();
        // The JSON keys loginOTPLength and iOSUrlScheme differ from the fields loginOtpLength and
        // iosUrlScheme, so this also checks BrokerInfo's Gson name mapping.
        BrokerInfo broker = new Gson().fromJson("{\"companyCode\":\"HRB\",\"brokerId\":\"HRB01\",\"brokerNameEn\":\"Harbour Securities\","
                + "\"brokerApiUrl\":\"http://api/\",\"loginOTPLength\":6,\"iOSUrlScheme\":\"hrb\"}", BrokerInfo.class);
        // Insert, clear, insert: exactly one entry afterwards shows that clear empties the table
        // and a later insert still works.
        run(db.insertBrokerInfoList(Collections.singletonList(broker)));
        run(db.clearBrokerInfo());
        run(db.insertBrokerInfoList(Collections.singletonList(broker)));

        assertEquals(1, run(db.getBrokerInfoList()).size());
        // Looked up by company code plus broker id.
        BrokerInfo found = run(db.getBrokerInfo("HRB", "HRB01"));
        assertEquals("Harbour Securities", found.brokerNameEn);
        assertEquals(Long.valueOf(6), found.loginOtpLength);
        assertEquals("hrb", found.iosUrlScheme);

        run(db.clearBrokerInfo());
        assertTrue(run(db.getBrokerInfoList()).isEmpty());
    }

    @Test
    public void preferencesStartAtTheirDefaultsAndKeepWhatIsStored() {
        SharedPreferencesStore prefs = new SharedPreferencesStore(context, "hee_e_token_pref");
        // Defaults before anything is written: no passcode, en, fingerprint not checked, and not
        // launched from another app.
        assertNull(prefs.getPasscode());
        assertEquals("en", prefs.getLanguage());
        assertEquals(FingerprintStatus.FRINGERPRINT_DID_NOT_CHECK, prefs.getFingerprintPrivilege());
        assertFalse(prefs.getLaunchedFromOtherApp());

        prefs.setPasscode("1234");
        prefs.setLanguage("zh-TW");
        prefs.setFingerprintPrivilege(FingerprintStatus.FRINGERPRINT_READY);
        // A second store over the same file sees the values, so they are written to the file and
        // not held per instance.
        SharedPreferencesStore reopened = new SharedPreferencesStore(context, "hee_e_token_pref");
        assertEquals("1234", reopened.getPasscode());
        assertEquals("zh-TW", reopened.getLanguage());
        assertEquals(FingerprintStatus.FRINGERPRINT_READY, reopened.getFingerprintPrivilege());
    }

    @Test
    public void refreshesTheCodeOnlyAfterHalfAPeriod() {
        // The 30 passed to refreshOtpIfDue is the period in seconds.
        TokenAccount token = new TokenAccount(account("alice"), "en");
        assertTrue(token.refreshOtpIfDue(System.currentTimeMillis(), 30));
        assertEquals(6, token.currentOtp.length());
        long refreshed = token.lastRefreshTime;
        // With a 30 s period, a refresh is due only once more than half of it, 15000 ms, has
        // passed: exactly 15000 returns false and 15001 returns true.
        assertFalse(token.refreshOtpIfDue(refreshed + 15000, 30));
        assertTrue(token.refreshOtpIfDue(refreshed + 15001, 30));
    }
}
