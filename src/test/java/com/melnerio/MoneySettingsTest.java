/*
 * Drives the app's money, settings and offline calling screens under Robolectric against the test
 * server. Each test signs in, starts real activities, clicks their views, and checks both the
 * shown text and the server's or prefs' state afterwards. Before each test, setup clears the
 * static caches and handlers the screens keep between runs and gives the device telephony and a
 * connected Wi-Fi network. It also takes the Dagger component that tests use to reach managers
 * directly. Helpers start screens, pop the next started intent, lay out RecyclerView rows so they
 * exist, and press a dialog's confirm button.
 */
package com.melnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.melnerio.DBHelpers.Rates_DBHelper;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.Dagger.DialerComponent;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.notifications.MyFireBaseMessagingService;
import com.melnerio.notifications.NotificationDismissedReceiver;
import com.melnerio.ui.AddNewPinless;
import com.melnerio.ui.ContactInfo;
import com.melnerio.ui.CountriesList;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MoreMenu;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.OfflineCallingConfirmation;
import com.melnerio.ui.OfflineCallingCountries;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.R;
import com.melnerio.ui.Settings;
import com.melnerio.ui.SuggestOfflineCalling;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.Welcome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Money, settings and offline calling (J38-J46) on the server and Firebase stand-ins. */
public class MoneySettingsTest extends AppTestBase {

    /**
     * The Dagger component looked up after the base setup set it to null; tests call managers
     * through it directly.
     */
    private DialerComponent app;

    @Before
    public void setUpMoney() throws Exception {
        // These static manager fields keep data from an earlier test in the same JVM; each is set
        // to null so one test's countries, speed dials or formatted numbers are not seen by the
        // next.
        for (Object[] cache : new Object[][]{{ManageCountries.class, "countriesDBHelper"}, {ManageSpeedDials.class, "speedDials_dbHelper"},
                {ManageContacts.class, "formattedNumbersList"}}) {
            // getDeclaredField also finds private fields, and setAccessible is needed before
            // writing one; the null target passed to set works only because these fields are
            // static.
            Field field = ((Class<?>) cache[0]).getDeclaredField((String) cache[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Offline calling depends on this feature;
        // offlineCallingNeedsTelephonyAnAccessNumberAndANumber turns it off to see
        // hasOfflineCalling return false.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // A connected Wi-Fi network makes the screens treat the device as online; j40 sets it to
        // null to test the menu offline.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Clears each screen's static handler so a message sent during this test cannot reach a
        // handler another test installed.
        MainActivity.handler = null;
        MoreMenu.handler = null;
        Settings.handler = null;
        OfflineCalling.handler = null;
        ContactInfo.handler = null;
        app = DaggerBuilder.getDaggerComponent(context);
    }

    @After
    public void dropTestHandlers() {
        MainActivity.handler = null;
        ContactInfo.handler = null;
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every delayed message due in
     * that time; the order status polling depends on it.
     */
    private void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setup() drives the activity through create, start, post-create, resume and visible, so the
     * returned screen is laid out and accepts clicks.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Pops the next activity intent the screen started and fails if there is none; each call
     * consumes one intent.
     */
    private Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        return i;
    }

    /**
     * Explicit intents are named by their target class and implicit ones, such as a browser or
     * dial intent, by their action, so one assert handles both kinds.
     */
    private static String screenOf(Intent i) {
        return i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    /**
     * Robolectric does not lay views out by itself, and findViewByPosition returns null for a row
     * never laid out. The list is therefore measured and laid out in a 1000 by 5000 box first.
     */
    private static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    // ---- J38 order status ----

    private OrderStatus orderStatus(String order) {
        // The order id travels in the pending_order extra; an empty id is how a test reaches the
        // screen with no order.
        return start(OrderStatus.class, new Intent(context, OrderStatus.class).putExtra("pending_order", order));
    }

    @Test
    public void j38_orderStaysPendingUntilPaidThenThePlanIsActive() {
        signIn(false);
        // The order is placed on the server directly, so the screen learns its status only by
        // polling.
        String order = server.placeOrder(sessionToken(), "basic");
        OrderStatus screen = orderStatus(order);
        idle();
        assertEquals(context.getString(R.string.pending), text(screen, R.id.os_status));
        // While the order is pending, the main button starts nothing.
        screen.findViewById(R.id.welcome_btn_1_text).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        later(3);                              // second poll: still unpaid
        assertEquals(context.getString(R.string.pending), text(screen, R.id.os_status));
        // Paying between two polls shows the screen waits for its next poll rather than reacting
        // at once.
        server.markOrderPaid(order);
        later(3);                              // the next poll waits 9 s, not 3
        assertEquals(context.getString(R.string.pending), text(screen, R.id.os_status));
        // Six more seconds make nine since the second poll, so this poll finds the order paid and
        // shows the plan.
        later(6);
        assertEquals(context.getString(R.string.successful), text(screen, R.id.os_status));
        assertEquals("Basic plan", text(screen, R.id.os_product_name));
        assertTrue(context.getSharedPreferences("settings", 0).getBoolean("has_pin", false));
        // A paid order leaves pending_order as an empty string; the null default passed here would
        // come back only if the key were removed.
        assertEquals("", context.getSharedPreferences("settings", 0).getString("pending_order", null));
        screen.findViewById(R.id.os_invoice).performClick();
        // The invoice link carries a url extra ending in the order's id.
        assertTrue(next(screen).getStringExtra("url").endsWith("/invoice/" + order));
        screen.findViewById(R.id.welcome_btn_1_text).performClick();
        // After success, the same button leads to the main screen.
        assertEquals(MainActivity.class.getName(), screenOf(next(screen)));
    }

    @Test
    public void failedOrderOffersTryAgainAndNoOrderGoesBackToWelcome() {
        signIn(false);
        String order = server.placeOrder(sessionToken(), "unlimited");
        // The server marks the order failed with a reason, which the screen shows as its error
        // text.
        server.failOrder(order, "Card declined");
        OrderStatus screen = orderStatus(order);
        idle();
        assertEquals(context.getString(R.string.failed), text(screen, R.id.os_status));
        assertEquals("Card declined", text(screen, R.id.os_error_message));
        assertEquals(context.getString(R.string.try_again), text(screen, R.id.welcome_btn_1_text));
        // A failed order gives the account no PIN.
        assertFalse(context.getSharedPreferences("settings", 0).getBoolean("has_pin", false));
        // On failure, the main button reads Try again and goes back to Welcome.
        screen.findViewById(R.id.welcome_btn_1_text).performClick();
        assertEquals(Welcome.class.getName(), screenOf(next(screen)));
        // Log out asks for confirmation; confirming clears the stored session token to an empty
        // string.
        screen.findViewById(R.id.os_logout).performClick();
        confirm();
        assertEquals("", sessionToken());

        // With no order id, the screen finishes at once and sends the user to Welcome.
        OrderStatus none = orderStatus("");
        assertTrue(none.isFinishing());
        assertEquals(Welcome.class.getName(), screenOf(next(none)));
    }

    // ---- J39, J40 the More menu tab ----

    private MainActivity main(Intent intent) {
        // MainActivity keeps its account, call and loading states in static fields; resetting them
        // makes each start begin with no account and every state at NONE.
        MainActivity.app = null;
        MainActivity.account = null;
        MainActivity.currentCall = null;
        MainActivity.currentAccount = 0;
        MainActivity.registered = false;
        MainActivity.activities = 0;
        MainActivity.provisioningState = MainActivity.VAR_STATE_NONE;
        MainActivity.balanceState = MainActivity.VAR_STATE_NONE;
        MainActivity.morePagesState = MainActivity.VAR_STATE_NONE;
        // The microphone permission is granted before start, so the main screen starts with it
        // already held.
        shadowOf((Application) context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = start(MainActivity.class, intent);
        // Running the main looper delivers what the screen posted while starting, such as its
        // server calls' results.
        idle();
        return main;
    }

    private MainActivity mainOnMoreTab() {
        MainActivity main = main(new Intent(context, MainActivity.class));
        // The More tab is the last tab, so its index is the tab count minus one.
        main.tabLayout.getTabAt(main.tabLayout.getTabCount() - 1).select();
        idle();
        return main;
    }

    @Test
    public void j39_balanceAndPlansShowAtTheTopOfTheMoreMenu() {
        signIn(true);
        MainActivity main = mainOnMoreTab();
        ListView plans = main.findViewById(R.id.subscriptions);
        // Two rows: position 0 is the balance and position 1 is the plan.
        assertEquals(2, plans.getAdapter().getCount());
        View balance = plans.getAdapter().getView(0, null, plans);
        assertEquals("Balance", ((TextView) balance.findViewById(R.id.plan_name)).getText().toString());
        assertEquals("10.00", ((TextView) balance.findViewById(R.id.plan_remaining)).getText().toString());
        // The balance row hides the progress bar that a plan row uses.
        assertEquals(View.GONE, balance.findViewById(R.id.plan_progress_bar).getVisibility());
        View plan = plans.getAdapter().getView(1, null, plans);
        assertEquals("Basic plan", ((TextView) plan.findViewById(R.id.plan_name)).getText().toString());
        assertEquals(30000, ((android.widget.ProgressBar) plan.findViewById(R.id.plan_progress_bar)).getMax());
    }

    @Test
    public void j40_moreMenuOpensServerPagesSettingsAndLogOut() {
        signIn(true);
        MainActivity main = mainOnMoreTab();
        RecyclerView menu = main.findViewById(R.id.more_menu_list);
        // Rows follow the order checked in menuGroupsServerPagesAndCountsBadges: headers at 0, 2
        // and 5, the app page at 1, browser pages at 3 and 4, settings at 6 and log out at 7.
        assertEquals(8, menu.getAdapter().getItemCount());
        assertEquals("Buy credit", ((TextView) row(main, R.id.more_menu_list, 1).findViewById(R.id.mm_item_text)).getText().toString());
        // Earlier starts from the main screen are dropped so next() sees only this click's intent.
        shadowOf(main).clearNextStartedActivities();
        row(main, R.id.more_menu_list, 1).performClick();
        Intent shop = next(main);
        assertEquals(WebPageView.class.getName(), screenOf(shop));
        assertEquals("Buy credit", shop.getStringExtra("name"));
        // A browser page leaves the app through an implicit VIEW intent.
        row(main, R.id.more_menu_list, 3).performClick();
        assertEquals(Intent.ACTION_VIEW, screenOf(next(main)));
        View settings = row(main, R.id.more_menu_list, 6);
        assertEquals("1", ((TextView) settings.findViewById(R.id.mm_item_notification)).getText().toString());   // offline calling not seen yet
        settings.performClick();
        assertEquals(Settings.class.getName(), screenOf(next(main)));
        // Removing the active network makes the device offline for the clicks below.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(main, R.id.more_menu_list, 1).performClick();  // offline only Settings and Log out work
        assertNull(shadowOf(main).getNextStartedActivity());
        // Log out still works offline, and afterwards no More menu is stored.
        row(main, R.id.more_menu_list, 7).performClick();
        confirm();
        assertEquals("", sessionToken());
        assertNull(app.getMoreMenuManager().getMoreMenu(context));
    }

    @Test
    public void menuGroupsServerPagesAndCountsBadges() {
        signIn(true);
        server.placeOrder(sessionToken(), "basic");       // an open order badges "Buy credit"
        List<Integer> badges = new ArrayList<>();
        // Records each Integer sent to MainActivity's handler; one badge count is expected after
        // the fetch.
        MainActivity.handler = new Handler(Looper.getMainLooper(), m -> badges.add((Integer) m.obj));
        Activity host = start(Settings.class, new Intent(context, Settings.class));
        // The more-pages fetch needs a host activity, and a Settings screen serves as one.
        app.getApiCalls().getMorePages(sessionToken(), host);
        idle();
        assertEquals(List.of(2), badges);                  // the order, plus the unseen offline-calling notice
        // The same fetch also sets the static showRate flag.
        assertTrue(MainActivity.showRate);
        // Feeding the stored menu back in yields the rows the screen would show.
        ArrayList<MoreMenuClass> menu = app.getMoreMenuManager().initializeMoreMenu(app.getMoreMenuManager().getMoreMenu(context), context);
        StringBuilder types = new StringBuilder();
        for (MoreMenuClass m : menu) types.append(m.getType()).append(m.getNotification()).append(' ');
        // Each entry prints its type and then its badge count. The app page's 1 is the open order
        // and the settings row's 1 is the unseen notice, which together give the 2 posted above.
        assertEquals("header0 app1 header0 browser0 browser0 header0 settings1 log_out0 ", types.toString());
        assertEquals("Support", menu.get(2).getGroup_title());

        app.getOfflineCallsManager().changeNotificationStatus(true, context);   // OfflineCalling was opened
        // With a null stored menu, three rows remain, and the row at position 1 shows no badge now
        // that the notice was seen.
        menu = app.getMoreMenuManager().initializeMoreMenu(null, context);
        assertEquals(3, menu.size());
        assertEquals(0, menu.get(1).getNotification());
    }

    // ---- J41 settings ----

    private Settings settings() {
        // Loads the server's country list first so Settings can show the default country's name
        // and code.
        app.getCountriesManager().updateCountriesList(context);
        return start(Settings.class, new Intent(context, Settings.class));
    }

    @Test
    public void j41_settingsShowVersionCountryAndOfflineCalling() {
        signIn(true);
        // Storing de as default_country before the screen starts makes it show Germany with its
        // dialling code.
        context.getSharedPreferences("settings", 0).edit().putString("default_country", "de").commit();
        Settings screen = settings();
        assertTrue(text(screen, R.id.app_version).startsWith(context.getString(R.string.app_version)));
        assertEquals("Germany", text(screen, R.id.default_country_name));
        assertEquals("(+49)", text(screen, R.id.default_country_code));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.offline_calling_section).getVisibility());
        assertEquals(context.getString(R.string.disabled), text(screen, R.id.offline_calling_status_state));
        // Both containers open other screens by explicit intent, checked one after the other.
        screen.findViewById(R.id.default_country_container).performClick();
        assertEquals(CountriesList.class.getName(), screenOf(next(screen)));
        screen.findViewById(R.id.offline_calling_container).performClick();
        assertEquals(OfflineCalling.class.getName(), screenOf(next(screen)));
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE. The latest dialog's confirm button is clicked, and
     * then the main looper runs what the click queued.
     */
    private void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        idle();
    }

    /** A device with Google Play services, where Settings shows its notification section. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(android.content.Context context) {
            // Reporting success makes Settings behave as though Play services are present.
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void notificationSwitchRoundTripsThroughTheServer() {
        signIn(true);
        // Registering a token through the messaging service stores it on the server, subscribed,
        // before Settings reads the switch.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onNewToken("fcm-settings");
        Settings screen = settings();
        SwitchCompat on = screen.findViewById(R.id.notification_switch);
        assertTrue(on.isChecked());
        on.performClick();                                 // off asks first
        confirm();
        assertEquals(context.getString(R.string.off), text(screen, R.id.notification_status));
        // Turning notifications off unsubscribes the token on the server.
        assertFalse(server.pushTokens.get("fcm-settings").subscribed);
        assertFalse(on.isChecked());
        // Once the answer arrives, the switch is enabled again and the spinner is hidden.
        assertTrue(on.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.notification_spinner).getVisibility());
        // Turning notifications on needs no confirmation.
        on.performClick();
        idle();
        assertTrue(server.pushTokens.get("fcm-settings").subscribed);
        assertTrue(app.getNotificationsManager().areNotificationsEnabled(context));

        server.pushTokens.clear();                         // the server no longer knows the token
        on.performClick();
        confirm();
        // When the server no longer knows the token, turning off fails and the switch goes back to
        // on with its On label.
        assertTrue(on.isChecked());
        assertEquals(context.getString(R.string.on), text(screen, R.id.notification_status));
    }

    // ---- J42 default country ----

    @Test
    public void j42_countriesListFromAssetAndServerSetsTheDefaultCountry() {
        ManageCountries countries = app.getCountriesManager();
        // The bundled list has more than five countries and the server's has five, so the counts
        // show which list is loaded.
        countries.loadDefaultCountriesList(context);
        assertTrue(countries.getDistinctCountries(context).size() > 5);
        countries.updateCountriesList(context);           // the server's list replaces the bundled one
        assertEquals(5, countries.getDistinctCountries(context).size());

        CountriesList screen = start(CountriesList.class, new Intent(context, CountriesList.class));
        assertEquals(5, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.search_input)).setText("ge");
        // The filtered result reaches the adapter only after the main looper runs.
        idle();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
        View germany = row(screen, R.id.recycler, 0);
        assertEquals("Germany", ((TextView) germany.findViewById(R.id.country_name)).getText().toString());
        germany.performClick();
        assertTrue(screen.isFinishing());
        // Clicking a country stores its code as the default and closes the list; a new Settings
        // screen then shows the name.
        assertEquals("de", countries.getDefaultCountryCode(context));
        assertEquals("Germany", text(start(Settings.class, new Intent(context, Settings.class)), R.id.default_country_name));
    }

    // ---- J43 pinless numbers ----

    private AddNewPinless addPinless(String number) {
        // Opens the add screen, types the number and submits it; idle lets the server's answer
        // reach the screen before it is returned.
        AddNewPinless add = start(AddNewPinless.class, new Intent(context, AddNewPinless.class));
        ((EditText) add.findViewById(R.id.add_pinless_number)).setText(number);
        add.findViewById(R.id.add_pinless_button).performClick();
        idle();
        return add;
    }

    /**
     * Returns the input layout's error text, or null when no error is shown.
     */
    private String pinlessError(AddNewPinless add) {
        CharSequence error = ((TextInputLayout) add.findViewById(R.id.add_pinless_number_layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void j43_pinlessNumbersAreAddedListedAndDeleted() {
        StubServer.Account account = signIn(true);
        app.getCountriesManager().updateCountriesList(context);
        OfflineCalling screen = start(OfflineCalling.class, new Intent(context, OfflineCalling.class));
        // With no pinless numbers, the empty-list view is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.oc_number_empty_list).getVisibility());
        screen.findViewById(R.id.oc_number_add_new_container).performClick();
        assertEquals(AddNewPinless.class.getName(), screenOf(next(screen)));
        AddNewPinless add = addPinless("+4915550100200");
        assertTrue(add.isFinishing());
        // Adding closes the screen and stores exactly one number on the server account.
        assertEquals(1, account.pinless.size());

        screen = start(OfflineCalling.class, new Intent(context, OfflineCalling.class));   // back on the setup screen
        View number = row(screen, R.id.oc_numbers_list, 0);
        // The list may format the number with spaces or symbols, so only its digits are compared.
        assertTrue(((TextView) number.findViewById(R.id.oc_pinless_number)).getText().toString().replaceAll("\\D", "").equals("4915550100200"));
        number.findViewById(R.id.oc_delete_pinless).performClick();
        idle();
        // Deleting removes the number both on the server and from the list.
        assertTrue(account.pinless.isEmpty());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.oc_numbers_list)).getAdapter().getItemCount());
    }

    @Test
    public void pinlessAddAndDeleteErrorsAreShown() {
        StubServer.Account account = signIn(true);
        app.getCountriesManager().updateCountriesList(context);
        // A number whose country code is not recognised is refused with the invalid-number error.
        assertEquals(context.getString(R.string.invalid_number_entered), pinlessError(addPinless("+999 123 4567")));
        addPinless("+4915550100300");
        AddNewPinless again = addPinless("+4915550100300");
        // A duplicate keeps the screen open, shows the server's message as the field error and
        // hides the spinner.
        assertFalse(again.isFinishing());
        assertEquals("This number is already registered", pinlessError(again));
        assertEquals(View.GONE, again.findViewById(R.id.add_pinless_spinner).getVisibility());

        OfflineCalling screen = start(OfflineCalling.class, new Intent(context, OfflineCalling.class));
        account.pinless.clear();                          // removed elsewhere meanwhile
        View number = row(screen, R.id.oc_numbers_list, 0);
        number.findViewById(R.id.oc_delete_pinless).performClick();
        idle();
        // The server's not-registered answer is shown as a toast, and the row is redrawn with its
        // delete button back and its spinner hidden.
        assertEquals("This number is not registered", ShadowToast.getTextOfLatestToast());
        View redrawn = row(screen, R.id.oc_numbers_list, 0);
        assertEquals(View.VISIBLE, redrawn.findViewById(R.id.oc_delete_pinless).getVisibility());
        assertEquals(View.GONE, redrawn.findViewById(R.id.delete_pinless_spinner).getVisibility());
    }

    // ---- J44 offline calling ----

    @Test
    public void j44_offlineCallGoesThroughTheAccessNumber() {
        StubServer.Account account = signIn(true);
        app.getCountriesManager().updateCountriesList(context);
        Settings host = start(Settings.class, new Intent(context, Settings.class));
        // Loads the countries and access numbers that offline calling chooses from, using Settings
        // as the host activity.
        app.getApiCalls().getOfflineCallingCountries(host, context);
        app.getApiCalls().addPinlessNumber("+4915550100400", host);
        // Copies the server's pinless numbers into local storage so the setup screen finds one.
        app.getOfflineCallsManager().savePinlessNumbers(account.pinless.toArray(new String[0]), context);

        OfflineCalling setup = start(OfflineCalling.class, new Intent(context, OfflineCalling.class));
        setup.findViewById(R.id.oc_country_selector).performClick();
        // The country picker is started from the intent the setup screen sent.
        OfflineCallingCountries countries = start(OfflineCallingCountries.class, next(setup));
        View us = row(countries, R.id.oc_country_selector_list, 0);
        assertEquals(View.VISIBLE, us.findViewById(R.id.country_active).getVisibility());   // the residential country
        row(countries, R.id.oc_country_selector_list, 2).performClick();                   // Germany
        assertTrue(countries.isFinishing());
        // A new setup screen reads the chosen country back.
        setup = start(OfflineCalling.class, new Intent(context, OfflineCalling.class));
        assertEquals("Germany", text(setup, R.id.oc_country_name));
        // With a country, an access number and a pinless number, the switch turns offline calling
        // on.
        setup.findViewById(R.id.oc_status_switch).performClick();
        assertTrue(app.getOfflineCallsManager().isEnabled(context));

        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers ContactsSmsTest's contacts provider under the contacts authority so the
        // suggested number matches a contact.
        Robolectric.buildContentProvider(ContactsSmsTest.FakeContacts.class).create("com.android.contacts");
        app.getSpeedDialsManager().setSpeedDial(new SpeedDialClass("2", "", ""), true, context);  // a free slot, as the speed-dial list has it
        SuggestOfflineCalling suggest = start(SuggestOfflineCalling.class,
                new Intent(context, SuggestOfflineCalling.class).putExtra("number", "+44 20 7946 0958"));   // Alice, a contact
        // Accepting the suggestion opens the confirmation screen.
        suggest.findViewById(R.id.suggest_oc_yes).performClick();
        Intent confirm = next(suggest);
        assertEquals(OfflineCallingConfirmation.class.getName(), screenOf(confirm));
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE);
        OfflineCallingConfirmation call = start(OfflineCallingConfirmation.class, confirm);
        idle();
        // The server now holds a forward keyed by the number that is dialled next, pointing at the
        // callee's digits.
        assertEquals("442079460958", account.forwards.get("+4915550100100"));
        call.findViewById(R.id.oc_confirmation_call).performClick();
        Intent dial = next(call);
        // The call goes out as ACTION_CALL to the forwarded number.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("4915550100100", dial.getData().getSchemeSpecificPart().replaceAll("\\D", ""));
        // The placed call becomes the newest recent call, and its call type is checked.
        assertEquals(6, app.getCallLogsManager().getAllRecentCalls(context).get(0).getCallType());
        idle();
        assertEquals("Alice Smith", account.speedDials.firstEntry().getValue().get("name"));   // the callee gets a free speed dial
    }

    @Test
    public void closingTheConfirmationBeforeTheForwardAnswersPlacesNoCall() {
        signIn(true);
        app.getCountriesManager().updateCountriesList(context);
        app.getApiCalls().getOfflineCallingCountries(start(Settings.class, new Intent(context, Settings.class)), context);
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityController<OfflineCallingConfirmation> confirm = Robolectric.buildActivity(OfflineCallingConfirmation.class,
                new Intent(context, OfflineCallingConfirmation.class).putExtra("number", "+4915550100100")).create().start().resume();
        confirm.get().findViewById(R.id.oc_confirmation_cancel).performClick();
        // Pause and stop follow the cancel, as they do for a screen that is closing.
        confirm.pause().stop();
        idle();                                                          // the forward's answer comes after the screen closed
        // No dial intent was started, so the late answer placed no call.
        assertNull(shadowOf(confirm.get()).getNextStartedActivity());
    }

    @Test
    public void offlineCallingNeedsTelephonyAnAccessNumberAndANumber() {
        signIn(true);
        app.getCountriesManager().updateCountriesList(context);
        OfflineCalling setup = start(OfflineCalling.class, new Intent(context, OfflineCalling.class));
        setup.findViewById(R.id.oc_status_switch).performClick();       // no country list yet: no access number
        assertEquals(context.getString(R.string.access_number_error), ShadowToast.getTextOfLatestToast());
        assertFalse(app.getOfflineCallsManager().isEnabled(context));
        app.getApiCalls().getOfflineCallingCountries(setup, context);  // the default country (US) gets its access number
        setup.findViewById(R.id.oc_status_switch).performClick();
        // With an access number but no pinless number, the switch shows the empty-list toast and
        // stays off.
        assertEquals(context.getString(R.string.empty_pinless_list), ShadowToast.getTextOfLatestToast());
        assertFalse(((SwitchCompat) setup.findViewById(R.id.oc_status_switch)).isChecked());

        // Offline calling is turned on directly, and the stored current location is then changed,
        // so the suggestion check sees a different country.
        app.getOfflineCallsManager().changeStatus(true, context);
        context.getSharedPreferences("offline_calling", 0).edit().putString("current_location", "zz").commit();
        app.getOfflineCallsManager().suggestOfflineCallingSetup("+15550100", setup);   // the device moved country
        // That change of country turns offline calling off.
        assertFalse(app.getOfflineCallsManager().isEnabled(context));
        // Without the telephony feature, the device cannot offer offline calling at all.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        assertFalse(app.getOfflineCallsManager().hasOfflineCalling(context));
    }

    // ---- J45 rates ----

    @Test
    public void j45_ratesAreFetchedOnceAndCachedFor12Hours() {
        signIn(true);
        List<Object> posted = new ArrayList<>();
        // Records the objects sent to ContactInfo's handler; one is expected after the fetch.
        ContactInfo.handler = new Handler(Looper.getMainLooper(), m -> posted.add(m.obj));
        Activity host = start(Settings.class, new Intent(context, Settings.class));
        ArrayList<ContactNumberClass> numbers = new ArrayList<>();
        numbers.add(new ContactNumberClass("+447700900123", ""));
        numbers.get(0).setFormattedNumber("+44 7700 900123");
        // Called with true, the rates come from the server and are written onto the number object.
        app.getRatesManager().addRatesToNumbers(numbers, true, host);
        idle();
        // The fetch filled the call rate, and exactly one message reached the handler.
        assertEquals("0.050", numbers.get(0).getCall_rate());
        assertEquals(1, posted.size());

        ArrayList<ContactNumberClass> cached = new ArrayList<>();
        cached.add(new ContactNumberClass("+447700900123", ""));
        cached.get(0).setFormattedNumber("+44 7700 900123");
        // Called with false, the rates are read from the cache the first call wrote, which is
        // still fresh here.
        app.getRatesManager().addRatesToNumbers(cached, false, host);
        assertEquals("0.040", cached.get(0).getSms_rate());

        // Moves every cache row's last update back 13 hours (13 × 3600 × 1000 = 46,800,000 ms),
        // past the 12-hour limit.
        new Rates_DBHelper(context).getWritableDatabase().execSQL("UPDATE rates_cache SET last_update = ?",
                new Object[]{System.currentTimeMillis() - 13 * 3600 * 1000L});
        ArrayList<ContactNumberClass> stale = new ArrayList<>();
        stale.add(new ContactNumberClass("+447700900123", ""));
        stale.get(0).setFormattedNumber("+44 7700 900123");
        app.getRatesManager().addRatesToNumbers(stale, false, host);
        // A stale cache with no fetch leaves the rate null.
        assertNull(stale.get(0).getCall_rate());
    }

    // ---- J46 push notifications ----

    @Test
    public void j46_pushIsShownAndItsClickAndDismissAreLogged() throws Exception {
        signIn(true);
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();
        // The new token is registered on the server under the current session.
        service.onNewToken("fcm-1");
        assertEquals(sessionToken(), server.pushTokens.get("fcm-1").session);
        service.onNewToken("fcm-2");                                    // a refresh replaces the old token
        assertNull(server.pushTokens.get("fcm-1"));
        assertNotNull(server.pushTokens.get("fcm-2"));

        // In the payload, status display shows a notification, uuid tags the events logged for it,
        // and url is the page opened after a tap.
        Bundle data = new Bundle();
        data.putString("status", "display");
        data.putString("title", "Offer");
        data.putString("body", "Half price calls today");
        data.putString("uuid", "u-46");
        data.putString("url", "http://shop.example/offer");
        // Wraps the bundle as an incoming message and delivers it to the service.
        service.onMessageReceived(new RemoteMessage(data));
        idle();
        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Half price calls today", shadowOf(shown.get(0)).getContentText().toString());

        MainActivity main = main(shadowOf(shown.get(0).contentIntent).getSavedIntent());   // the tap opens the main screen
        // Delivering the saved delete intent to the receiver acts as the user swiping the
        // notification away.
        new NotificationDismissedReceiver().onReceive(context, shadowOf(shown.get(0).deleteIntent).getSavedIntent());
        idle();
        StringBuilder events = new StringBuilder();
        // The last three logged events must carry this message's uuid and read display, click and
        // closed in that order.
        for (Object e : server.notificationEvents.subList(server.notificationEvents.size() - 3, server.notificationEvents.size())) {
            JsonObject event = ((com.google.gson.JsonElement) e).getAsJsonObject();
            assertEquals("u-46", event.get("uuid").getAsString());
            events.append(event.get("type").getAsString()).append(' ');
        }
        assertEquals("display click closed ", events.toString());
        // The main screen opened by the tap goes on to a page carrying the message's url.
        Intent page = next(main);
        assertEquals("http://shop.example/offer", page.getStringExtra("url"));

        // The same payload with status cancel removes the notification that is shown.
        data.putString("status", "cancel");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }
}
