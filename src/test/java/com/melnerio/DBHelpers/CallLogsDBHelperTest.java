/*
 * Exercises the call log database helper. It stores two recent calls and links two call logs to
 * the older one through addNewCallsLogMapItem. It then reads them back newest first, finds the
 * last recent call, counts the linked logs and deletes them.
 */
package com.melnerio.DBHelpers;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.melnerio.model.CallLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CallLogsDBHelperTest {

    /**
     * Builds a call log with a count of one from just a number and a start time; the same helper
     * fills both recent-call rows and call-log rows.
     */
    private static CallLog call(String number, long start) {
        CallLog cl = new CallLog();
        cl.setNumber(number);
        cl.setStartDate(start);
        cl.setCount(1);
        return cl;
    }

    @Test
    public void recentCallsComeNewestFirstWithTheirCallLogs() {
        CallLogs_DBHelper db = new CallLogs_DBHelper(ApplicationProvider.getApplicationContext());
        long older = db.addNewRecentCall(call("441234", 1000L));
        long newer = db.addNewRecentCall(call("331234", 2000L));
        db.addNewCallsLogMapItem(db.addNewCallLog(call("441234", 1000L)), older);
        db.addNewCallsLogMapItem(db.addNewCallLog(call("441234", 1500L)), older);

        // Start times 2000 and 1000 put the second-inserted number first, so ordering is by start
        // time, not by insertion.
        ArrayList<CallLog> recent = db.getAllRecentCalls();
        assertEquals("331234", recent.get(0).getNumber());
        assertEquals("441234", recent.get(1).getNumber());
        assertEquals(newer, db.getLastRecentCall().getId());
        assertEquals(2, db.getCallLogsByRecentCallsId(older).size());

        // Deleting by recent-call id removes both linked logs, so the count drops from 2 to 0.
        db.deleteCallLogsByRecentCallsId(older);
        assertEquals(0, db.getCallLogsByRecentCallsId(older).size());
    }
}
