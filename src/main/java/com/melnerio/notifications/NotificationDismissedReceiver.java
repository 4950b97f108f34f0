/*
 * On each broadcast, injects its dependencies, rebuilds the notification data from the intent's
 * extras, marks it with the type "closed" and passes it to ApiCalls to log.
 */
package com.melnerio.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.model.NotificationData;
import com.melnerio.retrofit.ApiCalls;

import javax.inject.Inject;

/**
 * Logs on the server that the user swiped a notification away.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {
    @Inject
    ApiCalls apiCalls;
    @Inject
    ManageNotifications notificationsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every onReceive, since a BroadcastReceiver has no onCreate; both
        // fields are null before this line.
        DaggerBuilder.getDaggerComponent(context).inject(this);
        NotificationData notificationData = notificationsManager.getExtrasFromIntend(intent, context);
        notificationData.setType("closed");
        apiCalls.logNotificationEvent(notificationData, context);
    }
}
