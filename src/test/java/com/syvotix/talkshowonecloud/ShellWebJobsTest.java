package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mvip.ConfirmPlanActivity;
import com.syvotix.extralib.utlis.account.UserUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServerRule;

/**
 * The web page screen BannerIsShareWebActivity, reached from the home tab, with the page the
 * stand-in server serves and the calls its script makes on the app's JS bridge ("js_callback").
 */
@RunWith(RobolectricTestRunner.class)
public class ShellWebJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();
    private static final Pattern BRIDGE_CALL = Pattern.compile("js_callback\\.(\\w+)\\(([^)]*)\\)");

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** A new user taps a quality course on the home tab, meets the VIP pop and opens the VIP page. */
    private static BannerIsShareWebActivity vipPageFromTheHomeTab(String phone) {
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        waitUntil("the quality courses", () -> StartFlow.showsText(main, "品质课程 第1课"));
        View course = StartFlow.viewWithText(main, "品质课程 第1课");
        while (!course.hasOnClickListeners() && course.getParent() instanceof View) course = (View) course.getParent();
        course.performClick();
        waitUntil("the VIP pop", () -> main.findViewById(StartFlow.id("tv_know")) != null);
        StartFlow.click(main, "tv_know");
        return (BannerIsShareWebActivity) StartFlow.follow();
    }

    private static WebView webViewOf(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = webViewOf(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The page the web view loaded, fetched as it asked for it (its URL and headers). */
    private static String loadedPage(WebView web) throws Exception {
        Request.Builder request = new Request.Builder().url(shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        if (headers != null) headers.forEach(request::header);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /** The bridge calls of the page's buttons, in page order: the method and its argument (or none). */
    private static List<String[]> bridgeCalls(String html) {
        List<String[]> calls = new ArrayList<>();
        Matcher m = BRIDGE_CALL.matcher(html);
        while (m.find()) {
            String arg = m.group(2).trim();
            calls.add(new String[]{m.group(1), arg.isEmpty() ? null : JsonParser.parseString(arg).getAsString()});
        }
        return calls;
    }

    /** Calls the bridge's method as the page's script does (a string argument, or none). */
    private static void call(Object bridge, String method, String arg) throws Exception {
        Method m = arg == null ? bridge.getClass().getMethod(method) : bridge.getClass().getMethod(method, String.class);
        assertNotNull(method + " is not a bridge method", m.getAnnotation(android.webkit.JavascriptInterface.class));
        if (arg == null) m.invoke(bridge);
        else m.invoke(bridge, arg);
        StartFlow.idle();
    }

    @Test
    public void theVipPageSellsAPackageAndTalksToTheAppThroughItsBridge() throws Exception {
        BannerIsShareWebActivity page = vipPageFromTheHomeTab("13911160001");
        assertTrue(StartFlow.showsText(page, "开通VIP"));
        WebView web = webViewOf(page.getWindow().getDecorView());
        List<String[]> calls = bridgeCalls(loadedPage(web));
        Object bridge = shadowOf(web).getJavascriptInterface("js_callback");

        // The first package's buy button: the package is confirmed for buying.
        assertEquals("GoBuyCourse", calls.get(0)[0]);
        call(bridge, calls.get(0)[0], calls.get(0)[1]);
        Activity confirm = StartFlow.follow();
        assertTrue(confirm instanceof ConfirmPlanActivity);
        waitUntil("the package", () -> StartFlow.showsText(confirm, "外教一对一 体验套餐"));

        // A share of the page's link opens the share panel.
        call(bridge, "shareUrl", shadowOf(web).getLastLoadedUrl());
        android.app.AlertDialog panel = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("分享到", String.valueOf(shadowOf(panel).getTitle()));
        panel.dismiss();
        // A failed share's message, in the page's pop.
        call(bridge, "ShareFailMessage", "{\"ShareFailMes\":\"今日分享次数已用完\"}");
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals("今日分享次数已用完", ((android.widget.TextView) pop.getContentView().findViewById(StartFlow.id("tv_title"))).getText().toString());
        pop.dismiss();
        // The page's alert, in the app's own dialog; its OK answers the page.
        boolean[] answered = {false};
        JsResult alert = new JsResult(result -> answered[0] = true);
        shadowOf(web).getWebChromeClient().onJsAlert(web, shadowOf(web).getLastLoadedUrl(), "请先选择套餐", alert);
        android.app.Dialog dialog = StartFlow.latestDialog();
        assertEquals("请先选择套餐", ((android.widget.TextView) dialog.findViewById(StartFlow.id("tv_message"))).getText().toString());
        StartFlow.clickInDialog(dialog, "tv_confirm");
        assertTrue(answered[0] && !dialog.isShowing());
        // The recorder's check: allowed, the page is told so.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        call(bridge, "userTestClick", null);
        assertEquals("javascript:recordNoticeCallback(true,null)", shadowOf(web).getLastLoadedUrl());
        // The page hides the app's title bar for its own.
        call(bridge, "HideNavigation", null);
        StartFlow.pause(600);
        assertEquals(View.GONE, StartFlow.view(page, "titlebar").getVisibility());

        // The close button.
        String[] close = calls.get(calls.size() - 1);
        assertEquals("GoClose", close[0]);
        call(bridge, close[0], close[1]);
        assertTrue(page.isFinishing());
    }

    private static BannerIsShareWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerIsShareWebActivity.class)
                .putExtra("link_url", "https://web.school.example/MySuperCourse").putExtra("link_title", "开通VIP");
        return StartFlow.open(BannerIsShareWebActivity.class, intent);
    }

    private static Object bridgeOf(Activity page) {
        return shadowOf(webViewOf(page.getWindow().getDecorView())).getJavascriptInterface("js_callback");
    }

    /** GoClose with an argument is the page's own close of a part of it: only an empty one closes the screen. */
    @Test
    public void goCloseClosesTheScreenOnlyWithoutAnArgument() throws Exception {
        BannerIsShareWebActivity page = open();
        call(bridgeOf(page), "GoClose", "{\"part\":\"rules\"}");
        assertFalse(page.isFinishing());
        call(bridgeOf(page), "GoClose", "");
        assertTrue(page.isFinishing());
    }

    /** The page the screen opened gets the microphone it asks for; a page of another site asking for the camera is refused. */
    @Test
    public void onlyThePageTheScreenOpenedGetsTheMicrophone() {
        BannerIsShareWebActivity page = open();
        android.webkit.WebChromeClient chrome = shadowOf(webViewOf(page.getWindow().getDecorView())).getWebChromeClient();
        String[] answer = new String[1];
        chrome.onPermissionRequest(mediaRequest("https://web.school.example", answer, PermissionRequest.RESOURCE_AUDIO_CAPTURE));
        assertEquals(PermissionRequest.RESOURCE_AUDIO_CAPTURE, answer[0]);
        chrome.onPermissionRequest(mediaRequest("https://video.example", answer, PermissionRequest.RESOURCE_VIDEO_CAPTURE));
        assertEquals("denied", answer[0]);
    }

    private static PermissionRequest mediaRequest(String origin, String[] answer, String... resources) {
        return new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(origin); }
            @Override public String[] getResources() { return resources; }
            @Override public void grant(String[] granted) { answer[0] = String.join(",", granted); }
            @Override public void deny() { answer[0] = "denied"; }
        };
    }

    /** A trial booking from the page keeps the page's order id when it is a number, and opens the booking either way. */
    @Test
    public void aTrialBookingFromThePageKeepsANumericOrderId() throws Exception {
        UserUtils.setCoid(0);
        BannerIsShareWebActivity page = open();
        call(bridgeOf(page), "AiNewUserToOrderClass", "4521");
        assertEquals(4521, UserUtils.getCoid());
        assertEquals("com.syvotix.apps.mhome.NotVipUnBookClassActivity", StartFlow.nextStarted().getComponent().getClassName());
        call(bridgeOf(page), "AiNewUserToOrderClass", "none");
        assertEquals(4521, UserUtils.getCoid());
        assertNotNull(StartFlow.nextStarted());
    }

    /** A speaking lesson the page links to opens its dubbing video, the lesson kept for the video page. */
    @Test
    public void aSpeakingLessonLinkOpensItsDubbingVideo() throws Exception {
        BannerIsShareWebActivity page = open();
        call(bridgeOf(page), "ToSpeakingLessonDetail", "{\"VideoID\":12,\"VideoTitle\":\"Hello\",\"VideoImg\":\"https://img.example/v.png\"}");
        Intent next = StartFlow.nextStarted();
        assertNotNull("the lesson link opened nothing", next);
        assertEquals(com.syvotix.apps.mschool.mspokenvideos.VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, com.syvotix.apps.cache.ACache.get(RuntimeEnvironment.getApplication()).getAsObject("video_id"));
    }
}
