/*
 * Implements the Room database: it opens the SQLite file, watches ten tables for changes, empties
 * them on request and hands out one cached KcDao. createOpenHelper wraps a RoomOpenHelper around a
 * delegate built with this database, then builds the SQLite helper from the configuration Room
 * supplies. createInvalidationTracker and clearAllTables name the same ten tables, so a table
 * added to the schema belongs in both lists. getDao may be called from several threads and builds
 * its DAO at most once. The remaining overrides report that no type converters, auto-migration
 * specs or auto migrations are needed.
 */
package com.melnerio.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.KcDao;

import delegates.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KcDatabase_Impl extends KcDatabase {
    /**
     * Volatile so that a KcDao built under the lock in getDao is fully visible to threads reading
     * it on the unlocked fast path.
     */
    public volatile KcDao _kcDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper becomes the callback that the SQLite helper invokes when the file is
        // opened, and it forwards that work to the delegate created here.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 6, 1), "d3d5c7326716c1c0fc43f920a0be7728", "8e0c2a87e3be0e6a453e8b8aa8c5730d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The helper comes from the configured factory rather than a fixed class, so Room's
        // configuration decides which SQLite implementation backs the file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table here has a shadow table, and no view is tracked over these
        // tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "countries","speed_dials","call_logs","recent_calls","sms","sms_threads","rates_cache","countries_data","country_states","purchase_token");
    }

    @Override
    public void clearAllTables() {
        // Empties every table that the invalidation tracker above names, in one transaction.
        super.assertNotMainThread();
        // The writable database is fetched before the transaction starts, and every DELETE below
        // runs on it.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String _table : new String[] {"countries","speed_dials","call_logs","recent_calls","sms","sms_threads","rates_cache","countries_data","country_states","purchase_token"}) {
                // Backticks quote each table name. A DELETE without a WHERE clause removes all
                // rows but keeps the table and its schema.
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the whole batch, so no table is left half cleared.
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // KcDao is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(KcDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set is returned on each call, since no auto-migration spec classes are
        // required.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns a new empty list, so Room gets no automatic migrations from this class.
        return new ArrayList<Migration>();
    }

    @Override
    public KcDao getDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (_kcDao != null) {
            return _kcDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and entering the monitor; without this check two
                // instances could be built.
                if(_kcDao == null) {
                    _kcDao = new KcDao(this);
                }
                return _kcDao;
            }
        }
    }
    
}
