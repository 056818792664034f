/*
 * Drives customer service, the member centre and its expand courses, analytics sent when a video
 * is switched, a background push and a subtitle download, each from a fresh install and a sign-in
 * against the class-wide stub server. Screens are reached by catching started intents or following
 * to the next activity through StartFlow and helpers from other test classes. The member centre's
 * WebView is found by walking the decor view, and its js_callback interface is called by
 * reflection, as page script would call it. rowOf climbs from a text to its clickable RecyclerView
 * row.
 */
package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syvotix.membercenter.pkg.AMemberCenter;
import com.syvotix.membercenter.pkg.expandcourse.ACourses;
import com.syvotix.service.pkg.QuestionAnswerActivity;
import com.syvotix.service.pkg.ServiceActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import stubserver.StubServerRule;

/**
 * Customer service (the hotline, a common question and its answer) and the member centre (its page
 * calling the app through its JS bridge, an expand course's audio lesson played, a video course opened).
 */
@RunWith(RobolectricTestRunner.class)
public class ModulesAccountJobTest {
    /**
     * One stub server serves every test in this class, since a ClassRule wraps the class rather
     * than each test.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Each test begins from a fresh install, so users and settings left by another test do not
     * leak in.
     */
    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    @Test
    public void aCommonQuestionOpensItsAnswer() throws Exception {
        // From the start: the Mine tab's service centre.
        Activity main = LoginRulesTest.signInFromTheStart("13911200001");
        ShellMineSettingsTest.mineTab(main);
        StartFlow.click(main, "rll_serviceCenter");
        Activity service = ClassBookingJobsTest.followTo(ServiceActivity.class);
        // The common questions come from the server, so the test polls until the first one is on
        // screen.
        waitUntil("the common questions", () -> StartFlow.showsText(service, "怎么进入教室上课？"));
        // The hotline: the contact dialog dials the service number.
        StartFlow.click(service, "tv_contactCustomerService");
        // latestDialog is the contact dialog the tap above opened; its call button must start an
        // ACTION_DIAL intent, which the next assertion reads from the started-activity queue.
        StartFlow.clickInDialog(StartFlow.latestDialog(), "btnCallPhoneConsult");
        assertEquals(Intent.ACTION_DIAL, StartFlow.nextStarted().getAction());

        ((View) StartFlow.viewWithText(service, "怎么进入教室上课？").getParent()).performClick();
        StartFlow.idle();
        Activity answer = StartFlow.follow();
        assertEquals(QuestionAnswerActivity.class, answer.getClass());
        android.widget.TextView text = (android.widget.TextView) StartFlow.view(answer, "tv_answer");
        // Polls with contains, since the answer is loaded after the screen opens and may hold more
        // than this sentence.
        waitUntil("the answer", () -> text.getText().toString().contains("开课前 10 分钟点“进入教室”"));
        assertEquals(View.VISIBLE, text.getVisibility());
    }

    /**
     * Depth-first search that returns the first WebView met, or null when the tree holds none;
     * callers turn null into a readable assertNotNull failure.
     */
    private static WebView webViewOf(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webViewOf(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in from the start and opens the member centre from the Mine tab's member level. */
    private static Activity memberCentreFromTheStart(String phone) throws Exception {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        ShellMineSettingsTest.mineTab(main);
        // The member level is shown only once the user's data has loaded, so a click before that
        // would not open the member centre.
        StartFlow.waitUntil("the member level", () -> StartFlow.view(main, "tv_memberLevel").isShown());
        StartFlow.click(main, "tv_memberLevel");
        return ClassBookingJobsTest.followTo(AMemberCenter.class);
    }

    @Test
    public void theMemberPageOpensTheExpandCourses() throws Exception {
        // From the start: the Mine tab's member level opens the member centre.
        Activity centre = memberCentreFromTheStart("13911200002");
        WebView page = webViewOf(centre.getWindow().getDecorView());
        assertNotNull("the member centre shows no page", page);
        // Robolectric's shadow keeps the objects added with addJavascriptInterface by name;
        // js_callback is the name the page's script calls.
        Object bridge = shadowOf(page).getJavascriptInterface("js_callback");
        assertNotNull("the page has no bridge", bridge);
        // getMethod finds public methods only; setAccessible lets invoke reach a public method
        // declared on a class that is itself not public.
        Method toExpandClass = bridge.getClass().getMethod("ToExpandClass");
        toExpandClass.setAccessible(true);
        toExpandClass.invoke(bridge);
        StartFlow.idle();
        // The bridge starts the course list itself; the intent is caught here and reused to open
        // the list below.
        Intent courses = StartFlow.nextStarted();
        assertEquals(ACourses.class.getName(), courses.getComponent().getClassName());

        // A VIP child opens the songs course and plays its first lesson: the player opens and its service plays.
        stubserver.StubServerRule.setVip("13911200002", true);
        Activity list = StartFlow.open(ACourses.class, courses);
        waitUntil("the courses", () -> StartFlow.showsText(list, "英文儿歌"));
        rowOf(StartFlow.viewWithText(list, "英文儿歌")).performClick();
        Activity lessons = StartFlow.follow();
        waitUntil("the lessons", () -> StartFlow.showsText(lessons, "1、英文儿歌 第1课"));
        rowOf(StartFlow.viewWithText(lessons, "1、英文儿歌 第1课")).performClick();
        StartFlow.idle();
        // One tap starts two things, the player activity and its playing service, each read from
        // its own Robolectric queue.
        assertEquals(com.syvotix.membercenter.pkg.expandcourse.audio.AAPlayer.class.getName(), StartFlow.nextStarted().getComponent().getClassName());
        assertEquals(com.syvotix.membercenter.pkg.expandcourse.audio.SPlay.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // The cartoon course opens its videos under the player.
        androidx.recyclerview.widget.RecyclerView courseList = (androidx.recyclerview.widget.RecyclerView) rowOf(StartFlow.viewWithText(list, "英文儿歌")).getParent();
        // Scrolled first so position 1 gets laid out; findViewHolderForAdapterPosition returns
        // null for a position with no bound holder.
        courseList.scrollToPosition(1);
        StartFlow.idle();
        courseList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity videos = StartFlow.follow();
        androidx.recyclerview.widget.RecyclerView videoList = (androidx.recyclerview.widget.RecyclerView) StartFlow.view(videos, "rv_videos");
        // Waits for the adapter to exist and to hold exactly three videos, as the stub server
        // serves them.
        waitUntil("the videos", () -> videoList.getAdapter() != null && videoList.getAdapter().getItemCount() == 3);
        assertTrue(StartFlow.showsText(videos, "自然拼读动画"));
    }

    /**
     * A cartoon video played and then another picked: the finish report of the first video
     * names the first video.
     */
    @Test
    public void anotherVideoPickedReportsThePreviousOneByItsName() throws Exception {
        LoginRulesTest.signInFromTheStart("13911200071");
        stubserver.StubServerRule.setVip("13911200071", true);
        // A CopyOnWriteArrayList, since the analytics SDK may call trackEvent off the test thread
        // while the test reads the list.
        java.util.List<org.json.JSONObject> finished = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().addEventListener(new com.sensorsdata.analytics.android.sdk.listener.SAEventListener() {
            @Override
            public void trackEvent(org.json.JSONObject event) {
                // Only finish_game events are kept; every other tracked event is ignored.
                if ("finish_game".equals(event.optString("event"))) finished.add(event);
            }

            // The remaining callbacks are required by the listener interface and unused here.
            @Override
            public void login() {
            }

            @Override
            public void logout() {
            }

            @Override
            public void identify() {
            }

            @Override
            public void resetAnonymousId() {
            }
        });
        Activity list = StartFlow.open(ACourses.class, new Intent(RuntimeEnvironment.getApplication(), ACourses.class));
        waitUntil("the courses", () -> StartFlow.showsText(list, "自然拼读动画"));
        rowOf(StartFlow.viewWithText(list, "自然拼读动画")).performClick();
        Activity videos = StartFlow.follow();
        androidx.recyclerview.widget.RecyclerView videoList = (androidx.recyclerview.widget.RecyclerView) StartFlow.view(videos, "rv_videos");
        waitUntil("the videos", () -> videoList.getAdapter() != null && videoList.getAdapter().getItemCount() == 3);
        // Gives the first video 600 ms of playing before another is picked.
        StartFlow.pause(600);
        // Picking position 1 while the first video plays is what makes the app report that first
        // video as finished.
        videoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("the first video's report", () -> !finished.isEmpty());
        // The video name sits under properties as model_name; it must be the first video's, not
        // the one just picked.
        assertEquals("自然拼读动画 第1课", finished.get(0).optJSONObject("properties").optString("model_name"));
    }

    /** A long press on a picture whose address holds the word base64 (not a data URL) leaves the member centre up. */
    @Test
    public void aLongPressOnAPictureNamedBase64LeavesTheMemberCentreUp() throws Exception {
        Activity centre = memberCentreFromTheStart("13911200003");
        // The same bridge as in the member page test, found the same way, here without null
        // checks.
        Object bridge = shadowOf(webViewOf(centre.getWindow().getDecorView())).getJavascriptInterface("js_callback");
        Method longPress = bridge.getClass().getMethod("LongPressSaveImage", String.class);
        longPress.setAccessible(true);
        // A plain https address whose file name holds base64, passed as the JSON the page script
        // would send.
        longPress.invoke(bridge, "{\"url\":\"https://www.app.example/images/base64.png\"}");
        StartFlow.idle();
        // The test asks only that the member centre is not finishing after the bridge call has
        // run.
        assertTrue(!centre.isFinishing());
    }

    /** A message from customer service that comes while the app has no screen up is shown as a notification. */
    @Test
    public void aServiceMessageInTheBackgroundComesAsANotification() {
        LoginRulesTest.signInFromTheStart("13911200004");
        // the user leaves the app: its screens close
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        StartFlow.idle();
        assertNull(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        // Delivered straight to the customer service SDK as a push from staff, with no screen up.
        com.qiyukf.unicorn.api.Unicorn.deliverPushMessage("老师已回复您的问题", "staff");
        StartFlow.idle();
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Exactly one: none would mean the message was dropped, two that it was shown twice.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("老师已回复您的问题", shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentText().toString());
    }

    /**
     * A signed-in user's lesson subtitles, kept on a file host other than the app's API, are
     * fetched (as an expand course's audio lesson fetches them) without the user's token.
     */
    @Test
    public void subtitlesOnAnotherHostAreFetchedWithoutTheUsersToken() throws Exception {
        ModulesBooksJobsTest.signInNewUser("13911200005");
        // The HTTP server's handler runs on its own thread, so the list must take writes from
        // there while the test reads it.
        java.util.List<String> tokens = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, read back below through getAddress for the
        // download URL.
        com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            // String.valueOf turns a missing header into the text null, so a request sent without
            // a token is recorded as "null".
            tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            byte[] srt = "1\n00:00:00,000 --> 00:00:01,000\nHello\n".getBytes();
            // The length is given up front, so the body must be exactly these bytes.
            exchange.sendResponseHeaders(200, srt.length);
            exchange.getResponseBody().write(srt);
            exchange.close();
        });
        files.start();
        // A one-element array, so the anonymous callback can set a flag the polling lambda reads.
        boolean[] ended = {false};
        try {
            com.syvotix.base.httpretrofit.HttpUtil.fileDownload("http://127.0.0.1:" + files.getAddress().getPort() + "/srt/1.srt",
                    new com.syvotix.base.httpretrofit.callback.CallbackFileDownloadForRetrofit(RuntimeEnvironment.getApplication().getFilesDir() + "/srt", "1.srt") {
                        @Override
                        protected void onEnd() {
                            ended[0] = true;
                        }
                    });
            waitUntil("the subtitles", () -> ended[0]);
        } finally {
            // Stopped in finally so a failed wait does not leave the server holding its port for
            // later tests.
            files.stop(0);
        }
        // Fails if a token was sent or if more than one request came: the file host must see
        // exactly one request, with no Authorization header.
        assertEquals(java.util.List.of("null"), tokens);
    }

    /**
     * Precondition: the view lies inside a RecyclerView; the loop climbs parents until the next
     * one up is that list and returns the row it reached.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
