package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ApiUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syvotix.extralib.interaction.gsyplayer.GSYVideoHelperSyvotix;
import com.syvotix.extralib.interaction.gsyplayer.SwitchVideo;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.interactionclass.pkg.incisiveexplanation.AIncisiveExplanation;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServerRule;

/**
 * The interaction class, from the list of interaction classes the home section's "more" opens
 * to the incisive-explanation drill of a class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassesAiJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** The drill of a class, opened from its card on the list of interaction classes. */
    private static Activity drillOf(String className) {
        ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();
        Activity list = StartFlow.follow();
        waitUntil("the interaction classes", () -> StartFlow.showsText(list, className));
        View card = StartFlow.viewWithText(list, className);
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        card.performClick();
        Activity drill = StartFlow.follow();
        assertEquals(AIncisiveExplanation.class, drill.getClass());
        return drill;
    }

    /** A new user starts the drill of the class Hello!, the class's videos fetched ahead. */
    private static Activity startedDrill(String phone) throws Exception {
        ModulesBooksJobsTest.signInNewUser(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity drill = drillOf("Hello!");
        // on mobile data the child is asked before the class's videos are fetched
        StartFlow.clickInDialog(StartFlow.latestDialog(), "tv_interaction_dialog_confirm");
        waitUntil("the class's videos fetched ahead", () -> GSYVideoHelperSyvotix.haveCached(201));
        return drill;
    }

    /** A new user starts the drill of an interaction class; the class's videos are fetched ahead once. */
    @Test
    public void aChildStartsTheDrillOfAnInteractionClass() throws Exception {
        Activity drill = startedDrill("13922240001");
        SwitchVideo player = (SwitchVideo) StartFlow.view(drill, "mVideoPlayer");
        // the guide and the explanation play through, each clip for the length of its file, to the drill
        for (int i = 0; i < 240 && !StartFlow.showsText(drill, "Hello, I am Tom."); i++) StartFlow.pause(250);
        assertTrue(StartFlow.showsText(drill, "你好，我是汤姆。"));
        // a tap on the player and its controls leaves the lesson up: this player offers no fullscreen
        player.performClick();
        player.getStartButton().performClick();
        StartFlow.idle();
        assertEquals(View.GONE, player.getFullscreenButton().getVisibility());
        assertTrue(!drill.isFinishing() && !drill.isDestroyed());
        drill.finish();

        // the class's videos are kept: a second visit on mobile data starts without asking
        Dialog asked = StartFlow.latestDialog();
        Activity again = drillOf("Hello!");
        StartFlow.pause(500);
        assertSame(asked, ShadowDialog.getLatestDialog());
        waitUntil("the lesson going on", () -> StartFlow.showsText(again, "Hello, I am Tom.") || ((SwitchVideo) StartFlow.view(again, "mVideoPlayer")).getCurrentState() == SwitchVideo.CURRENT_STATE_PLAYING);
    }

    /** While the explanation plays, the drill's own time under it follows the video. */
    @Test
    public void theExplanationsTimeFollowsItsVideo() throws Exception {
        Activity drill = startedDrill("13922240002");
        for (int i = 0; i < 40 && !StartFlow.showsText(drill, "00:03"); i++) StartFlow.pause(250);
        assertTrue("the time shows 3 s of the explanation", StartFlow.showsText(drill, "00:03"));
    }

    /** The practice with the teacher goes on when the child leaves the screen while a video plays and comes back. */
    @Test
    public void thePracticeGoesOnWhenTheChildComesBack() throws Exception {
        Activity drill = startedDrill("13922240003");
        waitUntil("the practice offered", () -> StartFlow.view(drill, "toTrainingwith").isEnabled());
        // the child goes to the practice straight away
        StartFlow.click(drill, "toTrainingwith");
        StartFlow.clickInDialog(StartFlow.latestDialog(), "tv_interaction_dialog_cancel");
        Activity practice = StartFlow.follow();
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) StartFlow.view(practice, "trainingwith_player");
        waitUntil("the teacher asking", () -> player.getCurrentState() == SwitchVideo.CURRENT_STATE_PLAYING);
        assertEquals(View.GONE, StartFlow.view(practice, "tv_trainingwith_done").getVisibility());

        // the child leaves the screen for a moment and comes back
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(practice);
        StartFlow.idle();
        instrumentation.callActivityOnResume(practice);
        StartFlow.idle();
        // the teacher's question plays on to its end, and the child is asked to answer
        View done = StartFlow.view(practice, "tv_trainingwith_done");
        for (int i = 0; i < 240 && done.getVisibility() != View.VISIBLE; i++) StartFlow.pause(250);
        assertEquals(View.VISIBLE, done.getVisibility());
    }
}
