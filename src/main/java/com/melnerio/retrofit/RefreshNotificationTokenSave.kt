/*
 * Forwards the context and new token unchanged to updateNotificationToken.
 */
package com.melnerio.retrofit

import android.content.Context

internal suspend fun ApiCallsRef.refreshNotificationTokenSave(context: Context, token: String){
    updateNotificationToken(context, token)
}
