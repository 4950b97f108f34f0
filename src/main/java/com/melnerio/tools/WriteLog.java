/*
 * Writes diagnostic messages to Logcat, to Crashlytics, and to a local SharedPreferences store
 * named logCat, and can upload that store to Firebase Realtime Database. printLog and
 * printLogWithResult tag each message with the calling class's simple name and set the Crashlytics
 * user id from the settings preferences. print(text, context) appends entries under numbered keys
 * log_N and tracks the counters first and last. deleteLog trims or clears those entries, while
 * saveLogOnCloud reads and clears them on a worker thread and then uploads them from the main
 * thread.
 */
package com.melnerio.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageDates;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class WriteLog {
    /**
     * Static and mutable, so one assignment affects every WriteLog. It gates only the Logcat echo
     * in print(String), not the Crashlytics paths.
     */
    public static boolean debug = false;
    /**
     * Set during construction and used only to build the time-based path of an upload.
     */
    @Inject
    ManageDates datesManager;

    public WriteLog(Context context) {
        // Injection runs inside the constructor, so datesManager is set before any method of the
        // new object can run.
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    public void printLog(Context context, String text, Class<?> activityClass) {
        // A null text makes the whole method a no-op, and activityClass is then not read.
        if (text != null) {
            String activity = activityClass.getSimpleName();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            String customerId = preferences.getString("customer_id", "-");
            // With store_id 12 and customer_id 345, the id becomes S12C345; with both keys
            // missing, it becomes S-C-.
            String userId = "S" + preferences.getString("store_id", "-") + "C" + customerId;
            String fullText = "[" + activity + "]";
            crashlytics.setUserId(userId);
            crashlytics.log(fullText + " : " + text);
            // The bracketed class name is used as the Logcat tag.
            Log.d(fullText, text);
        }
    }

    public void printLogWithResult(Context context, String text, Class<?> activityClass, Object responseObject) {
        if (text != null) {
            String activity = activityClass.getSimpleName();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            String customerId = preferences.getString("customer_id", "-");
            String userId = "S" + preferences.getString("store_id", "-") + "C" + customerId;
            String fullText = "[" + activity + "]";
            crashlytics.setUserId(userId);
            // responseObject is serialized with Gson, so a null object appears as the JSON text
            // null.
            text = fullText + " : " + text + "Response is: " + new Gson().toJson(responseObject);
            crashlytics.log(text);
            // Unlike printLog, the console copy goes to standard output rather than through Log.
            System.out.println(text);


        }
    }

    public void print(String text) {
        if (debug) {
            if (text != null) {
                Log.e("KC log", text);
            }
        }

    }

    /**
     * Keys are numbered from 1. With no prior entries, last reads 0, is bumped to 1, and the text
     * is stored as log_1 with last set to 1.
     */
    public void print(String text, Context context) {

        SharedPreferences preferences = context.getSharedPreferences("logCat", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int i = preferences.getInt("last", 0);
        ++i;
        editor.putString("log_" + i, text);
        editor.putInt("last", i);
        editor.apply();
        // The entry is stored whether or not debug is set; only the Logcat echo depends on the
        // flag.
        print(text);
    }

    public void printData(String text, Context context) {
        print(text, context);
    }

    public void deleteLog(int last, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("logCat", Context.MODE_PRIVATE);
        deleteLog(last, preferences);
    }

    // -1 clears the whole log store
    private void deleteLog(int last, SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        if (last == -1) {
            // clear() also drops the first and last counters, so the next print(text, context)
            // starts again at log_1.
            editor.clear();
            editor.apply();
            return;
        }
        // Removes log_first through log_last inclusive. For example, first 0 and last 3 removes
        // log_0 through log_3 and then stores 3 as the new first.
        int first = preferences.getInt("first", 0);
        while (first <= last) {
            editor.remove("log_" + first);
            ++first;
        }
        editor.putInt("first", last);
        editor.apply();
    }

    public void saveLogOnCloud(Context context) {
        createCrashLogAsync(context);
    }

    private void createCrashLogAsync(Context context) {
        // A new single-thread executor is created on each call. The Handler is bound to the main
        // looper so the upload step runs back on the main thread.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            SharedPreferences preferences = context.getSharedPreferences("logCat", Context.MODE_PRIVATE);
            List<String> data = new ArrayList<>();
            int first = preferences.getInt("first", 0);
            int last = preferences.getInt("last", 0);
            // Reads every index from first to last inclusive. An index with no stored key adds an
            // empty string, such as log_0 when numbering began at 1.
            while (first <= last) {
                String log = preferences.getString("log_" + first, "");
                data.add(log);
                first++;
            }
            // The store is cleared on the worker thread once the list is built and before the
            // upload is posted. From then on, the list is the only copy of the entries.
            deleteLog(-1, preferences);
            handler.post(() -> {
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                // getLongTimeAndDate() must yield at least four whitespace-separated tokens. The
                // first four are taken as year, month, day and time and become nested child keys.
                String[] logTime = datesManager.getLongTimeAndDate().split("\\s");
                String year = logTime[0];
                String month = logTime[1];
                String day = logTime[2];
                String time = logTime[3];
                // setValue replaces whatever is already stored at that node, so two uploads with
                // the same four tokens end up at the same place.
                reference.child("Android_Dialer").child("pjSIP_log").child(year).child(month).child(day).child(time).setValue(data);
            });

        });

    }


}
