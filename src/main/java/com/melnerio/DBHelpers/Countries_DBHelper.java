/*
 * Keeps a local SQLite table of countries, each row holding name, code, prefix, platform_prefix,
 * shortest_prefix and an is_default flag. updateCountryList writes a list of CountryCodeClass
 * objects in, and the read methods turn rows back into CountryCodeClass objects. They give a
 * name-sorted list without repeated rows, a lookup by code, and the country whose platform_prefix
 * is the longest one that starts a given number. clearCountriesTable empties the table, and
 * closeDB closes the shared connection.
 */
package com.melnerio.DBHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnerio.model.CountryCodeClass;

import java.util.ArrayList;
import java.util.List;

public class Countries_DBHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "KcAppCountries.db";
    // Table Name
    private static final String COUNTRY_TABLE_NAME = "countries";

    // Table columns
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_CODE = "code";
    private static final String COLUMN_PREFIX = "prefix";
    private static final String COLUMN_PLATFORM_PREFIX = "platform_prefix";
    private static final String COLUMN_SHORTEST_PREFIX = "shortest_prefix";
    private static final String COLUMN_IS_DEFAULT = "is_default";

    // Database creation sql statement
    //Create TABLES
    private static final String SQL_CREATE_COUNTRY_TABLE = "CREATE TABLE " + COUNTRY_TABLE_NAME
            + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_NAME + " TEXT,"
            + COLUMN_CODE + " TEXT,"
            + COLUMN_PREFIX + " TEXT,"
            + COLUMN_PLATFORM_PREFIX + " TEXT,"
            + COLUMN_SHORTEST_PREFIX + " TEXT,"
            + COLUMN_IS_DEFAULT + " INT"
            + " )";


    public Countries_DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_COUNTRY_TABLE);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /*
            adds or updates list of 'CountryCodeClass' entries to database
 */
    public void updateCountryList(List<CountryCodeClass> countryCodeList) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Each item is inserted with is_default 0. CONFLICT_REPLACE acts only when a unique
        // constraint clashes, and the only one is the id primary key, which is never supplied. So
        // each item becomes a new row, a second call with the same list adds a second copy, and
        // getDistinctCountries collapses such copies.
        for (CountryCodeClass cc : countryCodeList) {
            ContentValues cv = new ContentValues();
            cv.put(COLUMN_NAME, cc.getName());
            cv.put(COLUMN_CODE, cc.getCode());
            cv.put(COLUMN_PREFIX, cc.getPrefix());
            cv.put(COLUMN_PLATFORM_PREFIX, cc.getPlatform_prefix());
            cv.put(COLUMN_SHORTEST_PREFIX, cc.getShortest_prefix());
            cv.put(COLUMN_IS_DEFAULT, 0);
            db.insertWithOnConflict(
                    COUNTRY_TABLE_NAME,
                    null,
                    cv,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }


    }

    /*
            return distinct country entries from database,
            distinct by country code
 */
    public List<CountryCodeClass> getDistinctCountries() {
        List<CountryCodeClass> countryCodeList = new ArrayList<>();
        // DISTINCT covers code, name and prefix together, so one code with two different prefixes
        // still yields two entries; results are sorted by name.
        String selectQuery = "SELECT DISTINCT "
                + COLUMN_CODE + ", "
                + COLUMN_NAME + ", "
                + COLUMN_PREFIX
                + " FROM "
                + COUNTRY_TABLE_NAME
                + " ORDER BY " + COLUMN_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        // The while loop's moveToNext starts from the position before the first row, so it visits
        // every row, and an empty table leaves the list empty.
        Cursor c = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to List
        while (c.moveToNext()) {
            CountryCodeClass cc = new CountryCodeClass();
            cc.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
            cc.setCode(c.getString(c.getColumnIndex(COLUMN_CODE)));
            cc.setPrefix(c.getString(c.getColumnIndex(COLUMN_PREFIX)));
            countryCodeList.add(cc);
        }
        c.close();
        return countryCodeList;
    }

    /*
            return first country entry from database,
            with matching country code
 */
    public CountryCodeClass getCountryDetailsByCode(String countryCode) {
        // LIMIT 1 has no ORDER BY, so when several rows share the code SQLite decides which one
        // comes back. On no match the blank CountryCodeClass is returned, and String.valueOf turns
        // a null code into the text "null".
        String selectQuery = "SELECT  * FROM " + COUNTRY_TABLE_NAME + " WHERE " + COLUMN_CODE + " = ? LIMIT 1";
        CountryCodeClass cc = new CountryCodeClass();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{ String.valueOf(countryCode) });
        if (c.moveToFirst()) {
            cc.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
            cc.setCode(c.getString(c.getColumnIndex(COLUMN_CODE)));
            cc.setPrefix(c.getString(c.getColumnIndex(COLUMN_PREFIX)));
        }
        c.close();
        return cc;
    }

    /*
            return first country entry from database,
            with the longest matching number prefix
 */
    public CountryCodeClass getCountryByNumber(String number) {

        // The number is the LIKE subject and platform_prefix followed by '%' is the pattern, so a
        // row matches when the number begins with its platform_prefix. Ordering by prefix length,
        // longest first, keeps the longest match. For example, 12425550100 with prefixes 1 and
        // 1242 matches both, and the 1242 row wins. A NULL platform_prefix makes the pattern NULL,
        // so that row never matches.
        String selectQuery = "SELECT * FROM "
                + COUNTRY_TABLE_NAME
                + " WHERE ? like "
                + COLUMN_PLATFORM_PREFIX + " || '%' ORDER BY LENGTH("
                + COLUMN_PLATFORM_PREFIX
                + ")"
                + " DESC LIMIT 1";
        CountryCodeClass cc = new CountryCodeClass();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{ String.valueOf(number) });
        // Only name and code are filled here, unlike getCountryDetailsByCode, which also sets
        // prefix.
        if (c.moveToFirst()) {
            cc.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
            cc.setCode(c.getString(c.getColumnIndex(COLUMN_CODE)));
        }
        c.close();
        return cc;
    }

    /*
            delete all entries of countries table
 */
    public void clearCountriesTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // '1' matches every row, so the whole table is emptied.
        db.delete(COUNTRY_TABLE_NAME, "1", null);
    }

    /**
     * Closes the shared connection, opening it first if needed; a later get*Database call reopens
     * it.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();

    }
}
