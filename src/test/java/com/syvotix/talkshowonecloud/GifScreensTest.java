package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.mhome.RainbowDetailActivity;
import com.syvotix.apps.mhome.RainbowListActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/**
 * Screens whose loading spinner is a GIF (EmptyViewHelper's GifDrawable), opened as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class GifScreensTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** J5: the home tab's magic class entry opens the rainbow class list; a tapped class opens. */
    @Test
    public void theRainbowListOpensFromTheHomeTab() {
        StartFlow.freshInstall();
        Activity main = LoginRulesTest.signInFromTheStart("13911195001");
        StartFlow.click(main, "tv_magicClass");
        Activity list = StartFlow.follow();
        assertTrue(list instanceof RainbowListActivity);
        StartFlow.waitUntil("the rainbow classes", () -> StartFlow.showsText(list, "彩虹课堂 第1课"));

        View row = StartFlow.viewWithText(list, "彩虹课堂 第1课");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Activity detail = StartFlow.follow();
        assertTrue(detail instanceof RainbowDetailActivity);
        assertEquals(901, ((ClassVideoDetailBean) detail.getIntent().getSerializableExtra("bean")).ID);
    }
}
