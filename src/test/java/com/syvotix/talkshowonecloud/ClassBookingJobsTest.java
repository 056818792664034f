package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvotix.apps.mhome.NotVipAlreadyBookClassActivity;
import com.syvotix.apps.mhome.NotVipUnBookClassActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/**
 * The trial class a user who is not VIP books from the study centre
 * through the screen's pops, and cancels; a VIP's booking through the confirmation and result
 * pages; the class test screen's login and lessons; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassBookingJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** The screen of that class the app started (other screens it started meanwhile are passed over). */
    public static <A extends Activity> A followTo(Class<A> cls) {
        android.content.Intent[] found = {null};
        StartFlow.waitUntil(cls.getSimpleName(), () -> {
            android.content.Intent next;
            while (found[0] == null && (next = StartFlow.nextStarted()) != null) {
                if (cls.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return StartFlow.open(cls, found[0]);
    }

    /** The first view under root that can be clicked and reads text, or null. */
    static View clickableWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            View v = root;
            while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A time the table offers (its cell clickable), scrolling down the table as a user would. */
    static View lastFreeTime(Activity page) {
        RecyclerView table = (RecyclerView) StartFlow.view(page, "rvTimeTable");
        for (int row = table.getAdapter().getItemCount() - 1; row >= 0; row--) {
            table.scrollToPosition(row);
            StartFlow.idle();
            RecyclerView.ViewHolder holder = table.findViewHolderForAdapterPosition(row);
            RecyclerView cells = holder == null ? null : (RecyclerView) holder.itemView.findViewById(StartFlow.id("rv"));
            for (int c = cells == null ? -1 : cells.getChildCount() - 1; c >= 0; c--) {
                if (cells.getChildAt(c).isClickable()) return cells.getChildAt(c);
            }
        }
        return null;
    }

    static View firstFreeTime(Activity page) {
        RecyclerView table = (RecyclerView) StartFlow.view(page, "rvTimeTable");
        for (int row = 0; row < table.getAdapter().getItemCount(); row++) {
            table.scrollToPosition(row);
            StartFlow.idle();
            for (int i = 0; i < table.getChildCount(); i++) {
                RecyclerView cells = (RecyclerView) ((ViewGroup) table.getChildAt(i)).findViewById(StartFlow.id("rv"));
                for (int c = 0; cells != null && c < cells.getChildCount(); c++) {
                    if (cells.getChildAt(c).isClickable()) return cells.getChildAt(c);
                }
            }
        }
        return null;
    }

    /**
     * A new user, not VIP, opens the trial booking from the study centre, picks identity, book,
     * time and teacher in the screen's pops and books; the booking page shows the class, and its
     * cancel frees it.
     */
    @Test
    public void aNewUserBooksTheTrialClassFromTheStudyCentreAndCancelsIt() throws Exception {
        String phone = "13955550001";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StartFlow.click(main, "radiobutton4");
        StartFlow.waitUntil("the study centre", () -> main.findViewById(StartFlow.id("iv_go_book_class")) != null
                && main.findViewById(StartFlow.id("iv_go_book_class")).isShown()
                && com.syvotix.extralib.utlis.account.UserUtils.getCoid() != 0);
        StartFlow.click(main, "iv_go_book_class");
        Activity page = followTo(NotVipUnBookClassActivity.class);

        StartFlow.click(page, "tv_book");
        assertTrue(ShellMineJobsTest.toastShown("请完善信息"));

        StartFlow.click(page, "rlt_student_identidy");
        clickableWithText(page.getWindow().getDecorView(), "大班").performClick();
        StartFlow.click(page, "tv_confirm");
        StartFlow.waitUntil("the course books", () -> StartFlow.showsText(page, "Phonics 自然拼读"));
        assertTrue(!StartFlow.showsText(page, "Let's Go 少儿英语"));
        View book = StartFlow.viewWithText(page, "Phonics 自然拼读");
        while (book.findViewById(StartFlow.id("tv_metral_choose")) == null) book = (View) book.getParent();
        book.findViewById(StartFlow.id("tv_metral_choose")).performClick();
        StartFlow.idle();

        StartFlow.waitUntil("the free times", () -> firstFreeTime(page) != null);
        // The farthest free time: a trial within the hour can't be cancelled any more.
        lastFreeTime(page).performClick();
        StartFlow.idle();
        StartFlow.click(page, "tv_confirm_class_time");
        StartFlow.waitUntil("the free teachers", () -> page.findViewById(StartFlow.id("toClass")) != null);
        String teacher = ((android.widget.TextView) ((View) page.findViewById(StartFlow.id("toClass")).getParent())
                .findViewById(StartFlow.id("name"))).getText().toString();
        StartFlow.click(page, "toClass");
        assertEquals(teacher, ((android.widget.TextView) StartFlow.view(page, "tv_selected_deachers")).getText().toString());

        StartFlow.click(page, "tv_book");
        Activity booked = followTo(NotVipAlreadyBookClassActivity.class);
        StartFlow.idle();
        for (android.content.Intent next; (next = StartFlow.nextStarted()) != null; ) {
            assertTrue("the booked-trial page started twice", !NotVipAlreadyBookClassActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        StartFlow.waitUntil("the booked class", () -> StartFlow.showsText(booked, teacher));
        String token = ShellMineJobsTest.signIn(phone);
        assertEquals(1, ShellMineJobsTest.postAs(token, "Common/MyStudyInfo").getAsJsonObject("Body").getAsJsonArray("list").size());

        StartFlow.waitUntil("the cancel button", () -> StartFlow.showsText(booked, "取消预约"));
        StartFlow.click(booked, "showor");
        StartFlow.waitUntil("the cancel question", () -> clickableWithText(booked.getWindow().getDecorView(), "再想想") != null);
        View[] buttons = {null};
        StartFlow.waitUntil("the cancel button of the pop", () -> (buttons[0] = lastClickableWithText(booked, "取消预约")) != null);
        buttons[0].performClick();
        // The cancel's answer reloads the page.
        StartFlow.waitUntil("nothing left to cancel", () -> StartFlow.showsText(booked, "关闭"));
        assertTrue(!StartFlow.showsText(booked, teacher));
        assertEquals(0, ShellMineJobsTest.postAs(token, "Common/MyStudyInfo").getAsJsonObject("Body").getAsJsonArray("list").size());
    }

    /**
     * A user who is not VIP, signed in from the start, with a trial class booked (the booking is the
     * trial test's screens; here it sets the class up) and the server's clock 5 minutes before it; the
     * phone lets the room use its microphone, camera and storage and is online. Returns the class's
     * CLID and teacher.
     */
    private static String[] trialAtItsTime(String phone) throws Exception {
        LoginRulesTest.signInFromTheStart(phone);
        String token = ShellMineJobsTest.signIn(phone);
        String coid = ShellMineJobsTest.postAs(token, "OfficialRestructure/LearningCentreAsync").getAsJsonObject("Body").get("COID").getAsString();
        String time = ShellMineJobsTest.postAs(token, "Common/GetClassTimeList", "catid", "302").getAsJsonArray("Body").get(0).getAsString();
        JsonObject tutor = ShellMineJobsTest.postAs(token, "Common/NewGetTutorByTime", "start", time, "catid", "302")
                .getAsJsonArray("Body").get(0).getAsJsonObject();
        assertEquals("success", book(token, coid, tutor.get("tuid").getAsString(), time).get("code").getAsString());
        JsonObject trial = ShellMineJobsTest.postAs(token, "Common/MyStudyInfo").getAsJsonObject("Body").getAsJsonArray("list").get(0).getAsJsonObject();
        long start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).parse(time).getTime();
        moveClock((start - System.currentTimeMillis()) / 60_000L - 5);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.net.ConnectivityManager connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        return new String[]{trial.get("clid").getAsString(), tutor.get("fullname").getAsString()};
    }

    /** The server's clock that many minutes ahead (the server runs outside Robolectric's class loader). */
    public static void moveClock(long minutes) throws Exception {
        Class.forName("stubserver.endpoints.ModulesBooksEndpoints", true, ClassLoader.getSystemClassLoader())
                .getMethod("moveClock", long.class).invoke(null, minutes);
    }

    /**
     * Books a VIP's class (package 1) that many minutes ahead on the server's clock, on the day the
     * class test screen lists: from 23:30 the server's clock goes half an hour back, so the class is
     * not past midnight (the server refuses a time gone by, the screen lists the server's day).
     */
    static JsonObject bookOnTheDay(String token, String tuid, int minutes) throws Exception {
        long back = java.time.LocalTime.now().isAfter(java.time.LocalTime.of(23, 30)) ? 30 : 0;
        moveClock(-back);
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() + (minutes - back) * 60_000L));
        return ShellMineJobsTest.postAs(token, "Appointment/AppointClass", "coid", "1", "tuid", tuid,
                "targettimes", time, "classtool", "1", "catid", "302").getAsJsonObject("Body");
    }

    @org.junit.After
    public void clockBack() throws Exception {
        moveClock(0L);
    }

    /** The class room the app opened (the one-to-one room of the trial's tool), other screens passed over. */
    private static android.content.Intent classRoom() {
        android.content.Intent[] room = {null};
        StartFlow.waitUntil("the class room", () -> {
            android.content.Intent next;
            while (room[0] == null && (next = StartFlow.nextStarted()) != null) {
                if (next.getComponent().getClassName().equals(io.agora.education.classroom.OneToOneClassActivity.class.getName())) room[0] = next;
            }
            return room[0] != null;
        });
        return room[0];
    }

    /** At its time, a trial class is entered from its row on the booked-trial page, in the room of its tool. */
    @Test
    public void aBookedTrialIsEnteredFromItsRowAtItsTime() throws Exception {
        String[] trial = trialAtItsTime("13955550008");
        Activity booked = StartFlow.open(NotVipAlreadyBookClassActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), NotVipAlreadyBookClassActivity.class));
        StartFlow.waitUntil("the booked class", () -> StartFlow.showsText(booked, trial[1]));
        View row = StartFlow.viewWithText(booked, trial[1]);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        assertEquals(trial[1], classRoom().getStringExtra("teacher_userName"));
    }

    /** A pushed message to enter a class (MsgType 33, its CLID) opens the class's room. */
    @Test
    public void aPushToEnterTheTrialClassOpensItsRoom() throws Exception {
        String[] trial = trialAtItsTime("13955550009");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.sendBroadcast(new android.content.Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "上课啦").putExtra("cn.jpush.android.EXTRA", "{\"MsgType\":\"33\",\"CLID\":\"" + trial[0] + "\"}"));
        assertEquals(trial[1], classRoom().getStringExtra("teacher_userName"));
    }

    /**
     * Rules: a teacher's trial time booked by one user is not offered to another; a user has
     * two trial classes and books only on the own trial package; a VIP books elsewhere.
     */
    @Test
    public void aTrialTimeIsBookedOnceAndOnlyTwoTrialClassesOnTheOwnPackage() throws Exception {
        String first = ShellMineJobsTest.signIn("13955550002");
        JsonObject centre = ShellMineJobsTest.postAs(first, "OfficialRestructure/LearningCentreAsync").getAsJsonObject("Body");
        String coid = centre.get("COID").getAsString();
        assertTrue(centre.get("IsNewAppNewPath").getAsBoolean());
        JsonArray times = ShellMineJobsTest.postAs(first, "Common/GetClassTimeList", "catid", "302").getAsJsonArray("Body");
        String time = times.get(0).getAsString();
        JsonArray tutors = ShellMineJobsTest.postAs(first, "Common/NewGetTutorByTime", "start", time, "catid", "302").getAsJsonArray("Body");
        String tuid = tutors.get(0).getAsJsonObject().get("tuid").getAsString();
        assertEquals("success", book(first, coid, tuid, time).get("code").getAsString());
        assertEquals("您在该时间点已有课程", book(first, coid, tutors.get(1).getAsJsonObject().get("tuid").getAsString(), time).get("msg").getAsString());

        String second = ShellMineJobsTest.signIn("13955550003");
        String otherCoid = ShellMineJobsTest.postAs(second, "OfficialRestructure/LearningCentreAsync").getAsJsonObject("Body").get("COID").getAsString();
        JsonArray left = ShellMineJobsTest.postAs(second, "Common/NewGetTutorByTime", "start", time, "catid", "302").getAsJsonArray("Body");
        assertEquals(tutors.size() - 1, left.size());
        assertTrue(!left.toString().contains("\"tuid\":" + tuid + ","));
        assertEquals("该时间点已被预订，请选择其他时间", book(second, otherCoid, tuid, time).get("msg").getAsString());
        assertEquals("订单不存在", book(second, coid, left.get(0).getAsJsonObject().get("tuid").getAsString(), time).get("msg").getAsString());

        assertEquals("success", book(first, coid, tuid, times.get(1).getAsString()).get("code").getAsString());
        assertEquals("订单剩余课时不足", book(first, coid, tuid, times.get(2).getAsString()).get("msg").getAsString());

        StubServerRule.setVip("13955550003", true);
        assertEquals(0, ShellMineJobsTest.postAs(second, "OfficialRestructure/LearningCentreAsync").getAsJsonObject("Body").get("COID").getAsInt());
        assertEquals("fail", book(second, otherCoid, left.get(0).getAsJsonObject().get("tuid").getAsString(), time).get("code").getAsString());
    }

    private static JsonObject book(String token, String coid, String tuid, String time) throws Exception {
        return ShellMineJobsTest.postAs(token, "Appointment/SelfAppointment", "COID", coid, "TUID", tuid,
                "SelectTime", time, "ClassTools", "8", "Catid", "302").getAsJsonObject("Body");
    }

    /**
     * On the class test screen a student logs in with the account's password and sees the
     * day's lessons; a wrong password is refused.
     */
    @Test
    public void theClassTestScreenLogsInAndListsTheDaysLessons() throws Exception {
        String phone = "13955550004";
        LoginRulesTest.post("UserBase/UserBase_SendSms", "Phone", stubserver.FieldCipher.encipher(phone), "smsType", "6");
        String token = LoginRulesTest.post("UserBase/UserBase_QuickLogin", "Phone", stubserver.FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", stubserver.FieldCipher.encipher("abc12345"), "AppTagID", "74")
                .getAsJsonObject("Body").get("UserToken").getAsString();
        StubServerRule.setVip(phone, true);
        String clid = bookOnTheDay(token, "0", 2).getAsJsonArray("successdate").get(0).getAsJsonObject().get("clid").getAsString();

        Activity test = StartFlow.open(com.obnovex.test.ClassTestActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.obnovex.test.ClassTestActivity.class));
        StartFlow.type(test, "et_phone_num", phone);
        StartFlow.type(test, "et_pwd", "wrong123");
        StartFlow.click(test, "btn_login");
        StartFlow.waitUntil("the refusal", () -> ShellMineJobsTest.toastShown("账号或密码错误"));
        StartFlow.type(test, "et_pwd", "abc12345");
        StartFlow.click(test, "btn_login");
        StartFlow.waitUntil("the login", () -> StartFlow.showsText(test, "当前登录账户为 ： " + phone));
        StartFlow.click(test, "btn_refresh");
        StartFlow.waitUntil("the day's lesson", () -> StartFlow.showsText(test, "课程ID: " + clid));
    }

    /**
     * A VIP opens booking from the Mine tab, picks a recommended teacher, follows the teacher
     * and picks a free time on the teacher's page, reserves it, confirms on the confirmation page
     * and lands on the result page with its success pop; the time is no longer free for the
     * teacher, who is listed among the followed with the class.
     */
    @Test
    public void aVipBooksATeachersTimeThroughTheConfirmationPage() throws Exception {
        String phone = "13955550005";
        com.syvotix.apps.morderclasses.bookclasses.PreClassActivity page = recommendedTeachersPageAsVip(phone);
        StartFlow.waitUntil("the free times", () -> firstFreeTime(page) != null);
        StartFlow.click(page, "cbx_get_teacher");
        StartFlow.waitUntil("the teacher followed", () -> ShellMineJobsTest.toastShown("关注成功"));
        firstFreeTime(page).performClick();
        StartFlow.idle();
        StartFlow.waitUntil("the time picked", () -> StartFlow.showsText(page, "您已选择1节课"));
        String time = page.SelectTime;
        StartFlow.click(page, "tvReserve");

        Activity confirm = followTo(com.syvotix.apps.morderclasses.AOrderClassEndOr.class);
        StartFlow.waitUntil("the confirmation", () -> confirm.findViewById(StartFlow.id("btnFirst")) != null
                && "确认预约".contentEquals(((android.widget.TextView) confirm.findViewById(StartFlow.id("btnFirst"))).getText()));
        StartFlow.click(confirm, "btnFirst");
        Activity result = followTo(com.syvotix.apps.morderclasses.AOrderClassEndOr.class);
        StartFlow.waitUntil("the booking result", () -> StartFlow.showsText(result, "查看课表"));
        StartFlow.waitUntil("the success pop", () -> StartFlow.showsText(result, "恭喜您!约课成功"));
        String token = ShellMineJobsTest.signIn(phone);
        JsonArray free = ShellMineJobsTest.postAs(token, "Appointment/GetTeacherDetails", "TUID", "7002")
                .getAsJsonObject("Body").getAsJsonArray("classtimes");
        assertTrue(!free.toString().contains("\"" + time + "\""));
        assertEquals(1, ShellMineJobsTest.postAs(token, "OfficialRestructure/UserClassTable", "Status", "0").getAsJsonArray("Body").size());
        JsonObject followed = ShellMineJobsTest.postAs(token, "Appointment/GetTutorReferralOfVIP").getAsJsonObject("Body")
                .getAsJsonArray("teachers").get(0).getAsJsonObject();
        assertEquals("Ben Harris", followed.get("fullname").getAsString());
        assertEquals(1, followed.get("ClassCount").getAsInt());
        JsonObject recent = ShellMineJobsTest.postAs(token, "Appointment/GetTutorReferralRecent").getAsJsonArray("Body").get(0).getAsJsonObject();
        assertTrue(recent.get("FullName").getAsString().equals("Ben Harris") && recent.get("Followed").getAsBoolean());
    }

    /**
     * Rules: while youth mode is on, a class next to another of the student's (back to back)
     * waits for the youth password, which opens one such booking; other times book as usual (the
     * app's youth-lock pops speak of back-to-back classes only); the youth state names the class
     * booked next to a time; a teacher's time booked by one student is refused to another.
     */
    @Test
    public void youthModeLocksBackToBackBookingAndATeachersTimeIsBookedOnce() throws Exception {
        String token = ShellMineJobsTest.signIn("13955550006");
        StubServerRule.setVip("13955550006", true);
        String pwd = stubserver.FieldCipher.encipher("2468");
        assertEquals(0, ShellMineJobsTest.postAs(token, "PrimarySchool/OpenUserYouthLimit", "YouthPwd", pwd, "IsOpen", "true").get("ErrorCode").getAsInt());
        JsonArray times = ShellMineJobsTest.postAs(token, "Appointment/GetTeacherDetails", "COID", "1", "TUID", "7003")
                .getAsJsonObject("Body").getAsJsonArray("classtimes");
        java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA);
        int first = 0;
        while (minute.parse(times.get(first + 2).getAsString()).getTime() - minute.parse(times.get(first).getAsString()).getTime() != 60 * 60_000L) first++;
        String alone = times.get(first).getAsString(), next = times.get(first + 1).getAsString(), third = times.get(first + 2).getAsString();
        assertEquals(1, book(token, alone).getAsJsonArray("successdate").size());
        JsonObject locked = book(token, next);
        assertEquals(0, locked.getAsJsonArray("successdate").size());
        assertTrue(locked.getAsJsonArray("errordate").get(0).getAsJsonObject().get("msg").getAsString().contains("您在" + alone + "已经预约了课程"));
        assertTrue(ShellMineJobsTest.postAs(token, "PrimarySchool/SelectUserYouthLimitPwd", "YouthPwd",
                stubserver.FieldCipher.encipher("1357")).get("ErrorCode").getAsInt() != 0);
        assertEquals(0, ShellMineJobsTest.postAs(token, "PrimarySchool/SelectUserYouthLimitPwd", "YouthPwd", pwd).get("ErrorCode").getAsInt());
        assertEquals(1, book(token, next).getAsJsonArray("successdate").size());
        assertEquals(0, book(token, third).getAsJsonArray("successdate").size());
        long booked = minute.parse(alone).getTime();
        for (long later : new long[]{-30, 90}) {
            assertEquals(later == -30 ? alone : "", ShellMineJobsTest.postAs(token, "PrimarySchool/UserYouthLimitState",
                    "TargetTime", minute.format(new java.util.Date(booked + later * 60_000L))).getAsJsonObject("Body").get("IsContinuity").getAsString());
        }

        String other = ShellMineJobsTest.signIn("13955550007");
        StubServerRule.setVip("13955550007", true);
        JsonObject refused = ShellMineJobsTest.postAs(other, "Appointment/AppointClass", "coid", "1", "tuid", "7003", "targettimes",
                alone, "classtool", "1").getAsJsonObject("Body");
        assertEquals(0, refused.getAsJsonArray("successdate").size());
        assertEquals("该时间老师已被预约", refused.getAsJsonArray("errordate").get(0).getAsJsonObject().get("msg").getAsString());
    }

    /** A new user made VIP opens booking (the order-class page) from the Mine tab, its VIP package known. */
    private static Activity orderClassPageAsVip(String phone) {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        ShellMineSettingsTest.mineTab(main);
        StartFlow.click(main, "rll_orderClass");
        Activity order = followTo(com.syvotix.apps.mmine.view.OrderClassActivity.class);
        StartFlow.waitUntil("the VIP package", () -> com.syvotix.extralib.utlis.account.UserUtils.getCoid() != 0);
        return order;
    }

    /** A new user made VIP opens booking from the Mine tab and the first recommended teacher's page. */
    private static com.syvotix.apps.morderclasses.bookclasses.PreClassActivity recommendedTeachersPageAsVip(String phone) throws Exception {
        Activity order = orderClassPageAsVip(phone);
        StartFlow.click(order, "rll_myTeacher");
        Activity teachers = followTo(com.syvotix.apps.morderclasses.vip.MyTeacherActivity.class);
        StartFlow.click(teachers, "lly_optimizationTeacher");
        StartFlow.waitUntil("the recommended teachers", () -> StartFlow.showsText(teachers, "Ben Harris"));
        View teacher = StartFlow.viewWithText(teachers, "Ben Harris");
        while (teacher.getId() != StartFlow.id("rll_item")) teacher = (View) teacher.getParent();
        teacher.performClick();

        return followTo(com.syvotix.apps.morderclasses.bookclasses.PreClassActivity.class);
    }

    private static JsonObject book(String token, String time) throws Exception {
        return ShellMineJobsTest.postAs(token, "Appointment/AppointClass", "coid", "1", "tuid", "7003", "targettimes", time, "classtool", "1")
                .getAsJsonObject("Body");
    }

    /**
     * Rule: the hint to choose a time shows only while no time is chosen. A VIP picks two free
     * times on a teacher's page and removes one of them in the chosen-times pop: one stays chosen
     * and the hint stays hidden.
     */
    @Test
    public void theTimeHintStaysHiddenWhileATimeIsStillChosen() throws Exception {
        String phone = "13955550046";
        Activity page = recommendedTeachersPageAsVip(phone);
        StartFlow.waitUntil("the free times", () -> firstFreeTime(page) != null);
        firstFreeTime(page).performClick();
        StartFlow.idle();
        StartFlow.waitUntil("the first time picked", () -> StartFlow.showsText(page, "您已选择1节课"));
        lastFreeTime(page).performClick();
        StartFlow.idle();
        StartFlow.waitUntil("the second time picked", () -> StartFlow.showsText(page, "您已选择2节课"));
        StartFlow.click(page, "llt_selected_class_time");
        StartFlow.waitUntil("the chosen times", () -> lastClickableWithText(page, "删除") != null);
        lastClickableWithText(page, "删除").performClick();
        StartFlow.idle();
        StartFlow.waitUntil("one time left", () -> StartFlow.showsText(page, "您已选择1节课"));
        assertEquals(View.GONE, StartFlow.view(page, "tv_class_hint").getVisibility());
    }

    /**
     * Rule: the teachers listed for a time are those free at it. A VIP booking by teacher
     * narrows the list to tomorrow's 07:00, when no teacher teaches: the list shows that none is
     * found and none of the teachers listed before.
     */
    @Test
    public void aTimeWithNoFreeTeacherListsNoneOfTheTeachersBefore() throws Exception {
        String phone = "13955550047";
        Activity order = orderClassPageAsVip(phone);
        StartFlow.click(order, "tv_orderClass");
        Activity teachers = followTo(com.syvotix.apps.morderclasses.vip.SelectedTeacherActivity.class);
        StartFlow.waitUntil("the teachers", () -> StartFlow.showsText(teachers, "Ben Harris"));

        StartFlow.click(teachers, "title_activity_");
        Activity times = followTo(com.syvotix.apps.morderclasses.bookclasses.SelectAllClassTimeActivity.class);
        StartFlow.waitUntil("the days", () -> clickableWithText(times.getWindow().getDecorView(), "明天") != null);
        clickableWithText(times.getWindow().getDecorView(), "明天").performClick();
        StartFlow.pause(1000);
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) StartFlow.view(times, "view_page");
        View tomorrow = ((androidx.fragment.app.FragmentActivity) times).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getView();
        clickableWithText(tomorrow, "07:00").performClick();
        StartFlow.idle();
        StartFlow.click(times, "tv_confirm");
        StartFlow.waitUntil("no teacher found", () -> StartFlow.showsText(teachers, "没有找到符合条件的老师"));
        assertTrue(!StartFlow.showsText(teachers, "Amy Clark") && !StartFlow.showsText(teachers, "Ben Harris"));
    }

    /** The hotline dialog of the booked-trial page, up when the screen is recreated (the device turned), closes instead of coming back blank with buttons that do nothing. */
    @Test
    public void theHotlineDialogDoesNotComeBackBlankWhenTheScreenIsRecreated() throws Exception {
        ShellMineJobsTest.signIn("13955550049");
        org.robolectric.android.controller.ActivityController<NotVipAlreadyBookClassActivity> booked = org.robolectric.Robolectric.buildActivity(NotVipAlreadyBookClassActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), NotVipAlreadyBookClassActivity.class)).setup();
        StartFlow.idle();
        booked.get().callPhone();
        assertFalse(StartFlow.dialogComesBackWhenRecreated(booked, "试课热线"));
    }

    /** The ask before cancelling a booked class, up when its screen is recreated (the device turned), closes instead of coming back blank with a confirm that cancels nothing. */
    @Test
    public void theCancelAskDoesNotComeBackBlankWhenItsScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<com.syvotix.freshmanTask.pkg.activity.ActRuleActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class).setup();
        com.syvotix.apps.fragment.SimpleSyvotixDialog.getInstance().setTitle("提示").setBody("确定取消已经预约的课程吗？")
                .setNegativeButton("不取消", v -> { }).setPositiveButton("确认", v -> { })
                .show(screen.get().getSupportFragmentManager(), "cancel_ask");
        assertFalse(StartFlow.dialogComesBackWhenRecreated(screen, "cancel_ask"));
    }

    /** The teacher pop of a trial time whose teacher request fails leaves its loading state and shows its content again. */
    @Test
    public void theTeacherPopLeavesItsLoadingStateWhenItsRequestFails() throws Exception {
        ShellMineJobsTest.signIn("13955550048");
        androidx.appcompat.app.AppCompatActivity page = StartFlow.open(NotVipUnBookClassActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), NotVipUnBookClassActivity.class));
        new com.lxj.xpopup.XPopup.Builder(page).asCustom(new com.syvotix.apps.view.wedget.ChoiceTeacherInfoPop(page, "2026-12-19 10:00")).show();
        StartFlow.idle();
        ViewGroup overlay = (ViewGroup) StartFlow.view(page, "fly_loading").getParent();
        StartFlow.waitUntil("the loading state ended", () -> {
            int shown = 0;
            for (int i = 0; i < overlay.getChildCount(); i++) if (overlay.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
            return shown == 1;
        });
    }

    /** The last clickable view of the screen and its pops that reads text (the topmost pop's). */
    static View lastClickableWithText(Activity page, String text) {
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View found = clickableWithText(decor.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
