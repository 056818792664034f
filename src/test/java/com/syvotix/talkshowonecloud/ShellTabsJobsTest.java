package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.syvotix.apps.interactive.InteractiveListAty;
import com.syvotix.apps.mhome.RainbowDetailActivity;
import com.syvotix.apps.mhome.ActivityNoticeWebActivity;
import com.syvotix.apps.mhome.NoticeActivity;
import com.syvotix.apps.mhome.RainbowListActivity;
import com.syvotix.apps.mhome.SystemActListActivity2;
import com.syvotix.apps.mhome.SystemNoticeListActivity;
import com.syvotix.apps.mhome.TestReportbwebActivity;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.qualityclass.QualityClassDetailActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lions.pkg.activity.MediaActivity;
import stubserver.StubServerRule;

/**
 * Jobs of the shell, each driven from the program's start (consent, SMS
 * login, the main screen) as a user taps through them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTabsJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    private static android.webkit.WebView webViewOf(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webViewOf(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Taps the row that shows text (the nearest parent that takes taps). */
    private static void tapText(Activity activity, String text) {
        waitUntil(text, () -> StartFlow.showsText(activity, text));
        View v = StartFlow.viewWithText(activity, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        StartFlow.idle();
    }

    /**
     * A VIP's home tab lists the quality courses, picture books and teacher recordings
     * (with their lesson counts and prices); a recording opens its album, whose chapter is marked
     * watched once played; the VIP gate lets the VIP through to the course, whose album plays in
     * MediaActivity with its introduction.
     */
    @Test
    public void aVipOpensAQualityCourseFromTheHomeTabAndPlaysAnAlbum() {
        String phone = "13911170001";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        waitUntil("the home tab's lists", () -> StartFlow.showsText(main, "品质课程 第1课")
                && StartFlow.showsText(main, "绘本故事 1") && StartFlow.showsText(main, "分级阅读入门"));
        assertTrue("the recordings' lessons and prices", StartFlow.showsText(main, "(共4节)") && StartFlow.showsText(main, "20.0"));
        tapText(main, "英文儿歌 20 首");
        Activity album = ClassBookingJobsTest.followTo(com.syvotix.classtool.pkg.activity.AlbumDetailActivity.class);
        tapText(album, "第1课");
        waitUntil("the chapter marked watched", () -> StartFlow.view(album, "chapterState").getVisibility() == View.VISIBLE);
        tapText(main, "品质课程 第1课");
        QualityClassDetailActivity course = ClassBookingJobsTest.followTo(QualityClassDetailActivity.class);
        assertTrue("no VIP pop for a VIP", main.findViewById(StartFlow.id("tv_know")) == null);
        tapText(course, "早教启蒙 第2辑");
        MediaActivity media = ClassBookingJobsTest.followTo(MediaActivity.class);
        waitUntil("the album's videos", () -> StartFlow.showsText(media, "早教启蒙 第2辑 第1集"));
        StartFlow.click(media, "intro");
        waitUntil("the album's introduction", () -> StartFlow.showsText(media, "早教启蒙精选视频，第2辑"));
    }

    /** The lions library tab's category tab lists its albums; a new user meets the VIP gate there. */
    @Test
    public void theLibraryTabsCategoryOpensAnAlbumBehindTheVipGate() {
        Activity main = LoginRulesTest.signInFromTheStart("13911170002");
        StartFlow.click(main, "radiobutton3");
        tapText(main, "英语儿歌");
        tapText(main, "英语儿歌 第1辑");
        MediaActivity media = ClassBookingJobsTest.followTo(MediaActivity.class);
        waitUntil("the VIP pop", () -> media.findViewById(StartFlow.id("tv_know")) != null);
        StartFlow.click(media, "tv_know");
        StartFlow.pause(600);
        assertTrue("opening VIP closes the album", media.isFinishing());
        assertEquals("https://web.courses.example/MySuperCourse", StartFlow.nextStarted().getStringExtra("link_url"));
    }

    /** The home tab's AI class button lists the AI types and the user's interactive classes. */
    @Test
    public void theHomeTabsAiButtonListsTheInteractiveClasses() {
        Activity main = LoginRulesTest.signInFromTheStart("13911170003");
        waitUntil("the home tab", () -> StartFlow.showsText(main, "品质课程 第1课"));
        StartFlow.click(main, "tv_aiClass");
        InteractiveListAty list = ClassBookingJobsTest.followTo(InteractiveListAty.class);
        waitUntil("the classes", () -> StartFlow.showsText(list, "Miss Lily"));
        assertTrue("the AI types the home tab loaded head the list", StartFlow.showsText(list, "Animals"));
    }

    /** The home tab's rainbow button lists the rainbow classes; a VIP opens one and watches it. */
    @Test
    public void theHomeTabsRainbowButtonListsTheClassesAndOpensOne() {
        String phone = "13911170004";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        StartFlow.click(main, "tv_magicClass");
        RainbowListActivity list = ClassBookingJobsTest.followTo(RainbowListActivity.class);
        waitUntil("the first class", () -> StartFlow.showsText(list, "彩虹课堂 第1课"));
        ((androidx.recyclerview.widget.RecyclerView) StartFlow.view(list, "recycleview_video")).scrollToPosition(2);
        tapText(list, "彩虹课堂 第3课");
        RainbowDetailActivity detail = ClassBookingJobsTest.followTo(RainbowDetailActivity.class);
        waitUntil("the class's teacher", () -> StartFlow.showsText(detail, "Teacher C"));
    }

    /** The Mine tab's agreements open in the plain web page screen, titled, and its back closes it. */
    @Test
    public void anAgreementFromTheMineTabOpensInTheWebScreen() {
        Activity main = LoginRulesTest.signInFromTheStart("13911170005");
        ShellMineSettingsTest.mineTab(main);
        StartFlow.click(main, "iv_setting");
        Activity settings = ClassBookingJobsTest.followTo(com.syvotix.apps.mmine.view.SettingsActivity.class);
        StartFlow.click(settings, "item_agree");
        Activity agreements = ClassBookingJobsTest.followTo(com.syvotix.apps.mmine.view.MyAgresActivity.class);
        StartFlow.click(agreements, "item_back_payagree");
        WebActivity page = ClassBookingJobsTest.followTo(WebActivity.class);
        assertEquals("退费协议", ((android.widget.TextView) StartFlow.view(page, "tv_title_center")).getText().toString());
        android.webkit.WebView web = (android.webkit.WebView) StartFlow.view(page, "webView");
        assertEquals(com.syvotix.extralib.S.URL_BACK_PAY_Agreement, org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        StartFlow.click(page, "iv_title_left");
        assertTrue(page.isFinishing());
    }

    /** Rule: the home tab's "change" shows the next page of quality courses, and after the last the first again. */
    @Test
    public void theQualityCoursesChangePageByPageAndWrapAround() {
        Activity main = LoginRulesTest.signInFromTheStart("13911170006");
        waitUntil("the first page", () -> StartFlow.showsText(main, "品质课程 第1课"));
        StartFlow.click(main, "tv_qualityCourseChange");
        waitUntil("the second page", () -> StartFlow.showsText(main, "品质课程 第4课") && !StartFlow.showsText(main, "品质课程 第1课"));
        StartFlow.click(main, "tv_qualityCourseChange");
        waitUntil("the last page", () -> StartFlow.showsText(main, "品质课程 第7课") && !StartFlow.showsText(main, "品质课程 第4课"));
        StartFlow.click(main, "tv_qualityCourseChange");
        waitUntil("the first page again", () -> StartFlow.showsText(main, "品质课程 第1课"));
    }

    /** A signed-in user taps the level-test report push (type 37): the report page loads the pushed page. */
    @Test
    public void theReportPushOpensTheTestReportPage() {
        LoginRulesTest.signInFromTheStart("13911170007");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.sendBroadcast(new android.content.Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "您的评测报告已生成")
                .putExtra("cn.jpush.android.EXTRA", "{\"MsgType\":\"37\",\"redirect_Url\":\"https://web.school.example/report?uid=7\"}"));
        StartFlow.pause(1000);
        TestReportbwebActivity report = ClassBookingJobsTest.followTo(TestReportbwebActivity.class);
        android.webkit.WebView web = (android.webkit.WebView) StartFlow.view(report, "webView");
        assertEquals("https://web.school.example/report?uid=7", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        assertNotNull("the page's bridge", org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("js_callback"));
    }

    /**
     * The message centre's two lists: the system notices, and the activity centre whose notice
     * opens its page. The centre is opened as HomeFragmentHelper's bell opens it: that helper lives
     * only in HomeVipFragment/HomeNotVipFragment, which MainActivity never shows (its
     * mFragmentsOptional is read nowhere), so no tap from the start reaches it.
     */
    @Test
    public void theMessageCentreListsTheNoticesAndOpensAnActivity() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911170008");
        Activity centre = StartFlow.open(NoticeActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), NoticeActivity.class));
        StartFlow.click(centre, "noticeSystem");
        Activity system = ClassBookingJobsTest.followTo(SystemNoticeListActivity.class);
        waitUntil("the newest system notice", () -> StartFlow.showsText(system, "护眼模式上线"));
        StartFlow.click(centre, "noticePush");
        Activity activities = ClassBookingJobsTest.followTo(SystemActListActivity2.class);
        tapText(activities, "冬季英语挑战赛 第3期");
        Activity page = ClassBookingJobsTest.followTo(ActivityNoticeWebActivity.class);
        android.webkit.WebView web = webViewOf(page.getWindow().getDecorView());
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().startsWith("https://m.school.example/activity?id=103"));
    }

    /** A system notice deleted from its row stays gone when the list opens again. */
    @Test
    public void aDeletedSystemNoticeStaysGone() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911170024");
        android.content.Intent toList = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SystemNoticeListActivity.class);
        Activity list = StartFlow.open(SystemNoticeListActivity.class, new android.content.Intent(toList));
        waitUntil("the newest system notice", () -> StartFlow.showsText(list, "护眼模式上线"));
        StartFlow.click(list, "right_view");
        waitUntil("the notice deleted", () -> !StartFlow.showsText(list, "护眼模式上线"));
        Activity again = StartFlow.open(SystemNoticeListActivity.class, new android.content.Intent(toList));
        waitUntil("the other notices", () -> StartFlow.showsText(again, "上课提醒说明"));
        assertFalse(StartFlow.showsText(again, "护眼模式上线"));
    }

    /** An activity notice that has no end time opens its page too. */
    @Test
    public void aNoticeWithoutAnEndTimeOpensItsPage() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911170019");
        Activity page = StartFlow.open(ActivityNoticeWebActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityNoticeWebActivity.class)
                        .putExtra("url", "https://m.school.example/activity?id=101"));
        android.webkit.WebView web = webViewOf(page.getWindow().getDecorView());
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().startsWith("https://m.school.example/activity?id=101"));
    }
}
