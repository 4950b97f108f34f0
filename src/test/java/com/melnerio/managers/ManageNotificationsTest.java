package com.melnerio.managers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.melnerio.AppTestBase;
import com.melnerio.Dagger.DaggerBuilder;

import org.junit.Test;

/** A push message with status "display" is shown and its event reaches the server as a display. */
public class ManageNotificationsTest extends AppTestBase {

    @Test
    public void displayedPushIsLoggedAsDisplay() {
        signIn(true);
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("notification_token", "fcm-1").commit();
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
}
