/*
 * Firebase messaging service that gets its dependencies injected in onCreate. It then logs the
 * data of each incoming message and passes the message to ManageNotifications, and sends each new
 * push token to the server through ApiCalls.
 */
package com.melnerio.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.WriteLog;

import javax.inject.Inject;

/**
 * Receives the push messages (shown by ManageNotifications) and the new push tokens (sent to the server).
 */
public class MyFireBaseMessagingService extends FirebaseMessagingService {
    @Inject
    ApiCalls apiCalls;
    @Inject
    ManageNotifications notificationsManager;
    @Inject
    WriteLog writeLog;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must follow super.onCreate(); until this line runs, all three fields are null and both
        // callbacks below would throw a NullPointerException.
        DaggerBuilder.getDaggerComponent(this).inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        writeLog.printLog(this, "Notification received: " + remoteMessage.getData(), MyFireBaseMessagingService.class);
        notificationsManager.parseNotification(remoteMessage, this);
    }

    @Override
    public void onNewToken(String token) {
        apiCalls.refreshNotificationToken(token, this);
    }
}
