/*
 * Asks SchoolController.classVodInfo for a lesson's recording, served by a local ClassroomServer.
 * The test builds a Classroom with two accounts and two lessons, only one of which gets a
 * recording, then starts the server on a free port. It points the SDK at that port through system
 * properties, then connects, checks in, logs in as the student and waits for the school snapshot
 * to hold the lesson. Only then does it query, because the answer is kept in the store that login
 * opens. The SDK state lives in the ControlFactory singletons, so each step relies on the one
 * before it.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.storage.database.entity.school.ClassVodEntity;
import cn.galsalor.utils.AccountUtils;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A lesson's recording as the room screen asks for it on entering (ClassRoomInitRunnable):
 * SchoolController.classVodInfo fetches it from the classroom server, stores it and then answers
 * from the store until asked to refresh; a lesson with no recording answers none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClassVodInfoTest {
    /**
     * Both lessons share the school and course ids. CID gets a recording and UNRECORDED never
     * does.
     */
    private static final long SID = 6, COURSE = 60, CID = 601, UNRECORDED = 602;

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s in all. Each round idles the main looper
     * so callbacks posted there can run. The condition is checked once more for the assertion,
     * whose message names what never arrived.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Returns the first answer the callback gives. A null answer still counts as an answer,
     * because it arrives wrapped in a one-element array that makes the list non-empty. The
     * thread-safe list lets the callback add from whatever thread it runs on while await reads.
     */
    private static ClassVodEntity vodOf(long cid, boolean refresh) throws InterruptedException {
        List<ClassVodEntity[]> answers = new CopyOnWriteArrayList<>();
        ControlFactory.INSTANCE.getMSchoolController().classVodInfo(SID, COURSE, cid, refresh, vod -> {
            answers.add(new ClassVodEntity[]{vod});
            return Unit.INSTANCE;
        });
        await("the recording of lesson " + cid, () -> !answers.isEmpty());
        return answers.get(0)[0];
    }

    @Test
    public void theLessonsRecordingIsFetchedStoredAndRefreshedOnAsking() throws Exception {
        // logging in opens the user's ObjectBox store, where the recording is kept
        Classroom classroom = new Classroom();
        long student = classroom.addAccount("13800000061", "");
        long teacher = classroom.addAccount("13800000062", "");
        // Seconds since the epoch, used as the start of both lessons. Each lesson runs 3600
        // seconds.
        int now = (int) (System.currentTimeMillis() / 1000);
        classroom.addLesson(SID, COURSE, CID, "Phonics 3", teacher, "Ms Lee", now, 3600, 2, student);
        classroom.addLesson(SID, COURSE, UNRECORDED, "Phonics 4", teacher, "Ms Lee", now, 3600, 2, student);
        // The second argument, 1, is the activity value that the first fetch is expected to
        // report.
        classroom.addRecording(CID, 1, "https://upload.dev-service.example/601", "https://vod.dev-service.example/601.m3u8");
        ClassroomServer server = new ClassroomServer(classroom);
        // Port 0 lets the server pick a free port, which start returns.
        int port = server.start(0);
        try {
            // Host and port must be set before SdkForTests.init so the SDK connects to this
            // server.
            System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
            System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(port));
            SdkForTests.init();
            ControlFactory.connect();
            await("check-in", () -> ControlFactory.getBasicController().isCheckIn());
            ControlFactory.getAccountController().login("13800000061", (byte) 255, "", (byte) 1);
            // The login counts as done once the SDK's current login id equals the student
            // account's id.
            await("login", () -> AccountUtils.INSTANCE.getCurrentLoginId() == student);
            // Waits until the snapshot knows the lesson, so classVodInfo is asked about a lesson
            // the school state already holds.
            await("the school snapshot", () -> SnapshotControllerKt.getMSnapshotController(ControlFactory.INSTANCE)
                    .findLesson(SID, COURSE, CID) != null);

            ClassVodEntity recording = vodOf(CID, false);
            assertEquals(1, recording.getActivity());
            assertEquals("https://vod.dev-service.example/601.m3u8", recording.getDownload());
            // A lesson with no recording yields a null answer rather than no answer at all.
            assertNull("a lesson with no recording", vodOf(UNRECORDED, false));

            // the recording stopped: the stored one answers until a refresh is asked for
            classroom.addRecording(CID, 0, "https://upload.dev-service.example/601", "https://vod.dev-service.example/601b.m3u8");
            // The server now reports activity 0, yet without refresh the stored copy still answers
            // 1.
            assertEquals(1, vodOf(CID, false).getActivity());
            // With refresh set, the recording is fetched again and the store's copy is replaced by
            // the new one.
            ClassVodEntity refreshed = vodOf(CID, true);
            assertEquals(0, refreshed.getActivity());
            assertEquals("https://vod.dev-service.example/601b.m3u8", refreshed.getDownload());
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            server.stop();
        }
    }
}
