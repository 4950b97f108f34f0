/*
 * Builds a success callback that stamps each returned rate with the current time, saves it to
 * repository and logs the response; a null result only logs an error.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.ResultGetRatesForNumbers
import p2.AppLogger

internal fun ApiCallsRef.ratesByNumberHandler(
  context: Context, apiName: String
): (suspend (ResultGetRatesForNumbers?) -> Unit) = {
  if (it != null) {
    it.getRates()!!.forEach { item ->
      item.setLastUpdated(System.currentTimeMillis())
      // The timestamp is set before saving, so every saved rate carries its update time.
      repository.saveRate(item)
    }
    getWriteLog()
    AppLogger.logResponse(context, "Api method called $apiName", it)
  } else {
    getWriteLog()
    AppLogger.logError(context, "Error for Api $apiName : Response is null ")
  }
}
