package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.google.gson.JsonObject;
import com.syvotix.appentrance.export.appversion.CheckNewVersionByNum;
import com.syvotix.appentrance.export.appversion.DataVerPop;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mmine.ClassHelpActivity2;
import com.syvotix.apps.mmine.view.SettingsActivity;
import com.syvotix.apps.mmine.view.YongModeActivity;
import com.syvotix.apps.mmine.view.YongModePwdActivity;
import com.syvotix.apps.mmine.view.YongModeResetPwdActivity;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.login.pkg.ALogin;
import com.syvotix.service.pkg.ServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.FieldCipher;
import stubserver.StubServerRule;

/**
 * The settings of the Mine tab: the eye-protection timer, youth mode with its
 * password, account cancellation; the new-version pop of the home pop chain; and the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellMineSettingsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
        // Main screens of earlier tests are never destroyed: their pop chains stop listening.
        UiMessageUtils.getInstance().removeListeners(1);
        UiMessageUtils.getInstance().removeListeners(2);
    }

    @After
    public void noRelease() throws Exception {
        release("withdrawReleases");
    }

    /** Publishes or withdraws a release on the stand-in server (test code only, as VIP rights). */
    static void release(String method, Object... args) throws Exception {
        for (java.lang.reflect.Method m : Class.forName("stubserver.endpoints.ShellMineSettingsEndpoints", true,
                ClassLoader.getSystemClassLoader()).getMethods()) {
            if (m.getName().equals(method)) m.invoke(null, args);
        }
    }

    static String appToken() {
        return UserUtils.getToken().replaceFirst("^Bearer ", "");
    }

    /** The Mine tab of the main screen, tapped, once it shows its info (as a user sees it before going on). */
    static void mineTab(Activity main) {
        StartFlow.click(main, "radiobutton5");
        // The tab's own info is delivered only while it shows: wait for it, as a user sees it.
        StartFlow.waitUntil("the Mine tab's info", () -> ((android.widget.TextView) StartFlow.view(main, "tv_memberLevel"))
                .getText().toString().startsWith("会员等级"));
    }

    /** The settings screen, opened from the Mine tab of the main screen a new user lands on. */
    static Activity settingsFromTheStart(String phone) {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        mineTab(main);
        StartFlow.click(main, "iv_setting");
        return ClassBookingJobsTest.followTo(SettingsActivity.class);
    }

    /** Eye protection set to 15 minutes in the settings asks for a rest once 15 minutes have passed, not before. */
    @Test
    public void theEyeProtectionTimerAsksForARestAfterTheChosenMinutes() {
        Activity settings = settingsFromTheStart("13966660001");
        StartFlow.click(settings, "item_protect_eays");
        StartFlow.click(settings, "tv_15_min");
        StartFlow.waitUntil("the interval shown", () -> StartFlow.showsText(settings, "15分钟"));
        StartFlow.pause(14 * 60_000L);
        assertTrue(!StartFlow.showsText(settings, "您已经学习了15分钟\n休息一下吧"));
        StartFlow.pause(60_000L);
        StartFlow.waitUntil("the rest pop", () -> StartFlow.showsText(settings, "您已经学习了15分钟\n休息一下吧"));
        StartFlow.click(settings, "tv_confirm");
        assertTrue(!StartFlow.showsText(settings, "您已经学习了15分钟\n休息一下吧"));
    }

    /** Types a four-digit password into the youth-mode screen's code boxes, as the keyboard does. */
    static void typeCode(Activity page, String code) {
        ViewGroup boxes = (ViewGroup) StartFlow.view(page, "codeview");
        for (int i = 0; i < boxes.getChildCount(); i++) ((android.widget.EditText) boxes.getChildAt(i)).setText("");
        ((android.widget.EditText) boxes.getChildAt(0)).setText(code);
        StartFlow.idle();
    }

    /** The youth-mode password screen the youth-mode screen opened, run until it answers or not. */
    static YongModePwdActivity passwordScreen(Activity youth, String code) {
        StartFlow.click(youth, youth.findViewById(StartFlow.id("llt_yong_opened")).isShown() ? "tv_close" : "tv_open");
        YongModePwdActivity pwd = StartFlow.open(YongModePwdActivity.class, StartFlow.nextStarted());
        typeCode(pwd, code);
        return pwd;
    }

    /** Youth mode is opened with a new password, reset with an SMS code; then only the new password closes it. */
    @Test
    public void youthModeOpensWithItsPasswordAndOnlyThatPasswordClosesIt() throws Exception {
        String phone = "13966660002";
        String token = ShellMineJobsTest.signIn(phone);
        YongModeActivity youth = StartFlow.open(YongModeActivity.class, new Intent(RuntimeEnvironment.getApplication(), YongModeActivity.class));
        // Both panels show until the server's youth state comes; then only the one of that state.
        StartFlow.waitUntil("the youth state", () -> youth.findViewById(StartFlow.id("llt_yong_un_open")).isShown()
                && !youth.findViewById(StartFlow.id("llt_yong_opened")).isShown());
        YongModePwdActivity open = passwordScreen(youth, "2468");
        StartFlow.waitUntil("youth mode on", open::isFinishing);
        shadowOf(youth).receiveResult(open.getIntent(),
                shadowOf(open).getResultCode(), shadowOf(open).getResultIntent());
        assertTrue(youth.findViewById(StartFlow.id("llt_yong_opened")).isShown());
        StartFlow.click(youth, "tv_change_pwd");
        Activity reset = StartFlow.open(YongModeResetPwdActivity.class, StartFlow.nextStarted());
        StartFlow.type(reset, "username", phone);
        StartFlow.click(reset, "tv_send_msg");
        StartFlow.waitUntil("the reset code", () -> StubServerRule.smsCode(phone) != null);
        StartFlow.type(reset, "edt_code", StubServerRule.smsCode(phone));
        StartFlow.type(reset, "edt_pwd", "1357");
        StartFlow.click(reset, "tv_confirm");
        StartFlow.waitUntil("the new password", reset::isFinishing);

        YongModePwdActivity wrong = passwordScreen(youth, "2468");
        StartFlow.pause(1500);
        assertTrue(!wrong.isFinishing());
        assertTrue(ShellMineJobsTest.postAs(token, "PrimarySchool/UserYouthLimitState").getAsJsonObject("Body").get("IsOpen").getAsBoolean());
        typeCode(wrong, "1357");
        StartFlow.waitUntil("youth mode off", wrong::isFinishing);
        assertTrue(!ShellMineJobsTest.postAs(token, "PrimarySchool/UserYouthLimitState").getAsJsonObject("Body").get("IsOpen").getAsBoolean());
    }

    static String post(String url, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * The settings' account cancellation opens the cancellation page; cancelled there with an
     * SMS code, the page closes the screen, the app's session ends and the phone has no account.
     */
    @Test
    public void aCancelledAccountLosesItsSessionAndCannotSignInAgain() throws Exception {
        String phone = "13966660003";
        Activity settings = settingsFromTheStart(phone);
        String token = appToken();
        assertEquals(0, ShellMineJobsTest.postAs(token, "PrimarySchool/PrimarySchool_V_3_2_MyPersonalInformation").get("ErrorCode").getAsInt());
        StartFlow.click(settings, "item_destroy");
        Activity page = ClassBookingJobsTest.followTo(BannerIsShareWebActivity.class);
        WebView web = webViewOf(page.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(post(url, "action", "cancel", "phone", phone, "code", "000000").contains("验证码错误或已过期"));
        post(url, "action", "sms", "phone", phone);
        String done = post(url, "action", "cancel", "phone", phone, "code", StubServerRule.smsCode(phone));
        assertTrue(done.contains("js_callback.GoClose()"));
        Object bridge = shadowOf(web).getJavascriptInterface("js_callback");
        bridge.getClass().getMethod("GoClose").invoke(bridge);
        StartFlow.idle();
        assertTrue(page.isFinishing());
        assertEquals(4,
                ShellMineJobsTest.postAs(token, "PrimarySchool/PrimarySchool_V_3_2_MyPersonalInformation").get("ErrorCode").getAsInt());
        assertEquals("账号不存在，请先用验证码登录注册", LoginRulesTest.post("PrimarySchool/SuperApp_Login", "UserAccount",
                FieldCipher.encipher(phone), "UserPwd", FieldCipher.encipher("abc12345")).get("Msg").getAsString());
    }

    static WebView webViewOf(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webViewOf(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Feeds the main screen's pop chain the home pop of a user who is not VIP, as the home's HomeFragmentHelper does. */
    static JsonObject feedHomePop(Activity main, String token) throws Exception {
        JsonObject body = ShellMineJobsTest.postAs(token, "PrimarySchool/PrimarySchool_NotVipPOPWindow").getAsJsonObject("Body");
        if ("NewVersion".equals(body.get("type").getAsString())) {
            JsonObject json = body.getAsJsonObject("json");
            UiMessageUtils.getInstance().send(2, new DataVerPop(
                    new CheckNewVersionByNum.DataBean(json.get("ismustchange").getAsInt(),
                            json.get("details").getAsString(), json.get("filepath").getAsString()), (androidx.fragment.app.FragmentActivity) main));
        } else {
            UiMessageUtils.getInstance().send(2, new com.syvotix.apps.mhome.NullMsg());
        }
        StartFlow.idle();
        return body;
    }

    /**
     * A new release is announced once in the home pop chain; its pop shows what changed and
     * its update button sends the user to the app market and lets the chain go on.
     */
    @Test
    public void aNewReleaseIsAnnouncedOnceAndItsUpdateButtonOpensTheMarket() throws Exception {
        String phone = "13966660004";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        String token = ShellMineJobsTest.signIn(phone);
        release("publishRelease", "2.0.0", "新增AI外教课", false);
        feedHomePop(main, token);
        assertTrue(!StartFlow.showsText(main, "新增AI外教课"));
        feedHomePop(main, token);
        StartFlow.waitUntil("the new-version pop", () -> StartFlow.showsText(main, "新增AI外教课"));
        while (StartFlow.nextStarted() != null) ;
        StartFlow.click(main, "update");
        Intent market = StartFlow.nextStarted();
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        StartFlow.pause(500);
        assertTrue(!StartFlow.showsText(main, "新增AI外教课"));
        assertEquals("F", feedHomePop(main, token).get("type").getAsString());
    }

    /** Rule: a forced release shows its pop at once, alone, at every home pop, and its update button never closes it. */
    @Test
    public void aForcedReleaseShowsAloneAndStays() throws Exception {
        String phone = "13966660005";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        String token = ShellMineJobsTest.signIn(phone);
        release("publishRelease", "3.0.0", "必须升级", true);
        feedHomePop(main, token);
        StartFlow.waitUntil("the forced pop", () -> StartFlow.showsText(main, "必须升级"));
        assertTrue(!main.findViewById(StartFlow.id("group")).isShown());
        StartFlow.click(main, "updateJust");
        StartFlow.pause(500);
        assertTrue(StartFlow.showsText(main, "必须升级"));
        assertEquals("NewVersion", ShellMineJobsTest.postAs(token, "PrimarySchool/PrimarySchool_NotVipPOPWindow")
                .getAsJsonObject("Body").get("type").getAsString());
    }

    /** The class help (Mine tab, service centre) plays the ClassIn guide video from its card. */
    @Test
    public void theClassHelpPlaysTheClassInGuide() {
        Activity main = LoginRulesTest.signInFromTheStart("13966660006");
        mineTab(main);
        StartFlow.click(main, "rll_serviceCenter");
        StartFlow.click(ClassBookingJobsTest.followTo(ServiceActivity.class), "tv_classHelper");
        StartFlow.click(ClassBookingJobsTest.followTo(ClassHelpActivity2.class), "cv_class_in");
        Activity player = ClassBookingJobsTest.followTo(FullScreenVideoPlayerAty.class);
        assertTrue(StartFlow.showsText(player, "ClassIn 使用指导"));
        assertTrue(player.getIntent().getStringExtra("url").endsWith(".mp4"));
    }

    /** Logging out in the settings, once confirmed, forgets the user and opens the login page. */
    @Test
    public void loggingOutForgetsTheUserAndOpensTheLoginPage() {
        Activity settings = settingsFromTheStart("13966660007");
        StartFlow.click(settings, "tv_setting_exit");
        StartFlow.clickInDialog(StartFlow.latestDialog(), "btnPositive");
        assertTrue(!UserUtils.isLogin());
        ClassBookingJobsTest.followTo(ALogin.class);
    }

    /**
     * The log-out question is up when the phone turns: the settings come back without a blank
     * question that has no button to close it.
     */
    @Test
    public void theLogOutQuestionTurnedWithThePhoneDoesNotComeBackWithoutButtons() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13966660010");
        org.robolectric.android.controller.ActivityController<SettingsActivity> controller = org.robolectric.Robolectric.buildActivity(
                SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
        StartFlow.click(controller.get(), "tv_setting_exit");
        assertTrue(StartFlow.latestDialog().isShowing());
        controller.recreate();
        StartFlow.idle();
        androidx.fragment.app.DialogFragment question = (androidx.fragment.app.DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(SettingsActivity.class.getSimpleName());
        assertTrue("the log-out question came back without buttons", question == null
                || question.getDialog().findViewById(StartFlow.id("btnPositive")).isShown());
    }

    /** Once logged out, the app holds no user id, so nothing asks under the last user's. */
    @Test
    public void loggingOutLeavesNoUserId() {
        Activity settings = settingsFromTheStart("13966660009");
        assertTrue(UserUtils.getUId() > 0);
        StartFlow.click(settings, "tv_setting_exit");
        StartFlow.clickInDialog(StartFlow.latestDialog(), "btnPositive");
        assertEquals(0, UserUtils.getUId());
    }

    /** A new learner picks the category in the settings' pop; a later change needs the SMS code. */
    @Test
    public void theFirstLearnerCategoryIsPickedInThePopAndAChangeNeedsTheSmsCode() throws Exception {
        Activity settings = settingsFromTheStart("13966660008");
        StartFlow.waitUntil("the unchosen category", () -> SPStaticUtils.getInt(
                com.syvotix.extralib.Constants.StuentState.StuentStateType, 0) == 4 && StartFlow.showsText(settings, "请选择身份"));
        StartFlow.click(settings, "item_student_status");
        ((android.widget.RadioButton) StartFlow.view(settings, "rb_student")).setChecked(true);
        StartFlow.waitUntil("the category saved", () -> ShellMineJobsTest.toastShown("您已选择中小学生身份"));
        StartFlow.waitUntil("the category shown", () -> StartFlow.showsText(settings, "中小学生"));
        String token = appToken();
        assertTrue(ShellMineJobsTest.postAs(token, "Common/UpdateUserClassify", "PowerClassify", "3", "type", "1").get("ErrorCode").getAsInt() != 0);
        assertEquals(2, ShellMineJobsTest.postAs(token, "Common/GetUserClassify").getAsJsonObject("Body").get("UserClassify").getAsInt());
    }

    /** The category pop, left without a choice, closes on its cancel button. */
    @Test
    public void theCategoryPopClosesOnItsCancelButton() {
        Activity settings = settingsFromTheStart("13966660009");
        StartFlow.waitUntil("the unchosen category", () -> SPStaticUtils.getInt(
                com.syvotix.extralib.Constants.StuentState.StuentStateType, 0) == 4 && StartFlow.showsText(settings, "请选择身份"));
        StartFlow.click(settings, "item_student_status");
        assertTrue("the pop is shown", StartFlow.view(settings, "rb_student").isShown());
        StartFlow.click(settings, "tv_cancel");
        assertTrue("the pop is closed", settings.findViewById(StartFlow.id("rb_student")) == null);
    }
}
