package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syvotix.talkshowonecloud.LiveSchoolJobsTest;
import com.syvotix.talkshowonecloud.StartFlow;
import android.widget.TextView;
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
 * board, tools, menu and share (J42-J47).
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
}
