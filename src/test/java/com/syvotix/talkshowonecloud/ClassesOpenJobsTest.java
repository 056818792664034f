package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.classtool.pkg.activity.AOpenCDetailOr;
import com.syvotix.classtool.pkg.activity.OpenActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerRule;

/**
 * Jobs of part classes (open classes, albums), driven as a user does once signed in: the open-class
 * screen the app opens through ApiOpenC, its rows, the detail screen and the album screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class ClassesOpenJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** The open-class screen as other screens open it (ApiOpenC.toOpenClassActivity). */
    private static Activity openClasses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ApiUtils.getApi(ApiOpenC.class).toOpenClassActivity(host, 0);
        Intent intent = StartFlow.nextStarted();
        assertEquals(OpenActivity.class.getName(), intent.getComponent().getClassName());
        Activity open = StartFlow.open(OpenActivity.class, intent);
        waitUntil("the open classes", () -> row(open, "Phonics Party") != null);
        return open;
    }

    /** The list row that shows a title starting with title (after the list's leading space). */
    private static View row(Activity activity, String title) {
        return row(activity.getWindow().getDecorView(), title);
    }

    private static View row(View v, String title) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            if (g.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                TextView t = g.findViewById(StartFlow.id("titleOpencs"));
                return t != null && t.getText().toString().trim().startsWith(title) ? g : null;
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = row(g.getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String button(Activity activity, String title) {
        return ((TextView) row(activity, title).findViewById(StartFlow.id("status_jump"))).getText().toString();
    }

    /** A new user signs up for an open class from the list; the row then says so. */
    @Test
    public void aNewUserSignsUpForAnOpenClassFromTheList() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13922230001");
        Activity open = openClasses();
        assertEquals("报名", button(open, "Phonics Party"));
        row(open, "Phonics Party").findViewById(StartFlow.id("status_jump")).performClick();
        StartFlow.click(open, "tv_know");
        waitUntil("the signed-up row", () -> "已报名".equals(button(open, "Phonics Party")));
        assertEquals("1", ((TextView) row(open, "Phonics Party").findViewById(StartFlow.id("participancount"))).getText().toString());
    }

    private static int count(Activity activity, String title) {
        return Integer.parseInt(((TextView) row(activity, title).findViewById(StartFlow.id("participancount"))).getText().toString());
    }

    /**
     * From the list to the detail of a class that is live, sign up, then enter the live room;
     * back on the list, the class's row reads 进入教室 and counts the sign-up.
     */
    @Test
    public void aSignedUpUserEntersTheLiveClassFromTheDetail() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13922230002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity open = openClasses();
        int signedUp = count(open, "Say Hello");
        row(open, "Say Hello").performClick();
        ActivityController<AOpenCDetailOr> detailScreen = Robolectric.buildActivity(AOpenCDetailOr.class, StartFlow.nextStarted()).setup();
        Activity detail = detailScreen.get();
        // The button comes from the list's row at once; the class's detail from the server (with its
        // sign-up count) draws it again, so the sign-up waits for it.
        waitUntil("the detail", () -> StartFlow.showsText(detail, "报名")
                && ((TextView) StartFlow.view(detail, "signcount")).getText().toString().endsWith("人预约"));
        StartFlow.click(detail, "operate");
        waitUntil("the live class open to the user", () -> StartFlow.showsText(detail, "进入教室"));
        StartFlow.click(detail, "operate");
        waitUntil("the live room", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && String.valueOf(next.getData()).contains("openclass/live?openclassid=103");
        });
        detail.onBackPressed();
        detailScreen.pause().stop();
        waitUntil("the row after going back", () -> "进入教室".equals(button(open, "Say Hello")));
        assertEquals(signedUp + 1, count(open, "Say Hello"));
    }

    /** A live open class held in a TalkCloud room: once signed up, the user enters the room. */
    @Test
    public void aSignedUpUserEntersTheTalkCloudRoomOfALiveClass() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13922230004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity open = openClasses();
        row(open, "Story Time").findViewById(StartFlow.id("status_jump")).performClick();
        StartFlow.click(open, "tv_know");
        waitUntil("the room open to the user", () -> "进入教室".equals(button(open, "Story Time")));
        row(open, "Story Time").findViewById(StartFlow.id("status_jump")).performClick();
        waitUntil("the TalkCloud room", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals("com.zalnotra.ui.activity.OneToOneActivity");
        });
        Activity room = StartFlow.follow();
        assertEquals("880106", room.getIntent().getStringExtra(com.zalnotra.ui.activity.OneToOneActivity.EXTRA_SERIAL));
        assertTrue(!room.isFinishing());
    }

    private static void tapStar(Activity activity, String bar, int star) {
        ((ViewGroup) StartFlow.view(activity, bar)).getChildAt(star - 1).performClick();
        StartFlow.idle();
    }

    /** The rating of a class: submitted once all four parts are rated, and only once a class. */
    @Test
    public void aClassIsRatedOnceWithAllFourParts() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13922230005");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (String expected : new String[]{"提交成功", "提交失败"}) {
            com.syvotix.classtool.pkg.activity.ClassEvaluationAc.startEvaluation(host, 1, 104);
            Activity rating = StartFlow.follow();
            assertTrue("nothing rated yet", !StartFlow.view(rating, "evaluationSubmit").isEnabled());
            tapStar(rating, "evaluationTotalRatingBar", 4);
            tapStar(rating, "teacherVoiceScoreRatingBar", 4);
            tapStar(rating, "contentScoreRatingBar", 4);
            assertTrue("submit waits for the fourth part", !StartFlow.view(rating, "evaluationSubmit").isEnabled());
            tapStar(rating, "difficultScoreRatingBar", 3);
            StartFlow.click(rating, "evaluationSubmit");
            waitUntil(expected, () -> told(rating, expected));
            assertEquals(expected.equals("提交成功"), rating.isFinishing());
        }
    }

    /** The list item (a child of a RecyclerView) holding the shown text. */
    private static View item(Activity activity, String text) {
        View v = StartFlow.viewWithText(activity, text);
        assertNotNull(text + " is not shown", v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Whether the screen, or the last toast the app showed, reads text. */
    private static boolean told(Activity activity, String text) {
        if (StartFlow.showsText(activity, text)) return true;
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (toasts.isEmpty()) return false;
        android.widget.Toast last = toasts.get(toasts.size() - 1);
        return last.getView() != null ? viewShows(last.getView(), text)
                : text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static boolean viewShows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (viewShows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The first-level category of the hot albums that reads name. */
    private static View category(Activity albums, String name) {
        ViewGroup categories = (ViewGroup) StartFlow.view(albums, "rvAlbumOfHotCategoryFirst");
        for (int i = 0; i < categories.getChildCount(); i++) {
            View c = categories.getChildAt(i);
            if (viewShows(c, name)) return c;
        }
        return null;
    }

    /**
     * The hot albums follow the category tapped last, also when it is tapped while the albums
     * of the one tapped before are still on their way.
     */
    @Test
    public void theHotAlbumsFollowTheCategoryTappedLast() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13922230006");
        Activity albums = StartFlow.open(com.syvotix.classtool.pkg.activity.AlbumListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.classtool.pkg.activity.AlbumListActivity.class));
        waitUntil("the categories and the albums", () -> category(albums, "阅读") != null
                && StartFlow.showsText(albums, "英文儿歌 20 首(共4节)") && StartFlow.showsText(albums, "分级阅读入门(共4节)"));
        // Two taps in a row: the screen draws the first one's selection, but the albums of the
        // first category have not come in yet.
        category(albums, "英语启蒙").performClick();
        View screen = albums.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(screen.getLeft(), screen.getTop(), screen.getRight(), screen.getBottom());
        category(albums, "阅读").performClick();
        waitUntil("the albums of one category", () -> !(StartFlow.showsText(albums, "英文儿歌 20 首(共4节)")
                && StartFlow.showsText(albums, "分级阅读入门(共4节)")));
        StartFlow.pause(500);
        assertTrue(StartFlow.showsText(albums, "分级阅读入门(共4节)"));
        assertTrue(!StartFlow.showsText(albums, "英文儿歌 20 首(共4节)"));
    }

    private static Activity albumDetail(Activity albums, String name) {
        item(albums, name + "(共4节)").performClick();
        Activity detail = StartFlow.follow();
        waitUntil("the album " + name, () -> StartFlow.showsText(detail, name));
        waitUntil("the album's detail", () -> ((android.widget.TextView) StartFlow.view(detail, "albumCostAbean")).getText().toString().endsWith("A豆"));
        return detail;
    }

    /**
     * An album is unlocked with the user's own A-beans: the 10 of the day's sign-in fall short
     * of a 20-bean album; with a task's reward added it unlocks, a locked chapter then plays on the same
     * page, and the A-bean page shows what is left.
     */
    @Test
    public void albumsUnlockWithTheUsersOwnABeans() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13922230003");
        ModulesBooksJobsTest.postSigned("PrimarySchool/PrimarySchool_UserSignIn");
        Activity open = openClasses();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row(open, "Phonics Party").getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartFlow.idle();
        Activity album = albumDetail(open, "分级阅读入门");
        StartFlow.click(album, "albumReservation");
        waitUntil("the balance", () -> StartFlow.showsText(album, "你的A豆余额：10"));
        StartFlow.click(album, "reservationDo");
        waitUntil("the refusal", () -> told(album, "A豆数量不足"));
        assertEquals(View.VISIBLE, StartFlow.view(album, "reservationRoot").getVisibility());
        StartFlow.click(album, "reservationThink");

        // The reward of the day's task (20 A-beans) joins the same balance.
        ModulesBooksJobsTest.postSigned("NewbieTask/TriggerTask", "TaskType", "2");
        ModulesBooksJobsTest.postSigned("NewbieTask/TaskReceiveRewards", "TaskId", "1");
        StartFlow.click(album, "albumReservation");
        waitUntil("the new balance", () -> StartFlow.showsText(album, "你的A豆余额：30"));
        StartFlow.click(album, "reservationDo");
        waitUntil("the unlock", () -> StartFlow.view(album, "reservationRoot").getVisibility() == View.GONE);
        assertTrue(told(album, "预约成功"));
        // On the same page a chapter past the free one now plays: its MP4, fetched from the video host, runs.
        // The page turns to its chapters 300 ms after the unlock (the app's own delay, then a smooth scroll).
        waitUntil("the chapters", () -> {
            StartFlow.pause(100);
            return StartFlow.showsText(album, "第2课");
        });
        item(album, "第2课").performClick();
        Activity player = ClassBookingJobsTest.followTo(com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty.class);
        assertEquals("https://video.example/album/202_2.mp4", player.getIntent().getStringExtra("url"));
        TextView start = (TextView) StartFlow.view(player, "start");
        waitUntil("the chapter playing", () -> "暂停".contentEquals(start.getText()));

        Activity beans = StartFlow.open(com.syvotix.apps.mmine.view.MyA_BeanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.view.MyA_BeanActivity.class));
        waitUntil("the balance left", () -> "10".contentEquals(((TextView) StartFlow.view(beans, "tv_amount")).getText()));
        StartFlow.click(beans, "cus_text1");
        waitUntil("the unlock among the beans used", () -> StartFlow.showsText(beans, "解锁专辑：分级阅读入门"));
    }
}
