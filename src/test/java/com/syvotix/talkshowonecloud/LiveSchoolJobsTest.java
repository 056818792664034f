package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotix.extralib.utlis.account.UserUtils;

import cn.galsalor.classinsdk.ClassRoomProxyActivity;
import cn.galsalor.control.AccountController;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.utils.EyeOfGod;
import io.agora.education.classroom.OneToOneClassActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServerRule;

/**
 * The study centre tab; a booked class entered from the class table, through
 * ApiClasstool, in the room its class tool names: ClassIn (the ClassIn SDK's entry) or Agora.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSchoolJobsTest {
    private static final List<ActivityController<? extends Activity>> CLASS_IN_SCREENS = new ArrayList<>();

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
        // the app's start of the ClassIn SDK is the current one, as in a new process
        cn.galsalor.control.SdkForTests.releaseEarlierStarts();
    }

    /** The backend as the signed-in user calls it (booking has its own screens; here it sets the class up). */
    private static JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url("https://api.example/api/" + path).post(form.build())
                .header("Authorization", UserUtils.getToken()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * A VIP user with a class booked five minutes from now in the given class tool opens the study
     * centre tab and taps the class's "进入教室"; the room the app starts.
     */
    private static Intent enterBookedClass(String phone, int classTool, int teacher) throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        String time = LocalDateTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // Each class has its own teacher: a teacher's time is booked once.
        JsonObject booked = post("Appointment/AppointClass", "coid", "1", "tuid", String.valueOf(teacher), "targettimes", time,
                "classtool", String.valueOf(classTool), "catid", "0");
        assertEquals(1, booked.getAsJsonObject("Body").getAsJsonArray("successdate").size());
        return tapEnterClassroom(main);
    }

    /** The signed-in user's study centre tab, on the main screen, taps the booked class's "进入教室"; the room the app starts. */
    public static Intent tapEnterClassroom(Activity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // the phone is on a network with Internet access
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // the student speaks in class, into a microphone that records at a real one's pace (the host's
        // answers at once, and the room would send audio as fast as it reads it, holding up his other messages)
        StartFlow.childReadsAloud();
        StartFlow.click(main, "radiobutton4");
        StartFlow.waitUntil("the booked class", () -> StartFlow.showsText(main, "进入教室"));
        StartFlow.viewWithText(main, "进入教室").performClick();
        StartFlow.waitUntil("the class room", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * A ClassIn class (class tool 3) opens the ClassIn SDK's entry with the lesson's
     * ClassIn account, school, course and lesson; the entry checks in and logs in on the classroom
     * stand-in (the login opens the ObjectBox store).
     */
    @Test
    public void aBookedClassInClassOpensTheClassInRoom() throws Exception {
        Intent room = enterBookedClass("13911140002", 3, 5003);
        assertEquals(ClassRoomProxyActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("86-13911140002", room.getStringExtra("param_account"));
        assertEquals(1001L, room.getLongExtra("param_schoolId", 0));
        assertTrue(room.getLongExtra("param_lessonId", 0) >= 800000L);

        List<Object> states = new CopyOnWriteArrayList<>();
        EyeOfGod.getDefault().follow(AccountController.LoginState.class, false, s -> {
            states.add(s);
            return kotlin.Unit.INSTANCE;
        });
        Activity proxy = openClassIn();
        waitShown("the classroom login", () -> states.contains(AccountController.LoginState.Companion.getLOGIN_SUCCESS())
                || states.contains(AccountController.LoginState.Companion.getLOGIN_FAILED()));
        assertTrue(states.toString(), states.contains(AccountController.LoginState.Companion.getLOGIN_SUCCESS()));
        assertFalse(proxy.isFinishing());
    }

    /**
     * A booked ClassIn class entered from the class table as in {@link #aBookedClassInClassOpensTheClassInRoom}
     * to the class room screen (the user agrees to the entry's memory hint), once the room shows its menu.
     */
    public static ClassRoomActivity enterBookedClassInRoom(String phone, int teacher) throws Exception {
        enterBookedClass(phone, 3, teacher);
        return openClassInRoom();
    }

    /** The ClassIn entry the app started opened, to the class room screen once it shows its menu (the user agrees to the memory hint). */
    public static ClassRoomActivity openClassInRoom() throws Exception {
        openClassIn();
        StartFlow.waitUntil("the memory hint", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(StartFlow.id("md_button_positive"))).length() > 0);
        ShadowDialog.getLatestDialog().findViewById(StartFlow.id("md_button_positive")).performClick();
        StartFlow.waitUntil("the class room", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ClassRoomActivity room = (ClassRoomActivity) openClassIn();
        waitShown("the room's menu", () -> room.getRightMenuController() != null && StartFlow.view(room, "roster_iv").isShown());
        return room;
    }

    /**
     * Runs the screen's clock (no faster than the real one, so that no reply is timed out before it
     * could come) and main thread until it shows what the condition looks for: its panels come on
     * its own timers.
     */
    public static void waitShown(String what, java.util.function.BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!shown.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            StartFlow.pause(20);
        }
    }

    /** The ClassIn screen the app opened last, opened as Android would, kept to be closed after the test. */
    private static Activity openClassIn() {
        Intent next = StartFlow.nextStarted();
        ActivityController<? extends Activity> screen = next.getComponent().getClassName().equals(ClassRoomActivity.class.getName())
                ? Robolectric.buildActivity(ClassRoomActivity.class, next) : Robolectric.buildActivity(ClassRoomProxyActivity.class, next);
        CLASS_IN_SCREENS.add(0, screen.setup());
        StartFlow.idle();
        return screen.get();
    }

    /**
     * Closes the ClassIn screens a test opened, the room first: the entry then logs out and stops
     * following the SDK's states (Robolectric ends no screen of a test by itself, and an entry left
     * open would log its account in again at the next check-in of the run).
     */
    @After
    public void closeClassIn() {
        closeClassInScreens();
    }

    public static void closeClassInScreens() {
        try {
            for (ActivityController<? extends Activity> screen : CLASS_IN_SCREENS) {
                if (((LifecycleOwner) screen.get()).getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    screen.pause().stop().destroy();
                }
            }
        } finally {
            CLASS_IN_SCREENS.clear();
        }
        StartFlow.idle();
    }

    /** An Agora class (class tool 2) opens the Agora one-to-one classroom of the lesson. */
    @Test
    public void aBookedAgoraClassOpensTheOneToOneClassroom() throws Exception {
        Intent room = enterBookedClass("13911140003", 2, 5002);
        assertEquals(OneToOneClassActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("Liam Brown", room.getStringExtra("teacher_userName"));
        Activity classroom = StartFlow.follow();
        StartFlow.pause(1000);
        assertFalse(classroom.isFinishing());
    }

    /** The Agora small class screen opens with its lesson's title (it takes no class events, which EventBus refused with a crash). */
    @Test
    public void theSmallClassScreenOpens() {
        Intent lesson = new Intent(RuntimeEnvironment.getApplication(), io.agora.education.classroom.SmallClassActivity.class)
                .putExtra("roomName", "Unit 1").putExtra("channelId", "5002").putExtra("userName", "Mia").putExtra("userId", 7);
        Activity room = StartFlow.open(io.agora.education.classroom.SmallClassActivity.class, lesson);
        assertTrue(StartFlow.showsText(room, "Unit 1"));
    }

    /** The class test screen opens on its sign-in form (its lesson list and rooms wait for their endpoints). */
    @Test
    public void theClassTestScreenOpensOnItsSignInForm() {
        Activity test = StartFlow.open(com.obnovex.test.ClassTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnovex.test.ClassTestActivity.class));
        StartFlow.pause(500);
        assertTrue(StartFlow.view(test, "et_phone_num").isShown());
        assertTrue(StartFlow.view(test, "btn_login").isShown());
        assertFalse(test.isFinishing());
    }

    /** A double tap on the class test screen's sign-in shows one waiting dialog (not the same dialog twice, a crash). */
    @Test
    public void aDoubleTapOnTheClassTestSignInShowsOneWaitingDialog() {
        Activity test = StartFlow.open(com.obnovex.test.ClassTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnovex.test.ClassTestActivity.class));
        StartFlow.view(test, "btn_login").performClick();
        StartFlow.view(test, "btn_login").performClick();
        StartFlow.idle();
        assertFalse(test.isFinishing());
    }

    /** A student asks for help in class and closes the dialog before the answer: the answer comes to no dialog, and the room goes on. */
    @Test
    public void aHelpRequestClosedBeforeItsAnswerLeavesTheRoomGoing() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911140005");
        StubServerRule.setVip("13911140005", true);
        String time = LocalDateTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        JsonObject booked = post("Appointment/AppointClass", "coid", "1", "tuid", "5005", "targettimes", time, "classtool", "2", "catid", "0");
        long clid = booked.getAsJsonObject("Body").getAsJsonArray("successdate").get(0).getAsJsonObject().get("clid").getAsLong();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            androidx.fragment.app.FragmentActivity room = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            com.syvotix.baselib.ui.sos.DialogInRoomSos sos = com.syvotix.baselib.ui.sos.DialogInRoomSos.newInstance(clid);
            boolean[] answered = {false};
            sos.setSubmitSuccessCallBack(() -> answered[0] = true);
            sos.show(room.getSupportFragmentManager());
            StartFlow.idle();
            ((android.widget.RadioButton) sos.requireView().findViewById(StartFlow.id("sos_no_sound"))).setChecked(true);
            sos.requireView().findViewById(StartFlow.id("sos_submit")).performClick();
            sos.requireView().findViewById(StartFlow.id("sos_cancel")).performClick();
            StartFlow.waitUntil("the answer", () -> answered[0]);
            StartFlow.idle();
            assertEquals("[]", crashes.toString());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    /**
     * The ClassIn room of a lesson that is not the user's: the server refuses its start info, the
     * caller hears why, and no room opens.
     */
    @Test
    public void aClassInLessonThatIsNotTheUsersIsRefused() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911140004");
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        List<String> failures = new CopyOnWriteArrayList<>();
        com.blankj.utilcode.util.ApiUtils.getApi(com.syvotix.classtool.export.classtool.ApiClasstool.class)
                .enterRoom("999999", host, com.obnovex.room.ClassType.CLASSIN, 1, 1, 0,
                        new com.syvotix.classtool.export.classtool.Callback() {
                            @Override
                            public void enterFail(String message) {
                                failures.add(message);
                            }

                            @Override
                            public void enterSuccess() {
                                failures.add("entered");
                            }
                        });
        StartFlow.waitUntil("the refusal", () -> !failures.isEmpty());
        assertEquals("[课程不存在]", failures.toString());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
