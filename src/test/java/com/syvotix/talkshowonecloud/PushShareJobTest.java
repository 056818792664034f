package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.freshmanTask.pkg.activity.FreshmanTaskCenterActivity;
import com.syvotix.login.pkg.ALogin;
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.ApiSharePop;
import com.syvotix.standard.base.OnBaseCallBack;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * J22 (a push tapped in the notification shade, routed by its MsgType through the receiver the
 * manifest declares) and J23 (a one-key share, its outcome named by platform).
 */
@RunWith(RobolectricTestRunner.class)
public class PushShareJobTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    private static Intent tapPush(String msgType) {
        return tapPush(msgType, "");
    }

    private static Intent tapPush(String msgType, String fields) {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "新消息")
                .putExtra("cn.jpush.android.EXTRA", "{\"MsgType\":\"" + msgType + "\"," + fields + "\"redirect_Url\":\"https://m.school.example/act\"}");
        app.sendBroadcast(push);
        StartFlow.pause(1000);
        Intent next = StartFlow.nextStarted();
        assertNotNull("the push opened nothing", next);
        return next;
    }

    /** J22: a signed-in user taps a newbie-task push (types 10 to 14) and lands in the task centre. */
    @Test
    public void aTaskPushOpensTheTaskCentre() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911190001");
        assertEquals(FreshmanTaskCenterActivity.class.getName(), tapPush("12").getComponent().getClassName());
    }

    /** A dubbing-video push (type 39) opens the video from the application context, in a task of its own. */
    @Test
    public void aDubbingPushOpensTheVideo() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911190003");
        Intent video = tapPush("39", "\"Qid\":\"7\",");
        assertEquals(com.syvotix.apps.mschool.mspokenvideos.VideoActivity.class.getName(), video.getComponent().getClassName());
    }

    /** Any other push waits for a sign-in: a signed-out user is sent to the login page first. */
    @Test
    public void aSignedOutUserIsAskedToSignInBeforeThePushPage() {
        assertEquals(ALogin.class.getName(), tapPush("999").getComponent().getClassName());
    }

    /** J22: a reminder switched off on the switches screen is kept by the server as the screen is left. */
    @Test
    public void aReminderSwitchedOffStaysOff() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911190002");
        android.app.Activity switches = StartFlow.open(com.syvotix.push.pkg.msg.AMsgsSwitches.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.push.pkg.msg.AMsgsSwitches.class));
        StartFlow.waitUntil("the switches", () -> StartFlow.showsText(switches, "个性化推送提醒"));
        android.view.View row = StartFlow.viewWithText(switches, "个性化推送提醒");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        StartFlow.idle();
        switches.onBackPressed();
        StartFlow.waitUntil("the switch kept", () -> {
            try {
                for (com.google.gson.JsonElement e : ModulesBooksJobsTest.postSigned("PrimarySchool/PrimarySchool_GetUserRemindStatusList")
                        .getAsJsonObject("Body").getAsJsonArray("JGPushRemindList")) {
                    if (e.getAsJsonObject().get("RemindType").getAsInt() == 26) return e.getAsJsonObject().get("Status").getAsInt() == 0;
                }
                return false;
            } catch (Exception ex) {
                throw new AssertionError(ex);
            }
        });
    }

    /**
     * J22: the switch pop asks to open notifications only while they are off, and the pop chain goes
     * on once it closes; with notifications on it goes on at once.
     */
    @Test
    public void theSwitchPopAsksOnlyWhileNotificationsAreOff() {
        android.app.Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        int[] handedOn = {0};
        com.syvotix.standard.base.fp.FunctionDispatcherExt<com.syvotix.standard.base.fp.DataFunc> next =
                new com.syvotix.standard.base.fp.FunctionDispatcherExt<com.syvotix.standard.base.fp.DataFunc>((com.syvotix.standard.base.fp.Function) null) {
                    @Override
                    public void setData(com.syvotix.standard.base.fp.DataFunc dataFunc) {
                    }

                    @Override
                    public void run() {
                        handedOn[0]++;
                    }
                };
        com.syvotix.push.export.jpush.ApiJpush push = ApiUtils.getApi(com.syvotix.push.export.jpush.ApiJpush.class);
        push.switchPop(new com.syvotix.push.export.msg.DataPushPop(true), next).run();
        assertEquals(1, handedOn[0]);

        shadowOf((android.app.NotificationManager) screen.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        push.switchPop(new com.syvotix.push.export.msg.DataPushPop(true), next).run();
        StartFlow.idle();
        assertEquals(1, handedOn[0]);
        StartFlow.click(screen, "toOpen");
        StartFlow.pause(1000);
        assertEquals(2, handedOn[0]);
    }

    /**
     * J23: a poster shared to a WeChat chat (ApiSharePop, as the referral pop does) reports done
     * while WeChat is installed and fails once it is gone; the one-key share panel stays closed in
     * a build whose package is not the ".talkshow" one (Constants.IsOpenShareSDk).
     */
    @Test
    public void aPosterShareReportsItsOutcome() {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(app, com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        List<String> outcomes = new ArrayList<>();
        OnBaseCallBack<String> callBack = new OnBaseCallBack<String>() {
            @Override
            public void onSuccess(int code, String platform) {
                outcomes.add("done " + platform);
            }

            @Override
            public void onFailed(int code, String msg) {
                outcomes.add("failed");
            }
        };
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        ApiUtils.getApi(ApiSharePop.class).shareImage(screen, 2, "https://images.example/poster.png", callBack);
        assertEquals(Intent.ACTION_SEND, StartFlow.nextStarted().getAction());
        shadowOf(app.getPackageManager()).deletePackage("com.tencent.mm");
        ApiUtils.getApi(ApiSharePop.class).shareImage(screen, 1, "https://images.example/poster.png", callBack);
        assertEquals(java.util.Arrays.asList("done WechatMoments", "failed"), outcomes);

        ApiUtils.getApi(ApiShare.class).showShareOr(screen, "读绘本", "一起来读", "", "https://share.example/p/1", null, "wx");
        assertEquals("此功能正在开发中", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
