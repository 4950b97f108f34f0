/*
 * Caches call and SMS rates in a local SQLite table with one row per number, since number is the
 * primary key. addOrUpdateRate stamps each write with the current time. getRatesForNumber returns
 * a row only if that stamp is less than 12 hours old, so older entries read as misses while
 * staying stored until replaced or cleared by removeAllRates. getAllRates returns every row
 * whatever its age.
 */
package com.melnerio.DBHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnerio.model.RatesClass;

import java.util.ArrayList;

public class Rates_DBHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "KcAppRates.db";
    // Table Name
    private static final String RATES_TABLE_NAME = "rates_cache";

    //Cache longevity in milliseconds
    private static final int CACHE_LENGTH = 12 * 60 * 60 * 1000;

    // Table columns
    private static final String COLUMN_NUMBER = "number";
    private static final String COLUMN_CALL_RATE = "call_rate";
    private static final String COLUMN_SMS_RATE = "sms_rate";
    /**
     * The declared type LONG gives this column NUMERIC affinity under SQLite's rules, so
     * millisecond stamps are stored as integers and compare numerically with the cutoff.
     */
    private static final String COLUMN_LAST_UPDATE = "last_update";

    // Database creation sql statement
    //Create TABLES
    private static final String SQL_CREATE_RATES_TABLE = "CREATE TABLE "
            + RATES_TABLE_NAME + " ("
            + COLUMN_NUMBER + " TEXT PRIMARY KEY,"
            + COLUMN_CALL_RATE + " TEXT,"
            + COLUMN_SMS_RATE + " TEXT,"
            + COLUMN_LAST_UPDATE + " LONG"
            + " )";

    public Rates_DBHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_RATES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /*
            adds or replaces rate entry in database
 */
    public void addOrUpdateRate(RatesClass rateEntry){
        // The stamp comes from the device clock at write time; any last_update already set on
        // rateEntry is not written.
        long time = System.currentTimeMillis();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NUMBER, rateEntry.getNumber());
        cv.put(COLUMN_CALL_RATE, rateEntry.getCall_rate());
        cv.put(COLUMN_SMS_RATE, rateEntry.getSms_rate());
        cv.put(COLUMN_LAST_UPDATE, time);
        // number is the TEXT primary key, so REPLACE removes an existing row for the same number
        // and inserts this one, refreshing both rates and the stamp.
        db.insertWithOnConflict(
                RATES_TABLE_NAME,
                null,
                cv,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /*
            return first rate entry from database,
            with matching number, updated within the cache period
 */
    public RatesClass getRatesForNumber(String number){
        // CACHE_LENGTH is 12 × 60 × 60 × 1000 = 43,200,000 ms. At now = 100,000,000 the cutoff is
        // 56,800,000, so a row stamped 60,000,000 is returned and one stamped 50,000,000 is not.
        // The cutoff is written into the SQL as a number; only the number argument is bound.
        long cachePeriod = System.currentTimeMillis() - CACHE_LENGTH;
        String selectQuery = "SELECT  * FROM " + RATES_TABLE_NAME
                + " WHERE " + COLUMN_NUMBER + " = ?"
                + " AND " + COLUMN_LAST_UPDATE + " > " + cachePeriod;
        RatesClass rateEntry = new RatesClass();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ String.valueOf(number) });
        // On a miss the blank RatesClass is returned rather than null; String.valueOf above turns
        // a null number into the text "null".
        if (cursor.moveToFirst() && cursor.getCount() > 0){
            rateEntry.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_NUMBER)));
            rateEntry.setCall_rate(cursor.getString(cursor.getColumnIndex(COLUMN_CALL_RATE)));
            rateEntry.setSms_rate(cursor.getString(cursor.getColumnIndex(COLUMN_SMS_RATE)));
            rateEntry.setLast_update(cursor.getLong(cursor.getColumnIndex(COLUMN_LAST_UPDATE)));
        }
        cursor.close();
        return rateEntry;
    }

    /*
            return all rate entries from database
 */
    public ArrayList<RatesClass> getAllRates()
    {
        ArrayList<RatesClass> ratesList = new ArrayList<RatesClass>();
        // No age filter, so entries past the 12-hour window are included.
        String selectQuery = "SELECT  * FROM " + RATES_TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()  && cursor.getCount() > 0){
            do {
                RatesClass rateEntry = new RatesClass();
                rateEntry.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_NUMBER)));
                rateEntry.setCall_rate(cursor.getString(cursor.getColumnIndex(COLUMN_CALL_RATE)));
                rateEntry.setSms_rate(cursor.getString(cursor.getColumnIndex(COLUMN_SMS_RATE)));
                rateEntry.setLast_update(cursor.getLong(cursor.getColumnIndex(COLUMN_LAST_UPDATE)));

                ratesList.add(rateEntry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ratesList;
    }

    /*
            delete all entries of rates table
 */
    public void removeAllRates(){
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row.
        db.delete(RATES_TABLE_NAME, null, null);
    }

    /**
     * Closes the shared connection after opening it if needed; the next get*Database call reopens
     * it.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }
}
