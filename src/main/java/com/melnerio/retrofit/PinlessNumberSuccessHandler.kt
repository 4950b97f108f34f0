/*
 * Builds a success callback that saves the returned pinless numbers through offlineCallsManager,
 * then calls getWriteLog and logs the called method name.
 */
package com.melnerio.retrofit

import android.app.Activity
import com.melnerio.model.ResultAddPinlessNumber
import com.melnerio.model.ResultGetPinlessNumbers
import p2.AppLogger

/**
 * A null result fails at the !! before anything is saved or logged.
 */
internal fun ApiCallsRef.pinlessNumberHandler(
  activity: Activity, methodName: String
): (suspend (ResultGetPinlessNumbers?) -> Unit) = {
  offlineCallsManager.savePinlessNumbers(ResultAddPinlessNumber(it!!.getNumbers()), activity)
  getWriteLog()
  AppLogger.logMessage(activity, ApiCallsRef::class.java, "Api method called $methodName .")
}
