package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.protocol.liveroom.EnterRoomSend;
import cn.galsalor.protocol.liveroom.RoomTextMessage;
import cn.galsalor.protocol.liveroom.RoomTextMessageSend;
import cn.galsalor.utils.AccountUtils;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The class room screen entered as the ClassIn entry opens it (the /room/classroom route's intent,
 * ClassRoomScreenRulesTest), by a student signed in with the account id, with the lesson's teacher
 * as a second member on a socket of its own: the room builds its seats, boards, document board,
 * tools, menu and share (J42-J47), and the teacher's chat reaches the room's chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1280dp-h720dp-land")
public class ClassRoomScreenJobsTest {
    private static final long SID = 8, COURSE = 80;
    private static long nextCid = 800;
    private static ClassroomServer server;
    private static int port;
    private static long studentUid, teacherUid;

    private final long cid = nextCid++;
    private RoomPeer teacher;
    private ClassRoomActivity room;

    @Before
    public void setUp() throws Exception {
        // signing in opens the user's ObjectBox store
        if (server == null) {
            Classroom classroom = new Classroom();
            studentUid = classroom.addAccount("13800000031", "");
            teacherUid = classroom.addAccount("13800000032", "");
            server = new ClassroomServer(classroom);
            port = server.start(0);
            System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
            System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(port));
            SdkForTests.init();
            ControlFactory.connect();
            await("check-in", () -> ControlFactory.getBasicController().isCheckIn());
            ControlFactory.getAccountController().login("13800000031", (byte) 255, "", (byte) 1);
            await("login", () -> AccountUtils.INSTANCE.getCurrentLoginId() == studentUid);
        }
        server.classroom().addLesson(SID, COURSE, cid, "Reading", teacherUid, "Ms Lee",
                (int) (System.currentTimeMillis() / 1000), 3600, 2, studentUid);
        teacher = new RoomPeer(port);
        teacher.login("13800000032");
    }

    @After
    public void tearDown() throws Exception {
        if (room != null) {
            room.getLiveRoomController().quitRoom(0);
        }
        if (teacher != null) teacher.close();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The room screen opened with the route's extras, its device check allowed, until the room is set up. */
    private ClassRoomActivity enterTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, ClassRoomActivity.class).putExtra("sid", SID).putExtra("courseId", COURSE)
                .putExtra("cid", cid).putExtra("clusterId", 0L).putExtra("alias", "Amy");
        room = Robolectric.buildActivity(ClassRoomActivity.class, intent).setup().get();
        ClassRoomActivity entered = room;
        await("the room set up", () -> entered.getRoomBasicCompat() != null && entered.getChatController() != null);
        return room;
    }

    private static boolean holdsText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aStudentEntersTheRoomScreenWithItsSeatsBoardsToolsMenuAndShare() throws Exception {
        ClassRoomActivity room = enterTheRoom();
        assertEquals(studentUid, room.getUserId());
        assertNotNull("seats (J42)", room.getVideoController());
        assertNotNull("whiteboard (J43)", room.getBlackBoardController());
        assertNotNull("small blackboard (J43)", room.getCoursewareController());
        assertNotNull("teaching tools (J45)", room.getClassToolController());
        assertNotNull("right menu (J46)", room.getRightMenuController());
        assertNotNull("screen share (J47)", room.getDeskScreenSharedController());
    }

    @Test
    public void theTeachersChatReachesTheRoom() throws Exception {
        ClassRoomActivity room = enterTheRoom();
        teacher.send(LiveRoomController.ENTER_ROOM, new EnterRoomSend(COURSE, SID, cid, 0, "Ms Lee", false).encode());
        assertEquals(0, teacher.await(LiveRoomController.ENTER_ROOM).body.getInt());
        teacher.send(LiveRoomController.TEXT_MESSAGE, new RoomTextMessageSend(new RoomTextMessage(SID, COURSE, cid,
                (byte) 0, 1, "Ms Lee", "Open your books", 11L, new byte[0])).encode());
        await("the chat holds the teacher's text", () -> holdsText(room.getWindow().getDecorView(), "Open your books"));
    }
}
