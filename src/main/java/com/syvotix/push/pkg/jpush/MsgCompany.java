/*
 * Handles a user opening a vendor-channel push notification. handleOpenClick takes the JSON
 * payload from the launching Activity's Intent and reads the message id, vendor code, title, text
 * and extras. It turns the extras into a MyReceiver.MessageJPush, passes that to DMPPushHelper for
 * analysis and click handling, and then reports the open to JPush. getPushSDKName maps the vendor
 * code to a label that is only logged. initXiaomi stands apart and only logs the Xiaomi
 * registration id in the main process.
 */
package com.syvotix.push.pkg.jpush;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.push.pkg.jpush.apiimpl.DMPPushHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONObject;

public class MsgCompany {

    private static final String TAG = "MainActivity";

    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";


    public void initXiaomi() {
        if (ProcessUtils.isMainProcess()) {
            LogUtils.e("jpush xiaom Regid: " + MiPushClient.getRegId(Utils.getApp()));
        }

    }

    public void handleOpenClick(Activity activity) {
        LogUtils.e(TAG, "用户点击打开\uf9ba 厂商 通知");
        //获取富媒体平台推送消息的额外内容
        String uri = null;
        // The data URI is preferred, and the extra is read only when data yields nothing.
        if (activity.getIntent().getData() != null) {
            //如果Scheme跳转的，则data不为null
            uri = activity.getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(uri) && activity.getIntent().getExtras() != null) {
            //如果非Scheme跳转，则在extra字段中
            uri = activity.getIntent().getExtras().getString("JMessageExtra");
        }
        if (ConfigsCommon.isOpenWhenTest) {
            LogUtils.e("msg content is：" + uri);
        }
        // With no payload it returns without navigating or reporting the open.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(uri);

            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt yields 0 when rom_type is missing, so the label falls to jpush, and the same
            // byte is what gets reported to JPush.
            byte whichPushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String content = jsonObject.optString(KEY_CONTENT);
            // If n_extras is absent this is null, and an empty object is parsed in its place
            // below; a push without MsgType gets an empty one, which opens the main page.
            JSONObject extrasObject = jsonObject.optJSONObject(KEY_EXTRAS);

            // String.valueOf turns a missing extras object into the text null, and this string is
            // only logged.
            String extras = String.valueOf(extrasObject);
            String platform = getPushSDKName(whichPushSDK);


            com.syvotix.push.pkg.jpush.MyReceiver.MessageJPush push = GsonUtils.fromJson(extrasObject != null ? extrasObject.toString() : "{}", com.syvotix.push.pkg.jpush.MyReceiver.MessageJPush.class);
            if (push.MsgType == null) push.MsgType = "";
            // Title and text are stored the same way MyReceiver stores them: the title as
            // button_name and the text as element_name.
            push.button_name = title;
            push.element_name = content;

            // Analysis runs before the click handler, the same order MyReceiver uses for types
            // outside 10 to 14.
            DMPPushHelper.analysisOpenNotification(push);
            DMPPushHelper.get().onClickNotification(push);


            Log.w("推送", "msgId:" + msgId + "\n" +
                    "title:" + title + "\n" +
                    "content:" + content + "\n" +
                    "extras:" + extras + "\n" +
                    "platform:" + platform);
            // Runs only after both helper calls return, so any exception above skips the report.
            JPushInterface.reportNotificationOpened(activity, msgId, whichPushSDK);
        } catch (Exception e) {
            Log.w(TAG, "parse notification error");
        }
    }

    /**
     * 参数：（byte）1 代表：“xiaomi”， 2 “huawei” ， 3  “meizu”，4  “oppo”，8  “fcm”，其他 “jpush”
     */
    private String getPushSDKName(byte whichPushSDK) {
        // For example, rom_type 4 gives oppo, while 5, 0 or a missing key give jpush.
        switch (whichPushSDK) {
            case 1:
                return "xiaomi";
            case 2:
                return "huawei";
            case 3:
                return "meizu";
            case 4:
                return "oppo";
            case 8:
                return "fcm";
            default:
                return "jpush";
        }
    }
}
