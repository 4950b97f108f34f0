/*
 * Handles the body of a notification-event response. A null body is logged as an error. A body
 * whose message is "failed" is logged with the method name and also reported to Logger as an
 * exception. A body with any other message passes without output.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.ResultNotificationToken
import logging.Logger

internal fun ApiCallsRef.logNotificationEventOnToken(
    token: ResultNotificationToken?,
    methodName: String,
    context: Context
) {
    if(token != null){
        if (token.message == "failed") {
            if (token.message != null && token.message == "Invalid session token") {
                return
            }
            writeLog.logMessage(context, ApiCallsRef::class.java, "Api method called $methodName" +
                    "Message: ${token.message}")

            Logger.getInstance().logException(Exception("logNotificationEvent couldn't be saved"))
        }
    }
    else{
        writeLog.logError(context,"Error for Api $methodName : Response is null")
    }
}
