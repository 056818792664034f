package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotix.extralib.utlis.account.UserUtils;

import cn.galsalor.classinsdk.ClassRoomProxyActivity;
import cn.galsalor.control.AccountController;
import cn.galsalor.utils.EyeOfGod;
import io.agora.education.classroom.OneToOneClassActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServerRule;

/**
 * J25 the study centre tab; J29/J34 a booked class entered from the class table, through
 * ApiClasstool, in the room its class tool names: ClassIn (J40, the ClassIn SDK's entry) or Agora (J35).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSchoolJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** The backend as the signed-in user calls it (booking is J18's screen; here it sets the class up). */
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
    private static Intent enterBookedClass(String phone, int classTool) throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        String time = LocalDateTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // Each class tool's class has its own teacher: a teacher's time is booked once.
        JsonObject booked = post("Appointment/AppointClass", "coid", "1", "tuid", String.valueOf(5000 + classTool), "targettimes", time,
                "classtool", String.valueOf(classTool), "catid", "0");
        assertEquals(1, booked.getAsJsonObject("Body").getAsJsonArray("successdate").size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        StartFlow.click(main, "radiobutton4");
        StartFlow.waitUntil("the booked class", () -> StartFlow.showsText(main, "进入教室"));
        StartFlow.viewWithText(main, "进入教室").performClick();
        StartFlow.waitUntil("the class room", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * J29, J34, J40: a ClassIn class (class tool 3) opens the ClassIn SDK's entry with the lesson's
     * ClassIn account, school, course and lesson; the entry checks in and logs in on the classroom
     * stand-in (the login opens the ObjectBox store).
     */
    @Test
    public void aBookedClassInClassOpensTheClassInRoom() throws Exception {
        Intent room = enterBookedClass("13911140002", 3);
        assertEquals(ClassRoomProxyActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("86-13911140002", room.getStringExtra("param_account"));
        assertEquals(1001L, room.getLongExtra("param_schoolId", 0));
        assertTrue(room.getLongExtra("param_lessonId", 0) >= 800000L);

        List<Object> states = new CopyOnWriteArrayList<>();
        EyeOfGod.getDefault().follow(AccountController.LoginState.class, false, s -> {
            states.add(s);
            return kotlin.Unit.INSTANCE;
        });
        Activity proxy = StartFlow.follow();
        StartFlow.waitUntil("the classroom login", () -> states.contains(AccountController.LoginState.Companion.getLOGIN_SUCCESS())
                || states.contains(AccountController.LoginState.Companion.getLOGIN_FAILED()));
        assertTrue(states.toString(), states.contains(AccountController.LoginState.Companion.getLOGIN_SUCCESS()));
        assertFalse(proxy.isFinishing());
    }

    /** J29, J34, J35: an Agora class (class tool 2) opens the Agora one-to-one classroom of the lesson. */
    @Test
    public void aBookedAgoraClassOpensTheOneToOneClassroom() throws Exception {
        Intent room = enterBookedClass("13911140003", 2);
        assertEquals(OneToOneClassActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("Liam Brown", room.getStringExtra("teacher_userName"));
        Activity classroom = StartFlow.follow();
        StartFlow.pause(1000);
        assertFalse(classroom.isFinishing());
    }

    /** J38: the class test screen opens on its sign-in form (its lesson list and rooms wait for their endpoints). */
    @Test
    public void theClassTestScreenOpensOnItsSignInForm() {
        Activity test = StartFlow.open(com.obnovex.test.ClassTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnovex.test.ClassTestActivity.class));
        StartFlow.pause(500);
        assertTrue(StartFlow.view(test, "et_phone_num").isShown());
        assertTrue(StartFlow.view(test, "btn_login").isShown());
        assertFalse(test.isFinishing());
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
