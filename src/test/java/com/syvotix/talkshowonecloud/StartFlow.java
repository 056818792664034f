package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does: starts the launcher, follows the screens it opens, taps views by
 * id, types into fields, and waits for the stand-in server's answers.
 */
public final class StartFlow {
    private StartFlow() {
    }

    /**
     * A fresh install: blankj's SPUtils and LiveEventBus keep their state across tests, so it is
     * emptied.
     */
    public static void freshInstall() {
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
        com.blankj.utilcode.util.SPUtils.getInstance("user_info").clear(true);
        try {
            // LiveEventBus keeps its sticky events too (the area code chosen last, a class table's
            // refresh after a trial booking): a new process starts with none.
            java.lang.reflect.Field events = com.jeremyliao.liveeventbus.core.LiveEventBusCore.class.getDeclaredField("bus");
            events.setAccessible(true);
            ((java.util.Map<?, ?>) events.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get())).clear();
            // Screens of earlier tests are never destroyed and stay subscribed to the default EventBus:
            // a fresh install starts with a new bus, so an event reaches only this test's screens.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // Nor has the ClassIn SDK of a new process a room launch under way (a test that took
            // the room's intent without opening it left the SDK's guard set).
            java.lang.reflect.Field started = cn.galsalor.classinsdk.ClassInSdkManager.class.getDeclaredField("started");
            started.setAccessible(true);
            started.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * The screen the app opened last, opened as Android would; fails when none was opened.
     */
    public static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return open(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main thread until the condition holds (answers of the server arrive on it).
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static int id(String name) {
        return StartProgram.idOf(name);
    }

    public static View view(Activity activity, String idName) {
        View v = activity.findViewById(id(idName));
        assertNotNull(idName + " is not on " + activity.getClass().getSimpleName(), v);
        return v;
    }

    public static void click(Activity activity, String idName) {
        view(activity, idName).performClick();
        idle();
    }

    public static void type(Activity activity, String idName, String text) {
        ((EditText) view(activity, idName)).setText(text);
        idle();
    }

    /**
     * Whether a shown view of the screen (popups over it included) reads text.
     */
    public static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    private static boolean showsText(View v, String text) {
        return viewWithText(v, text) != null;
    }

    /**
     * The shown view of the screen that reads text, or null.
     */
    public static View viewWithText(Activity activity, String text) {
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    private static View viewWithText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = viewWithText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        return dialog;
    }

    /**
     * The screen is recreated (the device turned) while the dialog fragment of that tag is up:
     * whether that dialog comes back.
     */
    public static boolean dialogComesBackWhenRecreated(ActivityController<? extends androidx.fragment.app.FragmentActivity> screen, String tag) {
        idle();
        assertTrue(((androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag(tag)).getDialog().isShowing());
        screen.recreate();
        idle();
        return screen.get().getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    public static void clickInDialog(Dialog dialog, String idName) {
        View v = dialog.findViewById(id(idName));
        assertNotNull(idName + " is not in the dialog", v);
        v.performClick();
        idle();
    }

    /** A child reading aloud into the microphone: a steady tone, at the pace of a real microphone. */
    public static void childReadsAloud() {
        final double[] phase = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audio, int offset, int length, boolean blocking) {
                for (int i = offset; i + 1 < offset + length; i += 2) {
                    short sample = (short) (8000 * Math.sin(phase[0]));
                    phase[0] += 0.1;
                    audio[i] = (byte) sample;
                    audio[i + 1] = (byte) (sample >> 8);
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return length;
            }
        });
    }
}
