/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications and handles what
 * follows from them. parseNotification maps the message's data keys into a NotificationData, then
 * either logs a display event and posts a notification or cancels one. The string from getTag keys
 * posting, cancelling and the PendingIntent request codes alike. Tap and dismiss intents carry
 * extras written by setExtrasOnIntend and read back by getExtrasFromIntend, so notificationClicked
 * can log the click and open a URL. The class also reads the push token and the on/off preference
 * from the "settings" SharedPreferences file, and signals the Settings screen through its static
 * handler.
 */
package com.melnerio.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.NotificationData;
import com.melnerio.notifications.NotificationDismissedReceiver;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.Settings;
import com.melnerio.ui.WebPageView;
import com.tello.ui.R;

import dagger.Lazy;

import java.util.HashMap;

import javax.inject.Inject;

public class ManageNotifications {

    /**
     * Each dependency is wrapped in Lazy, so the object behind it is only obtained on the first
     * get() call.
     */
    @Inject
    Lazy<ApiCalls> apiCalls;
    @Inject
    Lazy<Useful> useful;
    @Inject
    Lazy<WriteLog> writeLog;

    /**
     * One shared id for every notification: notifications are told apart only by the tag from
     * getTag, and the PendingIntents take their request code from that tag.
     */
    private static int defNotificationId = 2342;
    /**
     * Used as Message.what by updateNotificationSwitch; the Settings handler must match on this
     * value to react.
     */
    public static final int NOTIFICATIONS_SWITCH_UPDATED = 9;

    /**
     * The Dagger component injects first, then the three fields are overwritten with the
     * arguments, so the passed-in Lazy instances are the ones that end up in use.
     */
    public ManageNotifications(Context context, Lazy<ApiCalls> apiCalls, Lazy<Useful> useful, Lazy<WriteLog> writeLog) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
        this.apiCalls = apiCalls;
        this.useful = useful;
        this.writeLog = writeLog;
    }

    /**
     * Prefers the current token and falls back to the old one. When mandatory is true and both are
     * empty, it records a non-fatal Crashlytics exception noting whether Play Services is
     * available and returns null rather than the empty string.
     */
    public String getNotificationToken(boolean mandatory, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "settings", 0);
        String token = sharedPreferences.getString("notification_token", "");
        if (TextUtils.isEmpty(token)) {
            token = sharedPreferences.getString("old_notification_token", "");
        }
        if (mandatory && token.equals("")) {
            boolean googleServicesAvailable = useful.get().isGooglePlayServiceAvailable(context);
            Exception e = new Exception("Notification token is null. GPS is available: " + googleServicesAvailable);
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
        return token;
    }

    public void parseNotification(RemoteMessage message, Context context) {

        HashMap<String, String> data = new HashMap<>();
        NotificationData notification = new NotificationData();
        // The app name serves as the title unless the message carries a "title" key.
        notification.setTitle(context.getString(R.string.app_name));

        // Known keys fill typed fields. Every other key, and "url" as well, also goes into the
        // data map, which is stored later as HashMap.toString text such as "{a=1, b=2}".
        for (String key : message.getData().keySet()) {
            Object value = message.getData().get(key);
            switch (key) {
                case "status":
                    notification.setStatus(value.toString());
                    break;
                case "title":
                    notification.setTitle(value.toString());
                    break;
                case "body":
                    notification.setBody(value.toString());
                    break;
                case "uuid":
                    notification.setUuid(value.toString());
                    break;
                case "schedule_id":
                    notification.setScheduleId(value.toString());
                    break;
                case "message_id":
                    notification.setMessageId(value.toString());
                    break;
                case "url":
                    notification.setUrl(value.toString());
                    data.put(key, value.toString());
                    break;
                default:
                    data.put(key, value.toString());
            }
        }

        // Only a "display" status with a non-empty body is shown, and "cancel" removes a shown
        // one. Any other status is ignored.
        if (notification.getStatus().equals("display") && (!notification.getBody().equals(""))) {
            notification.setData(data.toString());
            // Marks the event as a display, as clicks and dismissals mark theirs.
            notification.setType("display");
            // The display event is logged before the NotificationManager is fetched, so it is sent
            // even if posting later returns early.
            apiCalls.get().logNotificationEvent(notification, context);
            displayNotification(notification, context);
        } else if (notification.getStatus().equals("cancel")) {
            cancelNotification(notification, context);
        }
    }

    private void displayNotification(NotificationData notification, Context context) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String tag = getTag(notification);
        String channelId = context.getString(R.string.default_notification_channel_id);

        // Notification channels exist from Android O. Creating one with an existing id does not
        // reset the user's settings for it, so calling this on every display is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.app_name) + " " + context.getString(R.string.notifications);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(context.getString(R.string.app_name));
            notificationManager.createNotificationChannel(channel);
        }

        Notification notificationBuilder = new NotificationCompat.Builder(
                context, channelId)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setColor(ContextCompat.getColor(context, R.color.notification))
                .setSound(defaultSoundUri)
                .setDeleteIntent(createPendingIntent(notification, true, context))
                .setContentIntent(createPendingIntent(notification, false, context))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo_white)
                .build();

        // Posting again with the same tag and id replaces the earlier notification instead of
        // adding another. For example, two messages with uuid "abc" leave a single notification.
        notificationManager.notify(tag, defNotificationId, notificationBuilder);
    }

    private void cancelNotification(NotificationData notification, Context context) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        // This is the same tag used when posting, so a cancel message must carry the same uuid,
        // schedule_id or message_id as the display message.
        String tag = getTag(notification);
        if (!tag.equals(""))
            notificationManager.cancel(tag, defNotificationId);
    }

    private PendingIntent createPendingIntent(NotificationData notification, boolean deleteIntent, Context context) {
        Intent intent;
        // The delete intent goes to NotificationDismissedReceiver. The content intent opens
        // MainActivity, and SINGLE_TOP with CLEAR_TOP reuses an existing instance instead of
        // stacking a new one.
        if (deleteIntent) {
            intent = new Intent(context, NotificationDismissedReceiver.class);
        } else {
            intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent = setExtrasOnIntend(intent, notification);
        // The request code comes from the tag's hash, so notifications with different tags get
        // distinct PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras when a tag repeats,
        // and FLAG_ONE_SHOT lets each be sent once.
        int requestCode = getTag(notification).hashCode();

        if (deleteIntent) {
            // FLAG_IMMUTABLE exists only from API 23, so older versions go without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            else
                return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            else
                return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * The extra keys here must match those read in getExtrasFromIntend.
     */
    public Intent setExtrasOnIntend(Intent intent, NotificationData notification) {
        intent.putExtra("uuid", notification.getUuid());
        intent.putExtra("scheduleId", notification.getScheduleId());
        intent.putExtra("messageId", notification.getMessageId());
        intent.putExtra("data", notification.getData());
        intent.putExtra("url", notification.getUrl());
        return intent;
    }

    /**
     * When the intent or its extras are missing, this logs and returns a NotificationData without
     * these five fields set.
     */
    public NotificationData getExtrasFromIntend(Intent intent, Context context) {
        NotificationData notification = new NotificationData();
        if (intent != null && intent.getExtras() != null) {
            notification.setUuid(intent.getExtras().getString("uuid"));
            notification.setScheduleId(intent.getExtras().getString("scheduleId"));
            notification.setMessageId(intent.getExtras().getString("messageId"));
            notification.setData(intent.getExtras().getString("data"));
            notification.setUrl(intent.getExtras().getString("url"));
        } else {
            writeLog.get().printLog(context, "Intent is null in logNotificationEvent.", ManageNotifications.class);
        }

        return notification;
    }

    /**
     * Priority goes uuid, then schedule id, then message id, with prefixes keeping the last two
     * apart. For example, uuid "" with scheduleId "42" gives "s42", and uuid "" with scheduleId ""
     * and messageId "7" gives "m7".
     */
    public String getTag(NotificationData notification) {
        if (!notification.getUuid().equals(""))
            return notification.getUuid();
        if (!notification.getScheduleId().equals(""))
            return "s" + notification.getScheduleId();

        return "m" + notification.getMessageId();
    }

    /**
     * The click is logged first. Only a non-empty url then opens WebPageView, and without one
     * nothing else happens here.
     */
    public void notificationClicked(Intent intent, Context context) {

        NotificationData notification = getExtrasFromIntend(intent, context);

        notification.setType("click");

        apiCalls.get().logNotificationEvent(notification, context);

        if ((notification.getUrl() != null ) && !(notification.getUrl().equals(""))) {
            Intent webPageView = new Intent(context, WebPageView.class);
            webPageView.putExtra("url", notification.getUrl());
            webPageView.putExtra("name", "");
            context.startActivity(webPageView);
        }
    }

    /**
     * Returns true when the preference has never been written.
     */
    public boolean areNotificationsEnabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "settings", 0);
        return sharedPreferences.getBoolean("notifications_enabled", true);
    }

    /**
     * apply() writes asynchronously, so an immediate read in the same process still sees the new
     * value through the shared SharedPreferences instance.
     */
    public void setNotificationsStatus(Boolean status, Context context) {
        context.getSharedPreferences("settings", 0).edit().
                putBoolean("notifications_enabled", status).apply();
    }

    /**
     * The boolean is boxed into Message.obj. If the Settings screen has no handler set, the update
     * is dropped.
     */
    public void updateNotificationSwitch(boolean switchTo) {
        if (Settings.handler != null) {
            Message.obtain(Settings.handler, ManageNotifications.NOTIFICATIONS_SWITCH_UPDATED,
                    switchTo).sendToTarget();
        }
    }

}
