/*
 * Robolectric tests that drive the contacts, SMS and speed-dial screens through taps, typing and
 * menu clicks, with contacts served by an in-process content provider registered under the
 * contacts authority. Before each test, setup grants the contact permissions, registers that
 * provider, resets three static fields to null by reflection and signs in, so values left by an
 * earlier test in the same JVM do not carry over. Shared helpers lay lists out at a fixed size so
 * RecyclerView rows exist, poll asynchronous loads until a condition holds, and read the next
 * started intent or the latest dialog. Each test then asserts on views, result intents, the local
 * SMS database or the records kept by StubServer.
 */
package com.melnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.melnerio.DBHelpers.Sms_DBHelper;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.CallLog;
import com.melnerio.ui.ContactInfo;
import com.melnerio.ui.ContactsList;
import com.melnerio.ui.ContactsPicker;
import com.melnerio.ui.CustomSmsList;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MainSmsList;
import com.melnerio.ui.NewSms;
import com.melnerio.ui.RecentCalls;
import com.melnerio.ui.R;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.SpeedDialMore;
import com.melnerio.ui.SpeedDialPicker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Contacts, SMS and speed dials (J28-J37) with contacts from a fake address book. */
public class ContactsSmsTest extends AppTestBase {

    /**
     * Alice's number as the app keeps it: the "+44 20 7946 0958" entry of PHONES with the plus and
     * spaces removed. Conversation screens, call logs and server SMS records are compared against
     * this form.
     */
    private static final String ALICE = "442079460958";
    /**
     * Account returned by signIn during setup; speedDialOnServer writes into its speedDials map,
     * keyed by digit.
     */
    private StubServer.Account account;

    /** The address book: contact id, name, number, phone type. */
    public static class FakeContacts extends ContentProvider {
        /**
         * Rows of contact id, display name, number and phone type. The array is static and
         * mutable: j29 rewrites Carl's number and puts it back in a finally block, so any test
         * that edits it must restore it the same way.
         */
        static final Object[][] PHONES = {{1L, "Alice Smith", "+44 20 7946 0958", 2}, {2L, "Bob Jones", "+1 415 555 0100", 1},
                {3L, "Carl Weber", "+49 30 1234567", 3}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One set of six columns serves every path, and the meaning of data1 and data2 depends
            // on the path: for phones they hold the number and type, for emails an address built
            // from the id and the value 1, for data a company name.
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "contact_id", "display_name", "data1", "data2", "data3"});
            String path = uri.getPath();
            for (Object[] p : PHONES) {
                // When selection args are given, only the row whose id matches args[0] is kept;
                // for example args {"2"} returns only Bob Jones, because 2L.toString() is "2". The
                // selection string itself is ignored, so any query with args is treated as a
                // lookup by contact id.
                if (args != null && !args[0].equals(p[0].toString())) continue;
                // The URI path suffix picks which kind of row to emit. A path that ends in none of
                // the four suffixes yields an empty cursor with the columns still set.
                if (path.endsWith("/phones")) c.addRow(new Object[]{p[0], p[0], p[1], p[2], p[3], null});
                if (path.endsWith("/emails")) c.addRow(new Object[]{p[0], p[0], p[1], "contact" + p[0] + "@example.com", 1, null});
                if (path.endsWith("/raw_contacts")) c.addRow(new Object[]{p[0], p[0], p[1], null, null, null});
                if (path.endsWith("/data")) c.addRow(new Object[]{p[0], p[0], p[1], "Acme", null, null});
            }
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are accepted and dropped: insert returns null, and delete and update report zero
         * rows changed, so the address book never changes during a test.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void addressBook() throws Exception {
        // Permissions must be granted before any activity is built; the permission-disclosure test
        // denies them again to reach the disclosure path.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Registering under "com.android.contacts" makes ContentResolver queries on contacts URIs
        // reach FakeContacts instead of an empty provider.
        Robolectric.buildContentProvider(FakeContacts.class).create("com.android.contacts");
        // The static flag is shared by every test in the JVM, so it is cleared before each one.
        ManageSpeedDials.speed_dial_updated = false;
        // Each pair is a class and the name of one of its static fields. Setting the field to null
        // by reflection drops any value an earlier test stored there.
        for (Object[] f : new Object[][]{{ManageSpeedDials.class, "speedDials_dbHelper"},
                {ManageContacts.class, "formattedNumbersList"}, {com.melnerio.managers.ManageCountries.class, "countriesDBHelper"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The returned account is kept so tests can seed speed dials into it on the server side.
        account = signIn(true);
        // the bundled countries table, as the main screen loads it before the server's list
        com.melnerio.Dagger.DaggerBuilder.getDaggerComponent(context).getCountriesManager().loadDefaultCountriesList(context);
    }

    /**
     * Polls up to 300 times, each round running idle() and then sleeping 10 ms, so it gives up
     * after about 3 seconds plus idle time. The final assertion makes a timeout fail the test
     * instead of letting it continue silently.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items rather than laid-out children, so the count is valid even before any
     * layout pass.
     */
    private static int rows(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Robolectric does not size views on its own, so without an exact 480 by 800 measure and
     * layout a RecyclerView has no height and binds no view holders.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /**
     * Lays the list out first so findViewHolderForAdapterPosition can find a bound holder. A
     * position whose row does not fit in the 800-pixel height has no holder, and the call then
     * throws a NullPointerException.
     */
    private static View row(View root, int id, int position) {
        RecyclerView list = root.findViewById(id);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts the latest Robolectric dialog to the appcompat AlertDialog; it throws
     * ClassCastException if the latest dialog is of another kind.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so consecutive calls
     * return consecutive started screens.
     */
    private Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Empties the queue of started intents so the next nextStarted sees only what the following
     * click starts, not intents fired while the screen was being set up.
     */
    private static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    /**
     * Three rows means every PHONES entry is listed. The second check also waits until the first
     * row's number text is bound, not only until the row count is right.
     */
    private static boolean fullListLoaded(View root) {
        return rows(root, R.id.contacts_list_view) == 3 && text(row(root, R.id.contacts_list_view, 0), R.id.number_entry).length() > 0;
    }

    /**
     * Map.of returns an immutable map, so it is copied into a HashMap before being stored.
     * displayedNumber is the phone with a plus in front, for example "+442079460958".
     */
    private void speedDialOnServer(String digit, String name, String phone) {
        Map<String, Object> sd = new HashMap<>(Map.of("id", 1, "digit", digit, "name", name, "phone", phone, "displayedNumber", "+" + phone,
                "call_rate", "0.020", "sms_rate", "0.040", "flag", "gb"));
        account.speedDials.put(digit, sd);
    }

    @Test
    public void j28_contactsTabListsSearchesIndexesAndAddsAContact() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tab = null;
        // Takes the ContactsList among the activity's fragments; the last match wins, and a
        // missing tab leaves tab null, which fails on the next line.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ContactsList) tab = f;
        View view = tab.requireView();
        waitFor(() -> fullListLoaded(view));
        assertEquals("Alice Smith", text(row(view, R.id.contacts_list_view, 0), R.id.name_entry));
        ViewGroup index = view.findViewById(R.id.sideIndex);
        // The side index holds one entry per distinct initial: Alice, Bob and Carl give A, B and
        // C, three children.
        assertEquals(3, index.getChildCount());
        layout(view);
        // Fires the global-layout listeners on the index's view tree after the manual layout, so
        // code that registered there runs with real sizes.
        index.getViewTreeObserver().dispatchOnGlobalLayout();
        long now = SystemClock.uptimeMillis();
        // A touch at height minus one lands on the last index entry. With entries A, B and C that
        // is C, which the selected-index label shows after the up event.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, index.getHeight() - 1, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, index.getHeight() - 1, 0));
        idle();
        assertEquals("C", text(view, R.id.selectedIndex));

        ((EditText) view.findViewById(R.id.search_input)).setText("bo");
        // The search applies as soon as the text is set: "bo" matches only Bob Jones, so one row
        // remains and the side index shrinks to his single initial.
        assertEquals(1, rows(view, R.id.contacts_list_view));
        assertEquals("Bob Jones", text(row(view, R.id.contacts_list_view, 0), R.id.name_entry));
        assertEquals(1, index.getChildCount());
        view.findViewById(R.id.close_search).performClick();
        assertEquals(3, rows(view, R.id.contacts_list_view));

        // The main activity may already have started screens during setup; draining them keeps the
        // new-contact assertion about the next click only.
        drainStarted(main);
        view.findViewById(R.id.new_contact).performClick();
        assertEquals(Intent.ACTION_INSERT, nextStarted(main).getAction());
        // Row 1 is Bob Jones, so the ContactInfo intent carries contactId 2L, his id in PHONES.
        row(view, R.id.contacts_list_view, 1).performClick();
        Intent info = nextStarted(main);
        assertEquals(ContactInfo.class.getName(), info.getComponent().getClassName());
        assertEquals(2L, info.getLongExtra("contactId", 0));
    }

    @Test
    public void j28_withoutPermissionTheDisclosureAsksAndTheGrantLoadsTheList() throws Exception {
        // With the contact permissions denied, the picker shows its disclosure container and
        // dialog instead of loading the list.
        shadowOf((Application) context).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ContactsPicker picker = Robolectric.buildActivity(ContactsPicker.class).setup().get();
        View view = picker.findViewById(R.id.fragment_container);
        assertEquals(View.VISIBLE, view.findViewById(R.id.rational_container).getVisibility());
        // Accepting the disclosure dialog requests the permissions with request code 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_btn).performClick();
        assertEquals(1, shadowOf(picker).getLastRequestedPermission().requestCode);

        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Robolectric does not call onRequestPermissionsResult by itself, so the test grants the
        // permissions first and then calls the callback with both results 0, which is
        // PackageManager.PERMISSION_GRANTED.
        picker.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS}, new int[]{0, 0});
        waitFor(() -> fullListLoaded(view));
        assertEquals(View.GONE, view.findViewById(R.id.rational_container).getVisibility());
    }

    @Test
    public void j29_contactInfoShowsNumbersWithRatesAndOpensSmsAndEditor() throws Exception {
        // contactId 1L selects Alice Smith in FakeContacts.
        ContactInfo info = Robolectric.buildActivity(ContactInfo.class, new Intent(context, ContactInfo.class).putExtra("contactId", 1L)).setup().get();
        waitFor(() -> text(info.findViewById(android.R.id.content), R.id.contact_name).equals("Alice Smith"));
        ListView numbers = info.findViewById(R.id.contact_lv);
        // Rates are filled in asynchronously, so the test polls until the number row at adapter
        // position 1 shows a call rate containing 0.02.
        waitFor(() -> text(numbers.getAdapter().getView(1, null, numbers), R.id.contact_call_rate).contains("0.02"));
        View number = numbers.getAdapter().getView(1, null, numbers);
        assertTrue(text(number, R.id.contact_number).contains("20 7946 0958"));

        drainStarted(info);
        number.findViewById(R.id.contact_item_sms_container).performClick();
        assertEquals(NewSms.class.getName(), nextStarted(info).getComponent().getClassName());
        // The menu item starts an edit intent whose data is the contacts URI built from the
        // contact id, here 1.
        shadowOf(info).clickMenuItem(R.id.menu_item);
        Intent edit = nextStarted(info);
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals("content://com.android.contacts/contacts/1", edit.getData().toString());

        // a number without a country code is dialled in the default country, which the banner names
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("default_country", "de").commit();
        // Carl's number becomes "030 1234567", which has no country code, so it is dialled in the
        // default country "de" set just above. The original value is put back in the finally block
        // because PHONES is static.
        Object[] carl = FakeContacts.PHONES[2];
        Object saved = carl[2];
        carl[2] = "030 1234567";
        try {
            ContactInfo local = Robolectric.buildActivity(ContactInfo.class, new Intent(context, ContactInfo.class).putExtra("contactId", 3L)).setup().get();
            View content = local.findViewById(android.R.id.content);
            waitFor(() -> text(content, R.id.contact_name).equals("Carl Weber"));
            assertEquals(View.VISIBLE, local.findViewById(R.id.default_country_explanation).getVisibility());
            assertEquals(context.getString(R.string.default_country_contact_explanation) + "Germany.", text(content, R.id.dc_text));
            ListView localNumbers = local.findViewById(R.id.contact_lv);
            View localRow = localNumbers.getAdapter().getView(1, null, localNumbers);
            // The prefix and the number together read "+49 301234567": the country code replaces
            // the leading 0 of the local number.
            assertEquals("+49 301234567", text(localRow, R.id.contact_number_prefix) + text(localRow, R.id.contact_number));
            // The asterisk marks this number as one completed with the default country.
            assertEquals(View.VISIBLE, localRow.findViewById(R.id.contact_number_asterisk).getVisibility());
        } finally {
            carl[2] = saved;
        }
    }

    @Test
    public void recentCallsRefreshGivesAFoundContactsIdToEveryRowOfItsNumberOnly() throws Exception {
        // Two of the three logs are for Alice's number; "15550100200" matches no number in PHONES.
        ManageCallLogs callLogs = new ManageCallLogs(context);
        for (String number : new String[]{ALICE, "15550100200", ALICE}) {
            callLogs.saveNewCallLog(number, null, "0", ManageCallLogs.CALL_CONNECTED, System.currentTimeMillis(), 60, context, null);
        }
        ArrayList<CallLog> rows = callLogs.getAllRecentCalls(context);
        boolean[] refreshed = {false};
        // Replaces the static RecentCalls.handler so the test learns when the refresh posts its
        // message. It is reset to null afterwards so later tests do not signal this flag.
        RecentCalls.handler = new Handler(Looper.getMainLooper(), message -> refreshed[0] = true);
        callLogs.updateCallLogsInfo(rows, true, context);
        waitFor(() -> refreshed[0]);
        RecentCalls.handler = null;
        assertEquals(3, rows.size());
        // Both of Alice's rows get contact id "1" from FakeContacts, while the unmatched number
        // keeps an empty contact id.
        for (CallLog row : rows) assertEquals(row.getNumber().equals(ALICE) ? "1" : "", row.getContactId());
    }

    @Test
    public void j30_pickerReturnsTheChosenContactsToNewSms() throws Exception {
        NewSms sms = Robolectric.buildActivity(NewSms.class).setup().get();
        // The menu opens a dialog of recipient sources; the contacts-list entry starts the picker.
        shadowOf(sms).clickMenuItem(R.id.menu_item);
        ShadowDialog.getLatestDialog().findViewById(R.id.sco_from_contacts_list).performClick();
        Intent launch = nextStarted(sms);
        // NewSms asks the picker for multiple choice, so taps toggle selection instead of
        // returning at once.
        assertTrue(launch.getBooleanExtra("multipleChoice", false));

        ContactsPicker picker = Robolectric.buildActivity(ContactsPicker.class, launch).setup().get();
        View view = picker.findViewById(R.id.fragment_container);
        waitFor(() -> fullListLoaded(view));
        // Rows 0 and 2 are Alice Smith and Carl Weber; the menu item then confirms the selection.
        row(view, R.id.contacts_list_view, 0).performClick();
        row(view, R.id.contacts_list_view, 2).performClick();
        shadowOf(picker).clickMenuItem(R.id.menu_item);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        String json = result.getStringExtra("selectedContacts");
        // The chosen contacts come back as one JSON string. It is used as the assertion message so
        // a failure shows what was returned.
        assertTrue(json, json.contains("Alice Smith") && json.contains("+44 20 7946 0958") && json.contains("Carl Weber"));

        // Feeds the picker's result into NewSms as the reply to its launch intent; each returned
        // contact becomes one chip, so two chips appear.
        shadowOf(sms).receiveResult(launch, Activity.RESULT_OK, result);
        ChipGroup chips = sms.findViewById(R.id.chip_group);
        assertEquals(2, chips.getChildCount());
    }

    @Test
    public void j31_newSmsSendsToTheServerAndOpensTheConversation() throws Exception {
        // The SMS manager builds the NewSms intent for "+" followed by Alice's digits; the screen
        // opens with that one recipient already as a chip.
        Intent intent = com.melnerio.Dagger.DaggerBuilder.getDaggerComponent(context).getSmsManager().getSmsIntentForNumber("+" + ALICE, context);
        NewSms sms = Robolectric.buildActivity(NewSms.class, intent).setup().get();
        assertEquals(1, ((ChipGroup) sms.findViewById(R.id.chip_group)).getChildCount());
        ((EditText) sms.findViewById(R.id.compose_sms_message)).setText("Hello Alice");
        sms.findViewById(R.id.compose_sms_btn).performClick();

        // Element 2 of a server SMS record holds the message text.
        assertEquals("Hello Alice", lastServerSms()[2]);
        Intent next = nextStarted(sms);
        assertEquals(CustomSmsList.class.getName(), next.getComponent().getClassName());
        // The conversation intent carries the number without the plus, the same form as ALICE.
        assertEquals(ALICE, next.getStringExtra("number"));
        // The message is saved locally with status "pending" before any delivery report arrives.
        assertEquals("pending", new Sms_DBHelper(context).getAllSmsByNumber(ALICE).get(0).getStatus());
        assertTrue(sms.isFinishing());
    }

    @Test
    public void j31_smsChecksRefuseNoRecipientAndTooLongText() {
        // The server's SMS count before the test; it must be unchanged at the end, proving neither
        // refused send reached the server.
        int sent = server.sms.size();
        NewSms sms = Robolectric.buildActivity(NewSms.class).setup().get();
        EditText body = sms.findViewById(R.id.compose_sms_message);
        body.setText("x".repeat(200));
        // With no recipient chip, pressing send shows the empty-number alert; the length counter
        // already reads as asserted for 200 characters.
        assertEquals("200/306 (2)", text(sms.findViewById(android.R.id.content), R.id.compose_sms_length_count));
        sms.findViewById(R.id.compose_sms_btn).performClick();
        assertEquals(sms.getString(R.string.empty_number_sms_alert), text(dialog().getWindow().getDecorView(), android.R.id.message));

        // At 470 characters the too-long message is shown even though there is still no recipient,
        // so the length check takes precedence over the recipient check.
        body.setText("x".repeat(470));
        sms.findViewById(R.id.compose_sms_btn).performClick();
        assertEquals(sms.getString(R.string.sms_too_long), text(dialog().getWindow().getDecorView(), android.R.id.message));
        assertEquals(sent, server.sms.size());
    }

    /**
     * Sends one message and runs pending work. The 2 ms sleep puts the next send at a later
     * wall-clock millisecond.
     */
    private void send(CustomSmsList screen, String text) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.compose_sms_message)).setText(text);
        screen.findViewById(R.id.compose_sms_btn).performClick();
        idle();
        Thread.sleep(2);
    }

    private CustomSmsList conversation(String number) {
        return Robolectric.buildActivity(CustomSmsList.class, new Intent(context, CustomSmsList.class).putExtra("number", number)).setup().get();
    }

    @Test
    public void j32_conversationsNewestFirstAndPendingMessagesCheckedUntilDelivered() throws Exception {
        // The controller is kept so the screen can be paused and resumed later in the test.
        ActivityController<CustomSmsList> alice = Robolectric.buildActivity(CustomSmsList.class,
                new Intent(context, CustomSmsList.class).putExtra("number", ALICE)).setup();
        View view = alice.get().findViewById(android.R.id.content);
        send(alice.get(), "one");
        send(alice.get(), "two");
        assertEquals(2, rows(view, R.id.custom_sms_list));
        assertEquals("Pending", text(row(view, R.id.custom_sms_list, 1), R.id.custom_sms_list_status));
        // Pausing and resuming does not change the status; only the delayed check run by advancing
        // the main looper 10 seconds turns the message to Delivered.
        alice.pause().resume();
        idle();
        assertEquals("Pending", text(row(view, R.id.custom_sms_list, 1), R.id.custom_sms_list_status));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        idle();
        assertEquals("Delivered", text(row(view, R.id.custom_sms_list, 1), R.id.custom_sms_list_status));

        // A second conversation to another number gives the thread list two threads. The newest
        // thread, "three", sits at row 0, and Alice's thread shows her contact name instead of the
        // number.
        send(conversation("14155550100"), "three");
        MainSmsList list = Robolectric.buildActivity(MainSmsList.class).setup().get();
        View threads = list.findViewById(android.R.id.content);
        assertEquals(2, rows(threads, R.id.main_sms_list));
        assertEquals("three", text(row(threads, R.id.main_sms_list, 0), R.id.sms_list_body));
        assertEquals("Alice Smith", text(row(threads, R.id.main_sms_list, 1), R.id.sms_list_name));
        row(threads, R.id.main_sms_list, 1).performClick();
        assertEquals(ALICE, nextStarted(list).getStringExtra("number"));
    }

    @Test
    public void j33_copyForwardAndDeleteMessagesAndConversations() throws Exception {
        CustomSmsList screen = conversation(ALICE);
        View view = screen.findViewById(android.R.id.content);
        send(screen, "one");
        send(screen, "two");
        // A long press opens a list of actions on the message. As the assertions show, item 0
        // copies, item 1 forwards, item 2 deletes the message and item 3 deletes the conversation
        // after confirmation.
        row(view, R.id.custom_sms_list, 0).performLongClick();
        // performItemClick takes the view, the position and the row id; the view may be null here.
        dialog().getListView().performItemClick(null, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("one", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(view, R.id.custom_sms_list, 0).performLongClick();
        dialog().getListView().performItemClick(null, 1, 1);
        // Forwarding starts a screen with the message text in the "content_sms" extra.
        assertEquals("one", nextStarted(screen).getStringExtra("content_sms"));
        row(view, R.id.custom_sms_list, 0).performLongClick();
        dialog().getListView().performItemClick(null, 2, 2);
        // Row 0 held "one", so after deleting it only "two" remains, both on screen and in the
        // database.
        assertEquals(1, rows(view, R.id.custom_sms_list));
        assertEquals("two", new Sms_DBHelper(context).getAllSmsByNumber(ALICE).get(0).getSmsText());
        row(view, R.id.custom_sms_list, 0).performLongClick();
        dialog().getListView().performItemClick(null, 3, 3);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Deleting the whole conversation finishes the screen and leaves no threads in the
        // database.
        assertTrue(screen.isFinishing());
        assertEquals(0, new Sms_DBHelper(context).getAllThreads().size());

        send(conversation(ALICE), "four");
        send(conversation("14155550100"), "five");
        MainSmsList list = Robolectric.buildActivity(MainSmsList.class).setup().get();
        View threads = list.findViewById(android.R.id.content);
        // Row 0 of the thread list is the newest thread, "five" to 14155550100; deleting it
        // through item 0 leaves only Alice's thread.
        row(threads, R.id.main_sms_list, 0).performLongClick();
        dialog().getListView().performItemClick(null, 0, 0);
        assertEquals(1, rows(threads, R.id.main_sms_list));
        assertEquals(ALICE, new Sms_DBHelper(context).getAllThreads().get(0).getNumber());
        row(threads, R.id.main_sms_list, 0).performLongClick();
        // In the thread list, item 1 asks for confirmation and then deletes the remaining thread.
        dialog().getListView().performItemClick(null, 1, 1);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, rows(threads, R.id.main_sms_list));
        assertEquals(0, new Sms_DBHelper(context).getAllThreads().size());
    }

    @Test
    public void j34_speedDialTabShowsTheServerListAndCalls() throws Exception {
        // Seeds slot 1 on the server before MainActivity is built, so the tab's first load
        // includes it.
        speedDialOnServer("1", "Alice Smith", ALICE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof com.melnerio.ui.SpeedDial) tab = f;
        View view = tab.requireView();
        // the server may list every slot, set or free: the set one is found by its name
        waitFor(() -> rows(view, R.id.main_sd_list) > 0);
        // The scan stops at the first row named Alice Smith. If no such row exists, it runs past
        // the bound holders and fails with an exception.
        int position = 0;
        while (!text(row(view, R.id.main_sd_list, position), R.id.sd_name).equals("Alice Smith")) position++;
        assertEquals("1", text(row(view, R.id.main_sd_list, position), R.id.sd_digit));
        drainStarted(main);
        row(view, R.id.main_sd_list, position).performClick();
        // Tapping a speed dial starts either the call screen or the microphone-permission screen;
        // both class names pass.
        assertTrue(nextStarted(main).getComponent().getClassName().matches(".*(InCallScreen|MicrophonePermission)"));
    }

    /**
     * Returns an empty string when the server has no entry for the digit, so a deleted or
     * never-set slot compares equal to "".
     */
    private String serverSpeedDialName(String digit) {
        Map<String, Object> speedDial = account.speedDials.get(digit);
        return speedDial == null ? "" : (String) speedDial.get("name");
    }

    /**
     * Empty extras open the screen for a new speed dial; filled extras open an existing one for
     * editing.
     */
    private SetSpeedDial setSpeedDial(String digit, String name, String number) {
        return Robolectric.buildActivity(SetSpeedDial.class, new Intent(context, SetSpeedDial.class)
                .putExtra("digit", digit).putExtra("name", name).putExtra("number", number)).setup().get();
    }

    @Test
    public void j35_setASpeedDialFromAPickedContactThenDeleteIt() throws Exception {
        // No digit is given, and the assertions below show the save lands in slot "0".
        SetSpeedDial set = setSpeedDial("", "", "");
        set.findViewById(R.id.set_sd_add_from_contacts).performClick();
        Intent launch = nextStarted(set);
        ContactsPicker picker = Robolectric.buildActivity(ContactsPicker.class, launch).setup().get();
        View view = picker.findViewById(R.id.fragment_container);
        waitFor(() -> fullListLoaded(view));
        row(view, R.id.contacts_list_view, 0).performClick();
        // This picker is not in multiple-choice mode, so a single tap returns the contact and
        // finishes.
        assertTrue(picker.isFinishing());
        shadowOf(set).receiveResult(launch, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Alice Smith", text(set.findViewById(android.R.id.content), R.id.set_sd_autocomplete_name));

        set.findViewById(R.id.set_sd_btn_save).performClick();
        idle();
        assertEquals("Alice Smith", serverSpeedDialName("0"));
        assertTrue(set.isFinishing());

        // Reopens slot 0 with Alice's details to delete it; the server entry then reads back as
        // empty.
        SetSpeedDial edit = setSpeedDial("0", "Alice Smith", "+44 20 7946 0958");
        edit.findViewById(R.id.set_sd_btn_delete).performClick();
        idle();
        assertEquals("", serverSpeedDialName("0"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void j35_aNumberOfUnknownCountryIsNotSent() {
        // "0000000" cannot be matched to a country, so saving puts an error on the number field
        // and nothing reaches the server.
        SetSpeedDial set = setSpeedDial("", "Bob", "0000000");
        set.findViewById(R.id.set_sd_btn_save).performClick();
        assertEquals(set.getString(R.string.invalid_number_entered),
                ((com.google.android.material.textfield.TextInputLayout) set.findViewById(R.id.set_sd_number_container)).getError().toString());
        assertEquals("", serverSpeedDialName("0"));
    }

    @Test
    public void j36_speedDialMoreShowsTheNumberAndRatesAndOpensSmsAndEdit() {
        Intent intent = new Intent(context, SpeedDialMore.class).putExtra("digit", "1").putExtra("name", "Alice Smith").putExtra("number", ALICE)
                .putExtra("flag", "gb").putExtra("call_rate", "0.020").putExtra("sms_rate", "0.040").putExtra("id", 1);
        SpeedDialMore more = Robolectric.buildActivity(SpeedDialMore.class, intent).setup().get();
        View view = more.findViewById(android.R.id.content);
        // The plain digits passed in the "number" extra are shown in international format.
        assertEquals("+44 20 7946 0958", text(view, R.id.sdm_number));
        assertEquals("0.040", text(view, R.id.sdm_sms_rate));
        more.findViewById(R.id.sdm_sms_btn).performClick();
        assertEquals(NewSms.class.getName(), nextStarted(more).getComponent().getClassName());
        shadowOf(more).clickMenuItem(R.id.menu_item);
        Intent edit = nextStarted(more);
        assertEquals(SetSpeedDial.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("digit"));
    }

    @Test
    public void j37_speedDialPickerReturnsSpeedDialsToNewSms() throws Exception {
        speedDialOnServer("1", "Alice Smith", ALICE);
        speedDialOnServer("2", "Bob Jones", "14155550100");
        NewSms sms = Robolectric.buildActivity(NewSms.class).setup().get();
        ManageSpeedDials speedDials = com.melnerio.Dagger.DaggerBuilder.getDaggerComponent(context).getSpeedDialsManager();
        // Loads the speed dials from the server and polls until Bob's number resolves to a name,
        // so the picker below finds both entries.
        speedDials.getSpeedDials(sms);
        waitFor(() -> speedDials.getNameFromSpeedDial("14155550100", context) != null);

        shadowOf(sms).clickMenuItem(R.id.menu_item);
        ShadowDialog.getLatestDialog().findViewById(R.id.sco_from_speed_dial_list).performClick();
        Intent launch = nextStarted(sms);
        SpeedDialPicker picker = Robolectric.buildActivity(SpeedDialPicker.class, launch).setup().get();
        ListView list = picker.findViewById(R.id.main_sd_list);
        // As the result check shows, the row at position 1 is Bob Jones; tapping it selects it and
        // the menu item returns the selection.
        list.getAdapter().getView(1, null, list).performClick();
        shadowOf(picker).clickMenuItem(R.id.menu_item);
        Intent result = shadowOf(picker).getResultIntent();
        assertTrue(result.getStringExtra("selectedContacts").contains("+14155550100"));
        shadowOf(sms).receiveResult(launch, Activity.RESULT_OK, result);
        // Only the one chosen speed dial becomes a chip.
        assertEquals(1, ((ChipGroup) sms.findViewById(R.id.chip_group)).getChildCount());
    }

    /**
     * Returns the last value in the iteration order of server.sms, or null when it is empty.
     */
    private Object[] lastServerSms() {
        Object[] last = null;
        for (Object[] m : server.sms.values()) last = m;
        return last;
    }
}
