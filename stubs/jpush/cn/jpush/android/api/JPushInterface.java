// Stand-in for JPush/JCore (cn.jpush.android), the push SDK no registry serves. No push server is reached:
// init gives the device a registration ID (kept in its preferences) and tells the app's receivers with the
// SDK's REGISTRATION broadcast; stopPush/resumePush keep the switch; a notification the user taps
// (openNotification, the push service's delivery) reaches the app's receivers as the SDK's NOTIFICATION_OPENED
// broadcast with the message's extras; reports of opened notifications are only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "stopped";
    private static boolean debugMode;
    private static int notificationId;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        if (debugMode) Log.d(TAG, "registered: " + registrationId);
        Intent registered = new Intent("cn.jpush.android.intent.REGISTRATION");
        registered.setPackage(context.getPackageName());
        registered.putExtra("cn.jpush.android.REGISTRATION_ID", registrationId);
        context.sendBroadcast(registered);
    }

    /** Empty until init has registered the device. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /**
     * The push service delivers a notification and the user taps it: the receivers get NOTIFICATION_OPENED
     * with the message's extras (its JSON, EXTRA) and alert. Nothing arrives while push is stopped (false).
     */
    public static boolean openNotification(Context context, String extrasJson) {
        if (isPushStopped(context)) return false;
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.setPackage(context.getPackageName());
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", ++notificationId);
        opened.putExtra("cn.jpush.android.MSG_ID", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        opened.putExtra("cn.jpush.android.EXTRA", extrasJson);
        context.sendBroadcast(opened);
        return true;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i(TAG, "notification opened: " + msgId + " via " + whichPushSDK);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
