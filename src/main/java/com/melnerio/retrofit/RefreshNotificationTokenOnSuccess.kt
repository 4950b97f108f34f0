/*
 * Stores the refresh result in the "settings" preferences. Status "successful" sets
 * notifications_enabled to true and "unsubscribe" sets it to false. Any other status leaves the
 * flag as it was, but the edit is still applied and the save message is still logged. A null body
 * is only logged as an error.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.ResultNotificationToken
import util.Useful

internal fun ApiCallsRef.refreshNotificationTokenOnSuccess(
    token: ResultNotificationToken?,
    methodName: String,
    context: Context){
    if(token != null){
        val preferences = context.getSharedPreferences(
            "settings",
            Context.MODE_PRIVATE
        )
        val editor = preferences.edit()

        if (token.status == "successful") {
            editor.putBoolean(
                "notifications_enabled",
                true
            )
        } else if (token.status == "unsubscribe") {
            editor.putBoolean(
                "notifications_enabled",
                false
            )
        }
        editor.apply()
        writeLog.logMessage(
            context,
            Useful::class.java,
            "token successful saved in SharedPreferences"
        )
        writeLog.logObject(context, "Api method called $methodName",token)
    }
    else{
        writeLog.logError(context,"Error for Api $methodName : Response is null")
    }
}
