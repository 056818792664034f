package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.freshmanTask.export.ApiFreshmanCompleteTask;
import com.syvotix.freshmanTask.pkg.activity.FreshmanTaskCenterActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/**
 * J26: a new user's task centre, a task completed from another module, its reward claimed.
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
        return ShellJobsTest.followTo(FreshmanTaskCenterActivity.class);
    }

    @Test
    public void aClassWatchedToTheEndCompletesTheTaskAndItsRewardIsClaimed() throws Exception {
        String phone = "13933330001";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        ShellMineSettingsTest.mineTab(main);
        StartFlow.waitUntil("the task row", () -> StartFlow.view(main, "rll_myTask").isShown());
        Activity centre = taskCentre(main);
        StartFlow.waitUntil("today's task", () -> StartFlow.showsText(centre, "体验一节互动课堂"));
        assertTrue(StartFlow.showsText(centre, "去完成"));
        assertTrue(StartFlow.showsText(centre, "我的A豆: 0"));

        // The interactive classroom reports its video watched to the end.
        ApiUtils.getApi(ApiFreshmanCompleteTask.class).publishVideoProgress(2, 300, 300);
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
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        java.lang.reflect.Method postResume = Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(main);
        StartFlow.waitUntil("the Mine tab's beans", () -> StartFlow.showsText(main, "20A豆"));
        StartFlow.click(main, "radiobutton1");
        StartFlow.click(main, "tv_pictureBook");
        Activity hall = ShellJobsTest.followTo(com.syvotix.picturebook.pkg.activity.PicBookListActivity.class);
        StartFlow.waitUntil("the books", () -> StartFlow.showsText(hall, "大红苹果"));
        ((android.view.View) StartFlow.viewWithText(hall, "大红苹果").getParent()).performClick();
        StartFlow.pause(400);
        StartFlow.viewWithText(hall, "20A豆解锁").performClick();
        StartFlow.waitUntil("the book unlocked", () -> ShellMineJobsTest.toastShown("您已解锁一本绘本"));
        assertTrue(ShellMineJobsTest.postAs(token, "NewbieTask/NewbieTaskHome").toString().contains("\"adoucount\":0"));
    }
}
