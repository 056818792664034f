/*
 * Robolectric tests that show the new-user pop through the API on a bare FragmentActivity and
 * check what follows. The first test clicks through to the questionnaire screen it starts, answers
 * it in two tries and checks the toasts and that the screen finishes. The second test moves the
 * main looper's clock forward to end the pop's countdown. Both tests idle the paused main looper
 * after each step, because posted work runs only then.
 */
package com.syvotix.yueke.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.aiyueke.libary.R;
import com.syvotix.aiyueke.libary.activity.EvaluateActivity;
import com.syvotix.yueke.export.api.ApiAIyueke;
import com.syvotix.yueke.export.bean.DataNewUserGetClassFuncPop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServerRule;

/**
 * The new user's AI class pop leads to the course questionnaire, which refuses an unanswered
 * question and sends a complete one to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AiYuekeJobTest {
    /**
     * An instance rule, so each test method gets its own server rule and the questionnaire's
     * submit is answered within that test.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Robolectric's main looper is paused, so shown views, started activities and posted callbacks
     * only happen once it is idled; skipping this leaves the assertions looking at an unchanged
     * screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserPopOpensTheQuestionnaireWhichRefusesAnUnansweredQuestion() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // showPop hands back a task that is run at once; the pop's views are then looked up
        // through the home activity's decor view.
        ApiUtils.getApi(ApiAIyueke.class).showPop(new DataNewUserGetClassFuncPop(home, true, "token", "Tom"), null).run();
        idle();
        home.getWindow().getDecorView().findViewById(R.id.tv_go_class).performClick();
        idle();

        // Returns the intent the click passed to startActivity, or null when nothing was started,
        // hence the null check first.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the pop opened no screen", next);
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the captured intent, so any extras the pop put in it reach the
        // questionnaire.
        EvaluateActivity questionnaire = Robolectric.buildActivity(EvaluateActivity.class, next).setup().get();

        int[] groups = {R.id.mRg1, R.id.mRg2, R.id.mRg3, R.id.mRg4, R.id.mRg5};
        // Stops at length - 1, so only the first four of the five groups get an answer (their
        // fifth button, index 4), leaving the last group empty so that submitting is refused.
        for (int i = 0; i < groups.length - 1; i++) {
            ((RadioGroup) questionnaire.findViewById(groups[i])).getChildAt(4).performClick();
        }
        questionnaire.findViewById(R.id.mBtnCommit).performClick();
        assertEquals("请填写完成之后再进行提交", ShadowToast.getTextOfLatestToast());

        ((RadioGroup) questionnaire.findViewById(groups[4])).getChildAt(2).performClick();
        questionnaire.findViewById(R.id.mBtnCommit).performClick();
        // Polls for up to 15 seconds, idling the main looper and sleeping 20 ms between checks, so
        // work posted back by the submit can run; the assertion below fails if the success toast
        // never appears.
        long end = System.currentTimeMillis() + 15000;
        while (!"提交成功".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Each pass advances the looper clock by 100 ms so a delayed finish can fire, for at most
        // 5 seconds of real time.
        end = System.currentTimeMillis() + 5000;
        while (!questionnaire.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("the questionnaire closes after sending", questionnaire.isFinishing());
    }

    /** Left open, the pop closes itself when its three-minute countdown ends. */
    @Test
    public void newUserPopLeftOpenClosesWhenItsCountdownEnds() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApiUtils.getApi(ApiAIyueke.class).showPop(new DataNewUserGetClassFuncPop(home, true, "token", "Tom"), null).run();
        idle();
        assertNotNull(home.getWindow().getDecorView().findViewById(R.id.tv_time));
        // 181 seconds is one past three minutes, enough for the last countdown tick to run and
        // remove the pop, whose tv_time view then is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        assertNull("the pop stays up after its three minutes", home.getWindow().getDecorView().findViewById(R.id.tv_time));
    }
}
