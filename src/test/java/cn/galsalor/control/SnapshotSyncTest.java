package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity;
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The snapshot sync as the SDK runs it at login: ControlFactory.init, connect, login by account
 * id; the snapshot controller then asks for the user's cluster and school snapshots and stores
 * what the classroom server answers from the lessons the user attends, then the info of the
 * clusters it does not hold yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SnapshotSyncTest {
    private static final long SID = 9, COURSE = 90, CID = 901;


    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    @Test
    public void loginStoresTheUsersCoursesLessonsAndCourseClusters() throws Exception {
        Classroom classroom = new Classroom();
        long student = classroom.addAccount("13800000091", "");
        long teacher = classroom.addAccount("13800000092", "");
        classroom.addLesson(SID, COURSE, CID, "Phonics 1", teacher, "Ms Lee",
                (int) (System.currentTimeMillis() / 1000) + 3600, 1800, 1, student);
        ClassroomServer server = new ClassroomServer(classroom);
        int port = server.start(0);
        try {
            System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
            System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(port));
            SdkForTests.init();
            ControlFactory.connect();
            await("check-in", () -> ControlFactory.getBasicController().isCheckIn());
            ControlFactory.getAccountController().login("13800000091", (byte) 255, "", (byte) 1);

            SnapshotController snapshots = SnapshotControllerKt.getMSnapshotController(ControlFactory.INSTANCE);
            await("the school snapshot stored", () -> snapshots.findLesson(SID, COURSE, CID) != null);
            CourseSnapshotEntity course = snapshots.findCourse(SID, COURSE);
            assertNotNull(course);
            assertEquals("a student is not the course's master", 0, course.isMaster());
            LessonSnapshotEntity lesson = snapshots.findLesson(SID, COURSE, CID);
            assertEquals(1, lesson.getPrelectStatus());
            await("the cluster snapshot stored", () -> snapshots.findClusterMember(COURSE, (short) 0, teacher) != null);
            assertNotNull(snapshots.findCluster(COURSE, (short) 0));
            assertNotNull(snapshots.findClusterMember(COURSE, (short) 0, student));
            // The course's cluster, not stored yet, is asked for in a batch by name and stored as the server has it.
            ClusterController clusters = ControlFactory.INSTANCE.getMClusterController();
            await("the course cluster's info stored", () -> clusters.getClusterEntity(COURSE, (short) 0) != null);
            assertEquals("Phonics 1", clusters.getClusterEntity(COURSE, (short) 0).getName());
            assertEquals(teacher, clusters.getClusterEntity(COURSE, (short) 0).getOwnerUid());
        } finally {
            server.stop();
        }
    }
}
