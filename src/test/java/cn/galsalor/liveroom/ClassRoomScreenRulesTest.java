/*
 * Builds the room screen through Robolectric without entering a room, then drives its controllers
 * directly. Most tests start from roomScreenWithBoard, which sets up the activity and installs an
 * initialized DocumentBoardManager. The idle helper runs the main looper after each step, so
 * posted view work lands before the asserts. Class tool tests build a ClassToolController through
 * toolsOf and feed it palettes through palette, which delivers them via the activity's
 * onMolePalette. The seat test builds a VideoController the same way from the laid-out screen. The
 * route and exit tests need no board and build their own intent or activity.
 */
package cn.galsalor.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.classroom.video.DocumentBoardManager;
import app.classroom.video.ScreenShareController;
import app.classroom.video.VideoController;
import app.live.ui.LiveStreamView;
import cn.galsalor.protocol.liveroom.MemberSettingsType;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import app.common.constants.DocumentPdfView;
import app.common.constants.PptDocumentView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galsalor.screenrecoder.widget.shared.SharedView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The class room screen's own rules that hold before the room is entered (entering opens the
 * user's ObjectBox store): the route the entry navigates to, the cloud disk opening documents on the
 * document board, the pen window, a seat on the stage and the share button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class ClassRoomScreenRulesTest {

    /**
     * Carries the extras the room screen reads for its lesson: sid, courseId, cid and alias, with
     * the same values the route test sends.
     */
    private static Intent lesson(Application app) {
        return new Intent(app, ClassRoomActivity.class).putExtra("sid", 1001L).putExtra("courseId", 70L)
                .putExtra("cid", 800001L).putExtra("alias", "Amy");
    }

    /** The room screen as far as it opens without the room: its views, and the board the init gives it. */
    private static ClassRoomActivity roomScreenWithBoard() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the board is given the document layout.
        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class,
                lesson(RuntimeEnvironment.getApplication())).setup().get();
        // The board is set on the activity first, and init is then called on the instance read
        // back through getChatController, so the board the tests inspect is the one the activity
        // holds.
        room.setChatController(new DocumentBoardManager());
        // The first two entries of the size array match the 1280 by 720 landscape qualifier the
        // class runs under.
        room.getChatController().init(room, room.classInRoomDocumentRl, new int[]{1280, 720, 0, 0, 600},
                800001L, 70L, 1001L, (byte) 3, "Ms Lee", room.getLiveRoomController());
        return room;
    }

    /**
     * Runs everything queued on the main looper, so work that the controllers post completes
     * before the next assert.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClassRoomRouteOpensTheRoomScreenWithTheLesson() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter must be initialized before getInstance can build a route.
        ARouter.init(app);
        String path = ClassRoomLaunch.INSTANCE.getPATH_ACTIVITY_CLASSROOM();
        // greenChannel skips ARouter's interceptors, so navigation goes straight to the activity
        // registered for the path.
        ARouter.getInstance().build(path).greenChannel().withLong("sid", 1001L).withLong("courseId", 70L)
                .withLong("cid", 800001L).withString("alias", "Amy").navigation(app);
        // Robolectric records the started intent instead of launching it, so the intent's target
        // class and extras can be read back.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route reached no activity", started);
        assertEquals(ClassRoomActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(800001L, started.getLongExtra("cid", 0));
        assertEquals("Amy", started.getStringExtra("alias"));
    }

    @Test
    public void aCloudDocumentOpensOnceOnTheBoard() {
        ClassRoomActivity room = roomScreenWithBoard();
        DocumentBoardManager board = room.getChatController();
        room.getCloudOperatorListener().onOpenDoc("pdf-1", "Unit 1", "https://static.dev-service.example/u1.pdf");
        idle();
        // The document map is keyed by the id passed to onOpenDoc, so "pdf-1" maps to the window
        // the board made for it.
        assertTrue(board.getDocumentMap().get("pdf-1") instanceof DocumentPdfView);
        assertEquals("Unit 1", board.getDocumentMap().get("pdf-1").getTitleText());
        View window = board.getDocumentMap().get("pdf-1");
        // The window is added to the room's document layout, not to some other container.
        assertTrue(window.getParent() == room.classInRoomDocumentRl);

        // the same file again only brings the board back, it opens no second window
        room.getCloudOperatorListener().onOpenDoc("pdf-1", "Unit 1", "https://static.dev-service.example/u1.pdf");
        // A second kind of file, with a new id, is opened after the repeated pdf. The map size of
        // 2 below therefore shows that the repeat added no entry.
        room.getCloudOperatorListener().onH5OpenPpt("ppt-1", "Colours", 960, 540, 1,
                "https://static.dev-service.example/colours.pptx");
        idle();
        assertEquals(2, board.getDocumentMap().size());
        assertTrue(board.getDocumentMap().get("ppt-1") instanceof PptDocumentView);
        // The file list also grows only per distinct file: one pdf and one ppt give 2.
        assertEquals(2, board.getFileList().size());
    }

    @Test
    public void theShareButtonStartsAndThenStopsSharingThisScreen() {
        ClassRoomActivity room = roomScreenWithBoard();
        ScreenShareController share = new ScreenShareController();
        room.setDeskScreenSharedController(share);
        ClassRoomRightMenuListener menu = new ClassRoomRightMenuListener(room);

        // The same menu call toggles sharing: the first call starts it, and the second call stops
        // it.
        menu.onScreenShared();
        assertTrue(share.getSharing());
        assertEquals(View.VISIBLE, room.classInScreenShared.getVisibility());
        assertTrue(room.classInScreenShared.findViewById(R.id.eeo_shared) instanceof SharedView);

        menu.onScreenShared();
        assertFalse(share.getSharing());
        assertEquals(View.GONE, room.classInScreenShared.getVisibility());
        // Stopping empties the shared container as well as hiding it, so a later share starts from
        // an empty view.
        assertEquals(0, room.classInScreenShared.getChildCount());
    }

    /** Each kind of file the cloud disk opens gets its own window on the board. */
    @Test
    public void eachKindOfCloudFileOpensItsWindow() {
        ClassRoomActivity room = roomScreenWithBoard();
        cn.galsalor.liveroom.windows.ClassRoomCloudWindow.ClassRoomCloudOperatorListener cloud = room.getCloudOperatorListener();
        String host = "https://static.dev-service.example/";
        cloud.onOpenText("t1", "main.py", host + "main.py");
        cloud.onOpenThirdPartyFile("w1", "Game", host + "app/index.html", host + "app.zip", "800x600,400*300");
        // This call takes no id, so its window is looked up under the DOCUMENT_CLASS_EDB_ID
        // constant.
        cloud.onOpenEdb("{\"photos\":[]}");
        cloud.onOpenEdu("u1", "Quiz", "{\"url\":\"" + host + "quiz\",\"title\":\"Quiz\"}");
        cloud.onOpenExcel("x1", "Sheet", host + "a.xlsx");
        cloud.onH5OpenVideo("m1", "Song", host + "s.mp4", "60", "640x360");
        cloud.onOpenAudioFile("a1", "Listen", host + "l.mp3", "60", "");
        idle();
        java.util.Map<String, app.common.constants.DocumentView> board = room.getChatController().getDocumentMap();
        assertTrue(board.get("t1") instanceof cn.galsalor.liveroom.document.DocumentCoderView);
        assertTrue(board.get("w1") instanceof cn.galsalor.liveroom.document.DocumentWebApp);
        assertTrue(board.get(Consts.DOCUMENT_CLASS_EDB_ID) instanceof app.common.constants.HomeworkDocumentView);
        assertTrue(board.get("u1") instanceof app.common.constants.EduDocumentView);
        assertTrue(board.get("x1") instanceof cn.galsalor.liveroom.document.DocumentExcelView);
        assertTrue(board.get("m1") instanceof app.common.constants.DocumentVideoView);
        assertTrue(board.get("a1") instanceof app.common.constants.AudioDocumentView);
        // Seven open calls were made above, so the document layout holds seven windows plus one
        // more child.
        assertEquals(7, room.classInRoomDocumentRl.getChildCount() - 1); // and the board's restore button
    }

    /** The teacher's dice and clock palettes open those tools on the room screen; empty ones close them. */
    @Test
    public void theTeachersDiceAndClockPalettesOpenAndCloseTheTools() {
        ClassRoomActivity room = roomScreenWithBoard();
        // The tools are built for a student, so the palettes below act on what a student sees.
        cn.galsalor.liveroom.controllers.ClassToolController tools = toolsOf(room, RoomIdentity.STUDENT);
        // Only the ints after order() are little-endian; the two single bytes and the two zero
        // bytes come first. Sizes: 1 + 1 + 2 + 3 × 4 = 16 bytes, filling the buffer exactly.
        byte[] dice = java.nio.ByteBuffer.allocate(16).put((byte) 1).put((byte) 4).put(new byte[2])
                .order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(100).putInt(80).putInt(1).array();
        // 1 + 3 + 3 × 4 + 8 + 2 × 4 = 32 bytes, exactly the allocated size. The long is the
        // current time in seconds plus 60.
        byte[] clock = java.nio.ByteBuffer.allocate(32).put((byte) 1).put(new byte[3]).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .putInt(0).putInt(0).putInt(0).putLong(System.currentTimeMillis() / 1000 + 60).putInt(0).putInt(0).array();
        palette(room, "TeachingAidkitDice", dice);
        palette(room, "TeachingAidkitClock", clock);
        assertEquals(View.VISIBLE, tools.diceLayout.getVisibility());
        assertEquals(View.VISIBLE, tools.clockLayout.getVisibility());
        // A palette with an empty data array is what closes each tool again.
        palette(room, "TeachingAidkitDice", new byte[0]);
        palette(room, "TeachingAidkitClock", new byte[0]);
        assertEquals(View.GONE, tools.diceLayout.getVisibility());
        assertEquals(View.GONE, tools.clockLayout.getVisibility());
    }

    /** An assistant sees the ring of a responder the teacher opens for a minute run from the start. */
    @Test
    public void theResponderRingRunsForAMinuteLongAnswer() throws Exception {
        ClassRoomActivity room = roomScreenWithBoard();
        cn.galsalor.liveroom.controllers.ClassToolController tools = toolsOf(room, RoomIdentity.ASSISTANT);
        // No order() call is made, so the buffer stays big-endian. Nine ints and one long give 9 ×
        // 4 + 8 = 44 bytes. The long is 60_000 past the current network time.
        byte[] responder = java.nio.ByteBuffer.allocate(44).putInt(400).putInt(200).putInt(180).putInt(180).putInt(2)
                .putInt(0).putInt(1).putInt(0).putInt(1)
                .putLong(cn.galsalor.common.util.NetworkTime.getInstance().getCurrentNetworkTime() + 60_000).array();
        palette(room, "standaloneResponderToolglobalData", responder);
        // Polls until the ring's sweep angle has moved past zero, since the ring advances over
        // time rather than at once.
        com.syvotix.talkshowonecloud.StartFlow.waitUntil("the responder ring moving", () -> tools.responderView.sweepAngle > 0);
        // Cancels the responder's timers so they do not keep running after the test ends.
        tools.responderView.cancelTimers();
    }

    /** The room's class tools as the given member sees them, on the laid-out room screen. */
    private static cn.galsalor.liveroom.controllers.ClassToolController toolsOf(ClassRoomActivity room, RoomIdentity identity) {
        // Lays out the screen and idles before building the controller. The tool areas and the
        // final screen size passed to it then come from the laid-out screen.
        ClassRoomActivity.adjustLayoutForScreen(room);
        idle();
        cn.galsalor.liveroom.controllers.ClassToolController tools = new cn.galsalor.liveroom.controllers.ClassToolController(
                room, room.classInRoomToolsAreaFl, room.classInRoomSmallDrawFl, room.getFinalScreenSize(),
                (byte) identity.getValue(), 424242L);
        // The controller is set on the room so that palettes arriving through onMolePalette reach
        // this instance.
        room.setClassToolController(tools);
        return tools;
    }

    private static void palette(ClassRoomActivity room, String name, byte[] data) {
        // Wraps one named palette into a MolePalette. Its 77L matches the id passed to
        // onMolePalette, and the data bytes are passed through as given.
        cn.galsalor.protocol.liveroom.MolePalette palette = new cn.galsalor.protocol.liveroom.MolePalette();
        palette.setPalettes(java.util.Collections.singletonList(
                new cn.galsalor.protocol.liveroom.Palette(name, 77L, (short) 0, data)));
        room.onMolePalette(77L, palette);
        idle();
    }

    /** The colour button opens the pen window (its saved pen size is applied on the way) and closes it again. */
    @Test
    public void theColourButtonOpensThePenWindowAndClosesIt() {
        ClassRoomActivity room = roomScreenWithBoard();
        ClassRoomRightMenuListener menu = new ClassRoomRightMenuListener(room);
        // The same onColor(true) call toggles the pen window: shown after the first call, hidden
        // after the second.
        menu.onColor(true);
        assertTrue(room.getSmallBlackBoardWindow().isShowing());
        menu.onColor(true);
        assertFalse(room.getSmallBlackBoardWindow().isShowing());
    }

    /** A lecturer on stage gets a seat with its name; one off stage gets none. */
    @Test
    public void aMemberOnStageTakesASeat() {
        ClassRoomActivity room = roomScreenWithBoard();
        ClassRoomActivity.adjustLayoutForScreen(room);
        idle();
        // The seats are built from the laid-out video area and final screen size, the same way
        // toolsOf builds the tools.
        VideoController seats = new VideoController(room, room.classInRoomVideoAreaLl, room.getFinalScreenSize(),
                RoomIdentity.STUDENT, 0);
        seats.initRoom(room.getLiveRoomController());
        seats.onMemberEnter(member(77L, "Ms Lee", true), true);
        seats.onMemberEnter(member(78L, "Tom", false), true);
        idle();
        // Of the two members who entered, only uid 77 has the on-stage flag, so it is the only key
        // in videoViews.
        assertEquals(java.util.Set.of(77L), seats.videoViews.keySet());
        LiveStreamView seat = seats.videoViews.get(77L);
        assertTrue(seat.getParent() == room.classInRoomVideoAreaLl);
        // The seat shows the member's alias in its name text view.
        assertEquals("Ms Lee", ((android.widget.TextView) seat.findViewById(R.id.tv_name)).getText().toString());
    }

    private static RoomMemberEntity member(long uid, String name, boolean onStage) {
        RoomMemberEntity member = new RoomMemberEntity();
        member.setMemberUid(uid);
        member.setAlias(name);
        member.setOnline(1);
        // Only uid 77 is given the lecturer identity; any other uid is a student.
        member.setIdentity(uid == 77L ? RoomIdentity.LECTURER.getValue() : RoomIdentity.STUDENT.getValue());
        // The on-stage case sets exactly the ONSTAGE flag value; the off-stage case sets no flags
        // at all.
        member.setFlags(onStage ? MemberSettingsType.ONSTAGE.getValue() : 0L);
        return member;
    }

    /** Leaving the room by its exit route ("opt-out-room", ClassRoomLaunch.exitClassRoom) finishes the screen, and it is destroyed without a crash. */
    @Test
    public void theExitRouteFinishesTheScreenWithoutACrash() {
        // Only the "opt-out-room" action is set, with no lesson extras, so the screen gets no
        // lesson to open.
        Intent exit = new Intent(RuntimeEnvironment.getApplication(), ClassRoomActivity.class).setAction("opt-out-room");
        org.robolectric.android.controller.ActivityController<ClassRoomActivity> screen =
                Robolectric.buildActivity(ClassRoomActivity.class, exit).create();
        // create() alone is enough for the screen to be finishing, before start or resume run.
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        assertTrue(screen.get().isDestroyed());
    }
}
