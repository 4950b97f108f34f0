/*
 * Robolectric tests that drive MainActivity, InCallScreen and CallInfo through registration,
 * dialing, in-call controls, recent calls, network changes, server messages and app updates.
 * Before each test, setUpCalls clears MainActivity's static fields, puts the pjsua2 Account and
 * Call switches back to an answering registrar and a clean line, grants the microphone permission,
 * reports a connected Wi-Fi network and signs in. startMain then waits until the app reports a
 * status, and call dials a number and builds the InCallScreen from the intent the dial pad
 * started. Results are checked on views, started intents, toasts, dialogs, and the call log that
 * ManageCallLogs reads back.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.melnerio.AppTestBase;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.model.CallLog;
import com.melnerio.tools.KeyPadDigitView;

import org.junit.Before;
import org.junit.Test;
import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.pjsip_status_code;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Main screen and calls (J18-J27) on the SIP and server stand-ins. */
public class MainCallsTest extends AppTestBase {

    /**
     * Indexed by digit value, so entry 0 must stay the zero key; type looks up KEYS[c - '0'], and
     * any character other than 0-9 falls outside the array.
     */
    private static final int[] KEYS = {R.id.dial_pad_digit0, R.id.keyDigitOne, R.id.keyDigitTwo, R.id.keyDigitThree,
            R.id.keyDigitFour, R.id.keyDigitFive, R.id.keyDigitSix, R.id.keyDigitSeven, R.id.keyDigitEight, R.id.keyDigitNine};
    /**
     * Controller of the latest MainActivity, kept so tests can recreate, pause, resume or destroy
     * that activity.
     */
    private ActivityController<MainActivity> main;
    /**
     * Expected SIP domain, "sip." plus the store domain string, used to check the buddyUri a call
     * produces.
     */
    private String domain;

    @Before
    public void setUpCalls() {
        // These fields are static, so they outlive each test's activities; without this reset, a
        // registration or current call from one test would carry into the next.
        MainActivity.app = null;
        MainActivity.account = null;
        MainActivity.currentCall = null;
        MainActivity.currentAccount = 0;
        MainActivity.registered = false;
        MainActivity.activities = 0;
        MainActivity.provisioningState = MainActivity.VAR_STATE_NONE;
        InCallScreen.handler_ = null;
        RecentCalls.handler = null;
        // Defaults are a registrar that accepts, a remote side that answers and no packet loss;
        // tests change these before startMain when they need another path.
        Account.registrarAnswer = pjsip_status_code.PJSIP_SC_OK;
        Call.remoteAnswers = true;
        Call.lossPercent = 0;
        shadowOf((Application) context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Reports an active, connected Wi-Fi network; j26 later reports the network lost and
        // regained through the registered callbacks.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With sign-in set, MainActivity stays open; after signIn(false),
        // leavingForWelcomeOrRotatingKeepsTheProcess shows it starting Welcome instead.
        signIn(true);
        domain = "sip." + context.getString(R.string.def_store_domain);
    }

    /**
     * Polls at most 200 times, sleeping 25 ms and calling idle() between checks, so it gives up
     * after about five seconds of real time. The condition is tested before any sleep, so a
     * condition that already holds costs nothing. The final assertTrue fails the test if the
     * condition never held.
     */
    private void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean shows(Activity a, int viewId, int stringId) {
        // contentEquals compares the characters of whatever CharSequence the view holds; the cast
        // means viewId must name a TextView.
        return a.getString(stringId).contentEquals(((TextView) a.findViewById(viewId)).getText());
    }

    /**
     * setup() runs the activity through create, start and resume. The wait needs all three
     * conditions: the app object exists, the title shows online or offline as asked, and at least
     * one account has been added.
     */
    private MainActivity startMain(boolean online) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        waitFor(() -> MainActivity.app != null && shows(a, R.id.title_status, online ? R.string.online : R.string.offline)
                && !MainActivity.app.accList.isEmpty());
        return a;
    }

    /**
     * Accepts digits only; "+" is entered by long-pressing the zero key, as call does.
     */
    private void type(Activity a, String digits) {
        for (char c : digits.toCharArray()) a.findViewById(KEYS[c - '0']).performClick();
    }

    private String text(Activity a, int viewId) {
        return ((TextView) a.findViewById(viewId)).getText().toString();
    }

    /** Dials +number on the dial pad and opens the in-call screen it asks for. */
    private InCallScreen call(MainActivity a, String number) {
        // The long press on zero starts an international number; j20 shows "+" followed by the
        // typed digits.
        a.findViewById(R.id.dial_pad_digit0).performLongClick();
        type(a, number);
        a.findViewById(R.id.call).performClick();
        // Robolectric records started activities instead of launching them, so the screen is built
        // here from the recorded intent.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(InCallScreen.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InCallScreen.class, intent).setup().get();
    }

    private ArrayList<CallLog> recentCalls() {
        // Read anew on each call. Index 0 is the newest entry: in
        // callTypeFollowsTheDisconnectReason it holds the second call's type.
        return new ManageCallLogs(context).getAllRecentCalls(context);
    }

    /** The shown app dialog with this message, or null. */
    private AlertDialog dialogSaying(String message) {
        // Checks every shown dialog, not only the latest, because other dialogs may be open at the
        // same time; only AlertDialogs that have a message view can match.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView view = d instanceof AlertDialog ? d.findViewById(android.R.id.message) : null;
            if (view != null && message.contentEquals(view.getText())) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void j18_mainScreenTabsTitleAndBadge() {
        MainActivity a = startMain(true);
        // Five tabs, with index 2 selected at start, and the title shows the store name until
        // another tab is chosen.
        assertEquals(5, a.tabLayout.getTabCount());
        assertEquals(2, a.tabLayout.getSelectedTabPosition());
        assertEquals(context.getString(R.string.def_store_name), a.tabTitleTV.getText().toString());
        a.tabLayout.getTabAt(3).select();
        idle();
        assertEquals(a.getString(R.string.tab_title_recent_calls), a.tabTitleTV.getText().toString());
        // A SHOW_NOTIFICATIONS message with the count 3 as its object makes the badge visible with
        // the text "3".
        Message.obtain(MainActivity.handler, MainActivity.SHOW_NOTIFICATIONS, 3).sendToTarget();
        idle();
        assertEquals(View.VISIBLE, a.notificationsTV.getVisibility());
        assertEquals("3", a.notificationsTV.getText().toString());
    }

    @Test
    public void leavingForWelcomeOrRotatingKeepsTheProcess() {
        startMain(true);
        // recreate() destroys and rebuilds the activity as a rotation does; wasKilled checks that
        // the process was not killed then, nor after the Welcome redirect.
        main.recreate();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        signIn(false);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Welcome.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        main.destroy();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void j19_registrationSetsOnlineOrOffline() {
        // A forbidden answer leaves the app offline; after switching the registrar to OK, one
        // register() call brings it online.
        Account.registrarAnswer = pjsip_status_code.PJSIP_SC_FORBIDDEN;
        MainActivity a = startMain(false);
        assertFalse(MainActivity.registered);
        Account.registrarAnswer = pjsip_status_code.PJSIP_SC_OK;
        a.register();
        waitFor(() -> shows(a, R.id.title_status, R.string.online));
        assertTrue(MainActivity.registered);
    }

    @Test
    public void reRegistrationAddsFourAccountsThenReusesThemAndGivesUpAfterFourFailures() {
        MainActivity a = startMain(true);
        // Runs 3 × VAR_MAX_NUMBER_OF_ACCOUNTS successful registrations. Each one shows
        // "connecting" at once, before the wait, and the account list still ends at 4 entries.
        for (int i = 0; i < 3 * MainActivity.VAR_MAX_NUMBER_OF_ACCOUNTS; i++) {
            a.register();
            assertTrue(shows(a, R.id.title_status, R.string.connecting));
            waitFor(() -> shows(a, R.id.title_status, R.string.online));
        }
        assertEquals(4, MainActivity.app.accList.size());
        // VAR_MAX_NUMBER_OF_ACCOUNTS failures in a row raise no toast; the next failure shows the
        // connection-problem toast.
        Account.registrarAnswer = pjsip_status_code.PJSIP_SC_FORBIDDEN;
        for (int i = 0; i < MainActivity.VAR_MAX_NUMBER_OF_ACCOUNTS; i++) {
            a.register();
            waitFor(() -> shows(a, R.id.title_status, R.string.offline));
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        a.register();
        waitFor(() -> shows(a, R.id.title_status, R.string.offline));
        assertEquals(a.getString(R.string.internet_connection_problems_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j20_dialPadFormatsNumberWithCountryAndCalls() {
        MainActivity a = startMain(true);
        a.findViewById(R.id.dial_pad_digit0).performLongClick();
        type(a, "442079460000");
        // "442079460000" after the "+" is grouped as "+44 20 7946 0000", and the "44" prefix
        // selects the United Kingdom name and flag.
        assertEquals("+44 20 7946 0000", text(a, R.id.dialed_number));
        assertEquals("United Kingdom", text(a, R.id.dial_pad_country_name));
        assertEquals(R.drawable.x_gb, flag(a));
        a.findViewById(R.id.del_num).performClick();
        // Non-digits are stripped before comparing, because grouping can change as the number
        // shortens.
        assertEquals("44207946000", text(a, R.id.dialed_number).replaceAll("\\D", ""));
        type(a, "0");
        a.findViewById(R.id.call).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(InCallScreen.class.getName(), intent.getComponent().getClassName());
        // The URI holds the digits without "+", then "@", the domain and ";transport=tcp".
        // Starting the call also clears the dialed number.
        assertEquals("sip:442079460000@" + domain + ";transport=tcp", intent.getStringExtra("buddyUri"));
        assertEquals("DialPad", intent.getStringExtra("source"));
        assertEquals("", text(a, R.id.dialed_number));
        a.findViewById(R.id.dial_pad_digit0).performLongClick();
        // Prefix "52" selects Mexico, so the country follows each new number.
        type(a, "525512345678");
        assertEquals("Mexico", text(a, R.id.dial_pad_country_name));
        assertEquals(R.drawable.x_mx, flag(a));
    }

    /**
     * Returns the resource id that Robolectric recorded for the flag image's drawable.
     */
    private static int flag(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.dial_pad_flag)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nationalNumbersGetTheDefaultPrefixAndShortOnesAreRefused() {
        // The default country must be stored before start. National "02079460000" then loses its
        // leading 0 and gains "+44".
        context.getSharedPreferences("settings", 0).edit().putString("default_country", "gb").commit();
        MainActivity a = startMain(true);
        type(a, "02079460000");
        assertEquals("+44 20 7946 0000", text(a, R.id.dialed_number));
        assertEquals("United Kingdom", text(a, R.id.dial_pad_country_name));
        // A long press on delete clears the whole number, where a click removes one digit.
        a.findViewById(R.id.del_num).performLongClick();
        assertEquals("", text(a, R.id.dialed_number));
        type(a, "12345");
        // The five-digit number is refused with the not-international-format dialog, and no
        // activity starts.
        a.findViewById(R.id.call).performClick();
        assertNotNull(dialogSaying(a.getString(R.string.dialed_number_not_int_format)));
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
    }

    @Test
    public void j21_dialPadSmsAddContactAndBalance() {
        MainActivity a = startMain(true);
        type(a, "2025550123");
        a.findViewById(R.id.dial_pad_add_to_contacts).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, add.getAction());
        // The contact form receives the number as displayed on the dial pad, grouping included.
        assertEquals(text(a, R.id.dialed_number), add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        a.findViewById(R.id.sms).performClick();
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(NewSms.class.getName(), sms.getComponent().getClassName());
        // Opening NewSms clears the dial pad, and the balance button selects the last tab.
        assertEquals("", text(a, R.id.dialed_number));
        a.findViewById(R.id.dial_pad_show_balance).performClick();
        assertEquals(a.tabLayout.getTabCount() - 1, a.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void j22_inCallControlsAndEndCall() {
        MainActivity a = startMain(true);
        InCallScreen s = call(a, "442079460000");
        // Waits for "ringing" and then for "connected for", so both states must appear in turn.
        waitFor(() -> shows(s, R.id.connected_for_text, R.string.ringing));
        waitFor(() -> shows(s, R.id.connected_for_text, R.string.connected_for));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ics_chronometer).getVisibility());

        // Mute switches its label to "unmute", and the speaker button turns on the AudioManager
        // speakerphone.
        s.findViewById(R.id.ics_mute_butt_holder).performClick();
        assertEquals(s.getString(R.string.ics_unmute), text(s, R.id.ics_mute_text));
        s.findViewById(R.id.ics_speaker_butt_holder).performClick();
        assertTrue(s.getSystemService(AudioManager.class).isSpeakerphoneOn());

        s.findViewById(R.id.ics_keypad_butt_holder).performClick();
        assertEquals(View.VISIBLE, s.findViewById(R.id.dtmf_menu).getVisibility());
        ViewGroup pad = s.findViewById(R.id.digits_pad);
        // The digit keys sit in nested groups inside digits_pad, so the "5" key is found by a
        // recursive search.
        View five = findKey(pad, "5");
        five.performClick();
        assertEquals("5", text(s, R.id.digits));

        // setHold(true) is called directly to show the hold text; the resume button brings back
        // "connected for".
        s.setHold(true);
        assertTrue(shows(s, R.id.connected_for_text, R.string.call_on_hold));
        s.findViewById(R.id.ics_resume_call).performClick();
        assertTrue(shows(s, R.id.connected_for_text, R.string.connected_for));

        // Advances the main looper's clock by five seconds and runs what falls due before the call
        // is hung up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        s.findViewById(R.id.ics_btn_end_call).performClick();
        assertTrue(s.isFinishing());
        waitFor(() -> MainActivity.currentCall == null);
        // A call that was answered and then ended locally is logged as CALL_CONNECTED.
        assertEquals(ManageCallLogs.CALL_CONNECTED, recentCalls().get(0).getCallType());
    }

    /**
     * Depth-first search matching a KeyPadDigitView's bigText field. A KeyPadDigitView is never
     * searched inside even if it is a ViewGroup, and null means no key matched.
     */
    private static View findKey(ViewGroup group, String digit) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof KeyPadDigitView && digit.equals(((KeyPadDigitView) child).bigText)) return child;
            if (child instanceof ViewGroup && !(child instanceof KeyPadDigitView)) {
                View found = findKey((ViewGroup) child, digit);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void j23_busyCallIsLoggedAndShownInRecentCalls() throws Exception {
        // With no answer, the call stays ringing until remoteEnd ends it with BUSY_HERE; it is
        // logged as busy and currentCall is cleared.
        Call.remoteAnswers = false;
        MainActivity a = startMain(true);
        InCallScreen s = call(a, "442079460000");
        waitFor(() -> shows(s, R.id.connected_for_text, R.string.ringing));
        MainActivity.currentCall.remoteEnd(pjsip_status_code.PJSIP_SC_BUSY_HERE);
        waitFor(s::isFinishing);
        assertEquals(ManageCallLogs.CALL_BUSY, recentCalls().get(0).getCallType());
        assertEquals(null, MainActivity.currentCall);

        // Pausing and resuming MainActivity leaves one row in the recent calls list for the busy
        // call.
        main.pause().resume();
        RecyclerView list = a.findViewById(R.id.recent_calls_list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void j23_shortCallOnABadLineSuggestsOfflineCalling() {
        // A 40 percent loss plus a device with telephony leads, after hang-up, to
        // SuggestOfflineCalling being started from the in-call screen.
        Call.lossPercent = 40;
        shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true);
        MainActivity a = startMain(true);
        InCallScreen s = call(a, "442079460000");
        waitFor(() -> shows(s, R.id.connected_for_text, R.string.connected_for));
        waitFor(() -> {
            // Repeats the quality check until prevLoss shows the loss was measured.
            s.checkCallQuality(); // the call timer's tick, which Robolectric's Chronometer does not send
            return s.prevLoss > 0;
        });
        s.findViewById(R.id.ics_btn_end_call).performClick();
        waitFor(() -> MainActivity.currentCall == null);
        assertEquals(SuggestOfflineCalling.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callTypeFollowsTheDisconnectReason() {
        Call.remoteAnswers = false;
        MainActivity a = startMain(true);
        InCallScreen s = call(a, "442079460000");
        waitFor(() -> shows(s, R.id.connected_for_text, R.string.ringing));
        // Hanging up while it still rings is logged as CALL_CANCELED.
        s.findViewById(R.id.ics_btn_end_call).performClick();
        waitFor(() -> MainActivity.currentCall == null);
        assertEquals(ManageCallLogs.CALL_CANCELED, recentCalls().get(0).getCallType());

        // With no account, the second call cannot start: the screen finishes, the call is logged
        // as CALL_FAILED and the not-initiated toast is shown.
        MainActivity.account = null;
        InCallScreen failed = call(a, "33142278186");
        waitFor(failed::isFinishing);
        assertEquals(ManageCallLogs.CALL_FAILED, recentCalls().get(0).getCallType());
        assertEquals(a.getString(R.string.call_not_initiated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j24_recentCallsGroupedNewestFirstWithDetailsAndDelete() {
        ManageCallLogs logs = new ManageCallLogs(context);
        long now = System.currentTimeMillis();
        // Two calls to the same number by Ann and a newer busy call to another number give two
        // rows: the busy call first, then "Ann (2)" grouping both of Ann's calls.
        logs.saveNewCallLog("442079460000", "Ann", "0", ManageCallLogs.CALL_CONNECTED, now - 3000, 60, context, null);
        logs.saveNewCallLog("442079460000", "Ann", "0", ManageCallLogs.CALL_CONNECTED, now - 2000, 30, context, null);
        logs.saveNewCallLog("33142278186", null, "0", ManageCallLogs.CALL_BUSY, now - 1000, 0, context, null);
        MainActivity a = startMain(true);
        RecyclerView list = a.findViewById(R.id.recent_calls_list);
        // A RecyclerView creates child views only after measure and layout, so getChildAt would
        // find none without these calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View ann = list.getChildAt(1);
        assertEquals("Ann (2)", ((TextView) ann.findViewById(R.id.recent_call_name)).getText().toString());

        ann.findViewById(R.id.recent_call_duration_container).performClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(CallInfo.class.getName(), info.getComponent().getClassName());
        // The details open for Ann's newer call, at index 1 because the busy call is newest.
        assertEquals(recentCalls().get(1).getId(), info.getIntExtra("recent_call_id", -1));

        ann.findViewById(R.id.recent_call_left_container).performLongClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first long-press menu item removes the whole group: one row remains and both of
        // Ann's stored calls are gone.
        menu.performItemClick(null, 0, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, recentCalls().size());
    }

    @Test
    public void j25_callInfoShowsTheRowsCallsAndNumber() {
        ManageCallLogs logs = new ManageCallLogs(context);
        long now = System.currentTimeMillis();
        logs.saveNewCallLog("442079460000", "Ann", "0", ManageCallLogs.CALL_CONNECTED, now - 3000, 60, context, null);
        logs.saveNewCallLog("442079460000", "Ann", "0", ManageCallLogs.CALL_CONNECTED, now - 2000, 30, context, null);
        // Opens CallInfo for Ann's newest call; the name, the country from "44", both of Ann's
        // calls and one phone number are expected.
        Intent intent = new Intent(context, CallInfo.class).putExtra("recent_call_id", recentCalls().get(0).getId());
        CallInfo info = Robolectric.buildActivity(CallInfo.class, intent).setup().get();
        assertEquals("Ann", text(info, R.id.call_info_name));
        assertEquals("United Kingdom", text(info, R.id.call_info_country));
        assertEquals(2, ((ListView) info.findViewById(R.id.call_logs_list)).getAdapter().getCount());
        assertEquals(1, ((ListView) info.findViewById(R.id.phone_numbers_list)).getAdapter().getCount());
        info.findViewById(R.id.add_to_new_contact_container).performClick();
        Intent add = shadowOf(info).getNextStartedActivity();
        // The add-contact action here uses ACTION_INSERT, whereas the dial pad uses
        // ACTION_INSERT_OR_EDIT.
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertNotNull(add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void j26_networkLossGoesOfflineAndReturnReRegisters() {
        MainActivity a = startMain(true);
        int accounts = MainActivity.app.accList.size();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // Every registered network callback is told the network was lost, which sets the status to
        // offline.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onLost(null);
        idle();
        assertTrue(shows(a, R.id.title_status, R.string.offline));
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(null);
        waitFor(() -> shows(a, R.id.title_status, R.string.online));
        // Network return registers again with one more account than before.
        assertEquals(accounts + 1, MainActivity.app.accList.size());
    }

    @Test
    public void j27_serverMessageAndAppUpdateOnTheMainScreen() {
        // Adds a one-button promo to the default store's messages and offers an update; the
        // finally block removes both even if startMain fails, so later tests see neither.
        List<Map<String, Object>> messages = server.stores.get(context.getString(R.string.def_store_id)).customMessages;
        messages.add(Map.of("id", "promo", "text", "Calls to Mexico are half price today.", "expire", 3600,
                "buttons", List.of(Map.of("text", "Later", "type", "cancel", "url", ""))));
        AppUpdateManager.setUpdateAvailable(true);
        MainActivity a;
        try {
            a = startMain(true);
        } finally {
            messages.clear();
            AppUpdateManager.setUpdateAvailable(false);
        }
        AlertDialog dialog = dialogSaying("Calls to Mexico are half price today.");
        // The only button, of type "cancel", is placed on the positive slot, and clicking it
        // closes the dialog.
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // the update the store offered: its download shows on the progress bar, then a snackbar completes it
        AppUpdateManager updates = ReflectionHelpers.getField(a, "appUpdateManager");
        // Reporting 40 of 100 bytes downloaded makes the progress bar visible with progress 40 and
        // maximum 100.
        updates.reportInstallState(InstallStatus.DOWNLOADING, 40, 100);
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        assertEquals(40, a.progressBar.getProgress());
        assertEquals(100, a.progressBar.getMax());
        updates.reportInstallState(InstallStatus.DOWNLOADED, 100, 100);
        idle();
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, "An update has just been downloaded.", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // findViewsWithText appends to the same list, so the RESTART button lands at index 1 after
        // the snackbar message; clicking it completes the install.
        a.getWindow().getDecorView().findViewsWithText(found, "RESTART", View.FIND_VIEWS_WITH_TEXT);
        found.get(1).performClick();
        assertEquals(InstallStatus.INSTALLED, updates.getAppUpdateInfo().getResult().installStatus());
    }
}
