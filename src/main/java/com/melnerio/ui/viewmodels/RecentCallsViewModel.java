/*
 * Builds Room live queries over the recent_calls table and keeps only the newest-first one in
 * recentCalls.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import repository.ContactRepository;
import repository.RecentCallsDao;
import repository.RecentCallsQuery;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecentCallsViewModel extends ViewModel {
    public final LiveData recentCalls;

    public RecentCallsViewModel(Application app, final ContactRepository mRepository) {
        Intrinsics.checkNotNullParameter(mRepository, "mRepository");
        final RecentCallsDao dao = mRepository.recentCallsDao;
        // getClass throws if recentCallsDao is null, before any query is built.
        dao.getClass();
        // Zero bind arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_calls", 0);
        final RoomDatabase database = dao.database;

        // The result of this first live query is not kept.
        database.getInvalidationTracker().createLiveData(new String[]{"call_logs", "recent_calls"}, true, new RecentCallsQuery(dao, statement, 7));

        // Newest first: a call with a later start_date sorts above an earlier one.
        final RoomSQLiteQuery orderedStatement = RoomSQLiteQuery.acquire("SELECT * FROM recent_calls ORDER BY start_date DESC", 0);
        // Watches only recent_calls, outside a transaction (false), and gives active observers a
        // fresh result whenever that table changes.
        this.recentCalls = database.getInvalidationTracker().createLiveData(new String[]{"recent_calls"}, false, new RecentCallsQuery(dao, orderedStatement, 3));
    }
}
