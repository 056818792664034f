package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.galsalor.common.util.NetworkTime;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.controllers.ClassToolController;
import cn.galsalor.protocol.liveroom.RoomAwardSend;
import com.syvotix.talkshowonecloud.LiveSchoolJobsTest;
import com.syvotix.talkshowonecloud.StartFlow;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The teaching tools the lesson's teacher starts in the student's room (entered from the
 * class table as ClassRoomScreenJobsTest enters it): the answer selector, the responder, and the
 * awards with their leaderboard, each showing its content on the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassRoomToolWindowsJobsTest extends ClassRoomJobs {
    /**
     * The teacher asks a question with the answer selector (options A to D, B right): the student
     * sees the selector with its options and the time running, ticks B and submits; when the
     * teacher ends it, the student sees how many submitted, the share of right answers, his row,
     * his answer and the right one.
     */
    @Test
    public void theStudentAnswersTheTeachersSelectorQuestion() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911170021", 5311);
        try (RoomPeer teacher = ClassRoomScreenJobsTest.teacherEnters(room, 5311)) {
            int sent = NetworkTime.getInstance().getIntCurrentNetworkTime();
            teacher.send(LiveRoomController.MOLE_PALETTE, ClassRoomScreenJobsTest.palette(room, teacher,
                    "standaloneSelectorToolglobalData", selector(sent, 0, 1)));
            ClassToolController tools = room.getClassToolController();
            LiveSchoolJobsTest.waitShown("the selector's options and time", () -> tools.answerLayout != null
                    && shows(tools.answerLayout, "答题器") && tools.collectTimeText.getText().toString().startsWith("用时 00:00:")
                    && shown(tools.collectTimeText) && tools.selectRecycler.getChildCount() == 4);
            for (int i = 0; i < 4; i++) {
                TextView option = (TextView) tools.selectRecycler.getChildAt(i);
                assertTrue(shown(option) && "ABCD".substring(i, i + 1).equals(option.getText().toString()));
            }
            assertTrue(shown(tools.answerButton) && "请选择答案".equals(tools.answerButton.getText().toString()));
            tools.selectRecycler.getChildAt(1).performClick();
            assertEquals("提交", tools.answerButton.getText().toString());
            tools.answerButton.performClick();
            assertEquals("重新作答", tools.answerButton.getText().toString());

            teacher.send(LiveRoomController.MOLE_PALETTE, ClassRoomScreenJobsTest.palette(room, teacher,
                    "standaloneSelectorToolglobalData", selector(sent, sent + 20, 2)));
            String name = room.getLiveRoomController().getRoomMember(room.getUserId()).getTitleName();
            LiveSchoolJobsTest.waitShown("the selector's results", () -> tools.answerRecycler.getChildCount() == 1
                    && shows(tools.answerRecycler, name) && shows(tools.answerRecycler, "B "));
            assertTrue(shows(tools.answerLayout, "已提交：1/1") && shows(tools.answerLayout, "正确率：100%")
                    && shows(tools.answerLayout, "正确答案：B ") && shows(tools.answerLayout, "我的答案：B ")
                    && shows(tools.answerLayout, "用时 00:00:20") && shows(tools.answerLayout, "作答学生（1）"));
        }
    }

    /** The selector's state as the teacher shares it (new protocol): options A to D, B right. */
    private static byte[] selector(int sent, int collected, int state) {
        return ByteBuffer.allocate(48).putInt(300).putInt(120).putInt(178).putInt(200).putInt(1)
                .putInt(1).put((byte) 'B').putInt(4).put("ABCD".getBytes(StandardCharsets.US_ASCII))
                .putInt(sent).putInt(collected).putInt(state).array();
    }

    /**
     * The teacher opens the responder for the student: it counts down, then offers him to press;
     * he presses it and waits, and the teacher's result names him.
     */
    @Test
    public void theStudentPressesTheTeachersResponder() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911170022", 5312);
        try (RoomPeer teacher = ClassRoomScreenJobsTest.teacherEnters(room, 5312)) {
            String name = room.getLiveRoomController().getRoomMember(room.getUserId()).getTitleName();
            teacher.send(LiveRoomController.MOLE_PALETTE, ClassRoomScreenJobsTest.palette(room, teacher,
                    "standaloneResponderToolglobalData", responder(room.getUserId(), name, 1)));
            ClassToolController tools = room.getClassToolController();
            // the responder draws its words itself: each check draws it as the screen does
            LiveSchoolJobsTest.waitShown("the responder counting down", () -> tools.responderView != null
                    && drawn(tools.responderView) && java.util.List.of("3", "2", "1").contains(tools.responderView.displayText));
            LiveSchoolJobsTest.waitShown("the responder to press", () -> tools.responderView.canTouch
                    && drawn(tools.responderView) && "抢答".equals(tools.responderView.displayText));
            press(tools.responderView);
            assertTrue(drawn(tools.responderView) && "等待结果".equals(tools.responderView.displayText));
            // the teacher gets the student's press at once
            String pressed;
            do {
                RoomPeer.In in = teacher.await(LiveRoomController.MOLE_PALETTE);
                pressed = in.source == room.getUserId() ? StandardCharsets.ISO_8859_1.decode(in.body.duplicate()).toString() : "";
            } while (!pressed.contains("standaloneResponderTool" + room.getUserId()));

            teacher.send(LiveRoomController.MOLE_PALETTE, ClassRoomScreenJobsTest.palette(room, teacher,
                    "standaloneResponderToolglobalData", responder(room.getUserId(), name, 4)));
            LiveSchoolJobsTest.waitShown("the responder's result", () -> tools.responderView.state == 4
                    && drawn(tools.responderView) && name.equals(tools.responderView.responseText));
        }
    }

    /** The responder as the teacher shares it for [uid] alone: opened now (1), or won by him (4). */
    private static byte[] responder(long uid, String name, int state) {
        byte[] member = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer data = ByteBuffer.allocate(100 + 2 * member.length).putInt(400).putInt(200).putInt(180).putInt(180).putInt(2)
                .putInt(1).putLong(uid).putInt(member.length).put(member).put((byte) 1).putInt(state);
        if (state == 1) data.putInt(0).putInt(1).putLong(NetworkTime.getInstance().getCurrentNetworkTime());
        if (state == 4) data.putLong(uid).putInt(member.length).put(member).putInt(1);
        return java.util.Arrays.copyOf(data.array(), data.position());
    }

    /** A finger's tap in the middle of [view]. */
    private static void press(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        StartFlow.idle();
    }

    /** Whether [view] is shown with a size, drawing it as the screen does. */
    private static boolean drawn(View view) {
        if (!shown(view)) return false;
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        return true;
    }

    /**
     * The teacher gives the student two awards: he is told of each with the award's picture,
     * which flies to his seat; the leaderboard the teacher then opens ranks him first with his
     * two awards.
     */
    @Test
    public void theTeachersAwardsShowAndTheLeaderboardRanksThem() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911170023", 5313);
        try (RoomPeer teacher = ClassRoomScreenJobsTest.teacherEnters(room, 5313)) {
            LiveRoomController lesson = room.getLiveRoomController();
            String name = lesson.getRoomMember(room.getUserId()).getTitleName();
            for (int award = 1; award <= 2; award++) {
                org.robolectric.shadows.ShadowToast.reset();
                teacher.send(LiveRoomController.AWARD, new RoomAwardSend(lesson.getSid(), lesson.getCourseId(), lesson.getClassId(),
                        room.getUserId(), 1, (byte) 1).encode());
                // the award's picture flies to the seat within a frame here, so what stays is the toast
                LiveSchoolJobsTest.waitShown("the award's toast", () -> {
                    android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
                    return toast != null && toast.getView() != null && "你获得了一个奖杯".equals(((TextView) toast.getView()
                            .findViewById(StartFlow.id("toast_text"))).getText().toString())
                            && ((android.widget.ImageView) toast.getView().findViewById(StartFlow.id("toast_icon"))).getDrawable() != null;
                });
            }
            assertTrue("the award's picture", ((android.widget.ImageView) room.getAwardAnimator().gifViews.get(1001)).getDrawable() != null);

            byte[] board = ByteBuffer.allocate(24).put((byte) 1).put(new byte[3]).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(200).putInt(60).putInt(3).putDouble(0).array();
            teacher.send(LiveRoomController.MOLE_PALETTE, ClassRoomScreenJobsTest.palette(room, teacher, "TeachingAidkitAwardList", board));
            ClassToolController tools = room.getClassToolController();
            LiveSchoolJobsTest.waitShown("the leaderboard", () -> tools.leaderLayout != null && shows(tools.leaderLayout, "排行榜")
                    && shows(tools.leaderLayout, "我的排名：第 1 名") && shows(tools.leaderLayout, "全部学生：1")
                    && shows(tools.leaderRecycler, name) && shows(tools.leaderRecycler, "2"));
        }
    }

    /** Whether [view] or a view in it shows [text] on the screen, with a size. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && shown(view) && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether [view] is shown with a size. */
    private static boolean shown(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }
}
