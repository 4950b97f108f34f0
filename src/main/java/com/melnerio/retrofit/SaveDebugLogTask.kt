/*
 * Builds one saveDebugLog call from the message, the account id read through
 * Useful.getAccountId(context) and the request, then checks the returned call; run() swallows
 * every Exception.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.RequestGeneral
import le.Useful

/**
 * Sends a debug log message to the server.
 */
internal class SaveDebugLogTask(
    private val owner: ApiCallsRef,
    private val message: String,
    private val context: Context,
    private val request: RequestGeneral,
) {
    fun run() {
        try {
            val api = owner.getInterfaceAPI()
            owner.getUseful()
            val call = api.saveDebugLog(message, Useful.getAccountId(context), request)
            // Reads b only when call is non-null and a.c() returns true.
            if (call != null && call.a.c()) {
                // A non-null b that is not a Boolean throws ClassCastException, which the catch
                // below absorbs.
                val ret = call.b as Boolean?
                owner.getWriteLog()
            }
        } catch (e: Exception) {
            owner.getWriteLog()
            e.toString()
        }
    }
}
