package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ApiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.classtool.pkg.activity.AOpenCDetailOr;
import com.syvotix.classtool.pkg.activity.AOpenCDetailOrVideo;
import com.syvotix.classtool.pkg.activity.AlbumDetailActivity;
import com.syvotix.classtool.pkg.activity.AlbumListActivity;
import com.syvotix.classtool.pkg.activity.OpenActivity;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/**
 * The parts of the open-class, album and class-test jobs the other tests leave: the open-class tab
 * of the main screen with its past classes and their playback, a class's PDF, the
 * album list with the user's own albums and a locked album's free chapter, and entering a
 * room from the class test screen and switching its environment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class PastOpenClassesJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    @org.junit.After
    public void clockBack() throws Exception {
        ClassBookingJobsTest.moveClock(0L);
    }

    /** The shown view under root whose text starts with text, or null. */
    private static TextView textStarting(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().startsWith(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textStarting(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView textStarting(Activity activity, String text) {
        return textStarting(activity.getWindow().getDecorView(), text);
    }

    /** The list item (a child of a RecyclerView) holding v. */
    private static View item(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The open-class screen as other screens open it (ApiOpenC.toOpenClassActivity). */
    private static Activity openClasses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ApiUtils.getApi(ApiOpenC.class).toOpenClassActivity(host, 0);
        Activity open = ClassBookingJobsTest.followTo(OpenActivity.class);
        waitUntil("the open classes", () -> textStarting(open, "Phonics Party") != null);
        return open;
    }

    /**
     * A new user opens the open-class tab of the main screen, turns to the past classes, opens
     * one and plays its recording.
     */
    @Test
    public void aUserPlaysAPastClassFromTheOpenClassTab() {
        Activity main = LoginRulesTest.signInFromTheStart("13977710001");
        StartFlow.click(main, "radiobutton2");
        waitUntil("the open-class tab", () -> ClassBookingJobsTest.clickableWithText(main.getWindow().getDecorView(), "往期回放") != null);
        ClassBookingJobsTest.clickableWithText(main.getWindow().getDecorView(), "往期回放").performClick();
        waitUntil("the past classes", () -> textStarting(main, "Christmas Songs") != null);
        item(textStarting(main, "Christmas Songs")).performClick();
        Activity detail = ClassBookingJobsTest.followTo(AOpenCDetailOrVideo.class);
        waitUntil("the past class", () -> StartFlow.showsText(detail, "已结束"));
        StartFlow.click(detail, "mplay");
        waitUntil("the recording playing", () -> StartFlow.view(detail, "coverOpencs").getVisibility() == View.GONE);
        assertEquals(View.GONE, StartFlow.view(detail, "mplay").getVisibility());
        // The button's word goes with it, off the player's seek bar.
        assertEquals(View.GONE, StartFlow.view(detail, "play_word").getVisibility());
    }

    /** An ended class in the home's open-class row offers no sign-up: its button reads 已结束. */
    @Test
    public void anEndedClassInTheHomeRowOffersNoSignUp() throws Exception {
        androidx.fragment.app.FragmentActivity host = StartFlow.open(androidx.fragment.app.FragmentActivity.class, new Intent());
        android.widget.FrameLayout row = new android.widget.FrameLayout(host);
        row.setId(View.generateViewId());
        host.setContentView(row);
        java.util.List<com.syvotix.classtool.export.classtool.OpenClassTop.OpenClassListBean> ended = new com.google.gson.Gson().fromJson(
                ModulesBooksJobsTest.postSigned("PrimarySchool/GetOpenClassRecordPageList", "pageIndex", "1", "pageSize", "10")
                        .getAsJsonObject("Body").get("Items"),
                new com.google.gson.reflect.TypeToken<java.util.List<com.syvotix.classtool.export.classtool.OpenClassTop.OpenClassListBean>>() { }.getType());
        ApiUtils.getApi(ApiOpenC.class).getHomeList(row, host.getSupportFragmentManager(), ended, null);
        waitUntil("the ended classes", () -> textStarting(host, "Christmas Songs") != null);
        assertEquals("已结束", ((TextView) item(textStarting(host, "Christmas Songs")).findViewById(StartFlow.id("status_jump"))).getText().toString());
    }

    /**
     * A class that ended while its detail was open (the detail posts its status, 0) offers no
     * sign-up in the open-class list: its button reads 已结束.
     */
    @Test
    public void aClassThatEndedMeanwhileOffersNoSignUpInTheList() {
        Activity open = openClasses();
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.syvotix.classtool.pkg.model.ClassStatusChange(101, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("已结束", ((TextView) item(textStarting(open, "Phonics Party")).findViewById(StartFlow.id("status_jump"))).getText().toString());
    }

    /**
     * Pulling the past classes up for more keeps the page already shown: the next page (empty
     * here) adds to the list and takes nothing from it.
     */
    @Test
    public void loadingMorePastClassesKeepsTheFirstPage() {
        Activity main = LoginRulesTest.signInFromTheStart("13977710008");
        StartFlow.click(main, "radiobutton2");
        waitUntil("the open-class tab", () -> ClassBookingJobsTest.clickableWithText(main.getWindow().getDecorView(), "往期回放") != null);
        ClassBookingJobsTest.clickableWithText(main.getWindow().getDecorView(), "往期回放").performClick();
        waitUntil("the past classes", () -> textStarting(main, "Christmas Songs") != null);
        View list = textStarting(main, "Christmas Songs");
        while (!(list instanceof SmartRefreshLayout)) list = (View) list.getParent();
        SmartRefreshLayout refresh = (SmartRefreshLayout) list;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, 300, action == MotionEvent.ACTION_DOWN ? 900 : 300, 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        assertEquals(RefreshState.Loading, refresh.getState());
        waitUntil("the next page", () -> refresh.getState() == RefreshState.None);
        assertTrue(textStarting(main, "Christmas Songs") != null && textStarting(main, "Phonics Review") != null);
    }

    /**
     * A signed-in user is sent to the open classes as the banner page's ToPublicClass
     * sends one (the main screen opens the public class list), opens a class and its PDF, which is
     * fetched and paged: the page count shows and the next page turns.
     */
    @Test
    public void theClassPdfOpensFromThePublicClassList() throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart("13977710002");
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.syvotix.extralib.bean.GoPublicClassEvent());
        StartFlow.pause(200);
        Activity list = ClassBookingJobsTest.followTo(com.syvotix.apps.mschool.mspokenvideos.PublicClassListActviity.class);
        waitUntil("the open classes", () -> textStarting(list, "Phonics Party") != null);
        item(textStarting(list, "Phonics Party")).performClick();
        Activity detail = ClassBookingJobsTest.followTo(AOpenCDetailOr.class);
        // The courseware's address comes with the class's detail from the server (with its sign-up
        // count), not with the list's row that shows the button at once.
        waitUntil("the detail", () -> StartFlow.showsText(detail, "报名")
                && ((TextView) StartFlow.view(detail, "signcount")).getText().toString().endsWith("人预约"));
        StartFlow.click(detail, "subject");
        Activity viewer = ClassBookingJobsTest.followTo(com.syvotix.apps.mmymaterail.PDFViewActivity.class);
        assertEquals("https://api.example/openclass/courseware/101.pdf",
                viewer.getIntent().getStringExtra(com.syvotix.apps.mmymaterail.PDFViewActivity.EXTRA_URL));
        TextView page = (TextView) StartFlow.view(viewer, "pdf_page");
        waitUntil("the PDF's pages", () -> page.getText().length() > 0);
        assertEquals("1 / 2 页", page.getText().toString());
        assertEquals("101.pdf", ((TextView) StartFlow.view(viewer, "pdf_title")).getText().toString());
        StartFlow.click(viewer, "pdf_next");
        assertEquals("2 / 2 页", page.getText().toString());
        assertTrue(!StartFlow.view(viewer, "pdf_next").isEnabled() && StartFlow.view(viewer, "pdf_previous").isEnabled());
    }

    /**
     * Once the user has been in a class's room, its detail offers the rating, which opens the
     * rating screen of that class.
     */
    @Test
    public void theDetailOffersTheRatingOnceTheUserWasInTheRoom() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13977710005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity open = openClasses();
        item(textStarting(open, "Story Time")).findViewById(StartFlow.id("status_jump")).performClick();
        StartFlow.click(open, "tv_know");
        waitUntil("the room open to the user", () -> StartFlow.showsText(open, "进入教室"));
        item(textStarting(open, "Story Time")).findViewById(StartFlow.id("status_jump")).performClick();
        ClassBookingJobsTest.followTo(com.zalnotra.ui.activity.OneToOneActivity.class);

        item(textStarting(open, "Story Time")).performClick();
        Activity detail = ClassBookingJobsTest.followTo(AOpenCDetailOr.class);
        // The button comes from the list's row at once; the rating offer with the class's detail
        // from the server, which also shows the sign-up count.
        waitUntil("the detail", () -> StartFlow.showsText(detail, "进入教室")
                && ((TextView) StartFlow.view(detail, "signcount")).getText().toString().endsWith("人预约"));
        assertEquals(View.VISIBLE, StartFlow.view(detail, "writeEvaluationRoot").getVisibility());
        StartFlow.click(detail, "imgWriteEvaluation");
        Activity rating = ClassBookingJobsTest.followTo(com.syvotix.classtool.pkg.activity.ClassEvaluationAc.class);
        assertTrue(StartFlow.view(rating, "evaluationSubmit").isShown());
    }

    /**
     * An open-class push (type 38) opens the class's detail with no list behind it, as a past
     * class; an ended class waits to be unlocked by sharing: its button opens the share pop.
     */
    @Test
    public void anOpenClassPushOpensThePastClassDetail() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13977710006");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.ALERT", "公开课")
                .putExtra("cn.jpush.android.EXTRA", "{\"MsgType\":\"38\",\"OpenClassid\":\"104\"}"));
        StartFlow.pause(1000);
        Activity detail = ClassBookingJobsTest.followTo(AOpenCDetailOr.class);
        waitUntil("the past class", () -> StartFlow.showsText(detail, "解锁课程"));
        StartFlow.click(detail, "operate");
        assertTrue(StartFlow.latestDialog().isShowing());
        assertTrue(textStarting(StartFlow.latestDialog().getWindow().getDecorView(), "微信") != null);
    }

    /**
     * A new user opens a locked album from the open-class tab: its first chapter has the
     * free-try badge and plays (its video handed to the player); a locked chapter opens nothing.
     */
    @Test
    public void aLockedAlbumsFirstChapterIsFreeToTry() {
        Activity main = LoginRulesTest.signInFromTheStart("13977710007");
        StartFlow.click(main, "radiobutton2");
        waitUntil("the albums", () -> textStarting(main, "分级阅读入门") != null);
        item(textStarting(main, "分级阅读入门")).performClick();
        Activity album = ClassBookingJobsTest.followTo(AlbumDetailActivity.class);
        // the chapter tab answers once the page has its album (AlbumDetailActivity.initRv)
        waitUntil("the album's price", () -> ((TextView) StartFlow.view(album, "albumCostAbean")).getText().toString().endsWith("A豆"));
        StartFlow.click(album, "operatorOfChaptersProfile");
        waitUntil("the chapters", () -> StartFlow.showsText(album, "第2课"));
        item(StartFlow.viewWithText(album, "第2课")).performClick();
        assertNull("a locked chapter opens nothing", StartFlow.nextStarted());
        View free = item(StartFlow.viewWithText(album, "第1课"));
        ImageView badge = free.findViewById(StartFlow.id("chapterState"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(com.syvotix.classtool.pkg.R.drawable.album_chapter_free_try, shadowOf(badge.getDrawable()).getCreatedFromResId());
        free.performClick();
        Intent play = StartFlow.nextStarted();
        assertEquals(FullScreenVideoPlayerAty.class.getName(), play.getComponent().getClassName());
        assertEquals("https://video.example/album/202_1.mp4", play.getStringExtra("url"));
    }

    /**
     * The album list, as the warning of a full class opens it (the class list's footer that
     * would open it too is registered but no row holds it); an album unlocked there shows among the
     * user's own.
     */
    @Test
    public void anUnlockedAlbumShowsAmongMyAlbums() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13977710003");
        // The album is paid from the user's A-beans: the day's sign-in and a task's reward.
        ModulesBooksJobsTest.postSigned("PrimarySchool/PrimarySchool_UserSignIn");
        ModulesBooksJobsTest.postSigned("NewbieTask/TriggerTask", "TaskType", "2");
        ModulesBooksJobsTest.postSigned("NewbieTask/TaskReceiveRewards", "TaskId", "1");
        Activity open = openClasses();
        com.syvotix.classtool.pkg.util.OpenClassIsFullWarningHelper.getInstance(open).showDialog();
        StartFlow.click(open, "warningGoto");
        Activity albums = ClassBookingJobsTest.followTo(AlbumListActivity.class);
        waitUntil("the hot albums", () -> textStarting(albums, "分级阅读入门") != null);
        item(textStarting(albums, "分级阅读入门")).performClick();
        Activity detail = ClassBookingJobsTest.followTo(AlbumDetailActivity.class);
        waitUntil("the album's price", () -> ((TextView) StartFlow.view(detail, "albumCostAbean")).getText().toString().endsWith("A豆"));
        StartFlow.click(detail, "albumReservation");
        StartFlow.click(detail, "reservationDo");
        waitUntil("the unlock", () -> StartFlow.view(detail, "reservationRoot").getVisibility() == View.GONE);
        StartFlow.click(albums, "tvAlbumOfMine");
        waitUntil("my albums", () -> {
            androidx.fragment.app.Fragment mine = ((androidx.fragment.app.FragmentActivity) albums).getSupportFragmentManager()
                    .findFragmentByTag(com.syvotix.classtool.pkg.fragemnt.OpenClassAlbumOfMineFragment.class.getCanonicalName());
            return mine != null && mine.getView() != null && textStarting(mine.getView(), "分级阅读入门") != null;
        });
    }

    /**
     * On the class test screen a student logs in, lists the day's lessons and enters the room
     * of one booked in TalkCloud; the environment switch names the environment it moved to.
     */
    @Test
    public void theClassTestScreenEntersABookedLessonsRoom() throws Exception {
        String phone = "13977710004";
        LoginRulesTest.post("UserBase/UserBase_SendSms", "Phone", stubserver.FieldCipher.encipher(phone), "smsType", "6");
        String token = LoginRulesTest.post("UserBase/UserBase_QuickLogin", "Phone", stubserver.FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", stubserver.FieldCipher.encipher("abc12345"), "AppTagID", "74")
                .getAsJsonObject("Body").get("UserToken").getAsString();
        StubServerRule.setVip(phone, true);
        ClassBookingJobsTest.bookOnTheDay(token, "7381", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity test = StartFlow.open(com.obnovex.test.ClassTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnovex.test.ClassTestActivity.class));
        StartFlow.type(test, "et_phone_num", phone);
        StartFlow.type(test, "et_pwd", "abc12345");
        StartFlow.click(test, "btn_login");
        waitUntil("the login", () -> StartFlow.showsText(test, "当前登录账户为 ： " + phone));
        StartFlow.click(test, "btn_refresh");
        waitUntil("the day's lesson", () -> StartFlow.showsText(test, "进入教室"));
        StartFlow.viewWithText(test, "进入教室").performClick();
        waitUntil("the TalkCloud room", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals("com.zalnotra.ui.activity.OneToOneActivity");
        });

        assertEquals("测试环境", ((TextView) StartFlow.view(test, "debug")).getText().toString());
        StartFlow.click(test, "debug");
        assertEquals("正式环境", ((TextView) StartFlow.view(test, "debug")).getText().toString());
        assertEquals("https://room-api.example/", com.syvotix.baselib.constant.Constant.BASE_OBNOVEX_URL_);
    }
}
