/*
 * Turns incoming Firebase Cloud Messaging messages that carry a known "type" data entry into one
 * system notification. onMessageReceived branches on the type, packs the type (and for votes a
 * participant id) into a Bundle, and passes the text from body() to showNotification.
 * showNotification makes sure the channel exists, builds a PendingIntent that opens InitActivity
 * with the bundle as extras, and posts it. Messages with no data, no type or an unknown type show
 * nothing.
 */
package net.zenvevik.nextstar.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.InitActivity;

public class PushMessagingService extends FirebaseMessagingService {
    public static final String TYPE_VOTE = "vote";
    public static final String TYPE_PUSH_LIVE = "live";
    public static final String TYPE_MESSAGE = "message";

    public static final String KEY_PARTICIPANT_ID = "participantId";
    public static final String KEY_TYPE = "type";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        Map<String, String> data = message.getData();
        // Only messages whose data map has a "type" entry go on; any other message is dropped
        // here.
        if (data != null && data.size() > 0 && data.containsKey(KEY_TYPE)) {
            String type = data.get(KEY_TYPE);
            switch (type) {
                case TYPE_PUSH_LIVE: {
                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_TYPE, type);
                    showNotification(body(message), bundle);
                    break;
                }
                case TYPE_VOTE:
                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_TYPE, type);
                    // The participant id arrives as text and is stored as a long extra, so the
                    // opened activity must read it with getLong; a non-numeric value makes
                    // Long.parseLong throw NumberFormatException.
                    if (data.containsKey(KEY_PARTICIPANT_ID)) {
                        bundle.putLong(KEY_PARTICIPANT_ID, Long.parseLong(data.get(KEY_PARTICIPANT_ID)));
                    }
                    showNotification(body(message), bundle);
                    break;
                case TYPE_MESSAGE:
                    // Plain messages pass no bundle, so InitActivity opens without extras.
                    showNotification(body(message), null);
                    break;
            }
        }
    }

    /**
     * The text of the message's notification part; a message with a data part only has none.
     */
    private static String body(RemoteMessage message) {
        return message.getNotification() != null ? message.getNotification().getBody() : null;
    }

    private void showNotification(final String body, Bundle data) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = getString(R.string.default_notification_channel_id);
        // On API 26 and up a notification needs an existing channel; creating a channel with an id
        // that already exists is allowed, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            notificationManager.createNotificationChannelGroup(
                    new NotificationChannelGroup("nextstar_group", getString(R.string.app_name)));

        }

        Intent intent = new Intent(this, InitActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an InitActivity already on top of its task instead of
        // stacking a new one, and NEW_TASK is needed to start an activity from a service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        if (data != null) {
            intent.putExtras(data);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // so each new one replaces the extras of the previous; FLAG_IMMUTABLE is required from API
        // 31.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // body is null for a data-only message, in which case the notification shows only the
        // app-name title.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setChannelId(channelId)
                .setSmallIcon(R.drawable.icon_notif)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);

        // Build the notification
        Notification notification = builder.build();

        // Display the notification
        notificationManager.notify(1, notification);
    }
}
