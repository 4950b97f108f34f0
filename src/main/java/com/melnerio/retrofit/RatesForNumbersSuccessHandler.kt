/*
 * Builds a success callback that stamps and saves each returned rate, then calls addRatesToNumbers
 * with the given list and activity before logging the response.
 */
package com.melnerio.retrofit

import android.app.Activity
import com.melnerio.model.ResultGetRatesForNumbers
import p2.AppLogger

internal fun ApiCallsRef.ratesForNumbersHandler(
  list: ArrayList<*>, activity: Activity, methodName: String
): (suspend (ResultGetRatesForNumbers?) -> Unit) = {
  if (it == null) {
    // A null result skips saving and addRatesToNumbers, logging an error against the receiver's
    // context.
    getWriteLog()
    AppLogger.logError(
      context, "Error for Api $methodName : Response is null"
    )
  } else {
    it.getRates()!!.forEach { item ->
      item.setLastUpdated(System.currentTimeMillis())
      repository.saveRate(item)
    }
    // Runs only after the save loop has finished.
    addRatesToNumbers(list, activity)
    getWriteLog()
    AppLogger.logResponse(
      activity, "Api method called $methodName", it
    )
  }
}
