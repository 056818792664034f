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
 * document board (J44), and the share button (J47).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class ClassRoomScreenRulesTest {

    private static Intent lesson(Application app) {
        return new Intent(app, ClassRoomActivity.class).putExtra("sid", 1001L).putExtra("courseId", 70L)
                .putExtra("cid", 800001L).putExtra("alias", "Amy");
    }

    /** The room screen as far as it opens without the room: its views, and the board the init gives it. */
    private static ClassRoomActivity roomScreenWithBoard() {
        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class,
                lesson(RuntimeEnvironment.getApplication())).setup().get();
        room.setChatController(new DocumentBoardManager());
        room.getChatController().init(room, room.classInRoomDocumentRl, new int[]{1280, 720, 0, 0, 600},
                800001L, 70L, 1001L, (byte) 3, "Ms Lee", room.getLiveRoomController());
        return room;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClassRoomRouteOpensTheRoomScreenWithTheLesson() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        String path = ClassRoomLaunch.INSTANCE.getPATH_ACTIVITY_CLASSROOM();
        ARouter.getInstance().build(path).greenChannel().withLong("sid", 1001L).withLong("courseId", 70L)
                .withLong("cid", 800001L).withString("alias", "Amy").navigation(app);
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
        assertTrue(board.getDocumentMap().get("pdf-1") instanceof DocumentPdfView);
        assertEquals("Unit 1", board.getDocumentMap().get("pdf-1").getTitleText());
        View window = board.getDocumentMap().get("pdf-1");
        assertTrue(window.getParent() == room.classInRoomDocumentRl);

        // the same file again only brings the board back, it opens no second window
        room.getCloudOperatorListener().onOpenDoc("pdf-1", "Unit 1", "https://static.dev-service.example/u1.pdf");
        room.getCloudOperatorListener().onH5OpenPpt("ppt-1", "Colours", 960, 540, 1,
                "https://static.dev-service.example/colours.pptx");
        idle();
        assertEquals(2, board.getDocumentMap().size());
        assertTrue(board.getDocumentMap().get("ppt-1") instanceof PptDocumentView);
        assertEquals(2, board.getFileList().size());
    }

    @Test
    public void theShareButtonStartsAndThenStopsSharingThisScreen() {
        ClassRoomActivity room = roomScreenWithBoard();
        ScreenShareController share = new ScreenShareController();
        room.setDeskScreenSharedController(share);
        ClassRoomRightMenuListener menu = new ClassRoomRightMenuListener(room);

        menu.onScreenShared();
        assertTrue(share.getSharing());
        assertEquals(View.VISIBLE, room.classInScreenShared.getVisibility());
        assertTrue(room.classInScreenShared.findViewById(R.id.eeo_shared) instanceof SharedView);

        menu.onScreenShared();
        assertFalse(share.getSharing());
        assertEquals(View.GONE, room.classInScreenShared.getVisibility());
        assertEquals(0, room.classInScreenShared.getChildCount());
    }
}
