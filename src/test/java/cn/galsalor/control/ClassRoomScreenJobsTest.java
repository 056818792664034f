package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syvotix.talkshowonecloud.LiveSchoolJobsTest;
import com.syvotix.talkshowonecloud.StartFlow;
import android.widget.TextView;
import app.board.core.protocol.message.DrawingCommand;
import app.classroom.share.ErrorMessages;
import cn.galsalor.liveroom.entity.blackboards.DrawLine;
import cn.galsalor.liveroom.entity.blackboards.FinishDraw;
import cn.galsalor.protocol.liveroom.EnterRoomSend;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.MoleFootPathSend;
import cn.galsalor.protocol.liveroom.MolePaletteSend;
import cn.galsalor.protocol.liveroom.Palette;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.UUID;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.utils.AccountUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.StubServerRule;

/**
 * The class room screen as the program's start opens it: a VIP student signed in from the start
 * taps "进入教室" on a booked ClassIn class in the class table (LiveSchoolJobsTest), the ClassIn entry
 * checks in and logs in on the classroom stand-in, and the room builds its seats, boards, document
 * board, tools, menu and share (J42-J47). The lesson's teacher, logged in on the classroom stand-in
 * with the backend teacher's account on a socket of its own, enters the same room and draws, starts
 * a tool and shares the screen: the student's room takes each as its receive paths do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class ClassRoomScreenJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
        // the app's start of the ClassIn SDK is the current one, as in a new process
        cn.galsalor.control.SdkForTests.releaseEarlierStarts();
    }

    @After
    public void leaveTheRoom() {
        LiveSchoolJobsTest.closeClassInScreens();
    }

    /** J42-J45, J47: the room builds the seats, boards, document board, tools and share the class needs. */
    @Test
    public void aBookedClassOpensTheRoomWithItsSeatsBoardsToolsAndShare() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13915000001", 5301);
        assertEquals(AccountUtils.INSTANCE.getCurrentLoginId(), room.getUserId());
        assertTrue("the class time", ((TextView) StartFlow.view(room, "tv_time")).getText().toString().startsWith("Class begin"));
        assertNotNull("seats (J42)", room.getVideoController());
        assertTrue("whiteboard (J43)", StartFlow.view(room, "eoDrawingView").isShown());
        assertNotNull("small blackboard (J43)", room.getCoursewareController());
        assertNotNull("document board (J44)", room.getChatController());
        assertNotNull("teaching tools (J45)", room.getClassToolController());
        assertNotNull("screen share (J47)", room.getDeskScreenSharedController());
    }

    /** J46: the student opens the class chat, writes a line and sends it; the chat shows it. */
    @Test
    public void aLineSentInTheClassChatShowsInIt() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13915000002", 5302);
        StartFlow.click(room, "chat_iv");
        LiveSchoolJobsTest.waitShown("the chat", () -> room.findViewById(StartFlow.id("et_chat_input")) != null
                && room.findViewById(StartFlow.id("et_chat_input")).isShown());
        StartFlow.click(room, "et_chat_input");
        LiveSchoolJobsTest.waitShown("the input window", () -> room.getSupportFragmentManager().findFragmentByTag("dialogChatwindow") != null);
        android.view.View input = room.getSupportFragmentManager().findFragmentByTag("dialogChatwindow").requireView();
        ((android.widget.EditText) input.findViewById(StartFlow.id("chat_input"))).setText("Page ten, please");
        input.findViewById(StartFlow.id("tv_send")).performClick();
        LiveSchoolJobsTest.waitShown("the line in the chat", () -> StartFlow.showsText(room, "Page ten, please"));
    }

    /** The lesson's teacher [tuid] logged in as "teacher-<tuid>" and entered in the student's room, once the room knows him. */
    private static RoomPeer teacherEnters(ClassRoomActivity room, int tuid) throws Exception {
        RoomPeer teacher = new RoomPeer(Integer.parseInt(System.getProperty("classin.medusa.port")));
        teacher.login("teacher-" + tuid);
        assertEquals(tuid, teacher.uid);
        LiveRoomController lesson = room.getLiveRoomController();
        teacher.send(LiveRoomController.ENTER_ROOM,
                new EnterRoomSend(lesson.getCourseId(), lesson.getSid(), lesson.getClassId(), 0, "Teacher", false).encode());
        assertEquals(0, teacher.await(LiveRoomController.ENTER_ROOM).body.getInt());
        LiveSchoolJobsTest.waitShown("the teacher in the room", () -> lesson.getRoomMember(tuid) != null);
        return teacher;
    }

    /** The palette [color] bound to the teacher, with [data], as the room's members send it. */
    private static byte[] palette(ClassRoomActivity room, RoomPeer teacher, String color, byte[] data) {
        LiveRoomController lesson = room.getLiveRoomController();
        return new MolePaletteSend(lesson.getSid(), lesson.getCourseId(), lesson.getClassId(), (byte) 0, (byte) 0,
                List.of(new Palette(color, teacher.uid, (short) 1, data))).encode();
    }

    /** J43: a stroke the teacher draws on the whiteboard is drawn on the student's board. */
    @Test
    public void theTeachersStrokeIsDrawnOnTheStudentsBoard() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911160003", 5303);
        try (RoomPeer teacher = teacherEnters(room, 5303)) {
            UUID stroke = UUID.randomUUID();
            DrawingCommand start = new DrawingCommand();
            start.shapeId = ErrorMessages.toBytes(stroke);
            start.userId = teacher.uid;
            start.scale = 1;
            start.drawLine = new DrawLine();
            start.drawLine.setColor(0xFFFF0000);
            start.drawLine.setLineWidth(4);
            start.drawLine.setPointX(0.25f);
            start.drawLine.setPointY(0.5f);
            FinishDraw end = new FinishDraw();
            end.setCommandId((byte) 2);
            end.setUUID(ErrorMessages.toBytes(stroke));
            LiveRoomController lesson = room.getLiveRoomController();
            teacher.send(LiveRoomController.MOLE_FOOTPATH, new MoleFootPathSend(lesson.getSid(), lesson.getCourseId(),
                    lesson.getClassId(), (byte) 0, (byte) 0, List.of(new FootPath((byte) 0, "bb", List.of(
                    new cn.galsalor.protocol.liveroom.FootPrint((short) 0, start.encode()),
                    new cn.galsalor.protocol.liveroom.FootPrint((short) 0, end.encode()))))).encode());
            LiveSchoolJobsTest.waitShown("the teacher's stroke", () -> {
                cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol layer =
                        room.getBlackBoardController().drawingView.drawingView.findLayerView(stroke);
                return layer != null && layer.getDrawnSteps().get(0).finished;
            });
        }
    }

    /** J45: the dice the teacher rolls shows in the student's room. */
    @Test
    public void theDiceTheTeacherRollsShowsInTheStudentsRoom() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911160004", 5304);
        try (RoomPeer teacher = teacherEnters(room, 5304)) {
            byte[] dice = ByteBuffer.allocate(16).put((byte) 1).put((byte) 5).put(new byte[2]).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(100).putInt(80).putInt(1).array();
            teacher.send(LiveRoomController.MOLE_PALETTE, palette(room, teacher, "TeachingAidkitDice", dice));
            LiveSchoolJobsTest.waitShown("the dice", () -> room.findViewById(StartFlow.id("fl_dice_content")) != null
                    && room.findViewById(StartFlow.id("fl_dice_content")).isShown());
        }
    }

    /** J47: the screen the teacher shares shows in the student's room. */
    @Test
    public void theTeachersSharedScreenShowsInTheStudentsRoom() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911160005", 5305);
        try (RoomPeer teacher = teacherEnters(room, 5305)) {
            byte[] share = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(0).putLong(teacher.uid)
                    .putInt(1280).putInt(720).array();
            teacher.send(LiveRoomController.MOLE_PALETTE, palette(room, teacher, "ss", share));
            LiveSchoolJobsTest.waitShown("the shared screen", () -> room.getVideoController().shareViews.containsKey(teacher.uid)
                    && room.getVideoController().shareViews.get(teacher.uid).isShown());
        }
    }
}
