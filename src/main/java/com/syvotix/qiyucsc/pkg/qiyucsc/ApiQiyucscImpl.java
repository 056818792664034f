/*
 * Connects the app to the Unicorn customer-service SDK. init registers the SDK with the app
 * context and the options from options(): notification taps open QiyuHelpAty, GIFs load through
 * the app's image loader, and power saving is on. set7FishInfo sends a QiyuInfo as a user id plus
 * a JSON key/value list, then opens the help screen. addQiyuListener turns each pushed message
 * into a local notification that uses one fixed channel and one fixed id, so a newer message
 * replaces the one already shown.
 */
package com.syvotix.qiyucsc.pkg.qiyucsc;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.qiyucsc.export.qiyucsc.QiyuInfo;
import com.syvotix.qiyucsc.pkg.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiQiyucscImpl extends ApiQiyucsc {

    /**
     * Every message reuses this id, so each notify call replaces the earlier customer-service
     * notification instead of stacking another one.
     */
    private static final int QIYU_NOTI_ID = 777;

    /**
     * The builder and the channel created on Android O and later share this string. If they
     * differ, those versions have no channel to post to.
     */
    private static final String QIYU_CHANNEL_ID = "qiyu_cs";

    @Override
    public void init(String appKey) {
        // The application context keeps the SDK independent of any single activity's lifetime.
        Unicorn.init(Utils.getApp(), appKey, options(), new UILImageLoader());
    }

    private YSFOptions options() {

        YSFOptions options = new YSFOptions();

        //状态栏的推送点击
        StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();
        notificationConfig.notificationEntrance = QiyuHelpAty.class;
        options.statusBarNotificationConfig = notificationConfig;
        //gif图片加载
        options.gifImageLoader = (url, view, imgName) -> {
            // If the URL or the image name is missing, nothing is loaded and the view keeps
            // whatever it showed before.
            if (url == null || imgName == null) return;
            ImageLoaderUtil.getInstance().load(Utils.getApp(), view, url);
        };

        //开启省电模式
        options.savePowerConfig = new SavePowerConfig();
        return options;
    }

    /**
     * 给7鱼客服设置用户信息
     */
    @Override
    public void set7FishInfo(QiyuInfo qiyuInfo) {

        // 先给7鱼设置一下用户信息
        Gson gson = new Gson();
        YSFUserInfo userInfo = new YSFUserInfo();
        // The student id, already converted to text in QiyuInfo, becomes the SDK user id.
        userInfo.userId = qiyuInfo.ucuid;

        // Extra fields go as a JSON array of objects, each holding a "key" and a "value", for
        // example {"key":"real_name","value":"12-Ann"}.
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("key", "real_name");
        map.put("value", qiyuInfo.real_name);
        list.add(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("key", "email");
        map1.put("value", qiyuInfo.email);
        list.add(map1);

        String json = gson.toJson(list);
        userInfo.data = json;

        // The user info reaches the SDK before the help screen is started on the next line.
        Unicorn.setUserInfo(userInfo);

        ActivityUtils.startActivity(QiyuHelpAty.class);
    }


    @Override
    public void addQiyuListener() {
        // Every push message is shown with its content as notification text, whatever the sender
        // role.
        Unicorn.addPushMessageListener((pushMessage, role) -> {
            String content = pushMessage.getContent();
            notification(content);
        });
    }

    @Override
    public void logout() {
        Unicorn.logout();
    }


    private void notification(String content) {

        Context context = Utils.getApp();
        // The large icon is the bitmap taken from the launcher drawable.
        final Bitmap bitmap = ((BitmapDrawable) ResourceUtils.getDrawable(R.drawable.n_ic_launcher)).getBitmap();

        NotificationCompat.Builder builder
                = new NotificationCompat.Builder(context, QIYU_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.n_ic_launcher);
        try {
            builder.setLargeIcon(bitmap);
        } catch (Exception e) {

            // When ConfigsCommon.isOpenWhenDebug() is true the failure is rethrown. Otherwise only
            // the stack trace is printed and the notification is built without a large icon.
            if (ConfigsCommon.isOpenWhenDebug()) throw e;
            e.printStackTrace();

        }

        builder.setContentTitle("客服消息通知");
        builder.setContentText(content);
        builder.setAutoCancel(true);
        // Before Android O, maximum priority together with sound and vibration controls how
        // prominently the notification appears. From O on, the channel's IMPORTANCE_HIGH sets this
        // instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(false);//滑动就删除
        builder.setDefaults(Notification.DEFAULT_SOUND);
        // The vibration pattern is: no delay, vibrate 1 s, pause 1 s, vibrate 1 s.
        builder.setVibrate(new long[]{0, 1000, 1000, 1000});

        //点击之后
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, QiyuHelpAty.class), 0);
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Channels exist only from Android O. Creating the channel again with the same id on
            // each message keeps that single channel and does not add a new one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(QIYU_CHANNEL_ID,
                        "客服消息通知", NotificationManager.IMPORTANCE_HIGH));
            }
            notificationManager.notify(QIYU_NOTI_ID, builder.build());
        }

    }
}
