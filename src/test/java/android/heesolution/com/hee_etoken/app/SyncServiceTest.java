/*
 * Checks the start-up sync: launching the app starts SyncAndMigrateDataService, which the test
 * then runs itself and waits on until the service stops itself. Before launch it registers bob at
 * the test server and saves a matching account plus one stale broker entry. After the service
 * stops, the saved account must carry the server's name, login id, a sequence value of 2 and an
 * offset near 90000 ms. The broker directory must hold three entries, led by Harbour Securities.
 */
package android.heesolution.com.hee_etoken.app;

import static android.heesolution.com.hee_etoken.app.AppDriver.app;
import static android.heesolution.com.hee_etoken.app.AppDriver.database;
import static android.heesolution.com.hee_etoken.app.AppDriver.launch;
import static android.heesolution.com.hee_etoken.app.AppDriver.prefs;
import static android.heesolution.com.hee_etoken.app.AppDriver.run;
import static android.heesolution.com.hee_etoken.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.data.model.db.BrokerInfo;
import android.heesolution.com.hee_etoken.service.SyncAndMigrateDataService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Test
    public void refreshesSavedAccountsAndTheBrokerDirectoryAtStart() throws Exception {
        String seed = AppDriver.registerAtServer("HRB01", "bob", "bob-pass", "+85291234567");
        prefs().setTimeStep(30000);
        run(database().insertBrokerSaved(AppDriver.legacyAccount("bob", seed)));
        run(database().insertBrokerInfoList(Collections.singletonList(
                new BrokerInfo("OLD", "OLD09", "Closed Broker", "", "", "", "", 30L, 6L, "", "", ""))));

        launch();
        // Robolectric records the start request without running the service, so the test builds
        // the service from that intent and calls startCommand itself.
        Intent started = shadowOf((Application) app()).getNextStartedService();
        assertEquals(SyncAndMigrateDataService.class.getName(), started.getComponent().getClassName());
        ServiceController<SyncAndMigrateDataService> service =
                Robolectric.buildService(SyncAndMigrateDataService.class, started).create().startCommand(0, 1);
        // Waits until the service has stopped itself, so the database reads below see the finished
        // sync.
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());

        AccountDetails synced = run(database().getBrokerSavedList()).get(0);
        assertEquals("Bob Lee", synced.clientName);
        assertEquals("bob", synced.clientLoginId);
        assertEquals(Long.valueOf(2), synced.sequenceCol);
        // Same 5000 ms tolerance on the 90000 ms offset as the settings update test.
        assertTrue(Math.abs(synced.timeDiffServerClientInMiliSecond - 90000) < 5000);
        assertEquals(3, run(database().getBrokerInfoList()).size());
        assertEquals("Harbour Securities", run(database().getBrokerInfoList()).get(0).brokerNameEn);
    }
}
