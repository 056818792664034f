/*
 * Drives one signed-in user through dubbing a video under Robolectric, against a stub server that
 * the class rule starts once for the class, with a fresh install before each test. The test walks
 * from the home tab's list to a video, records its three sentences, and reads the score on the
 * upload result. It then checks that same score in the history, the practice list's average and
 * the study centre. Values read early, the dubber count and the score, are kept and compared with
 * what later screens show, so the steps must run in this order.
 */
package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvotix.apps.activity.UpLoadAudioActivity2;
import com.syvotix.apps.mschool.mspokenvideos.SpeakListActviity;
import com.syvotix.apps.mschool.mspokenvideos.SpokenpracticeHistoryActivity;
import com.syvotix.apps.mschool.mspokenvideos.VideoActivity;
import com.syvotix.apps.mschool.mspokenvideos.VideoPalyVoiceActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/** The dubbing, driven as a user does once signed in: record each sentence, upload, see it listed back. */
@RunWith(RobolectricTestRunner.class)
public class ShellDubbingJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /**
     * From the home tab's dubbing list, a video is read sentence by sentence, uploaded, scored, and listed back in the history with its score;
     * the video counts one dubbing more, and the study centre shows the practice (its class table none).
     */
    @Test
    public void aDubbingIsRecordedUploadedAndListedBack() throws Exception {
        // The microphone permission is granted before any screen opens, so the recorder finds it
        // already held when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StartFlow.childReadsAloud();
        Activity main = LoginRulesTest.signInFromTheStart("13915000011");
        StartFlow.click(main, "tv_talkShow");
        Activity list = StartFlow.follow();
        assertTrue(list instanceof SpeakListActviity);
        waitUntil("the dubbing videos", () -> StartFlow.showsText(list, "小猪佩奇 第2集"));
        // The title may sit in a child view, so the loop below climbs through the parents to the
        // first view that takes taps and clicks that one.
        View item = StartFlow.viewWithText(list, "小猪佩奇 第2集");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        Activity video = StartFlow.follow();
        assertTrue(video instanceof VideoActivity);
        waitUntil("the sentences", () -> StartFlow.showsText(video, "Peppa Pig 2, line 3."));
        // The count is read before this dubbing with its suffix stripped; for example "5人已配音"
        // becomes "5", and the reopened video must then read "6人已配音".
        String dubbers = ((TextView) StartFlow.view(video, "tv_dub_video_count")).getText().toString().replace("人已配音", "");

        StartFlow.click(video, "tv_dub_video_start");
        Activity recorder = StartFlow.follow();
        assertTrue(recorder instanceof VideoPalyVoiceActivity);
        for (int line = 1; line <= 3; line++) {
            assertTrue(StartFlow.showsText(recorder, "Peppa Pig 2, line " + line + "."));
            StartFlow.click(recorder, "btn_dub_record");
            Thread.sleep(1200);
            StartFlow.click(recorder, "btn_dub_record");
            int next = line + 1;
            waitUntil("sentence " + line + " kept", () -> recorder.isFinishing()
                    || StartFlow.showsText(recorder, "Peppa Pig 2, line " + next + "."));
        }

        // After the last sentence the recorder has finished, and the screen it led to must be the
        // upload result.
        Activity result = StartFlow.follow();
        assertTrue(result instanceof UpLoadAudioActivity2);
        TextView score = (TextView) StartFlow.view(result, "over_score_tv");
        waitUntil("the score", () -> score.getText().toString().endsWith("分"));
        // A score such as "87分" becomes "87", which is reused as the expected text on the history
        // and average screens.
        String total = score.getText().toString().replace("分", "");
        assertTrue("a reading scores", Integer.parseInt(total) > 0);
        assertEquals("the first to dub this video ranks first", "1",
                ((TextView) StartFlow.view(result, "tv_ranking")).getText().toString());

        // The history is opened straight by its intent rather than through a tab.
        Activity history = StartFlow.open(SpokenpracticeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpokenpracticeHistoryActivity.class));
        waitUntil("the dubbing in the history", () -> StartFlow.showsText(history, "成绩:" + total));
        assertTrue(StartFlow.showsText(history, "已学习"));

        // Opened again, the video keeps the dubbing's score; the practice list averages the user's scores.
        View again = StartFlow.viewWithText(list, "小猪佩奇 第2集");
        while (!again.hasOnClickListeners()) again = (View) again.getParent();
        // The list activity from the start is still alive beneath the others, so its row is found
        // and tapped again.
        again.performClick();
        Activity reopened = StartFlow.follow();
        waitUntil("the sentences again", () -> StartFlow.showsText(reopened, "Peppa Pig 2, line 3."));
        assertEquals("one dubbing more", (Integer.parseInt(dubbers) + 1) + "人已配音",
                ((TextView) StartFlow.view(reopened, "tv_dub_video_count")).getText().toString());
        Activity historyAgain = StartFlow.open(SpokenpracticeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpokenpracticeHistoryActivity.class));
        waitUntil("the score kept", () -> StartFlow.showsText(historyAgain, "成绩:" + total));
        Activity practice = StartFlow.open(com.syvotix.apps.mschool.mspokenvideos.MySpeakListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mschool.mspokenvideos.MySpeakListActivity.class));
        // With a single dubbing the average equals the score, shown with two decimals: "87" is
        // expected as "平均得分 87.00分".
        waitUntil("the average score", () -> StartFlow.showsText(practice, "平均得分 " + total + ".00分"));

        // The study centre's oral practice block shows the video and the average; its class table, no class, the empty panel.
        StartFlow.click(main, "radiobutton4");
        // The radiobutton4 tab switches the main screen to the study centre, which shows the same
        // average as the practice list.
        waitUntil("the study centre's average", () -> StartFlow.showsText(main, "平均得分 " + total + ".00分"));
        assertTrue(StartFlow.showsText(main, "小猪佩奇 第2集"));
        StartFlow.click(main, "llt_alread_classed");
        // This new user has booked no class, so the class table shows its empty text.
        waitUntil("the empty class table", () -> StartFlow.showsText(main, "暂无课程"));
    }
}
