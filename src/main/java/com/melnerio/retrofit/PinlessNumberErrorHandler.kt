/*
 * Builds a flow error handler that calls getWriteLog, then logs the method name and error message
 * against the given activity.
 */
package com.melnerio.retrofit

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector
import p2.AppLogger

internal fun ApiCallsRef.pinlessNumbersErrorHandler(
  activity: Activity, methodName: String
): (suspend FlowCollector<*>.(Throwable) -> Unit) = {
  getWriteLog()
  AppLogger.logMessage(
    activity,
    ApiCallsRef::class.java,
    "OnError called for method $methodName,with error ${it.message}"
  )
}
