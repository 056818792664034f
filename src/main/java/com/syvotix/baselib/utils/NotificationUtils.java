/*
 * Posts one notification at a time, either a progress bar or a text message, through a lazily
 * fetched NotificationManager. On API 26 and above each send first creates the channel named by id
 * and builds a channel-bound Notification.Builder; below that it builds a
 * NotificationCompat.Builder with no channel. Every post uses notification id 1, so a new send
 * replaces whatever this helper showed before.
 */
package com.syvotix.baselib.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUtils extends ContextWrapper {

    /**
     * Filled by getManager on first use; read it through getManager, since the field stays null
     * until then.
     */
    private NotificationManager manager;

    /**
     * Channel id shared by channel creation, the API 26+ builders and deleteNotification; name is
     * only the label given when the channel is created.
     */
    public static final String id = "channel_1";

    public static final String name = "channel_name_1";

    public NotificationUtils(Context context) {
        super(context);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(int importance) {
        // Creating a channel whose id already exists is allowed, which lets every API 26+ send
        // call this before posting.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        if (manager == null)
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return manager;
    }

    @TargetApi(26)
    public Notification.Builder getChannelNotification(String title, String content) {
        return new Notification.Builder(getApplicationContext(), id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    /**
     * Progress is out of a fixed maximum of 100, so callers pass a percentage; false keeps the bar
     * determinate, as in the progress overload of getNotification_25.
     */
    @TargetApi(26)
    public Notification.Builder getChannelNotification(String title, int progress) {
        return new Notification.Builder(getApplicationContext(), id)
                .setContentTitle(title)
                .setProgress(100, progress, false)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder getNotification_25(String title, int progress) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setProgress(100, progress, false)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder getNotification_25(String title, String cotent) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(cotent)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true)
                .setDefaults(8);
    }

    //进度更新
    public void sendNotification(String title, int progress) {
        // The branch matches the @TargetApi(26) builders: channel builders only run on API 26+,
        // compat builders only below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(NotificationManager.IMPORTANCE_MIN);
            Notification notification = getChannelNotification(title, progress).build();
            getManager().notify(1, notification);
        } else {
            Notification notification = getNotification_25(title, progress).build();
            getManager().notify(1, notification);
        }
    }

    //取消通知
    public void deleteNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ this removes the whole channel instead of cancelling id 1; the next send
            // re-creates it through createNotificationChannel.
            getManager().deleteNotificationChannel(id);
        } else {
            getManager().cancel(1);
        }
    }


    public void sendNotification(String title, String description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(NotificationManager.IMPORTANCE_MIN);
            Notification notification = getChannelNotification(title, description).build();
            getManager().notify(1, notification);
        } else {
            Notification notification = getNotification_25(title, description).build();
            getManager().notify(1, notification);
        }
    }
}
