package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.freshmanTask.pkg.activity.FreshmanTaskCenterActivity;
import com.syvotix.login.pkg.ALogin;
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
 * A push tapped in the notification shade, routed by its MsgType through the receiver the
 * manifest declares, and a one-key share, its outcome named by platform.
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

    /** A signed-in user taps a newbie-task push (types 10 to 14) and lands in the task centre. */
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

    /** A reminder switched off on the switches screen is kept by the server as the screen is left. */
    @Test
    public void aReminderSwitchedOffStaysOff() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911190002");
        android.app.Activity switches = StartFlow.open(com.syvotix.push.pkg.msg.AMsgsSwitches.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.push.pkg.msg.AMsgsSwitches.class));
        StartFlow.waitUntil("the switches", () -> StartFlow.showsText(switches, "个性化推送提醒"));
        rowOf(switches, "个性化推送提醒").performClick();
        StartFlow.idle();
        switches.onBackPressed();
        StartFlow.waitUntil("the switch kept", () -> remindStatus(26) == 0);
    }

    /**
     * A VIP switches off the course-comment reminder among the after-class reminders; opened
     * again, the screens show it off, as the server keeps it.
     */
    @Test
    public void aVipsCourseCommentReminderShowsOffWhenOpenedAgain() throws Exception {
        String phone = "13911190005";
        android.app.Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        StartFlow.click(main, "radiobutton4");
        StartFlow.waitUntil("the VIP known", com.syvotix.extralib.utlis.account.UserUtils::isVip);
        android.app.Activity[] screens = afterClassReminders();
        rowOf(screens[1], "课程评价提醒").performClick();
        StartFlow.idle();
        screens[1].onBackPressed();
        screens[0].onBackPressed();
        StartFlow.waitUntil("the switch kept", () -> remindStatus(47) == 0);

        android.app.Activity after = afterClassReminders()[1];
        android.widget.ImageView state = (android.widget.ImageView) rowOf(after, "课程评价提醒").findViewById(StartFlow.id("type"));
        assertEquals(com.syvotix.push.pkg.R.mipmap.push_switch_off, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    /** The switches screen and, opened from its row, the after-class reminders. */
    private static android.app.Activity[] afterClassReminders() {
        android.app.Activity switches = StartFlow.open(com.syvotix.push.pkg.msg.AMsgsSwitches.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.push.pkg.msg.AMsgsSwitches.class));
        StartFlow.waitUntil("the switches", () -> StartFlow.showsText(switches, "课后提醒管理"));
        rowOf(switches, "课后提醒管理").performClick();
        android.app.Activity after = ClassBookingJobsTest.followTo(com.syvotix.push.pkg.msg.ASwitches.class);
        StartFlow.waitUntil("the after-class reminders", () -> StartFlow.showsText(after, "课程评价提醒"));
        return new android.app.Activity[]{switches, after};
    }

    private static android.view.View rowOf(android.app.Activity screen, String title) {
        android.view.View row = StartFlow.viewWithText(screen, title);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        return row;
    }

    /** The status (1 on, 0 off) the server keeps for the signed-in user's reminder of this type. */
    private static int remindStatus(int type) {
        try {
            for (com.google.gson.JsonElement e : ModulesBooksJobsTest.postSigned("PrimarySchool/PrimarySchool_GetUserRemindStatusList")
                    .getAsJsonObject("Body").getAsJsonArray("JGPushRemindList")) {
                if (e.getAsJsonObject().get("RemindType").getAsInt() == type) return e.getAsJsonObject().get("Status").getAsInt();
            }
            return -1;
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * The switch pop asks to open notifications only while they are off, and the pop chain goes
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
     * A poster shared to a WeChat chat (ApiSharePop, as the referral pop does) reports done
     * while WeChat is installed and fails once it is gone.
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
    }

    /** A partner page's poster: its page's name and title, as ShareChannel passes them. */
    private static com.syvotix.social.export.share.ShardImageBean partnerPoster() {
        com.syvotix.social.export.share.ShardImageBean poster = new com.syvotix.social.export.share.ShardImageBean();
        poster.setShareType(1);
        poster.setSharePath("https://images.example/poster.png");
        poster.comeFormName = "我的";
        poster.sentorWebTitle = "推荐有奖";
        return poster;
    }

    /**
     * A partner page's poster (its page's name and title, as ShareChannel passes them) shared to
     * WeChat while WeChat is not installed: the share fails, and the last word is that it failed.
     */
    @Test
    public void aPartnerPosterThatFailsToShareIsNotToldAsShared() {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(app, com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        com.syvotix.social.export.share.ShardImageBean poster = partnerPoster();
        ApiUtils.getApi(com.syvotix.social.export.share.ApiShareTemp.class).showSharePopType(screen, poster);
        StartFlow.idle();
        assertEquals("分享失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * The same poster from a page that asks back once it is shared (AbeanAlert 1: the share
     * with a callback) fails alike: the last word is that it failed, and nothing reports it done.
     */
    @Test
    public void aPartnerPosterSharedWithACallbackThatFailsIsNotToldAsShared() {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(app, com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        com.syvotix.social.export.share.ShardImageBean poster = partnerPoster();
        List<String> outcomes = new ArrayList<>();
        ApiUtils.getApi(com.syvotix.social.export.share.ApiShareTemp.class).showSharePopType(screen, poster, new OnBaseCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object body) {
                outcomes.add("done");
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        StartFlow.idle();
        assertEquals("分享失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(outcomes.isEmpty());
    }

    /**
     * A partner poster drawn by its page (its path a base64 data URI) shared to WeChat with a
     * callback: the picture is decoded and saved for the share, as without a callback.
     */
    @Test
    public void aDrawnPartnerPosterSharedWithACallbackIsSavedForTheShare() {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(app, com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.syvotix.social.export.share.ShardImageBean poster = partnerPoster();
        poster.setSharePath("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
        ApiUtils.getApi(com.syvotix.social.export.share.ApiShareTemp.class).showSharePopType(screen, poster, new OnBaseCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object body) {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        StartFlow.idle();
        String[] saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "test").list();
        assertTrue("the poster was not saved for the share", saved != null && saved.length == 1);
    }

    /**
     * The app runs as com.syvotix.talkshow, whose build shares (Constants.IsOpenShareSDk): a
     * user signs up to an open class and shares it to WeChat from its share pop; the home banner
     * page's and the coupon page's share pops open.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1280dp-xhdpi")
    public void aUserSharesTheOpenClassHeSignedUpTo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.syvotix.talkshow", app.getPackageName());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        ModulesBooksJobsTest.signInNewUser("13911190004");
        ApiUtils.getApi(com.syvotix.classtool.export.classtool.ApiOpenC.class)
                .toOpenClassActivity(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), 0);
        android.app.Activity open = ClassBookingJobsTest.followTo(com.syvotix.classtool.pkg.activity.OpenActivity.class);
        StartFlow.waitUntil("the open classes", () -> withText(open.getWindow().getDecorView(), "Say Hello") != null);
        android.view.View row = withText(open.getWindow().getDecorView(), "Say Hello");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        android.app.Activity detail = ClassBookingJobsTest.followTo(com.syvotix.classtool.pkg.activity.AOpenCDetailOr.class);
        StartFlow.waitUntil("the detail", () -> StartFlow.showsText(detail, "报名")
                && ((android.widget.TextView) StartFlow.view(detail, "signcount")).getText().toString().endsWith("人预约"));
        StartFlow.click(detail, "operate");
        StartFlow.waitUntil("signed up", () -> StartFlow.showsText(detail, "进入教室"));
        StartFlow.click(detail, "comment_menu_more");
        android.view.View weChat = withText(StartFlow.latestDialog().getWindow().getDecorView(), "微信");
        while (!(weChat.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) weChat = (android.view.View) weChat.getParent();
        weChat.performClick();
        Intent share = StartFlow.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("openclass.aspx?openclassid=103"));

        String pop = "{\"ShareLink\":\"https://wechat.school.example/act\",\"ShareTitle\":\"活动\",\"ShareContent\":\"来参加\"}";
        for (boolean coupon : new boolean[]{false, true}) {
            android.app.Activity page = StartFlow.open(com.syvotix.apps.mhome.BannerIsShareWebActivity.class,
                    new Intent(app, com.syvotix.apps.mhome.BannerIsShareWebActivity.class)
                            .putExtra("link_url", "https://wechat.school.example/myOffer?showSubtract=true").putExtra("isFromMyDiscount", coupon));
            android.webkit.WebView web = webViewOf(page.getWindow().getDecorView());
            Object bridge = shadowOf(web).getJavascriptInterface("js_callback");
            bridge.getClass().getMethod("BannerAndPop", String.class).invoke(bridge, pop);
            StartFlow.idle();
            assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
            shadowOf(app).getLatestPopupWindow().dismiss();
            page.finish();
        }
    }

    /** The shown text view under v whose text starts with text (lists lead with a space). */
    private static android.view.View withText(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().trim().startsWith(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static android.webkit.WebView webViewOf(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = webViewOf(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
