/*
 * Sends a notification-event request. On an HTTP success it wraps the body in a one-value flow:
 * items go to logNotificationEventOnToken and errors go to logNotificationEventOnError. The flow
 * is cold, so those steps run only if something collects it, and that is left to handleErrors.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.RequestGeneral
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

internal suspend fun ApiCallsRef.logNotificationEventRequest(
    token : String,
    methodName : String,
    context : Context,
    requestGeneral: RequestGeneral){
    // Failures of the request itself are not caught here
    val response = interfaceAPI.logNotificationEvent(token, useful.getSessionToken(context), requestGeneral)
    try {
        if(response.raw.isSuccessful()){
            val req = logNotificationEventEmit(response).onEach {
                logNotificationEventOnToken(it,methodName, context)
            }
            val errors = req.catch { error ->
                logNotificationEventOnError(error,methodName, context)
            }
            handleErrors(errors,methodName)
        }
        else{
            // A non-successful response only logs its raw message and is never turned into a flow.
            writeLog.logError(context,"Error for Api $methodName : ${response.raw.message}")
        }
    } catch (e: Exception){
        writeLog.logError(context,"Error for Api $methodName : $e")
    }
}
