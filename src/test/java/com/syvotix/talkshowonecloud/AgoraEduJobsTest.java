/*
 * Runs the Agora edu classroom under Robolectric in landscape against a StubServerRule shared by
 * the whole class. Each test starts from a fresh install and signs a user in. It books a class for
 * five minutes ahead, enters it through AgoraRoom and follows to SyvotixActivity. A teacher
 * EduRoom is then joined to the same room from the launch config in the classroom's intent. From
 * there the teacher's chat, room properties, stream changes and leaving can be driven and checked
 * on the student's screen.
 */
package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnovex.room.AgoraRoom;
import com.obnovex.room.ClassType;
import com.obnovex.room.OneToOneViewCallBack;
import com.obnovex.room.Room;
import com.obnovex.room.RoomConfigs;
import com.obnovex.room.RoomFactroy;
import com.syvotix.extralib.utlis.account.UserUtils;

import io.agora.edu.classroom.SyvotixActivity;
import io.agora.edu.launch.AgoraEduLaunchConfig;
import io.agora.edu.launch.AgoraEduSDK;
import io.agora.education.api.message.EduChatMsg;
import io.agora.education.api.room.EduRoom;
import io.agora.education.api.room.listener.EduRoomEventListener;
import io.agora.education.api.user.data.EduUserInfo;
import io.agora.education.api.user.data.EduUserRole;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServerRule;

/**
 * The Agora edu classroom (io.agora.edu SyvotixActivity): a booked class of class type 3
 * (ClassType.AGORA2), which AgoraRoom launches through AgoraEduSDK; the teacher is another member of
 * the classroom stand-in (EduRoom), as the teacher's app would be.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h400dp-land-xhdpi")
public class AgoraEduJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /**
     * Signed in from the start, with a class booked five minutes from now, the user enters its room:
     * AgoraRoom with class type 3, as the app's room entry makes it. Entered (or why not) goes to heard.
     */
    private static SyvotixActivity enterClassroom(String phone, List<String> heard) throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        // The booking time is five minutes from now in yyyy-MM-dd HH:mm form.
        String time = LocalDateTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // classtool 3 matches the ClassType.AGORA2 the room is given below, and the token from
        // sign-in goes in the Authorization header.
        FormBody form = new FormBody.Builder().add("coid", "1").add("tuid", teacher(phone)).add("targettimes", time)
                .add("classtool", "3").add("catid", "0").build();
        Request request = new Request.Builder().url("https://api.example/api/Appointment/AppointClass").post(form)
                .header("Authorization", UserUtils.getToken()).build();
        JsonObject booked;
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            booked = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // The class id is the clid of the first booked date; if the booking failed, this chain
        // throws.
        String clid = booked.getAsJsonObject("Body").getAsJsonArray("successdate").get(0).getAsJsonObject().get("clid").getAsString();
        Room room = new RoomFactroy().createRoom(AgoraRoom.class);
        // The callback puts "entered" or the failure message into heard, which the waits below
        // watch.
        room.initRoom(new RoomConfigs(clid).activity(main).setClassType(ClassType.AGORA2).setOneToOneViewCallBack(new OneToOneViewCallBack() {
            @Override
            public void enterSuccess() {
                heard.add("entered");
            }

            @Override
            public void enterFail(String msg) {
                heard.add(msg);
            }

            @Override
            public void rePlaySuccess(Object data) {
            }

            @Override
            public void rePlayFail(int code, String msg) {
            }
        }));
        room.enterRoom();
        // The wait ends on a queued activity or on any callback. With a failure callback and no
        // activity, follow below fails instead of timing out.
        waitUntil("the classroom", () -> shadowOf(main.getApplication()).peekNextStartedActivity() != null || !heard.isEmpty());
        SyvotixActivity classroom = (SyvotixActivity) StartFlow.follow();
        waitUntil("the room joined", () -> heard.contains("entered"));
        return classroom;
    }

    /** The teacher of the class the user phone books (a teacher's time is booked once). */
    private static String teacher(String phone) {
        // The teacher id is "51" plus the phone's last two digits, e.g. a phone ending in 01 gives
        // "5101", so tests with different endings book different teachers.
        return "51" + phone.substring(phone.length() - 2);
    }

    /** The teacher's side: joins the classroom's room; the chat messages it receives go to chats. */
    private static EduRoom teacherJoins(Activity classroom, List<EduChatMsg> chats) {
        AgoraEduLaunchConfig config = (AgoraEduLaunchConfig) classroom.getIntent().getSerializableExtra(AgoraEduSDK.LAUNCH_CONFIG);
        EduRoom teacher = new EduRoom(config.getRoomUuid(), config.getRoomName(), config.getRoomType());
        // The dynamic proxy answers every listener method with null and records only received room
        // chat messages.
        EduRoomEventListener listener = (EduRoomEventListener) Proxy.newProxyInstance(EduRoomEventListener.class.getClassLoader(),
                new Class<?>[]{EduRoomEventListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onRoomChatMessageReceived")) chats.add((EduChatMsg) args[0]);
                    return null;
                });
        // Joins as teacher user "5100", and idle lets the student's screen handle the join before
        // returning.
        teacher.joinClassroom(new EduUserInfo("5100", "Liam Brown", EduUserRole.TEACHER), true, listener, null);
        StartFlow.idle();
        return teacher;
    }

    private static String text(Activity activity, String idName) {
        return ((TextView) StartFlow.view(activity, idName)).getText().toString();
    }

    /** A student enters the classroom of a booked class, greets the teacher who comes in, and leaves. */
    @Test
    public void aStudentEntersTheBookedClassroomChatsWithTheTeacherAndLeaves() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        SyvotixActivity classroom = enterClassroom("13933350001", heard);
        assertEquals("学员0001", text(classroom, "agora_edu_student_name"));
        assertEquals("等待老师进入教室", text(classroom, "agora_edu_teacher_state"));
        assertEquals("1/1", text(classroom, "agora_edu_page_index"));

        List<EduChatMsg> teacherHeard = new CopyOnWriteArrayList<>();
        teacherJoins(classroom, teacherHeard);
        assertTrue(StartFlow.showsText(classroom, "Liam Brown（老师）进入了教室"));
        // Once the teacher is in the room, the waiting text is cleared.
        assertEquals("", text(classroom, "agora_edu_teacher_state"));

        StartFlow.type(classroom, "agora_edu_chat_input", "Hello teacher");
        StartFlow.click(classroom, "agora_edu_chat_send");
        assertTrue(StartFlow.showsText(classroom, "我：Hello teacher"));
        // The sent text reaches the teacher's listener as the first chat message.
        assertEquals("Hello teacher", teacherHeard.get(0).getMessage());

        StartFlow.click(classroom, "agora_edu_title_leave");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartFlow.idle();
        assertTrue(classroom.isFinishing());
        // The callback list must hold only the entry, with no failure message.
        assertEquals(Collections.singletonList("entered"), heard);
    }

    /** Refreshing shows the loading while the student leaves and joins the room again; joined, it is hidden. */
    @Test
    public void refreshingShowsTheLoadingUntilTheRoomIsJoinedAgain() throws Exception {
        SyvotixActivity classroom = enterClassroom("13948000447", new CopyOnWriteArrayList<>());
        StartFlow.view(classroom, "agora_edu_title_refresh").performClick();
        // The loading is shown at once on the click and hidden once idle has let the room be left
        // and joined again.
        assertTrue(StartFlow.view(classroom, "refresh_loading").isShown());
        StartFlow.idle();
        assertFalse(StartFlow.view(classroom, "refresh_loading").isShown());
        // A teacher joining after the rejoin is still announced, so the rejoined room receives
        // events.
        teacherJoins(classroom, new CopyOnWriteArrayList<>());
        assertTrue(StartFlow.showsText(classroom, "Liam Brown（老师）进入了教室"));
    }

    /** A teacher's message has the words the room flags starred, the longest first (abc is not left as **c). */
    @Test
    public void flaggedWordsOfTheTeacherAreStarredLongestFirst() throws Exception {
        SyvotixActivity classroom = enterClassroom("13933350002", new CopyOnWriteArrayList<>());
        EduRoom teacher = teacherJoins(classroom, new CopyOnWriteArrayList<>());
        // Both words are flagged; the expected text shows the whole of abc starred and the
        // separate ab starred too.
        teacher.setSensitiveWords(Arrays.asList("ab", "abc"));
        teacher.sendRoomChatMessage("abc and ab", null);
        StartFlow.idle();
        assertTrue(StartFlow.showsText(classroom, "Liam Brown：*** and **"));
    }

    private static Map<String, Object> map(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    /** A trophy given to another student changes nothing here; one given to this student shows the room's count. */
    @Test
    public void onlyTheStudentsOwnTrophiesAreCounted() throws Exception {
        SyvotixActivity classroom = enterClassroom("13933350003", new CopyOnWriteArrayList<>());
        EduRoom teacher = teacherJoins(classroom, new CopyOnWriteArrayList<>());
        AgoraEduLaunchConfig config = (AgoraEduLaunchConfig) classroom.getIntent().getSerializableExtra(AgoraEduSDK.LAUNCH_CONFIG);
        String me = config.getUserUuid();
        // The properties give this student a reward of 2, but the command's data names only user
        // "77", so the trophy count must stay 0.
        teacher.updateRoomProperties(map("students", map(me, map("reward", 2.0))), Map.of("cmd", 1101.0, "data", map("77", 1.0)), null);
        StartFlow.idle();
        assertEquals("奖杯 0", text(classroom, "agora_edu_student_trophy"));

        // When the data names this student, the count shows 3.
        teacher.updateRoomProperties(map("students", map(me, map("reward", 3.0))), Map.of("cmd", 1101.0, "data", map(me, 3.0)), null);
        StartFlow.idle();
        assertEquals("奖杯 3", text(classroom, "agora_edu_student_trophy"));
    }

    /** When the teacher leaves, the chat says so and the teacher's window shows the teacher left. */
    @Test
    public void theTeachersWindowAndChatTellTheTeacherLeft() throws Exception {
        SyvotixActivity classroom = enterClassroom("13933350004", new CopyOnWriteArrayList<>());
        EduRoom teacher = teacherJoins(classroom, new CopyOnWriteArrayList<>());
        // After the teacher leaves and the screen idles, the chat line and the teacher window's
        // state must both say so.
        teacher.leave(null);
        StartFlow.idle();
        assertTrue(StartFlow.showsText(classroom, "Liam Brown（老师）离开了教室"));
        assertEquals("老师已离开教室", text(classroom, "agora_edu_teacher_state"));
    }

    /** The student's camera turned off by the teacher is told in a toast; turned off by the student, not. */
    @Test
    public void aCameraTurnedOffByTheTeacherIsTold() throws Exception {
        SyvotixActivity classroom = enterClassroom("13933350005", new CopyOnWriteArrayList<>());
        EduRoom teacher = teacherJoins(classroom, new CopyOnWriteArrayList<>());
        AgoraEduLaunchConfig config = (AgoraEduLaunchConfig) classroom.getIntent().getSerializableExtra(AgoraEduSDK.LAUNCH_CONFIG);
        // The student's own click turns the camera off and changes the state text, but no toast is
        // shown.
        StartFlow.click(classroom, "agora_edu_student_camera");
        assertEquals("摄像头已关闭", text(classroom, "agora_edu_student_state"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // The second click turns the camera back on, so the teacher's update below is what turns
        // it off again.
        StartFlow.click(classroom, "agora_edu_student_camera");
        teacher.updateStream(config.getUserUuid(), false, true, null);
        StartFlow.idle();
        // Only the teacher's stream update brings the toast, and the state text shows the camera
        // off again.
        assertEquals("老师关闭了你的摄像头", ShadowToast.getTextOfLatestToast());
        assertEquals("摄像头已关闭", text(classroom, "agora_edu_student_state"));
    }
}
