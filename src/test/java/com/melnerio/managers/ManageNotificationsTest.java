/*
 * Builds push messages from Bundles, passes them to the notifications manager taken from the
 * Dagger component, and then checks the events the server records and the notifications posted to
 * the NotificationManager shadow.
 */
package com.melnerio.managers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.melnerio.AppTestBase;
import com.melnerio.Dagger.DaggerBuilder;

import org.junit.Test;

import java.util.List;

/** A push message with status "display" is shown and logged as a display; its tap and dismiss carry its own data. */
public class ManageNotificationsTest extends AppTestBase {

    @Test
    public void displayedPushIsLoggedAsDisplay() {
        signIn(true);
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("notification_token", "fcm-1").commit();
        // Events from earlier work may already exist, so the count is taken first and the new
        // event is read at index before.
        int before = server.notificationEvents.size();
        Bundle data = new Bundle();
        data.putString("status", "display");
        data.putString("body", "Hello");
        data.putString("uuid", "u-1");
        DaggerBuilder.getDaggerComponent(context).getNotificationsManager().parseNotification(new RemoteMessage(data), context);
        idle();
        assertEquals(before + 1, server.notificationEvents.size());
        JsonObject event = server.notificationEvents.get(before).getAsJsonObject();
        assertEquals("display", event.get("type").getAsString());
        assertEquals("u-1", event.get("uuid").getAsString());
    }

    @Test
    public void eachShownPushOpensWithItsOwnData() {
        signIn(true);
        // Two pushes with different uuids check that each notification's open and dismiss intents
        // keep the extras of the push that made it. The body text is matched against the uuid
        // found in the content intent.
        for (String uuid : new String[]{"u-1", "u-2"}) {
            Bundle data = new Bundle();
            data.putString("status", "display");
            data.putString("body", "Hello " + uuid);
            data.putString("uuid", uuid);
            DaggerBuilder.getDaggerComponent(context).getNotificationsManager().parseNotification(new RemoteMessage(data), context);
        }
        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, shown.size());
        for (Notification n : shown) {
            // getSavedIntent returns the Intent wrapped by the notification's PendingIntent.
            String uuid = shadowOf(n.contentIntent).getSavedIntent().getStringExtra("uuid");
            assertEquals("Hello " + uuid, shadowOf(n).getContentText().toString());
            assertEquals(uuid, shadowOf(n.deleteIntent).getSavedIntent().getStringExtra("uuid"));
        }
    }
}
