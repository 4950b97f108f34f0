/*
 * Public entry that forwards a clicked notification's data, with the same context, to
 * logNotificationEvent.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.NotificationData

suspend fun ApiCallsRef.notificationClicked(notificationData: NotificationData, 
                                            context: Context) {
    logNotificationEvent(notificationData,context)
}
