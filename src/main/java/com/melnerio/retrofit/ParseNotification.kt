package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.NotificationData

/**
 * Internal counterpart that passes parsed notification data straight on to logNotificationEvent.
 */
internal suspend fun ApiCallsRef.parseNotification(notificationData: NotificationData, 
                                                   context: Context) {
    logNotificationEvent(notificationData,context)
}
