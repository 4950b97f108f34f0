/*
 * Logs the method name and the error caught by the refresh-token flow's catch step.
 */
package com.melnerio.retrofit

import android.content.Context

internal fun ApiCallsRef.refreshNotificationTokenOnError(error: Throwable, methodName: String, context: Context){

    writeLog.logMessage(context,ApiCallsRef::class.java,"OnError called for method $methodName, with error $error.message")
}
