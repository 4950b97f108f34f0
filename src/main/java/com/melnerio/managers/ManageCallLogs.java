/*
 * Records calls in a database through CallLogs_DBHelper as two linked kinds of row: one call log
 * per call, and recent-call rows that group consecutive same-day calls to one number with one call
 * type under a count. Older call entries kept in the "call_log" SharedPreferences are imported
 * once, partly on the calling thread and partly in the background. Recent-call names and contact
 * ids are refreshed in the background from contacts or speed dials. Background work uses a new
 * single-thread executor and posts back to the main looper, where updateLayout messages
 * RecentCalls.handler.
 */
package com.melnerio.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.melnerio.DBHelpers.CallLogs_DBHelper;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.CallLog;
import com.melnerio.model.ContactClass;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.ui.R;
import com.melnerio.ui.RecentCalls;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class ManageCallLogs {

    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageDates datesManager;
    @Inject
    ManageSpeedDials speedDialsManager;

    /**
     * Dagger fills the five manager fields here, before any method that uses them can run.
     */
    public ManageCallLogs(Context context) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    public static final int CALL_DISCONNECTED = 1;
    public static final int CALL_CONNECTED = 2;
    public static final int CALL_BUSY = 3;
    public static final int CALL_FAILED = 4;
    public static final int CALL_CANCELED = 5;
    public static final int CALL_OFFLINE = 6;

    public static final int RECENT_CALLS_LIST_UPDATED = 11;
    public static final int ADD_NEW_CONTACT = 1;

    /**
     * Every call is written as its own call log row. It is then either merged into the newest
     * recent-call row or starts a new one, and a map item links the two rows. The number is
     * cleaned first, so every stored, formatted, matched and compared number is the cleaned form.
     */
    public void saveNewCallLog(String number, String name, String contactId, int callType, Long startDate, int duration, Context context, String accessNumber) {
        number = numbersManager.cleanNumber(number);
        String displayedNumber = numbersManager.formatNumber(number);
        CountryCodeClass country = countriesManager.getCountryByNumber(number, context);
        String countryName = country.getName();
        // A country whose flag is "blank" is stored with "unknown_flag" instead.
        String countryFlag = country.getFlag().equals("blank") ? "unknown_flag" : country.getFlag();

        CallLog callLog = new CallLog();
        callLog.setNumber(number);
        callLog.setDisplayedNumber(displayedNumber);
        callLog.setName(name);
        callLog.setContactId(contactId);
        callLog.setCountry(countryName);
        callLog.setFlag(countryFlag);
        callLog.setCallType(callType);
        callLog.setStartDate(startDate);
        callLog.setDuration(duration);
        callLog.setCount(1);
        callLog.setAccess_number(accessNumber);

        CallLogs_DBHelper callLogs_dbHelper = new CallLogs_DBHelper(context);
        long callLogId = callLogs_dbHelper.addNewCallLog(callLog);

        // Only the newest recent row is compared, so grouping joins consecutive calls only. Two
        // busy calls to one number on the same day give one row with count 2 and the second call's
        // start date. A call to another number in between starts a new row.
        CallLog lastLog = callLogs_dbHelper.getLastRecentCall();
        long recentCallId = lastLog.getId();

        if (lastLog.getNumber() != null
                && lastLog.getNumber().equals(callLog.getNumber())
                && lastLog.getCallType() == callLog.getCallType()
                && datesManager.isSameDay(lastLog.getStartDate(), callLog.getStartDate())) {

            int previousCount = lastLog.getCount();
            lastLog.setCount(previousCount + 1);
            lastLog.setStartDate(startDate);
            callLogs_dbHelper.updateRecentCallById(lastLog.getId(), lastLog);

        } else {
            recentCallId = callLogs_dbHelper.addNewRecentCall(callLog);
        }
        // The link is written in both branches, using either the merged row's id or the new row's
        // id.
        callLogs_dbHelper.addNewCallsLogMapItem(callLogId, recentCallId);
        callLogs_dbHelper.closeDB();
    }

    public ArrayList<CallLog> getAllRecentCalls(Context context) {
        CallLogs_DBHelper callLogs_dbHelper = new CallLogs_DBHelper(context);
        ArrayList<CallLog> calls = callLogs_dbHelper.getAllRecentCalls();
        callLogs_dbHelper.closeDB();
        return calls;
    }

    public String getLastRecentCall(Context context) {
        CallLogs_DBHelper callLogs_dbHelper = new CallLogs_DBHelper(context);
        CallLog call = callLogs_dbHelper.getLastRecentCall();
        callLogs_dbHelper.closeDB();

        return call.getNumber() == null ? "" : call.getNumber();
    }

    public ArrayList<CallLog> getCallLogsByRecentCallsId(long recentCallsId, Context context) {
        CallLogs_DBHelper callLogs_dbHelper = new CallLogs_DBHelper(context);
        ArrayList<CallLog> calls = callLogs_dbHelper.getCallLogsByRecentCallsId(recentCallsId);
        callLogs_dbHelper.closeDB();
        return calls;
    }

    public void deleteRecentCallRow(CallLog recentCallLog, Context context) {
        CallLogs_DBHelper callLogs_dbHelper = new CallLogs_DBHelper(context);
        callLogs_dbHelper.deleteRecentCallById(recentCallLog.getId());
        callLogs_dbHelper.deleteCallLogsByRecentCallsId(recentCallLog.getId());
        callLogs_dbHelper.closeDB();
    }

    public void deleteAllCallLogs(Context context) {
        CallLogs_DBHelper callLogs_dbHelper = new CallLogs_DBHelper(context);
        callLogs_dbHelper.deleteCallLogsTable();
        callLogs_dbHelper.deleteRecentCallsTable();
        callLogs_dbHelper.closeDB();
    }

    /**
     * CALL_FAILED has no case of its own, so it and any unknown code get the call_disconnected
     * icon.
     */
    public Drawable getCallTypeDrawable(int callType, Context context) {
        Drawable d;
        switch (callType) {
            case CALL_DISCONNECTED:
            default:
                d = ContextCompat.getDrawable(context, R.drawable.call_disconnected);
                break;
            case CALL_CONNECTED:
                d = ContextCompat.getDrawable(context, R.drawable.call_connected);
                break;
            case CALL_BUSY:
                d = ContextCompat.getDrawable(context, R.drawable.call_busy);
                break;
            case CALL_CANCELED:
                d = ContextCompat.getDrawable(context, R.drawable.call_canceled);
                break;
            case CALL_OFFLINE:
                d = ContextCompat.getDrawable(context, R.drawable.call_small);
                break;
        }
        return d;
    }

    /**
     * CALL_FAILED and any unknown code share the failed label. CALL_OFFLINE uses fixed English
     * text, split over two lines when isOnlyDisplayed is true.
     */
    public String getCallTypeText(int callType, Context context, boolean isOnlyDisplayed) {
        String text;
        switch (callType) {
            case CALL_DISCONNECTED:
                text = context.getString(com.tello.ui.R.string.call_status_disconnected);
                break;
            case CALL_CONNECTED:
                text = context.getString(com.tello.ui.R.string.call_status_connected);
                break;
            case CALL_BUSY:
                text = context.getString(com.tello.ui.R.string.call_status_busy);
                break;
            case CALL_FAILED:
            default:
                text = context.getString(com.tello.ui.R.string.call_status_failed);
                break;
            case CALL_CANCELED:
                text = context.getString(com.tello.ui.R.string.call_status_canceled);
                break;
            case CALL_OFFLINE:
                text = (isOnlyDisplayed ? "Offline\ncall" : "Offline call");
                break;
        }
        return text;
    }

    /**
     * Returns true at once if the "imported" flag is set. Otherwise the newest 21 entries are
     * imported on the calling thread and shown, the older ones go to the background, and false is
     * returned before that finishes. With lastLog 50, entries 30 to 50 run here and 0 to 29 in the
     * background. With lastLog 10, entries 0 to 10 run here, and the background range is empty
     * because it ends at -11.
     */
    public boolean importOldCallLogsInDB(Context context) {

        SharedPreferences callLogPreferences = context.getSharedPreferences("call_log", Context.MODE_PRIVATE);
        boolean importCompleted = callLogPreferences.getBoolean("imported", false);

        if (importCompleted)
            return true;

        int lastIndex = callLogPreferences.getInt("lastLog", 0);
        int firstIndex = (lastIndex > 20 ? (lastIndex - 20) : 0);

        iterateThroughOldLogs(firstIndex, lastIndex, callLogPreferences, context);
        updateLayout();
        importOldCallLogsAsync((lastIndex - 21), context, callLogPreferences);

        return false;
    }

    /**
     * Imports at most 201 entries, from index-200 up to index, on a new thread. It then refreshes
     * the list on the main thread and marks the import done.
     */
    private void importOldCallLogsAsync(int index, Context context, SharedPreferences callLogPreferences) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {

            int firstIndex = (index > 200 ? (index - 200) : 0);
            int lastIndex = index;
            iterateThroughOldLogs(firstIndex, lastIndex, callLogPreferences, context);

            handler.post(() -> {
                updateLayout();
                // The preferences are cleared in an earlier edit than the one that writes the
                // flag, so the clear cannot remove the "imported" flag.
                callLogPreferences.edit().clear().apply();
                callLogPreferences.edit().putBoolean("imported", true).apply();
            });
        });
    }

    /**
     * Both bounds are inclusive, and an index with no stored number is skipped, so gaps in the old
     * entries are harmless. Missing fields default to type 0, an empty name and contact id,
     * duration 0 and start 0. No access number is recorded.
     */
    public void iterateThroughOldLogs(int firstIndex, int lastIndex, SharedPreferences callLogPreferences, Context context) {
        for (int i = firstIndex; i <= lastIndex; i++) {
            String number = callLogPreferences.getString("number" + i, null);
            if (number == null) continue;

            int callType = callLogPreferences.getInt("type" + i, 0);
            String name = callLogPreferences.getString("name" + i, "");
            String contactId = callLogPreferences.getString("contactId" + i, "");
            int duration = callLogPreferences.getInt("duration" + i, 0);
            Long startDate = callLogPreferences.getLong("start" + i, 0L);

            saveNewCallLog(number, name, contactId, callType, startDate, duration, context, null);
        }
    }

    /**
     * Does nothing unless update is true. The work then runs in the background, and the list is
     * refreshed when it finishes.
     */
    public void updateCallLogsInfo(ArrayList<CallLog> recentCallsArray, boolean update, Context context) {
        if(update) {
            updateCallLogsAsync(recentCallsArray, context);
        }
    }

    private void updateCallLogsAsync(ArrayList<CallLog> recentCallsArray, Context context) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {

            ArrayList<CallLog> distinctRecentCallsArray;
            try {
                // The caller's list is read on another thread. If it changes during the copy, the
                // whole refresh is dropped and there is no layout update.
                distinctRecentCallsArray = getDistinctNumbers(recentCallsArray);
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
                return;
            }

            if (!distinctRecentCallsArray.isEmpty()) {

                for (CallLog callLog : distinctRecentCallsArray) {

                    // An empty or null contact id is set to "0" on the caller's object, because
                    // getDistinctNumbers keeps the same instances. "0" selects lookup by number,
                    // and any other id is parsed as a long and looked up directly.
                    if (callLog.getContactId() == null || callLog.getContactId().equals("")) {
                        callLog.setContactId("0");
                    }

                    ContactClass contact = callLog.getContactId().equals("0") ? contactsManager.getContactDetailsByNumber(callLog.getNumber(), context) :
                            contactsManager.getContactDetailsById(Long.parseLong(callLog.getContactId()), context);

                    // A positive contact id means a matching contact was found. The stored entries
                    // are updated only when the id differs or the contact has a name that differs.
                    if (contact.getContactId() > 0) {
                        String contactId = String.valueOf(contact.getContactId());
                        if (!contactId.equals(callLog.getContactId()) || (contact.getName() != null && !contact.getName().equals(callLog.getName()))) {
                            updateCallLogDetailsByNumber(recentCallsArray, callLog, contact.getName(), contactId, context);
                        }
                    } else {

                        // With no contact, the name becomes the speed-dial name, or the displayed
                        // number when there is none. The contact id is cleared to an empty string.
                        String speedDialName = speedDialsManager.getNameFromSpeedDial(callLog.getNumber(), context);
                        if (speedDialName == null) speedDialName = callLog.getDisplayedNumber();

                        if (callLog.getName() == null || !callLog.getName().equals(speedDialName)) {
                            updateCallLogDetailsByNumber(recentCallsArray, callLog, speedDialName, "", context);
                        }
                    }
                }
            }
            // Posted even when the distinct list is empty, so the screen refreshes after every
            // completed pass.
            handler.post(this::updateLayout);
        });
    }

    /**
     * Renames by number in both tables, then in every in-memory entry with that number, including
     * duplicates that getDistinctNumbers left out.
     */
    void updateCallLogDetailsByNumber(ArrayList<CallLog> recentCallsArray, CallLog callLog, String name, String contactId, Context context) {
        CallLogs_DBHelper callLogs_dbHelper = new CallLogs_DBHelper(context);
        callLogs_dbHelper.updateRecentCallsByNumber(callLog.getNumber(), name, contactId);
        callLogs_dbHelper.updateCallLogsByNumber(callLog.getNumber(), name, contactId);
        callLogs_dbHelper.closeDB();

        for (int i = 0; i < recentCallsArray.size(); i++) {
            if (recentCallsArray.get(i).getNumber().equals(callLog.getNumber())) {
                recentCallsArray.get(i).setName(name);
                recentCallsArray.get(i).setContactId(contactId);
            }
        }
    }

    /**
     * Keeps the first entry for each number, in list order: numbers A, B, A give [A, B] with the
     * first A. List.contains makes the cost grow with the square of the list size.
     */
    ArrayList<CallLog> getDistinctNumbers(ArrayList<CallLog> list) {
        ArrayList<CallLog> outList = new ArrayList<>();
        List<String> tempNumbers = new ArrayList<>();

        for (CallLog log : list) {
            if (!tempNumbers.contains(log.getNumber())) {
                tempNumbers.add(log.getNumber());
                outList.add(log);
            }
        }
        return outList;
    }

    void updateLayout() {
        if (RecentCalls.handler == null)
            return;
        Message msgObj = Message.obtain(RecentCalls.handler, RECENT_CALLS_LIST_UPDATED, false);
        msgObj.sendToTarget();
    }

    public static boolean isOfflineCall(CallLog callLog) {
        return callLog.getCallType() == CALL_OFFLINE;
    }

    public ArrayList<CallLog> getAllCallLogs(Context context) {
        CallLogs_DBHelper callLogs_dbHelper = new CallLogs_DBHelper(context);
        return callLogs_dbHelper.getAllCallLogs();
    }

}
