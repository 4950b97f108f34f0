/*
 * Keeps the app's call history in one SQLite file with three tables. call_logs holds one row per
 * call, with duration and access_number. recent_calls holds rows with a count column and no
 * duration. call_logs_map links a call_logs id to a recent_calls id, and it is filled only when a
 * caller passes the row ids returned by addNewCallLog and addNewRecentCall into
 * addNewCallsLogMapItem. getCallLogsByRecentCallsId and deleteCallLogsByRecentCallsId then follow
 * those links, and reads build CallLog objects newest first by start_date. Every method uses the
 * helper's one shared connection, which closeDB closes until the next call reopens it.
 */
package com.melnerio.DBHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnerio.model.CallLog;

import java.util.ArrayList;

/**
 * Raising DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade with the old number on the next
 * open, so any change to the CREATE statements below needs a matching step there for existing
 * installs.
 */
public class CallLogs_DBHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 2;
    // Database Name
    private static final String DATABASE_NAME = "KcAppCalls.db";
    // Table Name
    private static final String CALL_LOGS_TABLE_NAME = "call_logs";
    // Table Name
    private static final String RECENT_CALLS_TABLE_NAME = "recent_calls";
    // Table Name
    private static final String CALL_LOGS_MAP_TABLE_NAME = "call_logs_map";

    // Table columns
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NUMBER = "number";
    private static final String COLUMN_DISPLAYED_NUMBER = "displayed_number";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_CONTACT_ID = "contact_id";
    private static final String COLUMN_COUNTRY = "country";
    private static final String COLUMN_FLAG = "flag";
    private static final String COLUMN_CALL_TYPE = "call_type";
    private static final String COLUMN_DURATION = "duration";
    private static final String COLUMN_START_DATE = "start_date";
    /**
     * Only recent_calls has this column, and updateRecentCallById rewrites it together with
     * start_date.
     */
    private static final String COLUMN_COUNT = "count";
    /**
     * call_logs_id and recent_calls_id hold plain integer ids of rows in the other two tables; no
     * FOREIGN KEY is declared, so SQLite neither checks nor cascades them.
     */
    private static final String COLUMN_CALL_LOGS_ID = "call_logs_id";
    private static final String COLUMN_RECENT_CALLS_ID = "recent_calls_id";
    /**
     * Present in the CREATE statement for new installs and added by onUpgrade for files created at
     * version 1; recent_calls does not have this column.
     */
    private static final String COLUMN_ACCESS_NUMBER = "access_number";

    // Database creation sql statement
    //Create TABLES
    private static final String SQL_CREATE_CALL_LOGS_TABLE = "CREATE TABLE "
            + CALL_LOGS_TABLE_NAME + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_NUMBER + " TEXT,"
            + COLUMN_DISPLAYED_NUMBER + " TEXT,"
            + COLUMN_NAME + " TEXT,"
            + COLUMN_CONTACT_ID + " TEXT,"
            + COLUMN_COUNTRY + " TEXT,"
            + COLUMN_FLAG + " TEXT,"
            + COLUMN_CALL_TYPE + " INT,"
            + COLUMN_DURATION + " INT,"
            + COLUMN_START_DATE + " INT,"
            + COLUMN_ACCESS_NUMBER + " TEXT"
            + " )";

    /**
     * Same columns as call_logs without duration and access_number, plus count; asking a cursor
     * over this table for one of the missing columns gives index -1 from getColumnIndex.
     */
    private static final String SQL_CREATE_RECENT_CALLS_TABLE = "CREATE TABLE "
            + RECENT_CALLS_TABLE_NAME + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_NUMBER + " TEXT,"
            + COLUMN_DISPLAYED_NUMBER + " TEXT,"
            + COLUMN_NAME + " TEXT,"
            + COLUMN_CONTACT_ID + " TEXT,"
            + COLUMN_COUNTRY + " TEXT,"
            + COLUMN_FLAG + " TEXT,"
            + COLUMN_CALL_TYPE + " INT,"
            + COLUMN_START_DATE + " INT,"
            + COLUMN_COUNT + " INT"
            + " )";

    /**
     * Nothing makes the pair unique, so adding the same link twice stores two rows, and the join
     * in getCallLogsByRecentCallsId then returns that call log twice.
     */
    private static final String SQL_CREATE_CALLS_LOGS_MAP_TABLE = "CREATE TABLE "
            + CALL_LOGS_MAP_TABLE_NAME + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_CALL_LOGS_ID + " INT,"
            + COLUMN_RECENT_CALLS_ID + " INT"
            + " )";



    /**
     * Only records the file name and version; the file is opened, created or upgraded on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public CallLogs_DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the file does not exist yet and builds the version 2 schema directly, so
     * fresh installs never pass through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_CALL_LOGS_TABLE);
        db.execSQL(SQL_CREATE_RECENT_CALLS_TABLE);
        db.execSQL(SQL_CREATE_CALLS_LOGS_MAP_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Keyed on the old version: a version 1 file gains access_number, with NULL in existing
        // rows, while a file already at 2 skips this step. A later version would add its own
        // oldVersion check after this one, so that a version 1 file runs both steps in order.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE "
                    + CALL_LOGS_TABLE_NAME
                    + " ADD " + COLUMN_ACCESS_NUMBER + " TEXT DEFAULT NULL");
        }
    }

    /*
            adds a call log entry to database
            returns table id of the new record
 */

    public long addNewCallLog(CallLog callLog) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NUMBER, callLog.getNumber());
        cv.put(COLUMN_DISPLAYED_NUMBER, callLog.getDisplayedNumber());
        cv.put(COLUMN_NAME, callLog.getName());
        cv.put(COLUMN_CONTACT_ID, callLog.getContactId());
        cv.put(COLUMN_COUNTRY, callLog.getCountry());
        cv.put(COLUMN_FLAG, callLog.getFlag());
        cv.put(COLUMN_CALL_TYPE, callLog.getCallType());
        cv.put(COLUMN_DURATION, callLog.getDuration());
        cv.put(COLUMN_START_DATE, callLog.getStartDate());
        cv.put(COLUMN_ACCESS_NUMBER, callLog.getAccess_number());
        // insert returns the new rowid, or -1 if the insert fails; the rowid is the id column
        // because id is INTEGER PRIMARY KEY. This is the value addNewCallsLogMapItem takes as
        // callLogsId.
        long newRowId = db.insert(
                CALL_LOGS_TABLE_NAME,
                null,
                cv);
        return newRowId;
    }

    /*
            adds a recent call entry to database
            returns table id of the new record
 */
    public long addNewRecentCall(CallLog callLog) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NUMBER, callLog.getNumber());
        cv.put(COLUMN_DISPLAYED_NUMBER, callLog.getDisplayedNumber());
        cv.put(COLUMN_NAME, callLog.getName());
        cv.put(COLUMN_CONTACT_ID, callLog.getContactId());
        cv.put(COLUMN_COUNTRY, callLog.getCountry());
        cv.put(COLUMN_FLAG, callLog.getFlag());
        cv.put(COLUMN_CALL_TYPE, callLog.getCallType());
        cv.put(COLUMN_START_DATE, callLog.getStartDate());
        // count is stored exactly as the CallLog gives it; no method here increments it.
        cv.put(COLUMN_COUNT, callLog.getCount());
        long newRowId = db.insert(
                RECENT_CALLS_TABLE_NAME,
                null,
                cv);
        // Returns the recent_calls id, or -1 on failure; this is the id to pass as recentCallsId
        // for the map and to updateRecentCallById.
        return newRowId;
    }

    /*
            adds a call logs map entry to database
 */
    public void addNewCallsLogMapItem(long callLogsId, long recentCallsId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // Neither id is checked against its table, so whatever value is passed, -1 included, is
        // stored as given.
        cv.put(COLUMN_CALL_LOGS_ID, callLogsId);
        cv.put(COLUMN_RECENT_CALLS_ID, recentCallsId);
        db.insert(
                CALL_LOGS_MAP_TABLE_NAME,
                null,
                cv);
    }

    /*
            updates a recent call entry
 */
    public void updateRecentCallById(long id, CallLog callLog) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only start_date and count change; number, name and the other columns keep their inserted
        // values. An id with no matching row updates nothing and raises no error.
        String selection = COLUMN_ID + " = ?";
        String[] selectionArgs = { String.valueOf(id) };
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_START_DATE, callLog.getStartDate());
        cv.put(COLUMN_COUNT, callLog.getCount());
        db.update(
                RECENT_CALLS_TABLE_NAME,
                cv,
                selection,
                selectionArgs);
    }

    /*
            updates recent call entries by same number
            updates name and contact id
 */
    public void updateRecentCallsByNumber(String number, String name, String contactId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Exact text match, so the number must be stored in the same form as passed; every
        // recent_calls row with that number gets the new name and contact id.
        String selection = COLUMN_NUMBER + " = ?";
        String[] selectionArgs = { number };
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NAME, name);
        cv.put(COLUMN_CONTACT_ID, contactId);
        db.update(
                RECENT_CALLS_TABLE_NAME,
                cv,
                selection,
                selectionArgs);
    }

    /*
            updates call logs entries by same number
            updates name and contact id
 */
    public void updateCallLogsByNumber(String number, String name, String contactId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Same change on call_logs. The two tables are updated independently, so this method and
        // updateRecentCallsByNumber must both be called for the name to match in both tables.
        String selection = COLUMN_NUMBER + " = ?";
        String[] selectionArgs = { number };
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NAME, name);
        cv.put(COLUMN_CONTACT_ID, contactId);
        db.update(
                CALL_LOGS_TABLE_NAME,
                cv,
                selection,
                selectionArgs);
    }

    /*
            return last recent call entry
 */
    public CallLog getLastRecentCall() {
        // Starts blank, so an empty table gives back a CallLog as its constructor left it, not
        // null.
        CallLog cl = new CallLog();
        // Newest row by start_date; when start dates are equal SQLite may return either row. Only
        // id, number, call type, start date and count are copied into the result.
        String selectQuery = "SELECT * FROM "
                + RECENT_CALLS_TABLE_NAME
                + " ORDER BY "
                + COLUMN_START_DATE
                + " DESC LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            cl.setId(c.getInt(c.getColumnIndex(COLUMN_ID)));
            cl.setNumber(c.getString(c.getColumnIndex(COLUMN_NUMBER)));
            cl.setCallType(c.getInt(c.getColumnIndex(COLUMN_CALL_TYPE)));
            cl.setStartDate(c.getLong(c.getColumnIndex(COLUMN_START_DATE)));
            cl.setCount(c.getInt(c.getColumnIndex(COLUMN_COUNT)));
        }
        c.close();
        return cl;
    }

    /*
            return all call logs entries from database, limited to 100
 */
    public ArrayList<CallLog> getAllCallLogs() {
        ArrayList<CallLog> callsList = new ArrayList<CallLog>();
        // Newest 100 call_logs rows; duration and access_number are not copied here, while
        // getCallLogsByRecentCallsId does copy them.
        String selectQuery = "SELECT  * FROM "
                + CALL_LOGS_TABLE_NAME
                + " ORDER BY "
                + COLUMN_START_DATE
                + " DESC LIMIT 100";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            // moveToFirst guards the do-while, so an empty cursor adds nothing and a non-empty one
            // visits each row once.
            do {
                CallLog cl = new CallLog();
                cl.setId(c.getInt(c.getColumnIndex(COLUMN_ID)));
                cl.setNumber(c.getString(c.getColumnIndex(COLUMN_NUMBER)));
                cl.setDisplayedNumber(c.getString(c.getColumnIndex(COLUMN_DISPLAYED_NUMBER)));
                cl.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
                cl.setContactId(c.getString(c.getColumnIndex(COLUMN_CONTACT_ID)));
                cl.setCountry(c.getString(c.getColumnIndex(COLUMN_COUNTRY)));
                cl.setFlag(c.getString(c.getColumnIndex(COLUMN_FLAG)));
                cl.setCallType(c.getInt(c.getColumnIndex(COLUMN_CALL_TYPE)));
                cl.setStartDate(c.getLong(c.getColumnIndex(COLUMN_START_DATE)));

                // Adding call log to list
                callsList.add(cl);
            } while (c.moveToNext());
        }
        c.close();
        return callsList;
    }

    /*
            return all call logs entries from database, for the specified recent_call_id
 */

    public ArrayList<CallLog> getCallLogsByRecentCallsId(long id) {
        ArrayList<CallLog> callLogs = new ArrayList<>();

        // The inner join keeps only call logs that have a map row for this recent_calls id, newest
        // first and with no limit. The id is written in as a quoted literal such as '5'. Because
        // recent_calls_id has integer affinity, SQLite converts that literal to 5 before
        // comparing, so the match holds. start_date needs no table prefix because only call_logs
        // has that column.
        String selectQuery = "SELECT  * FROM "
                + CALL_LOGS_TABLE_NAME
                + " cl INNER JOIN "
                + CALL_LOGS_MAP_TABLE_NAME
                + " clm ON cl."
                + COLUMN_ID
                + " = clm."
                + COLUMN_CALL_LOGS_ID
                + " WHERE clm."
                + COLUMN_RECENT_CALLS_ID
                + " = '"
                + id
                + "' ORDER BY "
                + COLUMN_START_DATE
                + " DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // looping through all matching rows and adding to list
        if (c.moveToFirst()) {
            do {
                // SELECT * yields an id column from each joined table; this loop does not read id,
                // but it does read duration and access_number.
                CallLog cl = new CallLog();
                cl.setNumber(c.getString(c.getColumnIndex(COLUMN_NUMBER)));
                cl.setDisplayedNumber(c.getString(c.getColumnIndex(COLUMN_DISPLAYED_NUMBER)));
                cl.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
                cl.setContactId(c.getString(c.getColumnIndex(COLUMN_CONTACT_ID)));
                cl.setCountry(c.getString(c.getColumnIndex(COLUMN_COUNTRY)));
                cl.setFlag(c.getString(c.getColumnIndex(COLUMN_FLAG)));
                cl.setCallType(c.getInt(c.getColumnIndex(COLUMN_CALL_TYPE)));
                cl.setStartDate(c.getLong(c.getColumnIndex(COLUMN_START_DATE)));
                cl.setDuration(c.getInt(c.getColumnIndex(COLUMN_DURATION)));
                cl.setAccess_number(c.getString(c.getColumnIndex(COLUMN_ACCESS_NUMBER)));

                // Adding call log to list
                callLogs.add(cl);
            } while (c.moveToNext());
        }
        c.close();
        return callLogs;
    }

    /*
            return all recent call entries from database, limited to 100
 */
    public ArrayList<CallLog> getAllRecentCalls() {
        ArrayList<CallLog> callsList = new ArrayList<CallLog>();
        // Newest 100 recent_calls rows with their count; older rows stay in the table but are not
        // returned.
        String selectQuery = "SELECT  * FROM "
                + RECENT_CALLS_TABLE_NAME
                + " ORDER BY "
                + COLUMN_START_DATE
                + " DESC LIMIT 100";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                CallLog cl = new CallLog();
                cl.setId(c.getInt(c.getColumnIndex(COLUMN_ID)));
                cl.setNumber(c.getString(c.getColumnIndex(COLUMN_NUMBER)));
                cl.setDisplayedNumber(c.getString(c.getColumnIndex(COLUMN_DISPLAYED_NUMBER)));
                cl.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
                cl.setContactId(c.getString(c.getColumnIndex(COLUMN_CONTACT_ID)));
                cl.setCountry(c.getString(c.getColumnIndex(COLUMN_COUNTRY)));
                cl.setFlag(c.getString(c.getColumnIndex(COLUMN_FLAG)));
                cl.setCallType(c.getInt(c.getColumnIndex(COLUMN_CALL_TYPE)));
                cl.setStartDate(c.getLong(c.getColumnIndex(COLUMN_START_DATE)));
                cl.setCount(c.getInt(c.getColumnIndex(COLUMN_COUNT)));

                // Adding call log to list
                callsList.add(cl);
            } while (c.moveToNext());
        }
        c.close();
        return callsList;
    }

    /*
            deletes single recent call entry
 */
    public void deleteRecentCallById(int id) {
        // Deletes only the recent_calls row; call_logs and call_logs_map rows that refer to it are
        // not touched here.
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_ID + " = ?";
        String[] selectionArgs = { String.valueOf(id) };
        // Issue SQL statement.
        db.delete(RECENT_CALLS_TABLE_NAME, selection, selectionArgs);
    }

    /*
            delete call log entries from database, by recent_calls_id
 */
    public void deleteCallLogsByRecentCallsId(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The subquery gathers every call_logs_id mapped to this recent_calls id, and those
        // call_logs rows are deleted while the map rows stay. The quoted id compares the same way
        // as in getCallLogsByRecentCallsId.
        String selection = COLUMN_ID
                + " IN (SELECT "
                + COLUMN_CALL_LOGS_ID
                + " FROM "
                + CALL_LOGS_MAP_TABLE_NAME
                + " WHERE "
                + COLUMN_RECENT_CALLS_ID
                + " = '"
                + id
                + "')";
        // Issue SQL statement.
        db.delete(CALL_LOGS_TABLE_NAME, selection, null);
    }

    /*
            delete all entries of call logs table
 */
    public void deleteCallLogsTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // '1' as the where clause matches every row and makes delete return the number of rows
        // removed; call_logs_map is not cleared.
        db.delete(CALL_LOGS_TABLE_NAME, "1", null);
    }

    /*
            delete all entries of recent calls table
 */
    public void deleteRecentCallsTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Same as deleteCallLogsTable but for recent_calls; map rows are left as they are.
        db.delete(RECENT_CALLS_TABLE_NAME, "1", null);
    }


    /**
     * getReadableDatabase hands back the helper's shared connection, opening it if it was closed.
     * Closing it ends access for every method here until the next get*Database call reopens it.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();

    }

}
