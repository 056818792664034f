/*
 * Drives the room activity's palette, footpath and ant-move handlers with hand-built payloads and
 * checks how two small-board controllers react. Each test wires a controller by hand to the room's
 * small-draw frame at 1280x720 with user 11 as the local user, registers it on the room, then
 * sends palettes whose names pick the board and the page. A global-data palette built by board()
 * opens the board or switches its page, and an empty one closes it and detaches its view. Strokes
 * and ant moves arrive through the same room instance between those two palettes.
 */
package cn.galsalor.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.blackboard.small.BlackBoardContent;
import app.classroom.video.RoomController;
import app.classroom.video.SideController;
import cn.galsalor.liveroom.drawingview.EoTextSmallBlackBoardRl;
import cn.galsalor.protocol.liveroom.AntMoveReceivedBody;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.FootPrint;
import cn.galsalor.protocol.liveroom.MoleFootPath;
import cn.galsalor.protocol.liveroom.MolePalette;
import cn.galsalor.protocol.liveroom.Palette;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The room's small blackboards as the room's palettes, strokes and ant moves drive them on the
 * room screen (user 11 takes part with user 12): the drawing board answers on the user's own page,
 * keeps every page's strokes and shows the shared page; the text board keeps each user's text and
 * queues edits for the user's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class SmallBlackboardRulesTest {

    /**
     * Built fresh before each test, so no board state carries over from one test to the next.
     */
    private ClassRoomActivity room;

    @Before
    public void openTheRoomScreen() {
        // setup() takes the activity through create, start and resume, so views such as
        // classInRoomSmallDrawFl exist before a test reads them.
        Intent lesson = new Intent(RuntimeEnvironment.getApplication(), ClassRoomActivity.class)
                .putExtra("sid", 1001L).putExtra("courseId", 70L).putExtra("cid", 800001L).putExtra("alias", "Amy");
        room = Robolectric.buildActivity(ClassRoomActivity.class, lesson).setup().get();
    }

    /** A board at (100, 100)-(500, 400) of 1280x720 with users 11 and 12, in this state. */
    private static byte[] board(int state, long sharing) {
        // 200 bytes is more than enough: 24 bytes of leading ints, 17 bytes per user (8 + 4 + 3
        // name bytes + 2), 4 for the state and 8 for the shared uid make 70 at most.
        ByteBuffer buffer = ByteBuffer.allocate(200);
        // The first four ints are the rectangle 100, 100, 500, 400, which the drawing test reads
        // back as a width of 500 - 100 = 400.
        buffer.putInt(100).putInt(100).putInt(500).putInt(400).putInt(1).putInt(2);
        // Each user entry is the uid as a long, the UTF-8 byte length of the name as an int, the
        // name bytes, then the single bytes 2 and 0.
        for (Object[] user : new Object[][]{{11L, "Amy"}, {12L, "Ben"}}) {
            byte[] name = ((String) user[1]).getBytes(StandardCharsets.UTF_8);
            buffer.putLong((Long) user[0]).putInt(name.length).put(name).put((byte) 2).put((byte) 0);
        }
        // Only state 2 is followed by the uid of the page being shown, so a state-1 board ends
        // right after this int.
        buffer.putInt(state);
        if (state == 2) {
            buffer.putLong(sharing);
        }
        // Trims the array to the written position, so the handler gets exactly the encoded bytes
        // rather than 200 with trailing zeros.
        return Arrays.copyOf(buffer.array(), buffer.position());
    }

    /**
     * The palette name passed as the first argument decides which board and page the room hands
     * the data to.
     */
    private void palette(String color, byte[] data) {
        MolePalette palette = new MolePalette();
        palette.setPalettes(Collections.singletonList(new Palette(color, 0L, (short) 1, data)));
        room.onMolePalette(1L, palette);
    }

    /**
     * The page is named by appending the uid to the prefix, so stroke(12) targets
     * "WhiteBoard-TabBlackboard12"; each stroke carries one footprint of three bytes.
     */
    private void stroke(long page) {
        MoleFootPath path = new MoleFootPath();
        path.setFootpaths(new ArrayList<>(Collections.singletonList(new FootPath((byte) 0,
                "WhiteBoard-TabBlackboard" + page, Collections.singletonList(new FootPrint((short) 1, new byte[]{1, 2, 3}))))));
        room.onMoleFootPath(1L, path);
    }

    @Test
    public void theDrawingBoardAnswersOnTheOwnPageAndShowsTheSharedOneWithItsStrokes() {
        // The delegate fields are set directly, so the board lays out inside the room's small-draw
        // frame at 1280x720 with 11 as the logged-in user.
        SideController side = new SideController();
        side.delegate.context = room;
        side.delegate.viewGroup = room.classInRoomSmallDrawFl;
        side.delegate.width = 1280;
        side.delegate.height = 720;
        side.delegate.loginId = 11L;
        side.delegate.items = new ConcurrentHashMap<>();
        room.setCoursewareController(side);

        // State 1 opens the board on the local user's own page: it is attached to the frame, 400
        // wide, on page 11, and the pen choices are visible.
        palette("standalonepbbdglobalData", board(1, 0));
        assertTrue(side.isShowing());
        assertSame(room.classInRoomSmallDrawFl, side.boardLayout.getParent());
        assertEquals(400, side.bounds.width());
        assertEquals(11L, side.currentPageId);
        assertEquals(View.VISIBLE, side.boardLayout.penRadio.getVisibility());

        // Ben's strokes are kept for his page, not drawn on Amy's
        stroke(12);
        // A second stroke for the same page is appended rather than replacing the first, so page
        // 12 holds 2 entries while the board stays on page 11.
        stroke(12);
        assertEquals(2, side.footPrints.get(12L).size());
        assertEquals(11L, side.currentPageId);

        // The payload is an int 0, the length 10 (the UTF-8 byte count of "Draw a cat") and the
        // text: 18 bytes written in a 20-byte array, so the length int is what stops the read
        // before the two trailing zeros.
        ByteBuffer question = ByteBuffer.allocate(20).putInt(0).putInt(10).put("Draw a cat".getBytes(StandardCharsets.UTF_8));
        palette("standalonepbbdquestion", question.array());
        assertEquals("Draw a cat", side.boardLayout.reminderView.getText().toString());

        // State 2 with uid 12 moves the board to Ben's page and takes his name from the user list;
        // because the page is not the local user's own, the pen is hidden and the board is
        // inactive.
        palette("standalonepbbdglobalData", board(2, 12));
        assertEquals(12L, side.currentPageId);
        assertEquals("Ben", side.currentParticipator.name);
        assertEquals(View.GONE, side.boardLayout.penRadio.getVisibility());
        assertFalse(side.isActive);

        palette("standalonepbbdglobalData", new byte[0]);
        assertFalse(side.isShowing());
        assertNull(side.boardLayout.getParent());
    }

    @Test
    public void theTextBoardKeepsEachUsersTextAndQueuesEditsForTheUsersPage() {
        // The text controller's fields are set directly in the same way as the drawing delegate's.
        RoomController text = new RoomController();
        text.context = room;
        text.viewGroup = room.classInRoomSmallDrawFl;
        text.width = 1280;
        text.height = 720;
        text.loginId = 11L;
        room.setSmallBlackboardController(text);

        palette("standalonepbbtglobalData", board(1, 0));
        assertTrue(text.isShowing);
        assertEquals(11L, text.currentIndex);
        EoTextSmallBlackBoardRl view = text.smallBoardView;
        assertSame(room.classInRoomSmallDrawFl, view.getParent());

        // A palette named after user 12's page carries his text; the trailing NUL byte is not
        // kept, so the stored item is "Ben's answer" alone.
        palette("standalonepbbt12", "Ben's answer\0".getBytes(StandardCharsets.UTF_8));
        assertEquals(Collections.singletonList("Ben's answer"), view.getContent().get(12L).secondaryItems);

        AntMoveReceivedBody edits = new AntMoveReceivedBody();
        // The cave is the board's page name with a leading "c", here addressing user 11's page;
        // the actions are appended to that user's content in order.
        edits.setCave("cstandalonepbbt11");
        edits.setActions(new ArrayList<>(Arrays.asList("a1", "a2")));
        room.onAntMove(1L, edits);
        BlackBoardContent own = view.getContent().get(11L);
        assertEquals(Arrays.asList("a1", "a2"), own.allPrimary);

        // the page reads the queued edits one at a time, then nothing is left
        EoTextSmallBlackBoardRl.JsBridge page = view.new JsBridge(11L);
        assertEquals("a1", page.antMoveData());
        assertEquals("a2", page.antMoveData());
        // Once the queue is drained the bridge returns an empty string, not null.
        assertEquals("", page.antMoveData());

        palette("standalonepbbtglobalData", new byte[0]);
        assertFalse(text.isShowing);
        assertNull(view.getParent());
    }
}
