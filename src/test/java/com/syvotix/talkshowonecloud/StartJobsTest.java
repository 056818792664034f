/*
 * Robolectric tests of the app's first start: each one resets stored state through StartFlow,
 * launches WelcomeActivity as the launcher would, answers the consent dialog by view id, and then
 * checks which activity the app started next. Activities the app starts are not opened on their
 * own: StartFlow.follow pops the last recorded start and builds it, and nextStarted only pops it.
 * The main looper's clock moves only when a test idles or pauses it, so delayed starts happen at
 * the pause calls.
 */
package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.clickInDialog;
import static com.syvotix.talkshowonecloud.StartFlow.latestDialog;
import static com.syvotix.talkshowonecloud.StartFlow.view;
import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.syvotix.apps.mmain.SplashAdAty;
import com.syvotix.apps.mmain.WelcomeActivity;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.extralib.S;
import com.syvotix.privacy.export.privacy.ApiPrivacyActivity;
import com.syvotix.privacy.pkg.PrivacyAgreeActivity;
import com.blankj.utilcode.util.ApiUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The start of the app as a new user meets it: the launcher, the privacy consent, the splash ad.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * A class rule, so the server is up once before any test of the class and serves all of them.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @org.junit.Before
    public void freshInstall() {
        // Runs before each test, so preferences, sticky events and bus subscribers left by an
        // earlier test do not carry over and every test meets a first start.
        StartFlow.freshInstall();
    }

    private static Activity launch() {
        // open runs the activity through setup and idles the main looper, so a dialog shown on
        // creation is already up when this returns.
        return StartFlow.open(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
    }

    /** A first start asks for consent; agreeing leads to the splash ad with its skip button. */
    @Test
    public void firstStartAsksConsentThenShowsTheSplashAd() {
        Activity welcome = launch();
        Dialog consent = latestDialog();
        assertTrue(consent.isShowing());
        clickInDialog(consent, "tv_accept");
        assertFalse(consent.isShowing());

        // Advances the main looper's clock by 1000 ms so delayed work posted after the answer
        // runs; follow then fails if no activity was started.
        StartFlow.pause(1000);
        Activity splash = StartFlow.follow();
        assertTrue(splash instanceof SplashAdAty);
        assertTrue(welcome.isFinishing());
        TextView skip = (TextView) view(splash, "tv_pass");
        waitUntil("the ad and its skip button", () -> skip.getVisibility() == View.VISIBLE);
        assertTrue(skip.getText().toString().startsWith("跳过"));

        // A second start does not ask again.
        Activity again = launch();
        // No new dialog was shown, so the latest one is still the first launch's consent, which
        // shows that the second launch asked nothing.
        assertTrue(latestDialog() == consent);
        StartFlow.pause(1800);
        assertTrue(StartFlow.follow() instanceof SplashAdAty);
        assertTrue(again.isFinishing());
    }

    /** Declining the consent closes the app and does not go on. */
    @Test
    public void decliningTheConsentClosesTheApp() {
        Activity welcome = launch();
        clickInDialog(latestDialog(), "tv_cancel");
        assertTrue(welcome.isFinishing());
        StartFlow.pause(2000);
        // After 2000 ms of the app's time, no activity has been recorded as started since the
        // decline.
        assertEquals(null, StartFlow.nextStarted());
    }

    /** The consent's links open the user agreement and the privacy policy as web pages. */
    @Test
    public void theConsentLinksOpenTheAgreements() {
        launch();
        Dialog consent = latestDialog();
        TextView msg = consent.findViewById(StartFlow.id("tv_msg"));
        // The message's spans in text order; the test expects exactly two, the agreement first and
        // the privacy policy second.
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(msg);
        Intent agreement = StartFlow.nextStarted();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(S.URL_userAgreement, agreement.getStringExtra(WebActivity.KEY_URL));
        // The earlier nextStarted call popped the agreement's start, so this one returns the
        // privacy page's intent.
        links[1].onClick(msg);
        assertEquals(S.URL_privacyAgreement, StartFlow.nextStarted().getStringExtra(WebActivity.KEY_URL));
        assertTrue("the consent stays until answered", consent.isShowing());
    }

    /** The full-screen privacy page; declining there closes the app too. */
    @Test
    public void thePrivacyPageDeclineClosesTheApp() {
        // Opens the page through the API that ApiUtils looks up, not through the launcher.
        ApiUtils.getApi(ApiPrivacyActivity.class).startPrivacyActivity(RuntimeEnvironment.getApplication());
        Activity privacy = StartFlow.follow();
        assertTrue(privacy instanceof PrivacyAgreeActivity);
        String text = ((TextView) view(privacy, "oneLogin_hint_tv")).getText().toString();
        assertTrue(text.contains("《用户协议》") && text.contains("《隐私政策》"));
        StartFlow.click(privacy, "oneLogin_refuse_tv");
        assertTrue(privacy.isFinishing());
    }
}
