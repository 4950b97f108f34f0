/*
 * Checks that printData writes each line once to the "logCat" preferences. It numbers the keys
 * from 1 (log_1, log_2) and keeps the highest number under "last".
 */
package com.melnerio.tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnerio.AppTestBase;
import com.melnerio.Dagger.DaggerBuilder;

import org.junit.Test;

/** The numbered log that InCallScreen fills through printData and saveLogOnCloud uploads. */
public class WriteLogTest extends AppTestBase {

    @Test
    public void printDataStoresEachLineOnce() {
        WriteLog writeLog = DaggerBuilder.getDaggerComponent(context).getWriteLog();
        writeLog.printData("first", context);
        writeLog.printData("second", context);
        SharedPreferences log = context.getSharedPreferences("logCat", Context.MODE_PRIVATE);
        // Two calls give last = 2, so the counter starts at 0 and is raised before each write.
        assertEquals(2, log.getInt("last", 0));
        assertEquals("first", log.getString("log_1", null));
        assertEquals("second", log.getString("log_2", null));
    }
}
