/*
 * Success callback for the token save: sets notifications_enabled to true in the same settings
 * file the error callback clears, then logs the stored token and the result data for the given
 * method name.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.ResultNotificationToken
import le.Useful
import p2.AppLogger

/**
 * Called when the notification token was saved: enables notifications in the settings.
 */
internal class SaveNotificationTokenSuccess(
    private val owner: ApiCallsRef,
    private val context: Context,
    private val method: String,
) {
    operator fun invoke(result: ResultNotificationToken) {
        owner.getUseful()
        // Same key and file as SaveNotificationTokenError, so the last callback to run decides the
        // flag.
        context.getSharedPreferences("settings", 0).edit().apply {
            putBoolean("notifications_enabled", true)
            apply()
        }
        AppLogger.log(context, Useful::class.java, "token saved in SharedPreferences")
        com.google.gson.j_2().g(result)
        owner.getWriteLog()
        // The method name is prefixed so log entries show which API call produced this result.
        AppLogger.logData(context, "Api method called ".plus(method), result)
    }
}
