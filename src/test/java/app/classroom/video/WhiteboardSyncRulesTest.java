/*
 * Robolectric tests that sync the big whiteboard between a teacher board 1280 wide and a student
 * board 640 wide; both boards are 1000 high with 600-high pages. board() attaches a
 * BlackBoardController to a new activity and sends every outgoing foot path into the shared sent
 * list. teacherDraws makes one red pen stroke by touch, waits for the delayed send, and returns
 * the single batch sent on path "bb". receive queues those foot prints on the student board and
 * lets the looper process them. The tests check the points and layer of the drawn element, and
 * that a removal command clears the student's layer.
 */
package app.classroom.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.board.core.drawing.brush.shape.PenBrush2;
import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.drawingview.DrawingView;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;
import cn.galsalor.liveroom.drawingview.model.DrawingStep;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.FootPrint;
import cn.galsalor.protocol.liveroom.Palette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The big whiteboard of the room: what the teacher draws goes out as foot prints (start, points,
 * end, as shares of the board) and a student's board, of another size, draws the same element
 * from them; a layer the teacher removes leaves the student's board too.
 */
@RunWith(RobolectricTestRunner.class)
public class WhiteboardSyncRulesTest {

    /**
     * Shared by every board a test creates. Each test clears it or reads it before a second send,
     * so get(0) is always the batch under test.
     */
    private final List<FootPath> sent = new ArrayList<>();

    private BlackBoardController board(int width, byte role) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BlackBoardController controller = new BlackBoardController();
        // width, height, -, -, the height of one page
        controller.attachBoard(activity, container, new int[]{width, 1000, 0, 0, 600}, role, null);
        // Replaces the board's send listener, so foot paths are collected here instead of reaching
        // a room. Palettes are ignored.
        controller.drawingView.listeners.sendListener = new IDrawingStepListener() {
            @Override
            public void onSendDrawingDelayMessage(List<FootPath> footPaths) {
                sent.addAll(footPaths);
            }

            @Override
            public void onSendPalettes(List<Palette> palettes) {
            }
        };
        return controller;
    }

    private static void touch(DrawingView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Uses one timestamp for down time and event time, and a meta state of 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    private List<FootPrint> teacherDraws(BlackBoardController teacher) {
        teacher.drawingView.setPenBrush(1f, 4, Color.RED);
        DrawingView canvas = teacher.drawingView.getDrawingView();
        touch(canvas, MotionEvent.ACTION_DOWN, 128, 300);
        touch(canvas, MotionEvent.ACTION_MOVE, 256, 600);
        touch(canvas, MotionEvent.ACTION_MOVE, 640, 900);
        touch(canvas, MotionEvent.ACTION_UP, 640, 900);
        // Waits 300 ms of looper time, so the delayed send of the stroke fires before sent is
        // checked.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("one batch goes to the room", 1, sent.size());
        assertEquals("bb", sent.get(0).getPath());
        // Copied so the foot prints stay the same if sent is cleared later.
        return new ArrayList<>(sent.get(0).getFootPrints());
    }

    private static void receive(BlackBoardController student, List<FootPrint> footPrints) {
        student.drawingView.enqueueFootPrints(footPrints);
        // Gives the student board 500 ms of looper time to draw the queued foot prints.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void aStrokeOfTheTeacherIsDrawnOnAStudentsBoardOfAnotherSize() {
        // The role bytes are 3 for the teacher board and 2 for the student board.
        BlackBoardController teacher = board(1280, (byte) 3);
        BlackBoardController student = board(640, (byte) 2);

        List<FootPrint> footPrints = teacherDraws(teacher);
        // the start (command 0), two more points (1) and the end (2)
        assertEquals(4, footPrints.size());
        assertEquals(0, footPrints.get(0).getData()[0]);
        assertEquals(2, footPrints.get(3).getData()[0]);

        receive(student, footPrints);

        DrawingLayerViewProtocol teacherLayer = teacher.drawingView.getLayerViews().get(0);
        List<DrawingLayerViewProtocol> layers = student.drawingView.getLayerViews();
        assertEquals(1, layers.size());
        // The student's layer has the same hierarchy value as the teacher's, which lets a later
        // removal find it.
        assertEquals(teacherLayer.getLayerHierarchy(), layers.get(0).getLayerHierarchy());
        DrawingStep step = layers.get(0).getDrawnSteps().get(0);
        assertTrue(step.brush instanceof PenBrush2);
        assertEquals(Color.RED, ((PenBrush2) step.brush).color);
        List<DrawingPoint> points = step.getPath().getPoints();
        // The down and the two moves give three points; the up at the same place as the last move
        // adds none.
        assertEquals(3, points.size());
        // x is a share of the board's width: 640 of 1280 is 320 of 640; y keeps its place
        assertEquals(64f, points.get(0).x, 0.5f);
        assertEquals(320f, points.get(2).x, 0.5f);
        assertEquals(900f, points.get(2).y, 0.5f);
    }

    @Test
    public void aLayerTheTeacherRemovesLeavesTheStudentsBoard() {
        BlackBoardController teacher = board(1280, (byte) 3);
        BlackBoardController student = board(640, (byte) 2);
        receive(student, teacherDraws(teacher));
        assertEquals(1, student.drawingView.getDrawingViewSize());
        // Cleared so the only batch collected next is the removal.
        sent.clear();

        DrawingLayerViewProtocol layer = teacher.drawingView.getLayerViews().get(0);
        // Passing true makes the removal go out to the room as well as clearing the teacher's own
        // board.
        teacher.drawingView.getDrawingView().removeLayers(true, Collections.singletonList(layer.getLayerHierarchy()));
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, teacher.drawingView.getDrawingViewSize());
        List<FootPrint> removal = sent.get(0).getFootPrints();
        // The removal goes out as a foot print with command 4.
        assertEquals(4, removal.get(0).getData()[0]);

        receive(student, removal);
        // Receiving the removal leaves the student board with no elements.
        assertEquals(0, student.drawingView.getDrawingViewSize());
    }
}
