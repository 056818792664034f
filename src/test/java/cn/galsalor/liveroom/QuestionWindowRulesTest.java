/*
 * Feeds QuestionInfo objects straight to a QuestionWindowController that draws on a plain
 * FrameLayout sized for a 1920 by 1080 screen. Each question places a TextView by its board
 * coordinates, and repeating an id rewrites that same view instead of adding another. The
 * controller tracks the highest z-index it has been given. Closing by id removes both the view and
 * its item.
 */
package cn.galsalor.liveroom;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.classroom.video.QuestionWindowController;
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo;

/**
 * The classroom's question windows as the room's palettes drive them: a question opens at its
 * place on the 1280-wide board scaled to the screen, its palette again updates the same window,
 * and a palette without data (room or global) closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionWindowRulesTest {

    /**
     * Every question gets the same 440 by 330 board size, so only position, content and z-index
     * differ between calls.
     */
    private static QuestionInfo question(String id, String content, int x, int y, int z) {
        QuestionInfo question = new QuestionInfo();
        question.setQuestionId(id);
        question.setContent(content);
        question.setX(x);
        question.setY(y);
        question.setWidth(440);
        question.setHeight(330);
        question.setZIndex(z);
        return question;
    }

    @Test
    public void questionPalettesOpenUpdateAndCloseTheirWindows() {
        // The layer stands in for the room's question area. The controller needs a context, this
        // layer and a screen size before any question is shown.
        FrameLayout layer = new FrameLayout(RuntimeEnvironment.getApplication());
        QuestionWindowController controller = new QuestionWindowController();
        controller.setContext(RuntimeEnvironment.getApplication());
        controller.setViewGroup(layer);
        controller.setScreenSize(new int[]{1920, 1080, 0, 0, 0});

        // Board x 440 scaled by 1920 / 1280 = 1.5 gives a left margin of 660. Board y 274 × 1.5
        // gives a top margin of 411, and width 440 × 1.5 gives 660.
        controller.showQuestion(question("q1", "What is 2 + 3?", 440, 274, 1));
        controller.a(question("q2", "Spell cat", 480, 314, 2));
        assertEquals(2, layer.getChildCount());
        TextView first = (TextView) layer.getChildAt(0);
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) first.getLayoutParams();
        assertEquals(660, place.leftMargin);
        assertEquals(411, place.topMargin);
        assertEquals(660, place.width);
        // The top z-index follows the highest z given so far: 1, then 2.
        assertEquals(2, controller.getTopZIndex());

        // Same id q1 with new content and z 3: the child count stays 2. The TextView read earlier
        // now shows the new text, so the window was reused. The top z-index rises to 3.
        controller.showQuestion(question("q1", "What is 2 + 4?", 440, 274, 3));
        assertEquals(2, layer.getChildCount());
        assertEquals("What is 2 + 4?", first.getText().toString());
        assertEquals(3, controller.getTopZIndex());

        controller.closeQuestion("q1");
        controller.a("q2");
        // After closeQuestion on q1 and the call on q2, the layer has no children and the
        // controller holds no items.
        assertEquals(0, layer.getChildCount());
        assertEquals(0, controller.getItems().size());
    }
}
