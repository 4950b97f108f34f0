/*
 * Declares the Room database base class, whose single member hands out the KcDao accessor.
 */
package com.melnerio.database;

import androidx.room.RoomDatabase;

import dao.KcDao;

public abstract class KcDatabase extends RoomDatabase {

    public abstract KcDao getDao();

}
