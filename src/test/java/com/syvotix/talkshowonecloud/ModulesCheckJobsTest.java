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
import com.syvotix.vipbookclass.pkg.LeaveTicketActivity;
import com.zalnotra.ui.activity.OneToOneActivity;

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
 * J25 (the study centre tab of a VIP user: the class schedule, entering a class, the study area)
 * and J29 (the class table, a class's detail, cancelling a class more than three hours away and
 * taking a leave ticket for one that is sooner), from the start as a user signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulesCheckJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /**
     * A VIP user signed in from the start with two classes booked with a teacher (as the booking
     * page books them): one in a few minutes, one in three days at 20:00 (the other tests book the
     * four teachers at other times: a teacher's time is booked once for the whole run).
     */
    private static Activity vipWithTwoClasses(String phone, int minutes, JsonObject[] booked) throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        String soon = LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        booked[0] = ModulesBooksJobsTest.postSigned("Appointment/AppointClass", "coid", "1", "tuid", "5001",
                "targettimes", soon + "," + LocalDate.now().plusDays(3) + " 20:00", "classtool", "1", "catid", "0").getAsJsonObject("Body");
        assertEquals(2, booked[0].getAsJsonArray("successdate").size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        StartFlow.click(main, "radiobutton4");
        return main;
    }

    /** The row of a list at a position, scrolled to as a user does. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StartFlow.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The main screen comes back to the front as the screens over it close. */
    private static void comeBackTo(Activity main) throws Exception {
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

    /** J25: the schedule lists both classes; the one about to start enters its room; the study area opens. */
    @Test
    public void theStudyCentreListsTheBookedClassesAndEntersTheOneAboutToStart() throws Exception {
        JsonObject[] booked = new JsonObject[1];
        Activity main = vipWithTwoClasses("13911310001", 5, booked);
        RecyclerView schedule = (RecyclerView) StartFlow.view(main, "recycleview_study_date");
        waitUntil("the schedule", () -> schedule.getAdapter() != null && schedule.getChildCount() == 2);
        View soon = row(schedule, 0);
        assertEquals("Emma Wilson", text(soon, "tv_metrial_name"));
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

    /**
     * J29: in the class table, the class in three days is cancelled with a reason and leaves the
     * table; the class in seven minutes can only be missed, on a leave ticket, and moves to the
     * absent tab.
     */
    @Test
    public void aClassIsCancelledAndTheOneAboutToStartTakesALeaveTicket() throws Exception {
        Activity main = vipWithTwoClasses("13911310002", 7, new JsonObject[1]);
        StartFlow.click(main, "llt_alread_classed");
        RecyclerView waiting = (RecyclerView) StartFlow.view(main, "recycleview");
        waitUntil("the class table", () -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() == 2);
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
}
