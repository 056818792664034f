package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syvotix.picturebook.pkg.activity.PicBookDetailsActvity;
import com.syvotix.picturebook.pkg.activity.PicBookPassActivity;
import com.syvotix.picturebook.pkg.flip.view.FlipViewController;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

/**
 * J28: the picture-book hall as the home tab's entry opens it: a locked book
 * asks to be unlocked and a new user's A-beans fall short; a free book asks a user who is not VIP
 * to open VIP, and for a VIP user it is read page by page and its completion comes back from the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureBookJobTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, 300, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        StartFlow.idle();
    }

    @Test
    public void aLockedBookStaysLockedAndAFreeBookIsReadThrough() throws Exception {
        // From the start: the home tab's picture-book entry.
        Activity main = LoginRulesTest.signInFromTheStart("13911180001");
        StartFlow.click(main, "tv_pictureBook");
        Activity hall = ShellJobsTest.followTo(com.syvotix.picturebook.pkg.activity.PicBookListActivity.class);
        waitUntil("the categories", () -> StartFlow.showsText(hall, "【A级】自然拼读"));
        assertTrue(StartFlow.showsText(hall, "绘本券: 0"));

        ((View) StartFlow.viewWithText(hall, "大红苹果").getParent()).performClick();
        StartFlow.pause(400);
        View unlock = StartFlow.viewWithText(hall, "20A豆解锁");
        unlock.performClick();
        // "加载中..." shows until the server answers the unlock.
        android.app.ProgressDialog loading = (android.app.ProgressDialog) StartFlow.latestDialog();
        waitUntil("the unlock's answer", () -> !loading.isShowing());
        // The server refuses (no A-beans yet): no unlock is announced and the book still asks.
        assertFalse("您已解锁一本绘本".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(StartFlow.showsText(hall, "20A豆解锁"));
        StartFlow.click(hall, "iv_close");

        // Reading needs VIP: a new user is asked to open it, and cancelling leaves the book.
        ((View) StartFlow.viewWithText(hall, "小猫找朋友").getParent()).performClick();
        Activity asked = StartFlow.follow();
        waitUntil("the VIP offer", () -> StartFlow.showsText(asked, "开通VIP后即可观看"));
        StartFlow.click(asked, "tv_cancel");
        assertTrue(asked.isFinishing());

        StubServerRule.setVip("13911180001", true);
        ((View) StartFlow.viewWithText(hall, "小猫找朋友").getParent()).performClick();
        Activity pass = StartFlow.follow();
        assertTrue(pass instanceof PicBookPassActivity);
        waitUntil("the book's page", () -> StartFlow.showsText(pass, "完成度0%"));
        StartFlow.click(pass, "rlt_read_id");
        ActivityController<PicBookDetailsActvity> opened = Robolectric.buildActivity(PicBookDetailsActvity.class, StartFlow.nextStarted()).setup();
        Activity reader = opened.get();
        FlipViewController pages = (FlipViewController) ((android.view.ViewGroup) StartFlow.view(reader, "llt_main")).getChildAt(0);
        for (int i = 0; i < 2; i++) swipe(pages, 600, 200);
        assertEquals(2, pages.getSelectedItemPosition());
        StartFlow.click(reader, "iv_finish");
        assertTrue(reader.isFinishing());
        opened.pause().stop().destroy();
        waitUntil("the completion", () -> StartFlow.showsText(pass, "完成度100%"));
        assertFalse(StartFlow.showsText(pass, "开通VIP后即可观看"));
    }
}
