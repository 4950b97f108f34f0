/*
 * Uploads a stored PJSIP log text to the API as background WorkManager work. The constructor takes
 * the API client and debug logger from the application's singleton component. doWork reads the log
 * from private preferences, sends it with the app version through saveDebugLog, and then deletes
 * the stored text.
 */
package com.melnerio.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import com.melnerio.model.DebugLog;
import com.melnerio.retrofit.ApiCallsRef;

import core.AppComponent;
import core.DebugLogger;

public final class SipLogWorker extends Worker {

    public final ApiCallsRef apiCalls;
    public final DebugLogger debugLogger;
    public final Context appContext;

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface SipLogEntryPoint {

    }

    public SipLogWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        appContext = context;

        // Both dependencies are fetched once per worker instance, before doWork can run.
        AppComponent appComponent = (AppComponent) EntryPointAccessors.fromApplication(context, SipLogEntryPoint.class);

        apiCalls = appComponent.apiCallsRefProvider.get();
        debugLogger = appComponent.debugLogger();
    }

    @NonNull
    @Override
    public final Result doWork() {

        SharedPreferences sipLog = appContext.getSharedPreferences("pjsipLog", Context.MODE_PRIVATE);
        // A missing key yields the empty default, which the check below treats as having nothing
        // to send.
        String pjsipLog = sipLog.getString("pjsipLog_message", "");

        if (pjsipLog != null && !pjsipLog.equals("")) {
            Log.d("SipLogWorker", "PJSIP LOG SENT TO API!");
            // Version code of the app, 0 when it cannot be read
            int appVersionName = debugLogger.getAppVersionName(appContext);

            DebugLog debugLog;
            debugLog = new DebugLog();
            debugLog.log = pjsipLog;
            debugLog.versionCode = appVersionName;

            apiCalls.saveDebugLog(debugLog, appContext);

            SharedPreferences.Editor edit = sipLog.edit();
            // Clearing runs only after saveDebugLog returns, so an exception from it leaves the
            // text stored, and a completed send is not repeated on the next run.
            edit.remove("pjsipLog_message").apply();
        }

        // Success is returned on both paths, so an empty log never causes a retry.
        Result result = new Result.Success(
                Data.EMPTY);

        return result;

    }

}
