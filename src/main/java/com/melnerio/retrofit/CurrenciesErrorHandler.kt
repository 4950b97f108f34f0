/*
 * Writes a failed API call to the shared log, tagging the entry with the ApiCallsRef class and the
 * method name set at construction.
 */
package com.melnerio.retrofit

import android.content.Context

class CurrenciesErrorHandler(
    private val apiCallsRef: ApiCallsRef,
    private val context: Context,
    private val methodName: String,
)  {

    suspend fun run(error: Throwable) {
        apiCallsRef.writeLog.logMessage(
            context,
            ApiCallsRef::class.java,
            "OnError called for method $methodName,with " +
                    "error $error.message"
        )
    }
}
