package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.classorder.pkg.AForeignTeachersExcellent;
import com.syvotix.popupwindows.export.entrance.ApiRecommend;
import com.syvotix.popupwindows.export.entrance.DataRecommendPopVipnot;
import com.syvotix.popupwindows.export.entrance.PopRecommend;
import com.syvotix.standard.base.fp.DataFunc;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.FieldCipher;
import stubserver.StubServerRule;

/**
 * The recommended teachers, a class booked on a teacher's page, and the referral and top-students pops, driven as a user does from the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulesBooksJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /**
     * A new user signs in with an SMS code. The login page's own path ends in the main page, whose
     * entrance (ApiBootstrapper) is not in the build yet, so the sign-in goes to the server as the
     * page sends it and the app keeps the token it answers.
     */
    static void signInNewUser(String phone) throws Exception {
        LoginRulesTest.post("UserBase/UserBase_SendSms", "Phone", FieldCipher.encipher(phone), "smsType", "6");
        JsonObject login = LoginRulesTest.post("UserBase/UserBase_QuickLogin", "Phone", FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", FieldCipher.encipher(""), "AppTagID", "74");
        UserUtils.setToken(login.getAsJsonObject("Body").get("UserToken").getAsString());
    }

    /** A new user (not VIP) sees the teachers recommended to users who are not VIP. */
    @Test
    public void aNewUserSeesTheRecommendedTeachers() throws Exception {
        signInNewUser("13911130001");
        Activity teachers = StartFlow.open(AForeignTeachersExcellent.class,
                new Intent(RuntimeEnvironment.getApplication(), AForeignTeachersExcellent.class));
        waitUntil("the recommended teachers", () -> StartFlow.showsText(teachers, "Amy Clark"));
        assertTrue(StartFlow.showsText(teachers, "Ben Harris"));
    }

    /**
     * A VIP books a class on a recommended teacher's page; at the class's time (the
     * server's clock moved on) its "进入教室" in the study centre opens the room of the tool booked
     * (ClassIn), and a problem reported on it in the class table shows 已反馈.
     */
    @Test
    public void aVipEntersAndReportsAProblemOnAClassBookedOnTheTeachersPage() throws Exception {
        String phone = "13911130009";
        // the app's start of the ClassIn SDK is the current one, as in a new process
        cn.galsalor.control.SdkForTests.releaseEarlierStarts();
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        long start = bookOnTheTeachersPage(main);
        JsonObject booked = postSigned("OfficialRestructure/UserClassTable", "Status", "0").getAsJsonArray("Body").get(0).getAsJsonObject();
        assertEquals("Amy Clark", booked.get("FullName").getAsString());
        assertTrue(booked.get("TutorPic").getAsString().startsWith("https://"));

        ClassBookingJobsTest.moveClock((start - System.currentTimeMillis()) / 60_000L + 1);
        try {
            LiveSchoolJobsTest.tapEnterClassroom(main);
            waitUntil("the class room", () -> {
                Intent next = StartFlow.nextStarted();
                return next != null && next.getComponent().getClassName().equals(cn.galsalor.classinsdk.ClassRoomProxyActivity.class.getName())
                        && next.getLongExtra("param_lessonId", 0) == booked.get("CLID").getAsLong();
            });

            StartFlow.click(main, "llt_alread_classed");
            waitUntil("the class in the class table", () -> StartFlow.showsText(main, "问题反馈"));
            StartFlow.viewWithText(main, "问题反馈").performClick();
            Activity report = ClassBookingJobsTest.followTo(com.syvotix.apps.mvip.QuestionReportActivity.class);
            // the teacher didn't come
            ((android.widget.RadioGroup) StartFlow.view(report, "radiogroup")).check(StartFlow.id("rb_teach_not_in"));
            StartFlow.click(report, "tv_submit");
            waitUntil("the report sent", () -> ShellMineJobsTest.toastShown("提交成功，您反馈的问题我们会尽快处理"));
            Activity table = StartFlow.open(com.syvotix.vipbookclass.pkg.ClassTableListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.syvotix.vipbookclass.pkg.ClassTableListActivity.class));
            waitUntil("the class reported", () -> StartFlow.showsText(table, "Amy Clark") && StartFlow.showsText(table, "已反馈"));
        } finally {
            ClassBookingJobsTest.moveClock(0L);
        }
    }

    /**
     * The signed-in VIP books the first free time of a recommended teacher, Amy Clark, on her page
     * (Mine, 约课, 我的老师) with the tool it recommends (ClassIn); the class's start.
     */
    public static long bookOnTheTeachersPage(Activity main) throws Exception {
        ShellMineSettingsTest.mineTab(main);
        StartFlow.click(main, "rll_orderClass");
        Activity order = ClassBookingJobsTest.followTo(com.syvotix.apps.mmine.view.OrderClassActivity.class);
        waitUntil("the VIP package", () -> UserUtils.getCoid() != 0);
        StartFlow.click(order, "rll_myTeacher");
        Activity teachers = ClassBookingJobsTest.followTo(com.syvotix.apps.morderclasses.vip.MyTeacherActivity.class);
        StartFlow.click(teachers, "lly_optimizationTeacher");
        waitUntil("the recommended teachers", () -> StartFlow.showsText(teachers, "Amy Clark"));
        android.view.View teacher = StartFlow.viewWithText(teachers, "Amy Clark");
        while (teacher.getId() != StartFlow.id("rll_item")) teacher = (android.view.View) teacher.getParent();
        teacher.performClick();
        com.syvotix.apps.morderclasses.bookclasses.PreClassActivity page =
                ClassBookingJobsTest.followTo(com.syvotix.apps.morderclasses.bookclasses.PreClassActivity.class);
        waitUntil("the free times", () -> ClassBookingJobsTest.firstFreeTime(page) != null);
        ClassBookingJobsTest.firstFreeTime(page).performClick();
        StartFlow.idle();
        waitUntil("the time picked", () -> StartFlow.showsText(page, "您已选择1节课"));
        long start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).parse(page.SelectTime).getTime();
        StartFlow.click(page, "tvReserve");
        Activity confirm = ClassBookingJobsTest.followTo(com.syvotix.apps.morderclasses.AOrderClassEndOr.class);
        waitUntil("the confirmation", () -> StartFlow.showsText(confirm, "确认预约"));
        StartFlow.click(confirm, "btnFirst");
        Activity result = ClassBookingJobsTest.followTo(com.syvotix.apps.morderclasses.AOrderClassEndOr.class);
        waitUntil("the booking result", () -> StartFlow.showsText(result, "查看课表"));
        return start;
    }

    /** A post with the signed-in user's token, as the app sends it. */
    static JsonObject postSigned(String path, String... fields) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        okhttp3.Request request = new okhttp3.Request.Builder().url("https://api.example/api/" + path)
                .header("Authorization", UserUtils.getToken()).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * A VIP's class table shows 套餐详情 once the package data has come; after the one-time hint
     * is dismissed, a tap opens the package page with that data (the VIP package, its 48 lessons).
     */
    @Test
    public void theClassTableOpensThePackageDetails() throws Exception {
        signInNewUser("13911130071");
        StubServerRule.setVip("13911130071", true);
        Activity table = StartFlow.open(com.syvotix.vipbookclass.pkg.ClassTableListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.vipbookclass.pkg.ClassTableListActivity.class));
        android.widget.TextView details = ((com.hjq.bar.TitleBar) StartFlow.view(table, "titlebar")).getRightView();
        waitUntil("the package details", details::isShown);
        details.performClick();
        StartFlow.idle();
        details.performClick();
        Intent meal = StartFlow.nextStarted();
        assertEquals(com.syvotix.vipbookclass.pkg.ChoiceMealActivity.class.getName(), meal.getComponent().getClassName());
        Activity page = StartFlow.open(com.syvotix.vipbookclass.pkg.ChoiceMealActivity.class, meal);
        assertTrue(StartFlow.showsText(page, "共48节，已上课0节"));
    }

    /**
     * A referrer whose friend bought a class gets the referral pop in the home pop chain;
     * copying the WeChat id closes it and the chain goes on; with nothing to tell it goes on at once.
     */
    @Test
    public void theReferralPopCopiesTheWechatIdAndHandsOn() {
        Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        int[] handedOn = {0, 0};
        ApiRecommend recommend = ApiUtils.getApi(ApiRecommend.class);
        recommend.getRecommendPopVipnot(new DataRecommendPopVipnot(new PopRecommend("0", "0", ""), screen), nextStep(handedOn, 1)).run();
        assertEquals(1, handedOn[1]);

        recommend.getRecommendPopVipnot(new DataRecommendPopVipnot(new PopRecommend("0", "2", "talkshow_cc"), screen), nextStep(handedOn, 0)).run();
        StartFlow.idle();
        assertTrue(StartFlow.showsText(screen, "您推荐的好友已成功购课"));
        assertEquals(0, handedOn[0]);
        StartFlow.viewWithText(screen, "复制微信号").performClick();
        StartFlow.pause(1000);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("talkshow_cc", String.valueOf(clipboard.getText()));
        assertEquals(1, handedOn[0]);
    }

    /**
     * The top-students prize pop of the home pop chain tells the child's rank and copies the
     * WeChat id to claim it; a prize already received shows nothing and the chain goes on.
     */
    @Test
    public void thePrizePopTellsTheRankUnlessThePrizeIsReceived() {
        Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        int[] handedOn = {0, 0};
        com.syvotix.topstudentschart.export.ApiTopstudentschart prizes = ApiUtils.getApi(com.syvotix.topstudentschart.export.ApiTopstudentschart.class);
        prizes.get2prizeReceivePop(new com.syvotix.topstudentschart.export.DataToPrizeReceivePop(screen, "3", "talkshow_prize", true), nextStep(handedOn, 1)).run();
        assertEquals(1, handedOn[1]);

        prizes.get2prizeReceivePop(new com.syvotix.topstudentschart.export.DataToPrizeReceivePop(screen, "3.0", "talkshow_prize", false), nextStep(handedOn, 0)).run();
        StartFlow.idle();
        assertTrue(StartFlow.showsText(screen, "大放送活动中获得第3名"));
        assertEquals(0, handedOn[0]);
        StartFlow.click(screen, "tv_copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("talkshow_prize", String.valueOf(clipboard.getText()));
        StartFlow.click(screen, "iv_cancle");
        StartFlow.pause(1000);
        assertEquals(1, handedOn[0]);
    }

    private static FunctionDispatcherExt<DataFunc> nextStep(int[] counts, int slot) {
        return new FunctionDispatcherExt<DataFunc>((com.syvotix.standard.base.fp.Function) null) {
            @Override
            public void setData(DataFunc dataFunc) {
            }

            @Override
            public void run() {
                counts[slot]++;
            }
        };
    }
}
