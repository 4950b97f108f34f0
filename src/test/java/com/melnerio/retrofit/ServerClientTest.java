/*
 * Checks the app's server calls against the test server. graph() installs a main-looper Handler as
 * the static MainActivity.handler that records each message's obj, and then builds the Dagger
 * graph. The provisioning tests sign in, call getProvisioning with the session token and run
 * idle() to deliver the posted messages. They then check the reported status and what BaseClass
 * holds. The currency test checks that the store's currencies are saved, with USD as the default.
 */
package com.melnerio.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import android.os.Looper;

import com.melnerio.AppTestBase;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.Dagger.DialerComponent;
import com.melnerio.model.CurrencyClass;
import com.melnerio.ui.MainActivity;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The app's server calls (ApiCalls over RetrofitApi/InterfaceAPI) against the server stand-in. */
public class ServerClientTest extends AppTestBase {

    /**
     * Holds the obj of each message the handler receives, in arrival order, so a test can compare
     * the whole sequence with one list.
     */
    private final List<Object> messages = new ArrayList<>();

    @After
    public void dropHandler() {
        // The handler is static, so it is cleared after each test; otherwise a handler bound to
        // this test's messages list would reach the next test.
        MainActivity.handler = null;
    }

    private DialerComponent graph() {
        // Set before any call runs, so status messages posted by the calls land in messages once
        // idle() drains the main looper.
        MainActivity.handler = new Handler(Looper.getMainLooper(), m -> messages.add(m.obj));
        return DaggerBuilder.getDaggerComponent(context);
    }

    @Test
    public void provisioningOfASessionReachesBaseClass() {
        StubServer.Account account = signIn(true);
        DialerComponent graph = graph();
        graph.getApiCalls().getProvisioning(sessionToken(), 0, context);
        idle();
        assertEquals(List.of("successful"), messages);
        // The expected username is the first field of the account's first line with its first
        // character dropped.
        assertEquals(account.lines.get(0)[0].substring(1), graph.getBaseClass().getProvisioningInfo().getUsername());
    }

    @Test
    public void unknownSessionIsReportedAsExpired() {
        signIn(true);
        // With the token forgotten by the server, the same call must report session_expired and
        // store no provisioning info.
        server.expireSession(sessionToken());
        DialerComponent graph = graph();
        graph.getApiCalls().getProvisioning(sessionToken(), 0, context);
        idle();
        assertEquals(List.of("session_expired"), messages);
        assertNull(graph.getBaseClass().getProvisioningInfo());
    }

    @Test
    public void currenciesOfTheStoreAreSaved() {
        DialerComponent graph = graph();
        // No idle() follows, so the assertions rely on the currencies being saved by the time
        // getCurrencies returns.
        graph.getApiCalls().getCurrencies(context);
        ArrayList<CurrencyClass> saved = graph.getCurrenciesManager().getAllCurrencies(context);
        assertEquals(server.stores.get(graph.getUseful().getStoreId(context)).currencies.size(), saved.size());
        assertEquals("USD", graph.getCurrenciesManager().getDefaultCurrency(context).getCode());
    }
}
