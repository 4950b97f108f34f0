/*
 * Stores SMS messages and per-number conversation threads in one SQLite file with two tables, sms
 * and sms_threads, which are created together the first time the file is opened. Each method gets
 * the helper's database, runs one insert, update, query or delete, and maps between rows and
 * SmsClass or SmsThread objects. The two tables are tied only by the number column: the thread for
 * a number and that number's messages are both looked up by the same string. A message starts with
 * platform_id 0; updateSmsById later gives it a real platform id, and only after that can
 * updateSmsByPlatformId pick it out.
 */
package com.melnerio.DBHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnerio.model.SmsClass;
import com.melnerio.model.SmsThread;

import java.util.ArrayList;
import java.util.List;

public class Sms_DBHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "KcApp.db";

    //rest
    private static final String COMMA_SEP = ",";
    /**
     * The leading space lets the column name and type be joined directly, giving "number TEXT".
     */
    private static final String TEXT_TYPE = " TEXT";
    /**
     * A column declared INT gets integer affinity in SQLite, so the dates and platform ids stored
     * here read back with getLong and getInt.
     */
    private static final String INT_TYPE = " INT";

    //column names
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NUMBER = "number";
    private static final String COLUMN_SMS_TEXT = "sms_text";
    private static final String COLUMN_DATE = "date";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_MESSAGE = "message";
    private static final String COLUMN_PLATFORM_ID = "platform_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_LAST_DATE = "last_date";
    private static final String COLUMN_LAST_SMS_TEXT = "last_sms_text";
    private static final String COLUMN_COUNT = "count";

    //table 1 names
    private static final String SMS_TABLE_NAME = "sms";

    //table 1 SQL
    private static final String SQL_CREATE_SMS_TABLE =
            "CREATE TABLE " + SMS_TABLE_NAME + " ("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_NUMBER + TEXT_TYPE + COMMA_SEP
                    + COLUMN_SMS_TEXT + TEXT_TYPE + COMMA_SEP
                    + COLUMN_DATE +  INT_TYPE + COMMA_SEP
                    + COLUMN_STATUS + TEXT_TYPE + COMMA_SEP
                    + COLUMN_MESSAGE + TEXT_TYPE + COMMA_SEP
                    + COLUMN_PLATFORM_ID + INT_TYPE
                    + " )";

    //table 2 names
    private static final String SMS_THREADS_TABLE_NAME = "sms_threads";

    //table 2 SQL
    private static final String SQL_CREATE_SMS_THREAD_TABLE =
            "CREATE TABLE " + SMS_THREADS_TABLE_NAME + " ("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_NUMBER + TEXT_TYPE + COMMA_SEP
                    + COLUMN_NAME + TEXT_TYPE + COMMA_SEP
                    + COLUMN_LAST_DATE + INT_TYPE + COMMA_SEP
                    + COLUMN_LAST_SMS_TEXT + TEXT_TYPE + COMMA_SEP
                    + COLUMN_COUNT + INT_TYPE
                    + " )";

    /**
     * This literal is put straight into the getAllPendingSms query, so a status counts as pending
     * only if it equals this exact lowercase text.
     */
    private static final String STATUS_PENDING="pending";

    /**
     * The file name and version are fixed; the tables themselves are made in onCreate the first
     * time the database is opened.
     */
    public Sms_DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet, so editing the
     * CREATE strings affects only newly created databases.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_SMS_TABLE);
        db.execSQL(SQL_CREATE_SMS_THREAD_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * The message column is left null, and platform_id is forced to 0 whatever the SmsClass holds.
     * The return value is the new row id from SQLiteDatabase.insert, which is -1 if the insert
     * fails.
     */
    public long addNewSms(SmsClass sc){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NUMBER, sc.getNumber());
        values.put(COLUMN_SMS_TEXT, sc.getSmsText());
        values.put(COLUMN_DATE, sc.getDate());
        values.put(COLUMN_STATUS, sc.getStatus());
        values.put(COLUMN_PLATFORM_ID, 0);
        // Inserting Row
        long id = db.insert(SMS_TABLE_NAME, null, values);
        return id;
    }

    /**
     * The count column is not written, so new threads store null there; the generated id is not
     * returned.
     */
    public void addNewSmsThread(SmsThread smsThread){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NUMBER, smsThread.getNumber());
        values.put(COLUMN_NAME, smsThread.getName());
        values.put(COLUMN_LAST_SMS_TEXT, smsThread.getLastSmsText());
        values.put(COLUMN_LAST_DATE, smsThread.getLast_date());
        // Inserting Row
        db.insert(SMS_THREADS_TABLE_NAME, null, values);
    }

    /**
     * Looks the row up by its local autoincrement id and overwrites status, message and
     * platform_id together, which is how a row leaves platform_id 0.
     */
    public void updateSmsById(long id, String status, String message, int platformId){
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_ID + " = ?";

        String[] selectionArgs = { String.valueOf(id) };

        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS, status);
        values.put(COLUMN_MESSAGE, message);
        values.put(COLUMN_PLATFORM_ID, platformId);

        db.update(
                SMS_TABLE_NAME,
                values,
                selection,
                selectionArgs);
    }

    /**
     * Matches on platform_id, not on the local id, and updates every row with that value. For
     * example, passing "0" updates every message whose platform id was never set by updateSmsById.
     */
    public void updateSmsByPlatformId(String status, String message, String platformId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_PLATFORM_ID + " = ?";

        String[] selectionArgs = {platformId};

        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS, status);
        values.put(COLUMN_MESSAGE, message);

        db.update(
                SMS_TABLE_NAME,
                values,
                selection,
                selectionArgs);
    }

    /**
     * Returns the number of rows changed: 1 when the id exists, 0 when it does not, in which case
     * nothing is inserted.
     */
    public int updateSmsThread(int id, String lastSmsText, String name, long lastDate){
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_ID + " = ?";

        String[] selectionArgs = { String.valueOf(id) };

        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, name);
        values.put(COLUMN_LAST_DATE, lastDate);
        values.put(COLUMN_LAST_SMS_TEXT, lastSmsText);

        return db.update(
                SMS_THREADS_TABLE_NAME,
                values,
                selection,
                selectionArgs);
    }

    /**
     * The count column is not read into the SmsThread objects. If the table is empty, moveToFirst
     * returns false and an empty list is returned.
     */
    public List<SmsThread> getAllThreads() {
        List<SmsThread> allSmsThreads = new ArrayList<SmsThread>();
        // newest threads first
        String query = "SELECT * FROM " + SMS_THREADS_TABLE_NAME + " ORDER BY " + COLUMN_LAST_DATE + " DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                SmsThread smsThread = new SmsThread();
                smsThread.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                smsThread.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_NUMBER)));
                smsThread.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                smsThread.setLast_date(cursor.getLong(cursor.getColumnIndex(COLUMN_LAST_DATE)));
                smsThread.setLastSmsText(cursor.getString(cursor.getColumnIndex(COLUMN_LAST_SMS_TEXT)));

                allSmsThreads.add(smsThread);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return allSmsThreads;
    }

    /**
     * Only the first matching row is read, and only id, number and name are filled in. When no
     * thread has this number, a fresh SmsThread with default fields is returned rather than null,
     * so callers must check its fields to detect a miss.
     */
    public SmsThread getThreadDetailsByNumber(String Number) {
        SmsThread smsThread = new SmsThread();
        String query = "SELECT  * FROM " + SMS_THREADS_TABLE_NAME + " WHERE " + COLUMN_NUMBER + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf on a null number gives the text "null", so a null argument matches only
        // rows whose number is that literal text.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(Number)});

        if (cursor.moveToFirst()) {
            if(cursor.getCount()>0){
                smsThread.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                smsThread.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_NUMBER)));
                smsThread.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
            }
        }

        cursor.close();

        return smsThread;
    }

    /**
     * The query has no ORDER BY, so messages come back in whatever order SQLite returns them. All
     * seven columns are copied into each SmsClass.
     */
    public List<SmsClass> getAllSmsByNumber(String number) {
        List<SmsClass> allSms = new ArrayList<SmsClass>();
        String query = "SELECT  * FROM " + SMS_TABLE_NAME + " WHERE " + COLUMN_NUMBER + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(number)});

        if (cursor.moveToFirst()) {
            do {
                SmsClass sms = new SmsClass();
                sms.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                sms.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_NUMBER)));
                sms.setSmsText(cursor.getString(cursor.getColumnIndex(COLUMN_SMS_TEXT)));
                sms.setDate(cursor.getLong(cursor.getColumnIndex(COLUMN_DATE)));
                sms.setStatus(cursor.getString(cursor.getColumnIndex(COLUMN_STATUS)));
                sms.setMessage(cursor.getString(cursor.getColumnIndex(COLUMN_MESSAGE)));
                sms.setPlatformId(cursor.getInt(cursor.getColumnIndex(COLUMN_PLATFORM_ID)));

                allSms.add(sms);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return allSms;
    }

    /**
     * Only platform_id is copied into each returned SmsClass; the other fields keep their
     * defaults.
     */
    public List<SmsClass> getAllPendingSms() {
        List<SmsClass> allPendingSms = new ArrayList<SmsClass>();
        String query = "SELECT  * FROM " + SMS_TABLE_NAME + " WHERE " + COLUMN_STATUS + " = '" + STATUS_PENDING + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                SmsClass sms = new SmsClass();
                sms.setPlatformId(cursor.getInt(cursor.getColumnIndex(COLUMN_PLATFORM_ID)));

                allPendingSms.add(sms);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return allPendingSms;
    }

    /**
     * The id arrives as a string and is bound as a parameter; the return value is the count of
     * deleted rows, so 0 means no row had that id.
     */
    public int deleteOneSms(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_ID + " = ?";
        String[] selectionArgs = {id};
        return db.delete(
                SMS_TABLE_NAME,
                selection,
                selectionArgs);
    }

    /**
     * Deletes every message stored under this number but leaves its sms_threads row, which
     * deleteOneSmsThread removes separately.
     */
    public int deleteAllSmsByNumber(String smsNumber) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_NUMBER + " = ?";
        String[] selectionArgs = {smsNumber};
        return db.delete(
                SMS_TABLE_NAME,
                selection,
                selectionArgs);
    }

    public void deleteAllSms() {
        SQLiteDatabase db = this.getWritableDatabase();
        // "1" matches every row
        String selection = "1";
        db.delete(
                SMS_TABLE_NAME,
                selection,
                null);
    }

    /**
     * Removes every thread row with this number and returns how many there were.
     */
    public int deleteOneSmsThread(String smsNumber) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_NUMBER + " = ?";
        String[] selectionArgs = {smsNumber};
        return db.delete(
                SMS_THREADS_TABLE_NAME,
                selection,
                selectionArgs);
    }

    public void deleteAllThreads() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Uses the same always-true "1" clause as deleteAllSms, so sms_threads is emptied but the
        // table and its schema remain.
        String selection = "1";
        db.delete(
                SMS_THREADS_TABLE_NAME,
                selection,
                null);
    }

    /**
     * getReadableDatabase opens the database if it is not already open, so this call can open the
     * file only to close it. Later calls to this helper reopen it through getWritableDatabase or
     * getReadableDatabase.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

}
