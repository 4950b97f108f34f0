/*
 * Saves a fetched currency list through the currencies manager, then logs the call under the
 * method name set at construction.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.CurrencyClass

class CurrenciesResultHandler(
    private val apiCallsRef: ApiCallsRef,
    private val context: Context,
    private val methodName: String,
)  {

    suspend fun run(result: Array<CurrencyClass>?) {
        // A null result throws here, so the currencies are not saved and the call is not logged.
        apiCallsRef.currenciesManager.saveCurrencies(result!!, context)

        apiCallsRef.writeLog.logMessage(
            context,
            ApiCallsRef::class.java,
            "Api method called $methodName"
        )
    }
}
