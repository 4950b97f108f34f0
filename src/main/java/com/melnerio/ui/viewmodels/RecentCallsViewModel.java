package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import bf.j0_2;

import c2.e0_2;
import c2.i0_2;
import c2.k0_2;

import he.ContactRepository;
import he.RecentCallsDao;
import he.RecentCallsQuery;

public final class RecentCallsViewModel extends ViewModel {
    public final k0_2 recentCalls;

    public RecentCallsViewModel(Application app, final ContactRepository mRepository) {
        j0_2.r(mRepository, "mRepository");
        final RecentCallsDao dao = mRepository.recentCallsDao;
        dao.getClass();
        // Both queries take zero bind arguments.
        final i0_2 statement = i0_2.a(0, "SELECT * FROM recent_calls");
        final e0_2 database = dao.database;

        // The result of this first live query is not kept.
        database.e.b(new String[]{"call_logs", "recent_calls"}, true, new RecentCallsQuery(dao, statement, 7));

        final i0_2 orderedStatement = i0_2.a(0, "SELECT * FROM recent_calls ORDER BY start_date DESC");
        // Newest calls come first, ordered by start_date.
        this.recentCalls = database.e.b(new String[]{"recent_calls"}, false, new RecentCallsQuery(dao, orderedStatement, 3));
    }
}
