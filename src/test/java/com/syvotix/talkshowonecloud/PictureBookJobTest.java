package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.picturebook.pkg.activity.PicBookDetailsActvity;
import com.syvotix.picturebook.pkg.activity.PicBookPassActivity;
import com.syvotix.picturebook.pkg.flip.view.FlipViewController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServerRule;

/**
 * The picture-book hall as the home tab's entry opens it: a locked book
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

    /** A finger's swipe: down, a move and up (the page's picture takes the touch until the move turns it). */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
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
        Activity hall = ClassBookingJobsTest.followTo(com.syvotix.picturebook.pkg.activity.PicBookListActivity.class);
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

    /**
     * A book's core words: a word whose audio fails while it plays is played again by a tap on
     * its play button.
     */
    @Test
    public void aWordWhoseAudioFailedPlaysAgainOnATap() throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart("13911180071");
        StubServerRule.setVip("13911180071", true);
        StartFlow.click(main, "tv_pictureBook");
        Activity hall = ClassBookingJobsTest.followTo(com.syvotix.picturebook.pkg.activity.PicBookListActivity.class);
        waitUntil("the books", () -> StartFlow.showsText(hall, "小猫找朋友"));
        ((View) StartFlow.viewWithText(hall, "小猫找朋友").getParent()).performClick();
        Activity pass = StartFlow.follow();
        waitUntil("the book's page", () -> StartFlow.showsText(pass, "完成度0%"));
        StartFlow.click(pass, "tv_words_look_all");
        Activity words = ClassBookingJobsTest.followTo(com.syvotix.picturebook.pkg.activity.PicbookWordsListActivvity.class);
        waitUntil("the words", () -> StartFlow.showsText(words, "cat"));

        // The stand-in's words have an empty audio address: here it plays 1 s and fails at 100 ms, once.
        ShadowMediaPlayer.MediaInfo audio = new ShadowMediaPlayer.MediaInfo(1000, 0);
        ShadowMediaPlayer.MediaEvent failure = audio.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), audio);
        // As on a device, a call the player's state does not allow fails (error -38) instead of acting.
        java.util.List<MediaPlayer> players = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        View play = StartFlow.view(words, "iv_play_voice");
        play.performClick();
        StartFlow.pause(300);
        assertEquals(ShadowMediaPlayer.State.ERROR, shadowOf(players.get(0)).getState());
        audio.removeEvent(failure);

        play.performClick();
        StartFlow.pause(300);
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    /** A new user made VIP opens the English-park gift pack's list from the Mine tab's gifts. */
    private static Activity englishParkPackAsVip(String phone) throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        ShellMineSettingsTest.mineTab(main);
        StartFlow.click(main, "rll_studyGift");
        Activity gifts = ClassBookingJobsTest.followTo(com.syvotix.apps.mmine.MyAllPageListActivty.class);
        waitUntil("the English-park pack", () -> StartFlow.view(gifts, "rlt_english_gift").isShown());
        StartFlow.click(gifts, "rlt_english_gift");
        Activity packs = ClassBookingJobsTest.followTo(com.syvotix.picturebook.pkg.activity.PackagePicBookListActivity.class);
        waitUntil("the pack's books", () -> StartFlow.showsText(packs, "下雨天"));
        return packs;
    }

    /**
     * A gift pack's book: a VIP opens the English-park pack from the Mine tab's gifts; the
     * book's page shows its picture over the whole page and reads its English aloud; the language
     * button shows and hides the Chinese line; the next page keeps the language and is read in its
     * turn, and the last page's reading ends the book.
     */
    @Test
    public void aPackBookIsReadAloudPageByPageWithItsChinese() throws Exception {
        Activity packs = englishParkPackAsVip("13911180002");
        ((View) StartFlow.viewWithText(packs, "下雨天").getParent()).performClick();
        // Not on wifi: the app asks before it goes on.
        StartFlow.click(packs, "tv_confirm");
        Activity reader = ClassBookingJobsTest.followTo(com.syvotix.picturebook.pkg.activity.PicBookPackAgeDetailsActvity.class);

        waitUntil("the first page read aloud", () -> readThrough(reader, "Look at the cat."));
        ImageView picture = (ImageView) StartFlow.view(reader, "iv_bg");
        assertTrue(picture.getDrawable() != null && picture.getHeight() == StartFlow.view(reader, "llt_main").getHeight());
        StartFlow.click(reader, "iv_lanague");
        assertTrue(StartFlow.showsText(reader, "看这只猫。"));
        StartFlow.click(reader, "iv_lanague");
        assertFalse(StartFlow.showsText(reader, "看这只猫。"));
        StartFlow.click(reader, "iv_lanague");

        View pages = ((android.view.ViewGroup) StartFlow.view(reader, "llt_main")).getChildAt(0);
        swipe(pages, 600, 200);
        waitUntil("the second page read aloud", () -> readThrough(reader, "The cat is happy."));
        assertTrue(StartFlow.showsText(reader, "猫很开心。") && StartFlow.view(reader, "tv_chinese").isShown());
        swipe(pages, 600, 200);
        waitUntil("the book's end", () -> StartFlow.showsText(reader, "太棒了，这本绘本读完啦！"));
    }

    /**
     * A gift pack's list: pulled down to refresh after its first page has loaded, it loads
     * again from the first page, so each book shows once.
     */
    @Test
    public void aPackListPulledToRefreshShowsEachBookOnce() throws Exception {
        Activity packs = englishParkPackAsVip("13911180003");
        RecyclerView.Adapter<?> books = ((RecyclerView) StartFlow.view(packs, "rv")).getAdapter();
        assertEquals(2, books.getItemCount());

        int[] answers = {0};
        books.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        ((SmartRefreshLayout) StartFlow.view(packs, "smartRefreshLayout")).autoRefresh();
        waitUntil("the refreshed list", () -> answers[0] > 0);
        assertEquals(2, books.getItemCount());
    }

    /** A book banner's web page that has gone on to a second page is closed by the page's close (GoClose). */
    @Test
    public void theBannerPagesCloseClosesItAfterItWentOn() throws Exception {
        Activity page = StartFlow.open(com.syvotix.picturebook.pkg.activity.WebPicBookActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.syvotix.picturebook.pkg.activity.WebPicBookActivity.class)
                        .putExtra("url", "https://web.school.example/picbook").putExtra("title", "绘本活动"));
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) StartFlow.view(page, "linearlayoutforwebview")).getChildAt(0);
        shadowOf(web).pushEntryToHistory("https://web.school.example/picbook");
        shadowOf(web).pushEntryToHistory("https://web.school.example/picbook/rules");
        Object bridge = shadowOf(web).getJavascriptInterface("js_callback");
        java.lang.reflect.Method close = bridge.getClass().getMethod("GoClose");
        close.setAccessible(true);
        close.invoke(bridge);
        StartFlow.idle();
        assertTrue(page.isFinishing());
    }

    /** Whether the page shows text, its reading's colour over it to its last letter. */
    private static boolean readThrough(Activity reader, String text) {
        StartFlow.pause(100);
        TextView words = reader.findViewById(StartFlow.id("tv_words"));
        CharSequence shown = words == null ? "" : words.getText();
        if (!text.contentEquals(shown) || !(shown instanceof Spanned)) return false;
        for (ForegroundColorSpan span : ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == 0xFFDDBD71 && ((Spanned) shown).getSpanEnd(span) == shown.length()) return true;
        }
        return false;
    }
}
