/*
 * Started service that moves itself to the foreground with an in-call notification; tapping the
 * notification opens InCallScreen. It refuses binding, and each start command rebuilds the
 * notification and posts it again under the same id.
 */
package com.melnerio.tools;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.melnerio.ui.InCallScreen;
import com.tello.ui.R;

public class CallActiveService extends Service {


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means binding to this service yields no interface; it is driven only
        // through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Calling startForeground with the fixed id 1 on each start replaces the earlier notification
     * instead of adding a second one. setAutoCancel lets a tap dismiss it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Prepare intent
        Intent notificationIntent = new Intent(this, InCallScreen.class);

        // Pending intent
        PendingIntent pendingIntent;

        // Immutable flag for Android 6+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        // Notification
        Notification notification = new NotificationCompat.Builder(this, "callServiceChannel")
                .setSmallIcon(R.drawable.logo_white)
                .setColor(ContextCompat.getColor(this, R.color.notification))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.in_call))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        // Post notification
        startForeground(1, notification);

        // START_NOT_STICKY tells the system not to recreate the service after killing it, so the
        // notification only returns when a caller starts the service again.
        return START_NOT_STICKY;
    }
}
