/*
 * Receives JPush broadcasts and branches on the action string. Before any branch runs, printBundle
 * builds a log string of the extras and, as a side effect, parses the cn.jpush.android.EXTRA JSON
 * into the messageJPush field. The notification-opened branch then routes on that field's MsgType:
 * an empty type or no parsed message opens the main page, types 10 to 14 open the freshman task
 * center, and anything else goes to DMPPushHelper. Other actions are only logged or shown as debug
 * toasts. Any exception during handling falls back to opening the main page.
 */
package com.syvotix.push.pkg.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.freshmanTask.export.ApiFreshmanTaskCenter;
import com.syvotix.push.pkg.jpush.apiimpl.DMPPushHelper;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * 极光推送自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-SyvotixWJW";

    /**
     * Assigned only in the notification-opened branch, from messageJPush.MsgType, and used as the
     * routing key there.
     */
    String msgType;

    /**
     * Written only by printBundle, when the extras hold a non-empty EXTRA string; otherwise it
     * keeps whatever value it already had.
     */
    MessageJPush messageJPush;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without an action none of the branches could match, so the broadcast is ignored.
        if (intent == null || intent.getAction() == null) return;
        try {
            Bundle bundle = intent.getExtras();

            // Must run before the action checks because it is what fills messageJPush; after them,
            // the opened branch would route on a stale or null message. A null bundle throws here
            // and lands in the catch, which opens the main page.
            String printBundle = printBundle(bundle);
            if (ConfigsCommon.isOpenWhenTest) {
                LogUtils.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle);
            }
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
                ToastUtil.showToastDebug("[MyReceiver] 接收到推送下来的自定义消息");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // Bundle.getInt gives 0 when the id is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                ToastUtil.showToastDebug("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                ToastUtil.showToastDebug("[MyReceiver] 用户点击打开了通知" + bundle);
                // For example, MsgType 12 runs analysis and then the task center without
                // onClickNotification, while 999 runs analysis and then onClickNotification.
                if (messageJPush != null) {
                    msgType = messageJPush.MsgType;
                    // A null or empty type opens the main page and skips analysis.
                    if (TextUtils.isEmpty(msgType)) {
                        ApiUtils.getApi(ApiBootstrapper.class).startMainPage(context);
                    } else {
                        // Runs for every non-empty type, including 10 to 14, before the switch.
                        DMPPushHelper.analysisOpenNotification(messageJPush);

                        // 类型 10 ~ 14 跳转到新手任务中心
                        switch (msgType) {
                            case "10":
                            case "11":
                            case "12":
                            case "13":
                            case "14":
                                ApiFreshmanTaskCenter api_taskCenter = ApiUtils.getApi(ApiFreshmanTaskCenter.class);
                                api_taskCenter.toFreshmanTaskCenterActivity(context);
                                break;
                            default:
                                DMPPushHelper.get().onClickNotification(messageJPush);
                                break;
                        }
                    }
                } else {
                    // The opened notification carried no parseable extras, so the user still lands
                    // on the main page.
                    ApiUtils.getApi(ApiBootstrapper.class).startMainPage(context);
                    if (ConfigsCommon.isOpenWhenDebug()) {
                        ToastUtil.showToastDebug(messageJPush + "为空！");
                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // False when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Covers every branch, including a null bundle and failures in the routing calls, so a
            // broken push still opens the main page.
            ApiUtils.getApi(ApiBootstrapper.class).startMainPage(context);
            LogUtils.e(e);
        }

    }

    // 打印所有的 intent extra 数据，并解析通知的附加数据
    private String printBundle(Bundle bundle) {
        // The notification id and connection flag are read with their own types because
        // Bundle.getString returns null for non-String values.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA appends nothing and leaves messageJPush unchanged.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    messageJPush = GsonUtils.fromJson(bundle.getString("cn.jpush.android.EXTRA"), MessageJPush.class);
                    // The alert text goes to element_name and the title to button_name, the same
                    // mapping MsgCompany uses for title and content.
                    messageJPush.element_name = bundle.getString("cn.jpush.android.ALERT");
                    messageJPush.button_name = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                    sb.append("\nkey:" + key + ", " + messageJPush.toString());
                    ConfigsCommon.isOpenWhenDebug();
                } catch (Exception e) {
                    // A parse failure is only logged, so messageJPush keeps its earlier value
                    // unless the failure came after Gson had already assigned it.
                    LogUtils.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
    }


    /**
     * Gson fills the instance fields from the extras JSON by matching field names, so renaming a
     * field changes which key it reads. Gson skips static fields, so parsing never overwrites the
     * constants.
     */
    public static class MessageJPush {
        public static final String pageUrl = "999";

        public static final String pageIndex = "100";
        public static final String pageOrderClass = "101";
        public static final String pageMine = "102";

        public static final String GetTryClass = "31";
        public static final String classPre3h = "32";
        public static final String classPre10min = "33";

        public static final String classAfterReview = "43";
        public static final String reportWeekly = "44";
        public static final String reportLearn = "45";
        public static final String noClassNow = "46";
        public static final String classAfterComment = "47";

        public static final String dubbing = "39";
        public static final String tryClassReport = "37";
        public static final String takeOpenc = "38";
        public static final String teacherUpdateClass = "41";
        public static final String teacherQuit = "42";

        public String MsgType;
        public String ClassRoomToolId;
        public String Tuid;
        /**
         * Gson matches names case-sensitively, so Tuid and TUID each read their own key.
         */
        public String TUID;
        public String Qid;
        public String OpenClassid;
        public String CLID;
        public String COID;
        public String redirect_Url;
        public String element_name;
        public String button_name;
        public String send_time;
        public String task_id;
        public String task_name;


        @Override
        public String toString() {
            return "MessageJPush{" +
                    "MsgType='" + MsgType + '\'' +
                    ", CLID='" + CLID + '\'' +
                    ", TUID=" + Tuid +
                    '}';
        }
    }

}
