/*
 * Keeps speed-dial entries in their own SQLite file, apart from the message database, in a single
 * table where every column except the id is TEXT. Rows are created with addNewSpeedDial, changed
 * in place by their digit value, and read back as full SpeedDialClass objects. A free slot is a
 * row whose number is null or empty, not a missing row, so getAvailableSpeedDials can only report
 * digits whose rows have already been inserted.
 */
package com.melnerio.DBHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnerio.model.SpeedDialClass;

import java.util.ArrayList;

/**
 * Nothing in the schema makes digit unique, so inserting the same digit twice creates two rows
 * that are updated and listed together.
 */
public class SpeedDials_DBHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "KcAppSpeedDials.db";

    //rest
    private static final String COMMA_SEP = ",";
    private static final String TEXT_TYPE = " TEXT";

    //column names
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_DIGIT = "digit";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_NUMBER = "number";
    private static final String COLUMN_DISPLAYED_NUMBER = "displayed_number";
    private static final String COLUMN_CALL_RATE = "call_rate";
    private static final String COLUMN_SMS_RATE = "sms_rate";
    private static final String COLUMN_FLAG = "flag";

    private static final String SPEED_DIALS_TABLE_NAME = "speed_dials";

    private static final String SQL_CREATE_SPEED_DIALS_TABLE =
            "CREATE TABLE " + SPEED_DIALS_TABLE_NAME + " ("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_DIGIT + TEXT_TYPE + COMMA_SEP
                    + COLUMN_NAME + TEXT_TYPE + COMMA_SEP
                    + COLUMN_NUMBER + TEXT_TYPE + COMMA_SEP
                    + COLUMN_DISPLAYED_NUMBER + TEXT_TYPE + COMMA_SEP
                    + COLUMN_CALL_RATE + TEXT_TYPE + COMMA_SEP
                    + COLUMN_SMS_RATE + TEXT_TYPE + COMMA_SEP
                    + COLUMN_FLAG + TEXT_TYPE
                    + " )";

    /**
     * Uses a separate file name, so clearing or recreating this database leaves the SMS data
     * untouched.
     */
    public SpeedDials_DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_SPEED_DIALS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Always inserts a new row; to change an existing slot, use updateSpeedDialByDigit instead.
     */
    public void addNewSpeedDial(SpeedDialClass speedDial) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_DIGIT, speedDial.getDigit());
        values.put(COLUMN_NAME, speedDial.getName());
        values.put(COLUMN_NUMBER, speedDial.getNumber());
        values.put(COLUMN_DISPLAYED_NUMBER, speedDial.getDisplayedNumber());
        values.put(COLUMN_CALL_RATE, speedDial.getCallRate());
        values.put(COLUMN_SMS_RATE, speedDial.getSmsRate());
        values.put(COLUMN_FLAG, speedDial.getFlag());
        // Inserting Row
        db.insert(SPEED_DIALS_TABLE_NAME, null, values);
    }

    /**
     * Matches rows by their digit text and rewrites every other column except the id. If no row
     * has that digit, 0 rows change and no row is created.
     */
    public void updateSpeedDialByDigit(SpeedDialClass speedDial) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_DIGIT + " = ?";
        String[] selectionArgs = {speedDial.getDigit()};
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, speedDial.getName());
        values.put(COLUMN_NUMBER, speedDial.getNumber());
        values.put(COLUMN_DISPLAYED_NUMBER, speedDial.getDisplayedNumber());
        values.put(COLUMN_CALL_RATE, speedDial.getCallRate());
        values.put(COLUMN_SMS_RATE, speedDial.getSmsRate());
        values.put(COLUMN_FLAG, speedDial.getFlag());
        db.update(
                SPEED_DIALS_TABLE_NAME,
                values,
                selection,
                selectionArgs);
    }

    /**
     * The id column is not read, and with no ORDER BY the rows come back in SQLite's order rather
     * than sorted by digit.
     */
    public ArrayList<SpeedDialClass> getAllSpeedDials() {
        ArrayList<SpeedDialClass> allSpeedDials = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + SPEED_DIALS_TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                SpeedDialClass speedDial = new SpeedDialClass();
                speedDial.setDigit(cursor.getString(cursor.getColumnIndex(COLUMN_DIGIT)));
                speedDial.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                speedDial.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_NUMBER)));
                speedDial.setDisplayedNumber(cursor.getString(cursor.getColumnIndex(COLUMN_DISPLAYED_NUMBER)));
                speedDial.setCallRate(cursor.getString(cursor.getColumnIndex(COLUMN_CALL_RATE)));
                speedDial.setSmsRate(cursor.getString(cursor.getColumnIndex(COLUMN_SMS_RATE)));
                speedDial.setFlag(cursor.getString(cursor.getColumnIndex(COLUMN_FLAG)));

                allSpeedDials.add(speedDial);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return allSpeedDials;
    }

    /**
     * The table itself survives despite the method name; only its rows are removed.
     */
    public void deleteSpeedDialsTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // "1" matches every row
        db.delete(SPEED_DIALS_TABLE_NAME, "1", null);
    }

    /**
     * A row counts as available when its number is SQL NULL or the empty string. The digit is
     * stored as TEXT and read with getInt, so a stored "3" comes back as the integer 3.
     */
    public ArrayList<Integer> getAvailableSpeedDials() {
        ArrayList<Integer> availableSpeedDials = new ArrayList<>();
        String selectQuery = "SELECT  "+ COLUMN_DIGIT+ " FROM " + SPEED_DIALS_TABLE_NAME + " WHERE(" +COLUMN_NUMBER+ " is null or " +COLUMN_NUMBER+ " ='')" ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                availableSpeedDials.add(cursor.getInt(cursor.getColumnIndex(COLUMN_DIGIT)));
            } while (cursor.moveToNext());
        }

        cursor.close();

        return availableSpeedDials;
    }

    public void closeDB() {
        this.getReadableDatabase();
    }
}
