/*
 * Error callback for the token save: turns the notifications_enabled flag off and logs the method
 * name and error through AppLogger.
 */
package com.melnerio.retrofit

import android.content.Context
import p2.AppLogger

/**
 * Called when saving the notification token failed: disables notifications in the settings.
 */
internal class SaveNotificationTokenError(
    private val context: Context,
    private val owner: ApiCallsRef,
    private val method: String,
) {
    operator fun invoke(error: Throwable?) {
        // Mode 0 is MODE_PRIVATE; apply() writes in the background without blocking.
        context.getSharedPreferences("settings", 0).edit().apply {
            putBoolean("notifications_enabled", false)
            apply()
        }
        owner.getWriteLog()
        // A null error is printed as the text null.
        AppLogger.log(context, ApiCallsRef::class.java, "OnError called for method $method,with error ${error.toString()}.message")
    }
}
