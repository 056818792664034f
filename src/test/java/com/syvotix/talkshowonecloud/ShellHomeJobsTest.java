package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ApiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.cache.ACache;
import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.interactive.InteractiveListAty;
import com.syvotix.apps.mhome.GetSubjectDetailUtil;
import com.syvotix.apps.mhome.Home188Activity;
import com.syvotix.apps.mhome.NoticeActivity;
import com.syvotix.apps.mhome.RainbowDetailActivity;
import com.syvotix.apps.mhome.TestReportbwebActivity;
import com.syvotix.apps.mschool.mspokenvideos.MySpeakListActivity;
import com.syvotix.apps.mschool.mspokenvideos.SpokenpracticeHistoryActivity;
import com.syvotix.apps.mschool.mspokenvideos.VideoActivity;
import com.syvotix.apps.mvip.ConfirmPlanActivity;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.qualityclass.QualityClassDetailActivity;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.extralib.deprecated.util.SPUtil;

import lions.pkg.activity.MediaActivity;
import lions.pkg.fragment.ForestFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * Jobs of the home tab (rainbow classes, Home188, the report web pages, dubbing), driven as a
 * user does once signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellHomeJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    private static <A extends Activity> A open(Class<A> cls, Intent intent) {
        return StartFlow.open(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
    }

    /** Taps the row that shows text (the nearest parent that takes taps). */
    private static void tapText(Activity activity, String text) {
        View v = StartFlow.viewWithText(activity, text);
        assertNotNull(text + " is not shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        StartFlow.idle();
    }

    /**
     * A rainbow class (as a rainbow card hands it over, by its ID); a new user meets the VIP gate,
     * a VIP watches it and the play counts (the list screen: ShellTabsJobsTest).
     */
    @Test
    public void rainbowClassesAreBehindTheVipGate() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911150001");
        ClassVideoDetailBean card = new ClassVideoDetailBean();
        card.ID = 901;
        Intent toDetail = new Intent().putExtra("bean", card);

        RainbowDetailActivity gated = open(RainbowDetailActivity.class, new Intent(toDetail));
        waitUntil("the VIP gate", () -> gated.findViewById(StartFlow.id("tv_know")) != null);
        StartFlow.click(gated, "tv_cancel");
        assertTrue("cancelling the gate closes the class", gated.isFinishing());

        StubServerRule.setVip("13911150001", true);
        RainbowDetailActivity detail = open(RainbowDetailActivity.class, new Intent(toDetail));
        waitUntil("the class's teacher", () -> StartFlow.showsText(detail, "Teacher A"));
        waitUntil("the play counted", () -> detail.mBean.AllRealPlay == 1);
    }

    /** Home188 shows the course's price and buyers, and its pay button confirms the course. */
    @Test
    public void home188ShowsTheCourseAndGoesToBuyIt() {
        Activity page = open(Home188Activity.class, new Intent()
                .putExtra(GetSubjectDetailUtil.KEY_ID_COURSE, "754").putExtra(GetSubjectDetailUtil.KEY_ID_SUBJECT, "12"));
        waitUntil("the price", () -> StartFlow.showsText(page, "¥188"));
        assertTrue(StartFlow.showsText(page, "已有1205人购买"));
        StartFlow.click(page, "tvGoPay");
        Activity confirm = StartFlow.follow();
        assertTrue(confirm instanceof ConfirmPlanActivity);
        assertEquals("754", confirm.getIntent().getStringExtra("key_cid"));
    }

    /** The test report page hands a package to buy through its JS bridge. */
    @Test
    public void theTestReportPageHandsAPackageToBuy() throws Exception {
        Activity report = open(TestReportbwebActivity.class, new Intent().putExtra(WebActivity.KEY_URL, "https://web.school.example/report"));
        WebView web = findWebView(report.getWindow().getDecorView());
        Object bridge = shadowOf(web).getJavascriptInterface("js_callback");
        Method goBuy = bridge.getClass().getMethod("GoBuyCourse", String.class);
        goBuy.invoke(bridge, "{\"titie\":\"外教一对一 24课时\",\"course\":\"24\",\"id\":\"771\"}");
        Activity confirm = StartFlow.follow();
        assertTrue(StartFlow.showsText(confirm, "外教一对一 24课时"));
        assertTrue(StartFlow.showsText(confirm, "共24课时"));

        goBuy.invoke(bridge, "not json");
        assertEquals("a page's bad package opens nothing", null, StartFlow.nextStarted());
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Opens a dubbing video as the dubbing list does: its id, name and picture kept for the video page. */
    private static VideoActivity openDubVideo(int id, String name) {
        ACache.get(RuntimeEnvironment.getApplication()).put("video_name", name);
        ACache.get(RuntimeEnvironment.getApplication()).put("video_id", id);
        SPUtil.getSpUtil("video_info", 0).putSPValue("video_id", id);
        return open(VideoActivity.class, new Intent());
    }

    /** A dubbing video shows its sentences, is liked, and is in the user's practice and history lists. */
    @Test
    public void aDubbingVideoIsLikedAndListedInThePractice() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911150002");
        VideoActivity video = openDubVideo(1001, "小猪佩奇 第1集");
        waitUntil("the sentences", () -> StartFlow.showsText(video, "Peppa Pig 1, line 2."));
        assertTrue(((android.widget.TextView) StartFlow.view(video, "tv_dub_video_count")).getText().toString().matches("\\d+人已配音"));
        StartFlow.click(video, "tv_dub_video_like");
        waitUntil("the like", () -> StartFlow.showsText(video, "已赞 1"));

        Activity practice = open(MySpeakListActivity.class, new Intent());
        waitUntil("the practised video", () -> StartFlow.showsText(practice, "小猪佩奇 第1集"));
        tapText(practice, "小猪佩奇 第1集");
        Intent again = StartFlow.nextStarted();
        assertEquals(VideoActivity.class.getName(), again.getComponent().getClassName());
        VideoActivity reopened = open(VideoActivity.class, again);
        waitUntil("the like kept", () -> StartFlow.showsText(reopened, "已赞 1"));
        StartFlow.click(reopened, "tv_dub_video_like");
        waitUntil("the like taken back", () -> StartFlow.showsText(reopened, "点赞 0"));

        Activity history = open(SpokenpracticeHistoryActivity.class, new Intent());
        waitUntil("the history", () -> StartFlow.showsText(history, "小猪佩奇 第1集"));
    }

    /** A quality course lists its albums with the user's progress, and an album opens in MediaActivity. */
    @Test
    public void aQualityCourseListsItsAlbums() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911150003");
        Activity course = open(QualityClassDetailActivity.class, new Intent().putExtra("topicId", 301));
        waitUntil("the course's albums", () -> StartFlow.showsText(course, "早教启蒙 第2辑"));
        assertTrue(StartFlow.showsText(course, "品质课程 第1课"));
        assertTrue(StartFlow.showsText(course, "0/3 已完成"));
        tapText(course, "早教启蒙 第2辑");
        Intent album = StartFlow.nextStarted();
        assertEquals(MediaActivity.class.getName(), album.getComponent().getClassName());
    }

    /**
     * An album opened at an episode index one past its videos plays its first episode; the
     * episode list scrolled to its end (no further page) leaves the album open.
     */
    @Test
    public void anAlbumOpenedPastItsLastEpisodePlaysTheFirst() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13948000501");
        StubServerRule.setVip("13948000501", true);
        MediaActivity media = open(MediaActivity.class, new Intent().putExtra("albumId", 201).putExtra("videoIndex", 3));
        waitUntil("the episodes", () -> StartFlow.showsText(media, "早教启蒙 第1辑 第1集"));
        StartFlow.pause(300);
        assertTrue("the first episode plays", StartFlow.viewWithText(media, "早教启蒙 第1辑 第1集").isSelected());
        ((androidx.recyclerview.widget.RecyclerView) StartFlow.view(media, "recycler_view")).smoothScrollBy(2000, 0);
        java.lang.reflect.Field hasMore = MediaActivity.class.getDeclaredField("hasMore");
        hasMore.setAccessible(true);
        waitUntil("the next, empty page", () -> {
            try {
                return !hasMore.getBoolean(media);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        StartFlow.pause(600);
        assertFalse("the album stays open", media.isFinishing());
    }

    /** The lions library tab opens on its recommendations, with the category tabs beside them. */
    @Test
    public void theLibraryTabShowsItsCategories() {
        FragmentActivity host = open(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ForestFragment()).commitNow();
        StartFlow.idle();
        waitUntil("the category tabs", () -> StartFlow.showsText(host, "推荐") && StartFlow.showsText(host, "小学外教"));
    }

    /**
     * The home's open-class row (ApiOpenC.getHomeList), hidden by an answer without classes, shows
     * the classes of a later answer.
     */
    @Test
    public void theHomeOpenClassRowComesBackAfterAnEmptyAnswer() throws Exception {
        FragmentActivity host = open(FragmentActivity.class, new Intent());
        FrameLayout row = new FrameLayout(host);
        row.setId(View.generateViewId());
        host.setContentView(row);
        List<OpenClassTop.OpenClassListBean> classes = new Gson().fromJson(ModulesBooksJobsTest.postSigned(
                "PrimarySchool/GetNewOpenClassPageList", "pageIndex", "1", "pageSize", "10").getAsJsonObject("Body").get("Items"),
                new TypeToken<List<OpenClassTop.OpenClassListBean>>() { }.getType());
        ApiUtils.getApi(ApiOpenC.class).getHomeList(row, host.getSupportFragmentManager(), new ArrayList<OpenClassTop.OpenClassListBean>(), null);
        assertEquals(View.GONE, row.getVisibility());
        ApiUtils.getApi(ApiOpenC.class).getHomeList(row, host.getSupportFragmentManager(), classes, null);
        waitUntil("the classes", () -> StartFlow.showsText(host, "Teacher Amy"));
    }

    /** The AI class list shows the interactive classes of the user with their practice times. */
    @Test
    public void theAiClassListShowsTheClasses() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911150004");
        Activity list = open(InteractiveListAty.class, new Intent());
        waitUntil("the classes", () -> StartFlow.showsText(list, "Miss Lily"));
        assertTrue(StartFlow.showsText(list, "精讲练习：0分钟"));
    }

    /** The message centre shows the latest notices with their unread marks; all read clears them. */
    @Test
    public void theMessageCentreShowsTheLatestNotices() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911150005");
        NoticeActivity centre = open(NoticeActivity.class, new Intent());
        waitUntil("the latest notices", () -> StartFlow.showsText(centre, "护眼模式上线"));
        assertTrue(StartFlow.showsText(centre, "系统通知") && StartFlow.showsText(centre, "活动中心"));
        assertEquals(View.VISIBLE, centre.mSystemNoticeRed.getVisibility());
        StartFlow.click(centre, "showor");
        waitUntil("all read", () -> centre.mSystemNoticeRed.getVisibility() != View.VISIBLE);
    }

    /** The detail page needs the class it was opened for; without it it closes at once. */
    @Test
    public void aRainbowDetailWithoutItsClassCloses() {
        RainbowDetailActivity detail = open(RainbowDetailActivity.class, new Intent());
        assertTrue(detail.isFinishing());
        RainbowDetailActivity opened = open(RainbowDetailActivity.class, new Intent().putExtra("bean", new ClassVideoDetailBean()));
        assertFalse(opened.isFinishing());
    }

    /** Full screen, tapped while the class's detail has not come, fills the screen and goes back. */
    @Test
    public void aRainbowDetailGoesFullScreenBeforeItsDetailHasCome() {
        RainbowDetailActivity detail = open(RainbowDetailActivity.class, new Intent().putExtra("bean", new ClassVideoDetailBean()));
        detail.getGSYVideoPlayer().getFullscreenButton().performClick();
        detail.littleScreen();
        assertFalse(detail.isFinishing());
    }

    /** A video the server does not have leaves the page empty, and the server's word is shown. */
    @Test
    public void anUnknownDubbingVideoSaysItFailed() {
        VideoActivity video = openDubVideo(999, "没有的视频");
        waitUntil("the failure toast", () -> "视频不存在".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertFalse(StartFlow.showsText(video, "点赞 0"));
    }
    /**
     * ApiTempPop: signing up for an open class on the main screen's open-class tab ends on the class's
     * share poster (the user's distribution record); sharing it to WeChat is counted on that record.
     * The back key closes the poster before the main screen's own back ("press again to exit").
     */
    @Test
    public void anOpenClassSignUpEndsOnItsSharePoster() throws Exception {
        Activity open = LoginRulesTest.signInFromTheStart("13911150006");
        StartFlow.click(open, "radiobutton2");
        waitUntil("the open classes", () -> StartFlow.showsText(open, "报名"));
        tapText(open, "报名"); // the first class open for sign-up: Story Time, 106
        StartFlow.click(open, "tv_know");
        waitUntil("the sign-up hint", () -> StartFlow.latestDialog().findViewById(StartFlow.id("timeAndHint")) != null);
        StartFlow.clickInDialog(StartFlow.latestDialog(), "cancel");
        waitUntil("the share poster", () -> StartFlow.showsText(open, "恭喜您!报名成功"));
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(open.getPackageManager()).installPackage(wechat);
        StartFlow.click(open, "iv_shareWechat");
        waitUntil("the share counted", () -> {
            try {
                return ModulesBooksJobsTest.postSigned("PrimarySchool/PrimarySchool_GetRetailStore", "Type", "3", "ID", "106")
                        .getAsJsonObject("Body").has("ShareCount");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            open.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        StartFlow.idle();
        assertFalse(StartFlow.showsText(open, "恭喜您!报名成功"));
        assertFalse("再按一次退出".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /** The home banner pop, up when its screen is recreated (the device turned), closes instead of coming back with no close and no way to shut it. */
    @Test
    public void theHomeBannerPopDoesNotComeBackUnclosableWhenItsScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<com.syvotix.freshmanTask.pkg.activity.ActRuleActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class).setup();
        com.syvotix.apps.wedget.HomePushDialog.getInstance(new com.syvotix.apps.bean.GetPopBanner.DataBean(1, 0, "开学季", "", "", 2, 0, null))
                .show(screen.get().getSupportFragmentManager(), "home_push");
        assertFalse(StartFlow.dialogComesBackWhenRecreated(screen, "home_push"));
    }

}
