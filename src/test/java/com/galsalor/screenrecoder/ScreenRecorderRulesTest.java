/*
 * Checks two rules of the screen recorder under Robolectric. ScreenRecoderManager.init must refuse
 * the test application's package with an exception, leaving no context on the singleton and no
 * bound service. CaptureEngineManager, given an engine but no projection, must open
 * EEOCapturePermissionActivity on start instead of starting. A later cancel must then reach the
 * onCancel subscribers once.
 */
package com.galsalor.screenrecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.galsalor.screenrecoder.aidl.ScreenRecoderConfig;
import com.galsalor.screenrecoder.codec.CaptureEngineManager;
import com.galsalor.screenrecoder.permission.EEOCapturePermissionActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The outgoing screen share's recorder: only the recorder's own apps may use it (this app is not one
 * of them), and a capture with no screen projection yet asks the user for it before recording.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecorderRulesTest {

    @Test
    public void anAppOutsideTheRecordersListMayNotBindTheRecorder() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // init is expected to throw here, so reaching the next line means the package check
            // let this application through.
            ScreenRecoderManager.INSTANCE.init(app, null);
            throw new AssertionError("init passed the package check for " + app.getPackageName());
        } catch (Exception refused) {
            // Any Exception type passes; the refusal is recognised only by its message containing
            // the "EEO" text.
            assertTrue(refused.getMessage().contains("EEO"));
        }
        // A refused init must leave nothing behind: no context stored on the singleton and no
        // service connection bound on the shadow application.
        assertNull(ScreenRecoderManager.INSTANCE.getMContext());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void aCaptureWithoutProjectionAsksForItAndCanBeCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenRecoderConfig config = new ScreenRecoderConfig();
        config.width = 1280;
        config.height = 720;
        // The engine must exist before start, which works from it; the 1280x720 size only needs to
        // be a valid config.
        CaptureEngineManager.INSTANCE.createEngine(app, config);
        List<Object> cancelled = new ArrayList<>();
        // Subscribing before start means the event that cancel emits later is collected into the
        // list.
        CaptureEngineManager.INSTANCE.onCancel().subscribe(cancelled::add);

        CaptureEngineManager.INSTANCE.start(app);
        // The permission request appears as the next intent on the shadow application's
        // started-activity queue, and reading it removes it.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(EEOCapturePermissionActivity.class.getName(), asked.getComponent().getClassName());
        // While the permission screen is pending, the engine must report that it has not started.
        assertFalse(CaptureEngineManager.INSTANCE.isStarted());

        CaptureEngineManager.INSTANCE.cancel();
        // One cancel must emit exactly one onCancel event.
        assertEquals(1, cancelled.size());
    }
}
