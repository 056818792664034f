/*
 * Turns a tapped push notification into in-app navigation and an analytics event.
 * onClickNotification stores the message in the singleton's msg field. If the user is logged in,
 * it navigates at once. Otherwise it brings a background app forward and starts login, leaving the
 * message stored for a later dealWithNav call. dealWithNav moves a background app to the front,
 * waits stayDuration milliseconds, routes on MsgType to the matching screen and then clears msg.
 * analysisOpenNotification separately maps the same types to a page title and records an
 * OpenNotification event.
 */
package com.syvotix.push.pkg.jpush.apiimpl;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.push.pkg.jpush.MyReceiver;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: DMP推送辅助类，处理通知点击后的导航与统计</p>
 */
public class DMPPushHelper {
    private DMPPushHelper() {
    }

    public static DMPPushHelper get() {
        // The Holder class is initialised, and the instance built, on the first get() call; JVM
        // class-initialisation rules run this once.
        return Holder.mDMPPushHelper;
    }

    private static class Holder {
        private static final DMPPushHelper mDMPPushHelper = new DMPPushHelper();
    }

    /**
     * Delay in milliseconds before navigating, used only when the app had to be brought to the
     * front first.
     */
    static final int stayDuration = 700;
    /**
     * Pending message shared by onClickNotification, which sets it and overwrites any earlier
     * pending one, and by the runnable in dealWithNav, which reads and then clears it.
     */
    private MyReceiver.MessageJPush msg;

    public void onClickNotification(MyReceiver.MessageJPush msg) {
        this.msg = msg;
        if (UserUtils.isLogin()) {
            dealWithNav();
        } else {
            // Only a background app is brought forward before the login screen is started.
            if (!AppUtils.isAppForeground()) {
                set2Front();
            }
            ApiUtils.getApi(ApiUserLifecycle.class).startLogin(null);
        }
    }

    private static void set2Front() {
        ActivityManager activityManager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的task
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(100);
        // Scans at most 100 running tasks and moves to the front the first one whose top activity
        // belongs to this app's package; if none matches, nothing moves.
        for (ActivityManager.RunningTaskInfo rti : taskList) {
            if (rti.topActivity.getPackageName().equals(AppUtils.getAppPackageName())) {
                activityManager.moveTaskToFront(rti.id, 0);
                break;
            }
        }
    }

    void dealWithNav() {
        // With no stored message there is nothing to navigate to, so calls after a message has
        // been consumed do nothing.
        if (msg == null) return;
        int duration = 0;
        // Example: a foreground app keeps duration 0 and the runnable runs on the next Looper
        // pass; a background app is moved to the front first and navigation waits 700 ms.
        if (!AppUtils.isAppForeground()) {
            set2Front();
            duration = stayDuration;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again because msg may have been cleared or replaced between posting and
                // running; two runnables posted for one message navigate only once, since the
                // first run clears it.
                if (msg == null) return;
                switch (msg.MsgType) {
                    case "39":
                        // Qid must hold a decimal integer for Integer.valueOf, otherwise it throws
                        // NumberFormatException.
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpSpeakVideoActivity(Utils.getApp(), "", Integer.valueOf(msg.Qid), "", 0);
                        break;
                    case "31":
                        ApiUtils.getApi(ApiVipbookclassNavigation.class).toOrderClassActivity(msg.COID);
                        break;
                    case "41":
                    case "5":
                        // With no Tuid, the order list opens; otherwise Tuid, which must parse as
                        // an integer, selects the order screen opened with a launch flag.
                        if (TextUtils.isEmpty(msg.Tuid)) {
                            ApiUtils.getApi(ApiVipbookclassNavigation.class).toOrder();
                        } else {
                            ApiUtils.getApi(ApiVipbookclassNavigation.class).toOrderClassWithLaunchFlag(Integer.valueOf(msg.Tuid));
                        }
                        break;
                    case "44":
                    case "45":
                    case "999":
                        ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(Utils.getApp(), msg.redirect_Url);
                        break;
                    case "100":
                        ApiUtils.getApi(ApiBootstrapper.class).startMainPage2Show(Utils.getApp(), 0);
                        break;
                    case "101":
                        ApiUtils.getApi(ApiBootstrapper.class).startMainPage2Show(Utils.getApp(), 1);
                        break;
                    case "102":
                        ApiUtils.getApi(ApiBootstrapper.class).startMainPage2Show(Utils.getApp(), 30);
                        break;
                    case "33":
                        ApiUtils.getApi(ApiBootstrapper.class).enterClassroom(msg.CLID);
                        break;
                    case "38":
                        ApiUtils.getApi(ApiOpenC.class).toOpencDetail(msg.OpenClassid);
                        break;
                    case "37":
                        ApiUtils.getApi(ApiBootstrapper.class).toTryclassReport(msg.redirect_Url);
                        break;
                    case "42":
                        ApiUtils.getApi(ApiVipbookclassNavigation.class).toMyTeachers(2);
                        break;
                    case "46":
                        ApiUtils.getApi(ApiVipbookclassNavigation.class).toOrder();
                        break;
                    case "32":
                        // An empty redirect_Url opens the class table at index 0; otherwise
                        // iosOrAndroid=1 is appended with & when the URL already has a query. For
                        // example, page?a=1 becomes page?a=1&iosOrAndroid=1, and page becomes
                        // page?iosOrAndroid=1.
                        if (TextUtils.isEmpty(msg.redirect_Url)) {
                            ApiUtils.getApi(ApiMainJumpBookClass.class).jumpClassTable(0);
                        } else {
                            //匹配参数
                            final String urlStr = msg.redirect_Url + (msg.redirect_Url.contains("?") ? "&iosOrAndroid=1" : "?iosOrAndroid=1");
                            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(Utils.getApp(), urlStr);
                        }
                        break;
                    case "43":
                    case "47":
                    case "35":
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpClassTable(1);
                        break;
                    default:
                        // Any type not listed above opens the main page.
                        ApiUtils.getApi(ApiBootstrapper.class).startMainPage(Utils.getApp());
                }
                msg = null;
            }
        }, duration);
    }

    /**
     * Only records analytics and never navigates; types 32 and 41 pick their title by the same
     * emptiness checks dealWithNav uses, and any type without a case here gets an empty title.
     */
    public static void analysisOpenNotification(MyReceiver.MessageJPush push) {
        String toTitle;
        switch (push.MsgType) {
            case "39":
                toTitle = "配音详情页";
                break;
            case "33":
                toTitle = "教室页面";
                break;
            case "38":
                toTitle = "公开课详情页";
                break;
            case "37":
                toTitle = "试课报告页面";
                break;
            case "31":
                toTitle = "自主约课页面";
                break;
            case "100":
                toTitle = "首页";
                break;
            case "101":
                toTitle = "约课";
                break;
            case "102":
                toTitle = "我的";
                break;
            case "x":
                toTitle = "学习中心";
                break;
            case "999":
                toTitle = "网页";
                break;
            case "32":
                toTitle = TextUtils.isEmpty(push.redirect_Url) ? "课表--待上课程" : "预习页面";
                break;
            case "41":
                toTitle = TextUtils.isEmpty(push.Tuid) ? "老师列表页" : "老师详情页";
                break;
            case "46":
                toTitle = "老师列表页";
                break;
            case "42":
                toTitle = "我的老师-优选外教页";
                break;
            case "44":
                toTitle = "周报页面";
                break;
            case "45":
                toTitle = "学习报告页面";
                break;
            case "43":
            case "47":
            case "35":
                toTitle = "课表--已上课程";
                break;
            default:
                toTitle = "";
        }
        analysisEvent(push, toTitle);
    }

    private static void analysisEvent(MyReceiver.MessageJPush push, String toTitle) {
        // task_name and task_id are added only when non-empty; the other fields are put as they
        // are, null included, which HashMap accepts.
        Map<String, Object> params = new HashMap<>();
        params.put("task_type", "push消息");
        params.put("button_name", push.button_name);
        params.put("element_name", push.element_name);
        if (!TextUtils.isEmpty(push.task_name)) {
            params.put("task_name", push.task_name);
        }
        if (!TextUtils.isEmpty(push.task_id)) {
            params.put("task_id", push.task_id);
        }
        params.put("to_title", toTitle);
        params.put("send_time", push.send_time);
        params.put("$url", push.redirect_Url);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "OpenNotification", params);
    }
}
