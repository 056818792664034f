/*
 * Drives the AI classroom module under Robolectric against a StubServerRule server, from sign-in
 * to the theme report. Form requests go straight to the server through post. Screens are advanced
 * by idling the main looper in 50 ms steps (run, runUntil) while real time passes for background
 * work. Each started activity is built from the intent Robolectric recorded (follow), and views
 * are found by walking the tree (rowOf, collect). The three tests cover the VIP gate closing the
 * main screen, a full pass through video, card matching and talk show to the report, and a
 * recreated guide opening its video only once.
 */
package com.syvotix.aiclassroom.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ApiUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotix.aiclassroom.export.ApiAiClassRoom;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.talkshowonecloud.LoginRulesTest;
import com.syvotix.talkshowonecloud.ClassBookingJobsTest;
import com.syvotix.talkshowonecloud.StartFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.FieldCipher;
import stubserver.StubServerRule;

/**
 * A VIP child goes through the AI classroom of a theme: the video, the card matching, the talk
 * show (spoken into the microphone, evaluated and uploaded) and the report built from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AiClassroomJobTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * fields holds names and values in turn, e.g. ("Phone", p, "smsType", "6"); an odd count
     * throws at fields[i + 1]. No Authorization header is sent, and try-with-resources closes the
     * response once its body is parsed as a JSON object.
     */
    private static JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("https://api.example/api/" + path).post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /**
     * Each 50 ms of asked time idles the main looper 50 ms and then sleeps 20 ms of wall time so
     * other threads progress. The loop rounds up: run(120) makes three steps, 150 ms of looper
     * time and about 60 ms real.
     */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the screens as run does (their clock going on with the wall clock) until the condition holds. */
    private static void runUntil(String what, java.util.function.BooleanSupplier condition) {
        // Each poll first advances the main looper 50 ms, so delayed posts keep firing while the
        // condition is awaited.
        StartFlow.waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    @SuppressWarnings("unchecked")
    private static Activity follow() throws Exception {
        // The intent is taken off the shadow application's queue, so each call follows the next
        // screen opened and consumes it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        // The cast is unchecked because Class.forName gives Class<?>; setup takes the activity
        // through create, start and resume with the recorded intent as its own.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** Signs a new user in (SMS code) and keeps the session token as the app does. */
    private static void signIn(String phone) throws Exception {
        // Both requests encipher the phone with FieldCipher. The login takes the code the server
        // rule reports for that phone, and its Body.UserToken becomes the token the app's later
        // requests send.
        post("UserBase/UserBase_SendSms", "Phone", FieldCipher.encipher(phone), "smsType", "6");
        JsonObject login = post("UserBase/UserBase_QuickLogin", "Phone", FieldCipher.encipher(phone), "Code", StubServerRule.smsCode(phone), "UserPwd", "", "AppTagID", "74");
        ConfigsForHttpretrofitSDK.setToken(login.getAsJsonObject("Body").get("UserToken").getAsString());
    }

    /**
     * Climbs until the parent is a RecyclerView, giving the list row that holds the view. The view
     * must lie inside a RecyclerView, or the climb reaches a non-View parent and the cast fails.
     */
    private static android.view.View rowOf(android.view.View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        return view;
    }

    /**
     * Depth-first and pre-order, so found lists the view itself first and then matches in tree
     * order.
     */
    private static void collect(android.view.View view, int id, List<android.view.View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    @Test
    public void aNewUserIsStoppedByTheVipGate() throws Exception {
        // A new number with no VIP flag set, so the module's VIP check is expected to turn the
        // user away.
        signIn("13700000362");
        // Granting these up front keeps runtime permission prompts from standing in front of the
        // screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ApiUtils.getApi(ApiAiClassRoom.class).enterAiClassModule(101, 0);
        Activity main = follow();
        // The tv_know view appearing is taken as the sign that the VIP answer has arrived and its
        // pop is laid out.
        runUntil("the VIP check's answer", () -> main.findViewById(com.syvotix.extralib.R.id.tv_know) != null);
        // the VIP pop comes over the mobile-data notice, each with its own cancel
        List<android.view.View> cancels = new ArrayList<>();
        collect(main.getWindow().getDecorView(), com.syvotix.extralib.R.id.tv_cancel, cancels);
        assertEquals("the VIP pop is shown", 2, cancels.size());
        // The last tv_cancel in depth-first order is clicked, and the main screen is expected to
        // finish 300 ms later.
        cancels.get(cancels.size() - 1).performClick();
        run(300);
        assertTrue(main.isFinishing());
    }

    @Test
    public void vipChildLearnsAThemeAndGetsTheReport() throws Exception {
        // Every MediaPlayer source reports a 300 ms duration with no preparation delay, so clips
        // end almost at once on the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        String phone = "13700000361";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // From the start: the home tab's AI class entry lists the AI types the home page got; the child taps one.
        StartFlow.freshInstall();
        Activity home = LoginRulesTest.signInFromTheStart(phone);
        // VIP is set only after signing in through the normal start flow, so the AI class entry
        // passes its gate.
        StubServerRule.setVip(phone, true);
        // The AI class entry needs the type list that the home page stores in ApiInteractionTemp,
        // so the tap waits for it.
        StartFlow.waitUntil("the home's AI types", () -> ApiUtils.getApi(ApiInteractionTemp.class).getData("aiTypeModelBeanList") != null);
        StartFlow.click(home, "tv_aiClass");
        Activity list = ClassBookingJobsTest.followTo(com.syvotix.apps.interactive.InteractiveListAty.class);
        StartFlow.waitUntil("the AI types", () -> StartFlow.showsText(list, "Animals"));
        // The click goes to the row found from the text, not to the text view.
        rowOf(StartFlow.viewWithText(list, "Animals")).performClick();
        StartFlow.idle();
        Activity main = ClassBookingJobsTest.followTo(AiClassMainActivity.class);
        runUntil("the theme's page", () -> "Animals".contentEquals(((TextView) main.findViewById(R.id.tv_className)).getText()));
        assertEquals("Animals", ((TextView) main.findViewById(R.id.tv_className)).getText().toString());

        // This click opens one screen that is followed first; after 2500 ms a second one (the
        // video) is opened and followed.
        main.findViewById(R.id.rl_video).performClick();
        follow();
        run(2500);
        Activity video = follow();
        ((AiClassGSYVideoPlayerFullScreen) video.findViewById(R.id.video_player)).onAutoCompletion();
        run(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_next).performClick();
        follow();
        run(2500);

        Activity funtime = follow();
        // The wait lasts until the first row holds cards, and 2500 ms more let the rest of the
        // layout settle.
        runUntil("the cards", () -> ((ViewGroup) funtime.findViewById(R.id.ll_even)).getChildCount() > 0);
        run(2500);
        // Each of two rounds collects the ReverseView cards of both rows and clicks every pair
        // with equal tags once, with pauses for the flips. For four cards tagged x, y, x, y it
        // clicks the 1st then 3rd, then the 2nd then 4th. A card with a null tag would throw at
        // equals.
        for (int round = 0; round < 2; round++) {
            List<ReverseView> cards = new ArrayList<>();
            for (int row : new int[]{R.id.ll_even, R.id.ll_odd}) {
                ViewGroup line = funtime.findViewById(row);
                for (int i = 0; i < line.getChildCount(); i++) {
                    if (line.getChildAt(i) instanceof ReverseView) cards.add((ReverseView) line.getChildAt(i));
                }
            }
            Set<ReverseView> matched = new HashSet<>();
            for (ReverseView a : cards) {
                for (ReverseView b : cards) {
                    if (a != b && !matched.contains(a) && !matched.contains(b) && a.getTag().equals(b.getTag())) {
                        a.performClick();
                        run(1200);
                        b.performClick();
                        run(1500);
                        matched.add(a);
                        matched.add(b);
                    }
                }
            }
            // This pause lets the next round's cards replace the matched ones before they are
            // collected again.
            run(2000);
        }
        // After the second round, the latest dialog is expected to be the card game's result.
        Dialog funtimeResult = ShadowDialog.getLatestDialog();
        assertTrue(funtimeResult.isShowing());

        StartFlow.childReadsAloud();
        funtimeResult.findViewById(R.id.iv_next).performClick();
        follow();
        run(2500);
        // Two more screens are followed, and 45 s of run time (900 steps, about 18 s real) let the
        // talk show play through.
        follow();
        run(45000);
        runUntil("the talk show's next step", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            // The card result dialog is excluded, so only a later dialog whose next action is
            // visible ends the wait.
            android.view.View next = shown == funtimeResult ? null : shown.findViewById(R.id.ll_nextAction);
            return next != null && next.getVisibility() == android.view.View.VISIBLE && shown.isShowing();
        });
        // The recordings go up with the last card and their answer shows nothing: the report is
        // opened once the server holds them.
        runUntil("the talk show's recordings sent", () -> {
            // Polls the report of theme 101, the id the module was entered with, using the
            // signed-in user's token. A non-null Body means the server holds the recordings.
            FormBody form = new FormBody.Builder().add("tid", "101").build();
            Request request = new Request.Builder().url("https://api.example/api/PrimarySchool/GetReportInfo")
                    .header("Authorization", com.syvotix.extralib.utlis.account.UserUtils.getToken()).post(form).build();
            try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
                com.google.gson.JsonElement body = JsonParser.parseString(r.body().string()).getAsJsonObject().get("Body");
                return body != null && !body.isJsonNull();
            } catch (java.io.IOException e) {
                // BooleanSupplier cannot throw checked exceptions, so an I/O failure fails the
                // test here.
                throw new AssertionError(e);
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_next).performClick();
        Activity report = follow();
        // The wait lasts until the text takes its filled-in form, and then the full sentence and
        // the core word count of 6 are checked.
        runUntil("the report", () -> ((TextView) report.findViewById(R.id.tv_publishNum)).getText().toString().startsWith("已有"));
        assertEquals("已有1位学员参与外教互动", ((TextView) report.findViewById(R.id.tv_publishNum)).getText().toString());
        assertEquals("6", ((TextView) report.findViewById(R.id.tv_coreWord)).getText().toString());
    }

    /** The guide turned with the phone (recreated) opens its module once, not once per guide screen. */
    @Test
    public void aGuideRecreatedBeforeItsDelayOpensTheVideoOnce() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Only the start image is filled in, so the guide's delay leads on to TO_VIDEO and nothing
        // else.
        AiTypeDetailsBean bean = new AiTypeDetailsBean();
        bean.MaterialModel = bean.new MaterialModelBean();
        bean.MaterialModel.startimg = "https://api.example/__stub/static/start.png";
        AiClassGuideActivity.start(bean, AiClassGuideActivity.TO_VIDEO);
        // start queues the guide's intent on the shadow application, and that intent is used to
        // build the activity.
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<AiClassGuideActivity> controller =
                Robolectric.buildActivity(AiClassGuideActivity.class, guide).setup();
        // Recreating before the 2500 ms delay gives two guide instances; the pause then lets any
        // delay of either one fire.
        controller.recreate();
        StartFlow.pause(2500);
        int videos = 0;
        // Drains every queued intent and counts those for AiClassVideoActivity, which must be
        // exactly one.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (AiClassVideoActivity.class.getName().equals(next.getComponent().getClassName())) videos++;
        }
        assertEquals(1, videos);
    }
}
