package com.melnerio;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.test.core.app.ApplicationProvider;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.ui.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * Base of the app's Robolectric tests: one server stand-in per JVM (api.base.url points at it), a
 * fresh Dagger graph and prefs per test, and server calls run at once on the calling thread
 * (results posted to the main thread still wait for {@link #idle()}).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;
    protected Context context;

    @Before
    public void setUpApp() throws Exception {
        // Static, so tests in the same sandbox share one server and the accounts made on it.
        if (server == null) {
            server = StubServer.start(0);
        }
        // set on every test: a test with its own @Config runs in another sandbox with its own server
        System.setProperty("api.base.url", server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        // Android creates the manifest's content providers when the process starts (the Facebook SDK
        // initialises itself in one); Robolectric only does so on first use.
        for (ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
        // The default store must exist on the server before any account is created for it.
        server.addStore(context.getString(R.string.def_store_id), context.getString(R.string.def_store_name),
                context.getString(R.string.def_store_domain));
        // Cleared so no test gets the component an earlier test left behind.
        DaggerBuilder.setDaggerComponent(null);
        // commit, not apply, so the prefs are already empty when the test starts.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().commit();
        // Trampoline runs io work at once on the calling thread, so server calls finish before the
        // next line.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDownApp() {
        // Undoes the scheduler override so it cannot leak into another test class.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        DaggerBuilder.setDaggerComponent(null);
    }

    /** Runs what is due on the main looper. */
    protected void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** An account on the server with a session written to the prefs as a log-in leaves it; withPlan pays an order first. */
    protected StubServer.Account signIn(boolean withPlan) {
        // The nanosecond time keeps each email unique on the shared server.
        StubServer.Account account = server.createAccount(context.getString(R.string.def_store_id),
                "user" + System.nanoTime() + "@example.com", "secret123");
        String token = server.login(account);
        if (withPlan) {
            // Placing an order and marking it paid gives the account a plan.
            server.markOrderPaid(server.placeOrder(token, "basic"));
        }
        // Written with commit so the session is in place before the test opens any screen.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", token)
                .putBoolean("has_pin", account.hasPin)
                .putString("store_name", context.getString(R.string.def_store_name))
                .putString("store_id", account.storeId)
                .putString("customer_id", account.customerId)
                .putString("pending_order", account.pendingOrder)
                .commit();
        return account;
    }

    /** The session token the app holds in its prefs. */
    protected String sessionToken() {
        // Empty when nobody is signed in.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("session_token", "");
    }
}
