package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvotix.studycenter.pkg.VipStudyListActivity;
import com.syvotix.vipbookclass.pkg.CancelClassActivity;
import com.syvotix.vipbookclass.pkg.ChangeCoursewareActivity;
import com.syvotix.vipbookclass.pkg.ChangeTeachMaterialActivity;
import com.syvotix.vipbookclass.pkg.LeaveTicketActivity;
import com.zalnotra.ui.activity.OneToOneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.StubServerRule;

/**
 * The study centre tab of a VIP user (the class schedule, entering a class, the study area)
 * and the class table (a class's detail, cancelling a class more than three hours away and
 * taking a leave ticket for one that is sooner; a class whose time is over: its playback, rating
 * and gift), from the start as a user signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyCentreJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** The server's clock back to the system's, after a test let time pass on it. */
    @After
    public void clockBack() throws Exception {
        server("ModulesBooksEndpoints", "moveClock", 0L);
    }

    /** Test code's hand on the stand-in server (outside Robolectric's sandbox): a static method of an endpoints class. */
    private static void server(String endpoints, String method, Object... args) throws Exception {
        Class<?> cls = Class.forName("stubserver.endpoints." + endpoints, true, ClassLoader.getSystemClassLoader());
        for (java.lang.reflect.Method m : cls.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.invoke(null, args);
                return;
            }
        }
        throw new NoSuchMethodException(endpoints + "." + method);
    }

    /** The fragment of that class among the screen's fragments and theirs, or null. */
    private static androidx.fragment.app.Fragment fragment(androidx.fragment.app.FragmentManager fragments, Class<?> cls) {
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (cls.isInstance(f)) return f;
            androidx.fragment.app.Fragment inner = fragment(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    /** A web page as the app's web screen loads it, with the session's token. */
    private static String webPage(String url) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).header("token", com.syvotix.extralib.utlis.account.UserUtils.getToken()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /**
     * A VIP user signed in from the start with two classes booked with a teacher (as the booking
     * page books them): one in five minutes, one in two days at 20:00.
     */
    private static Activity vipWithTwoClasses(String phone, String tuid, JsonObject[] booked) throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        String soon = LocalDateTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        booked[0] = ModulesBooksJobsTest.postSigned("Appointment/AppointClass", "coid", "1", "tuid", tuid,
                "targettimes", soon + "," + LocalDate.now().plusDays(2) + " 20:00", "classtool", "1", "catid", "0").getAsJsonObject("Body");
        assertEquals(2, booked[0].getAsJsonArray("successdate").size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        StartFlow.click(main, "radiobutton4");
        // The study centre's pages come with its VIP check's answer; a tap before it is lost.
        StartFlow.waitUntil("the class table's tabs", () -> {
            View tabs = main.findViewById(StartFlow.id("llt_alread_classed"));
            return tabs != null && tabs.isShown();
        });
        return main;
    }

    /** The class table's waiting list, opened from the study centre, once it lists both booked classes. */
    private static RecyclerView waitingClasses(Activity main) {
        StartFlow.click(main, "llt_alread_classed");
        waitUntil("the class table's pages", () -> main.findViewById(StartFlow.id("recycleview")) != null);
        RecyclerView waiting = (RecyclerView) StartFlow.view(main, "recycleview");
        waitUntil("the class table", () -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() == 2);
        return waiting;
    }

    /** The row of a list at a position, scrolled to as a user does. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StartFlow.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The main screen comes back to the front as the screens over it close. */
    static void comeBackTo(Activity main) throws Exception {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        java.lang.reflect.Method postResume = Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(main);
        StartFlow.idle();
    }

    private static String text(View row, String idName) {
        return ((TextView) row.findViewById(StartFlow.id(idName))).getText().toString();
    }

    /** The schedule lists both classes; the one about to start enters its room; the study area opens. */
    @Test
    public void theStudyCentreListsTheBookedClassesAndEntersTheOneAboutToStart() throws Exception {
        JsonObject[] booked = new JsonObject[1];
        Activity main = vipWithTwoClasses("13911310001", "6001", booked);
        // the study centre's pages come with its VIP check's answer
        waitUntil("the study centre's schedule", () -> main.findViewById(StartFlow.id("recycleview_study_date")) != null);
        RecyclerView schedule = (RecyclerView) StartFlow.view(main, "recycleview_study_date");
        waitUntil("the schedule", () -> schedule.getAdapter() != null && schedule.getChildCount() == 2);
        View soon = row(schedule, 0);
        assertEquals("Teacher 6001", text(soon, "tv_metrial_name"));
        assertTrue(text(row(schedule, 1), "tv_time").endsWith("20:00-20:25"));

        soon.findViewById(StartFlow.id("tv_go_btn")).performClick();
        waitUntil("the class room", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && OneToOneActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Activity room = StartFlow.follow();
        assertEquals(booked[0].getAsJsonObject("talkmodel").get("serial").getAsString(),
                room.getIntent().getStringExtra(OneToOneActivity.EXTRA_SERIAL));

        StartFlow.click(main, "tv_more_study_list");
        assertEquals(VipStudyListActivity.class.getName(), StartFlow.nextStarted().getComponent().getClassName());
    }

    /** A new user (not VIP) gets the trial study centre and its study area. */
    @Test
    public void aNewUserGetsTheTrialStudyCentre() {
        Activity main = LoginRulesTest.signInFromTheStart("13911310005");
        StartFlow.click(main, "radiobutton4");
        // The study area opens once the page has its data (the trial's package, with it).
        waitUntil("the trial study centre", () -> StartFlow.showsText(main, "试课报告")
                && com.syvotix.extralib.utlis.account.UserUtils.getCoid() != 0);
        StartFlow.click(main, "tv_more_study_list");
        Intent studyArea = StartFlow.nextStarted();
        assertEquals(com.syvotix.studycenter.pkg.NotVipStudyListActivity.class.getName(), studyArea.getComponent().getClassName());
    }

    /** A trial user who has become a VIP pulls the study centre down and gets the VIP pages in its place. */
    @Test
    public void aTrialUserMadeVipGetsTheVipStudyCentreOnRefresh() {
        String phone = "13911310006";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StartFlow.click(main, "radiobutton4");
        waitUntil("the trial study centre", () -> StartFlow.showsText(main, "试课报告"));
        StubServerRule.setVip(phone, true);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) StartFlow.view(main, "vipfreshLayout")).autoRefresh();
        waitUntil("the VIP study centre", () -> fragment(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(),
                com.syvotix.studycenter.pkg.VipStudycenterFragmentItem.class) != null);
        StartFlow.pause(1000);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) StartFlow.view(main, "viewpager")).getAdapter().getCount());
        assertTrue("the trial page is still shown", !StartFlow.showsText(main, "试课报告"));
    }

    /**
     * In the class table, the class in two days is cancelled with a reason and leaves the
     * table; the class in five minutes can only be missed, on a leave ticket, and moves to the
     * absent tab.
     */
    @Test
    public void aClassIsCancelledAndTheOneAboutToStartTakesALeaveTicket() throws Exception {
        Activity main = vipWithTwoClasses("13911310002", "6002", new JsonObject[1]);
        RecyclerView waiting = waitingClasses(main);
        assertEquals("A-Classroom", text(row(waiting, 1), "tv_student_tools"));

        row(waiting, 1).performClick();
        Activity detail = StartFlow.follow();
        TextView cancel = (TextView) StartFlow.view(detail, "tv_cancelClass");
        waitUntil("the class detail", () -> "取消课程".contentEquals(cancel.getText()));
        cancel.performClick();
        Activity reasons = StartFlow.follow();
        assertEquals(CancelClassActivity.class, reasons.getClass());
        StartFlow.click(reasons, "cb_wrongCourseware");
        StartFlow.click(reasons, "tv_confirmCancel");
        waitUntil("the cancel done", reasons::isFinishing);
        assertEquals(1, ModulesBooksJobsTest.postSigned("OfficialRestructure/UserClassTable", "Status", "0").getAsJsonArray("Body").size());

        // Less than three hours ahead: the class is missed, not cancelled.
        comeBackTo(main);
        waitUntil("the table without the cancelled class", () -> waiting.getAdapter().getItemCount() == 1);
        row(waiting, 0).performClick();
        Activity soonDetail = StartFlow.follow();
        TextView absent = (TextView) StartFlow.view(soonDetail, "tv_cancelClass");
        waitUntil("the class detail", () -> "缺席课程".contentEquals(absent.getText()));
        absent.performClick();
        Activity tickets = StartFlow.follow();
        assertEquals(LeaveTicketActivity.class, tickets.getClass());
        RecyclerView list = (RecyclerView) StartFlow.view(tickets, "recyclerView");
        waitUntil("the leave tickets", () -> list.getAdapter().getItemCount() == 2);
        // No ticket chosen: nothing is sent and the page stays.
        StartFlow.click(tickets, "tv_sure");
        StartFlow.pause(1000);
        assertTrue(!tickets.isFinishing());
        row(list, 0).performClick();
        StartFlow.click(tickets, "tv_sure");
        waitUntil("the leave taken", tickets::isFinishing);
        assertTrue(soonDetail.isFinishing());
        assertEquals(1, ModulesBooksJobsTest.postSigned("OfficialRestructure/UserClassTable", "Status", "2").getAsJsonArray("Body").size());
        assertEquals(1, ModulesBooksJobsTest.postSigned("PrimarySchool/GetLeaveVoucherListAsync").getAsJsonObject("Body").get("TotalCount").getAsInt());
    }

    /**
     * A VIP's class in two days takes another textbook, chosen on the teaching material
     * page, then a lesson of another textbook, chosen on that textbook's courseware page.
     */
    @Test
    public void aWaitingClassTakesAnotherTextbookAndLesson() throws Exception {
        Activity main = vipWithTwoClasses("13911310003", "6003", new JsonObject[1]);
        RecyclerView waiting = waitingClasses(main);
        row(waiting, 1).performClick();
        Activity detail = StartFlow.follow();
        View exchange = StartFlow.view(detail, "tv_exchange");
        waitUntil("the class detail", () -> exchange.getVisibility() == View.VISIBLE);
        exchange.performClick();
        Intent asked = StartFlow.nextStarted();
        Activity textbooks = StartFlow.open(ChangeTeachMaterialActivity.class, asked);
        RecyclerView list = (RecyclerView) StartFlow.view(textbooks, "recyclerView");
        waitUntil("the textbooks", () -> list.getAdapter().getItemCount() == 3);
        View reading = row(list, 2);
        assertEquals("Storybook Reading A", text(reading, "tv_teachMaterialName"));
        reading.performClick();
        // A quick second tap, before the list is laid out again, changes nothing.
        reading.performClick();
        StartFlow.click(textbooks, "tv_confirm");
        waitUntil("the textbook changed", textbooks::isFinishing);
        shadowOf(detail).receiveResult(asked, shadowOf(textbooks).getResultCode(), shadowOf(textbooks).getResultIntent());
        StartFlow.idle();
        assertTrue(StartFlow.showsText(detail, "Storybook Reading A"));
        String clid = ModulesBooksJobsTest.postSigned("OfficialRestructure/UserClassTable", "Status", "0").getAsJsonArray("Body")
                .get(1).getAsJsonObject().get("CLID").getAsString();
        assertEquals("绘本阅读", ModulesBooksJobsTest.postSigned("PrimarySchool/GetClassDetail", "clid", clid).getAsJsonObject("Body").get("SubjectName").getAsString());

        // Then a lesson of another textbook, picked on its courseware page.
        exchange.performClick();
        Intent askedAgain = StartFlow.nextStarted();
        Activity textbooksAgain = StartFlow.open(ChangeTeachMaterialActivity.class, askedAgain);
        RecyclerView books = (RecyclerView) StartFlow.view(textbooksAgain, "recyclerView");
        waitUntil("the textbooks", () -> books.getAdapter().getItemCount() == 3);
        row(books, 0).findViewById(StartFlow.id("tv_change")).performClick();
        Intent lessonsAsked = StartFlow.nextStarted();
        Activity lessons = StartFlow.open(ChangeCoursewareActivity.class, lessonsAsked);
        RecyclerView lessonList = (RecyclerView) StartFlow.view(lessons, "recyclerView");
        waitUntil("the lessons", () -> lessonList.getAdapter().getItemCount() == 12);
        assertEquals("立即学习", text(row(lessonList, 0), "tv_coursewareStatus"));
        row(lessonList, 2).performClick();
        StartFlow.click(lessons, "tv_confirm");
        waitUntil("the lesson changed", lessons::isFinishing);
        shadowOf(textbooksAgain).receiveResult(lessonsAsked, shadowOf(lessons).getResultCode(), shadowOf(lessons).getResultIntent());
        assertTrue(textbooksAgain.isFinishing());
        shadowOf(detail).receiveResult(askedAgain, shadowOf(textbooksAgain).getResultCode(), shadowOf(textbooksAgain).getResultIntent());
        StartFlow.idle();
        assertTrue(StartFlow.showsText(detail, "Phonics Level 1 第3课"));
        JsonObject changed = ModulesBooksJobsTest.postSigned("PrimarySchool/GetClassDetail", "clid", clid).getAsJsonObject("Body");
        assertEquals(11003, changed.get("Sid").getAsInt());
        assertEquals("Phonics Level 1", changed.get("CategoryName").getAsString());
    }

    /**
     * On the cancel page, "the time clashes" offers the teacher's free times of that day; the
     * class moves to the first one instead of being cancelled.
     */
    @Test
    public void aClassMovesToAFreeTimeOfItsTeacherInsteadOfBeingCancelled() throws Exception {
        Activity reasons = StartFlow.open(CancelClassActivity.class, cancelAsked("13911310004", "6004"));
        StartFlow.click(reasons, "cb_timeCrash");
        RecyclerView times = (RecyclerView) StartFlow.view(reasons, "recycler_timeCrash");
        // 09:00 to 21:00 each half hour, less the class's own 20:00.
        waitUntil("the teacher's free times", () -> times.getAdapter().getItemCount() == 24);
        assertTrue(text(row(times, 0), "tv_time").endsWith("09:00"));
        row(times, 0).findViewById(StartFlow.id("tv_modify")).performClick();
        waitUntil("the change confirmed", () -> StartFlow.latestDialog().findViewById(StartFlow.id("tv_know")) != null);
        StartFlow.clickInDialog(StartFlow.latestDialog(), "tv_know");
        assertTrue(reasons.isFinishing());
        JsonObject moved = ModulesBooksJobsTest.postSigned("OfficialRestructure/UserClassTable", "Status", "0").getAsJsonArray("Body").get(1).getAsJsonObject();
        assertEquals(LocalDate.now().plusDays(2) + " 09:00:00", moved.get("ClassTime").getAsString());
    }

    /** A VIP with two classes taps 取消课程 on the detail of the later one: the cancel page's intent. */
    private static Intent cancelAsked(String phone, String teacher) throws Exception {
        Activity main = vipWithTwoClasses(phone, teacher, new JsonObject[1]);
        RecyclerView waiting = waitingClasses(main);
        row(waiting, 1).performClick();
        Activity detail = StartFlow.follow();
        TextView cancel = (TextView) StartFlow.view(detail, "tv_cancelClass");
        waitUntil("the class detail", () -> "取消课程".contentEquals(cancel.getText()));
        cancel.performClick();
        return StartFlow.nextStarted();
    }

    /**
     * The cancel page gets the class's details in its intent, which Android writes to a
     * parcel to start it (with the teacher's report the server sends, empty or not).
     */
    @Test
    public void theCancelPageGetsTheClassDetailsThroughAParcel() throws Exception {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        cancelAsked("13948000101", "6005").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity reasons = StartFlow.open(CancelClassActivity.class, Intent.CREATOR.createFromParcel(parcel));
        StartFlow.click(reasons, "cb_timeCrash");
        assertTrue(StartFlow.showsText(reasons, "Teacher 6005"));
    }

    /**
     * The class about to start is over once its time has passed on the server's clock: it
     * moves to the studied tab, and its detail plays its recording, takes a rating on the rating
     * page (shown as rated when opened again) and a gift of A-beans to its teacher.
     */
    @Test
    public void aClassWhoseTimeIsOverIsPlayedBackRatedAndGivenAGift() throws Exception {
        JsonObject[] booked = new JsonObject[1];
        Activity main = vipWithTwoClasses("13900008021", "8001", booked);
        String clid = booked[0].getAsJsonArray("successdate").get(0).getAsJsonObject().get("clid").getAsString();
        server("ModulesBooksEndpoints", "moveClock", 40L);
        StartFlow.click(main, "llt_alread_classed");
        androidx.fragment.app.FragmentManager screen = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        waitUntil("the class table", () -> fragment(screen, com.syvotix.vipbookclass.pkg.ClassTableListFragment.class) != null);
        fragment(screen, com.syvotix.vipbookclass.pkg.ClassTableListFragment.class).getView().findViewById(StartFlow.id("llt_alread_classed")).performClick();
        RecyclerView studied = (RecyclerView) fragment(screen, com.syvotix.vipbookclass.pkg.ClassTablStudyedFragment.class)
                .getView().findViewById(StartFlow.id("recycleview_absent"));
        waitUntil("the studied class", () -> studied.getAdapter() != null && studied.getAdapter().getItemCount() == 1);
        row(studied, 0).performClick();
        Activity detail = StartFlow.follow();
        TextView status = (TextView) StartFlow.view(detail, "tv_classStatus");
        waitUntil("the class detail", () -> "课程正常结束".contentEquals(status.getText()));
        assertTrue(StartFlow.view(detail, "tv_classPlayback").isShown());

        StartFlow.click(detail, "tv_classPlayback");
        waitUntil("the playback", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent playback = StartFlow.nextStarted();
        assertEquals(com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoHasWifiPopAty.class.getName(), playback.getComponent().getClassName());
        assertTrue(playback.getStringArrayListExtra("urlList").get(0).contains("playback" + clid));

        TextView evaluate = (TextView) StartFlow.view(detail, "tv_classEvaluate");
        assertEquals("课程评价", evaluate.getText().toString());
        evaluate.performClick();
        String ratingPage = StartFlow.nextStarted().getStringExtra("link_url");
        String form = webPage(ratingPage);
        java.util.regex.Matcher token = java.util.regex.Pattern.compile("name=\"token\" value=\"([^\"]+)\"").matcher(form);
        assertTrue(form, token.find());
        assertTrue(ShellMineSettingsTest.post(ratingPage, "clid", clid, "token", token.group(1), "stars", "5", "comment", "Lovely class").contains("评价成功"));
        assertTrue(webPage(ratingPage).contains("已评价：5星"));
        row(studied, 0).performClick();
        Activity detailAgain = StartFlow.follow();
        waitUntil("the class shown as rated", () -> "已评价".contentEquals(((TextView) StartFlow.view(detailAgain, "tv_classEvaluate")).getText()));

        String order = ModulesBooksJobsTest.postSigned("PrimarySchool/PrimarySchool_CreateABeanOrder", "Count", "100")
                .getAsJsonObject("Body").get("OrderCOID").getAsString();
        server("PaidOrders", "setPaid", Long.parseLong(order));
        assertTrue(StartFlow.view(detailAgain, "tv_sendGift").isShown());
        StartFlow.click(detailAgain, "tv_sendGift");
        Activity gift = StartFlow.follow();
        waitUntil("the gifts", () -> StartFlow.showsText(gift, "饭团"));
        View item = StartFlow.viewWithText(gift, "饭团");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        StartFlow.click(gift, "sureReward");
        waitUntil("the gift given", () -> ShellMineJobsTest.toastShown("赠送成功"));
        assertEquals(1, ModulesBooksJobsTest.postSigned("OfficialRestructure/GetTeacherRecordCount", "TUID", "8001")
                .getAsJsonObject("Body").get("TeacherRecordCount").getAsInt());
    }

    /**
     * Rule: a class's state follows its time on the server's clock: waiting (no playback, no
     * rating) until it starts, on while it runs, then studied, and a studied class can no longer
     * be cancelled.
     */
    @Test
    public void aClassIsWaitingThenOnThenStudiedByTheServersClock() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13900008022");
        StubServerRule.setVip("13900008022", true);
        String soon = LocalDateTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        String clid = ModulesBooksJobsTest.postSigned("Appointment/AppointClass", "coid", "1", "tuid", "8002",
                "targettimes", soon, "classtool", "1", "catid", "0").getAsJsonObject("Body")
                .getAsJsonArray("successdate").get(0).getAsJsonObject().get("clid").getAsString();
        String ratingPage = com.syvotix.extralib.Constants.SYVOTIX_www + "/lps/studentApp/comment1017.htm?clid=" + clid;
        assertEquals(0, ModulesBooksJobsTest.postSigned("PrimarySchool/GetClassDetail", "clid", clid).getAsJsonObject("Body").get("Status").getAsInt());
        assertEquals(0, ModulesBooksJobsTest.postSigned("PrimarySchool/GetClassVideoBack", "clid", clid)
                .getAsJsonObject("Body").getAsJsonArray("VideoAddress").size());
        assertTrue(webPage(ratingPage).contains("课程结束后才可评价"));

        server("ModulesBooksEndpoints", "moveClock", 15L);
        assertEquals(3, ModulesBooksJobsTest.postSigned("PrimarySchool/GetClassDetail", "clid", clid).getAsJsonObject("Body").get("Status").getAsInt());
        assertEquals(1, ModulesBooksJobsTest.postSigned("OfficialRestructure/UserClassTable", "Status", "0").getAsJsonArray("Body").size());

        server("ModulesBooksEndpoints", "moveClock", 31L);
        assertEquals(1, ModulesBooksJobsTest.postSigned("PrimarySchool/GetClassDetail", "clid", clid).getAsJsonObject("Body").get("Status").getAsInt());
        assertEquals(0, ModulesBooksJobsTest.postSigned("OfficialRestructure/UserClassTable", "Status", "0").getAsJsonArray("Body").size());
        assertEquals(1, ModulesBooksJobsTest.postSigned("OfficialRestructure/UserClassTable", "Status", "1").getAsJsonArray("Body").size());
        assertTrue(ModulesBooksJobsTest.postSigned("PrimarySchool/CancelVipClass", "clid", clid).get("ErrorCode").getAsInt() != 0);
        assertTrue(webPage(ratingPage).contains("提交评价"));
    }
}
