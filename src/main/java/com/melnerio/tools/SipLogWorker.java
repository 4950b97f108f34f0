/*
 * Reads a pending PJSIP log text from the private "pjsipLog" preferences in the background, and if
 * there is one, wraps it with the app version code in a DebugLog, passes it to apiCalls.p, then
 * blanks the stored text. Its helpers come from the app's component when the worker is
 * constructed.
 */
package com.melnerio.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melnerio.model.DebugLog;
import com.melnerio.retrofit.ApiCalls;

import di.AppComponent;
import di.ComponentProvider;

import util.AppHelper;

public class SipLogWorker extends Worker {

    public AppHelper logHelper;
    public ApiCalls apiCalls;

    public SipLogWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent component = (AppComponent) ComponentProvider.getComponent(context);
        BaseClass baseClass = component.baseClassProvider.get();
        logHelper = component.appHelperProvider.get();
        apiCalls = component.apiCallsProvider.get();
    }

    @NonNull
    @Override
    public final Result doWork() {


        final Context context = getApplicationContext();

        SharedPreferences pjsipSharedPref = context.getSharedPreferences("pjsipLog", Context.MODE_PRIVATE);
        String pjsipLogMessage = pjsipSharedPref.getString("pjsipLog_message", "");

        // An empty string means nothing is pending, whether the key was never written or an
        // earlier run cleared it.
        if (!pjsipLogMessage.equals("")) {
            int currentApiVersion = logHelper.getAppVersionCode(context);
            apiCalls.p(
                    new DebugLog(pjsipLogMessage, currentApiVersion),
                    context);
            // Blanking the stored text stops the next run from passing the same text again.
            pjsipSharedPref.edit().putString("pjsipLog_message", "").apply();
        }

        Log.d("SipLogWorker", "doWork: PJSIP Log sent to API");

        // Success is returned even when nothing was pending.
        return new Result.Success();
    }
}
