/*
 * Sends the refresh-token request. On an HTTP success it routes the body through a one-value flow
 * to refreshNotificationTokenOnSuccess and sends errors from that flow to
 * refreshNotificationTokenOnError. The call itself sits inside the try, so its exceptions are
 * logged rather than thrown. The flow is cold, so its steps run only if handleErrors collects it.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.RequestGeneral
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

internal suspend fun ApiCallsRef.refreshNotificationTokenRequest(token: String, methodName: String, context : Context, requestGeneral: RequestGeneral){

    try {
        val response = interfaceAPI.refreshNotificationToken(token, useful.getSessionToken(context), requestGeneral)
        if(response.raw.isSuccessful()){
            val req =  refreshNotificationTokenEmit(response).onEach {
                refreshNotificationTokenOnSuccess(it, methodName, context)
            }
            val errors = req.catch { error ->
                refreshNotificationTokenOnError(error,methodName, context)
            }
            handleErrors(errors,methodName)
        }
        else{
            writeLog.logError(context,"Error for Api $methodName : ${response.raw.message}")
        }
    } catch (e: Exception) {
        writeLog.logError(context,"Error for Api $methodName : $e")
    }
}
