/*
 * Posts one notification titled with the app's name and icon that brings the calling activity back
 * when tapped. Every call uses the same channel id and notification id, so a second call replaces
 * the shown notification instead of adding another.
 */
package com.ixmebex.game.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationUtils {

    private static final String CHANNEL_ID = "game";
    private static final int NOTIFICATION_ID = 1;

    /**
     * 显示通知栏：应用名和图标，点击回到游戏
     */
    public static void show(Activity activity) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        String appName = SystemUtils.getAppName(activity);
        Notification.Builder builder;
        // Channels exist from Android O on; there the channel must be created before a builder can
        // name it, and creating one that already exists does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(activity, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(activity);
        }
        // FLAG_ACTIVITY_SINGLE_TOP makes a tap reuse the activity when it is already on top
        // instead of stacking a new copy.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE keeps other apps from filling in the intent this notification sends.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(activity.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
