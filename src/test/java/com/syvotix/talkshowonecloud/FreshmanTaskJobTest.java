package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvotix.freshmanTask.pkg.activity.FreshmanTaskCenterActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/**
 * A new user's task centre, a task completed from another module, its reward claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class FreshmanTaskJobTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** The Mine tab's task row, shown while the new-user gift runs, opens the task centre. */
    private static Activity taskCentre(Activity main) {
        StartFlow.click(main, "rll_myTask");
        return ClassBookingJobsTest.followTo(FreshmanTaskCenterActivity.class);
    }

    @Test
    public void aClassWatchedToTheEndCompletesTheTaskAndItsRewardIsClaimed() throws Exception {
        String phone = "13933330001";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        // The Mine tab reads whether the new-user gift runs when it is built: it is opened once the
        // main screen has the gift's answer (its FreshmanEvent).
        StartFlow.waitUntil("the new-user gift", () -> org.greenrobot.eventbus.EventBus.getDefault()
                .getStickyEvent(com.syvotix.apps.event.FreshmanEvent.class) != null);
        ShellMineSettingsTest.mineTab(main);
        StartFlow.waitUntil("the task row", () -> StartFlow.view(main, "rll_myTask").isShown());
        Activity centre = taskCentre(main);
        StartFlow.waitUntil("today's task", () -> StartFlow.showsText(centre, "体验一节互动课堂"));
        assertTrue(StartFlow.showsText(centre, "去完成"));
        assertTrue(StartFlow.showsText(centre, "我的A豆: 0"));

        // The task's 去完成 opens the interactive classes; the child (made a VIP by the test: the
        // classroom is a VIP's) watches a theme's video, for the length of its file, to its end and leaves.
        StubServerRule.setVip(phone, true);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.view.View task = StartFlow.viewWithText(centre, "体验一节互动课堂");
        while (!(task.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) task = (android.view.View) task.getParent();
        task.findViewById(StartFlow.id("freshman_todo_tv")).performClick();
        Activity list = ClassBookingJobsTest.followTo(com.syvotix.apps.interactive.InteractiveListAty.class);
        StartFlow.waitUntil("the AI types", () -> StartFlow.showsText(list, "Animals"));
        android.view.View type = StartFlow.viewWithText(list, "Animals");
        while (!(type.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) type = (android.view.View) type.getParent();
        type.performClick();
        Activity theme = ClassBookingJobsTest.followTo(com.syvotix.aiclassroom.pkg.AiClassMainActivity.class);
        StartFlow.waitUntil("the theme", () -> {
            StartFlow.pause(50);  // the theme's page asks for its details a moment after it opens
            return "Animals".contentEquals(((android.widget.TextView) StartFlow.view(theme, "tv_className")).getText());
        });
        StartFlow.click(theme, "rl_video");
        ClassBookingJobsTest.followTo(com.syvotix.aiclassroom.pkg.AiClassGuideActivity.class);
        StartFlow.pause(2500);
        // The screen counts the watching by System.currentTimeMillis, the wall clock here (the app's
        // classes are not instrumented), and the player plays by Robolectric's clock, which moves a
        // frame on for each frame drawn: while the child watches, frames wait for that clock, and it
        // goes as far as the wall clock has gone since the video opened.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.android.controller.ActivityController<com.syvotix.aiclassroom.pkg.AiClassVideoActivity> video =
                org.robolectric.Robolectric.buildActivity(com.syvotix.aiclassroom.pkg.AiClassVideoActivity.class, StartFlow.nextStarted()).setup();
        long opened = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis();
        StartFlow.waitUntil("the video's result", () -> {
            StartFlow.pause(Math.max(0, System.currentTimeMillis() - android.os.SystemClock.uptimeMillis() - opened));
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // the video's result (the Mine tab's guide pop, which may still show, has an iv_next too)
            return shown != null && shown.isShowing() && shown.findViewById(StartFlow.id("ll_nextAction")) != null;
        });
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        StartFlow.pause(org.robolectric.shadows.ShadowChoreographer.getFrameDelay().toMillis());  // the frame that waited for the clock
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        video.get().onBackPressed();
        video.pause().stop().destroy();
        StartFlow.waitUntil("the completion toast", () -> ShellMineJobsTest.toastShown("恭喜您已完成体验互动课堂学习内容，请到任务中心领取奖励"));
        // The toast comes before the report is sent and the report's answer shows nothing: the
        // task centre is opened once the server holds the task done, not while the report is on its way.
        String token = ShellMineSettingsTest.appToken();
        StartFlow.waitUntil("the task reported", () -> {
            try {
                return ShellMineJobsTest.postAs(token, "NewbieTask/NewbieTaskHome").toString().contains("\"flag\":2");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        Activity again = taskCentre(main);
        StartFlow.waitUntil("the reward button", () -> StartFlow.showsText(again, "领取奖励"));
        StartFlow.viewWithText(again, "领取奖励").performClick();
        StartFlow.waitUntil("the beans paid", () -> StartFlow.showsText(again, "我的A豆: 20"));
        assertTrue(StartFlow.showsText(again, "已完成"));

        // The reward is in the user's one A-bean balance: back on the main screen the Mine tab shows
        // it, and it pays for a picture book.
        again.finish();
        centre.finish();
        StudyCentreJobsTest.comeBackTo(main);
        StartFlow.waitUntil("the Mine tab's beans", () -> StartFlow.showsText(main, "20A豆"));
        StartFlow.click(main, "radiobutton1");
        StartFlow.click(main, "tv_pictureBook");
        Activity hall = ClassBookingJobsTest.followTo(com.syvotix.picturebook.pkg.activity.PicBookListActivity.class);
        StartFlow.waitUntil("the books", () -> StartFlow.showsText(hall, "大红苹果"));
        ((android.view.View) StartFlow.viewWithText(hall, "大红苹果").getParent()).performClick();
        StartFlow.pause(400);
        StartFlow.viewWithText(hall, "20A豆解锁").performClick();
        StartFlow.waitUntil("the book unlocked", () -> ShellMineJobsTest.toastShown("您已解锁一本绘本"));
        assertTrue(ShellMineJobsTest.postAs(token, "NewbieTask/NewbieTaskHome").toString().contains("\"adoucount\":0"));
    }
}
