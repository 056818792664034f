/*
 * Runs cluster operations through ClusterController while signed in, as the student, to a local
 * ClassroomServer. The server, the account ids and the signed-in SDK are static and set up once by
 * the first test's @Before. Every later test reuses them, and @AfterClass stops the server. Each
 * operation reports through a callback that fills an AtomicReference, and reply polls it while
 * idling the main looper. Clusters made by one test stay on the server for the next, so each test
 * makes and names its own.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.protocol.cluster.ClusterOperationReceived;
import cn.galsalor.storage.database.entity.cluster.ClusterEntity;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cluster operations as the SDK's callers run them through ClusterController, signed in to the
 * classroom stand-in: each request goes out under its command, and the reply is decoded by the
 * decoder registered for it and handed to the caller (the stand-in refuses what its rules refuse).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClusterOperationsTest {
    /**
     * The result code the server returns for an operation the user may not perform. The tests
     * compare against it by value.
     */
    private static final int NO_OPERATION_PERMISSIONS = 67371010;
    private static ClassroomServer server;
    /**
     * student is the signed-in user and so owns every cluster it creates. teacher is the other
     * member of each chat and group.
     */
    private static long student, teacher;
    private ClusterController clusters;

    /**
     * Up to 1000 rounds of 10 ms, about 10 s. Each round idles the main looper so callbacks posted
     * to it run.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static <T> T reply(AtomicReference<T> ref) throws InterruptedException {
        await("a reply", () -> ref.get() != null);
        return ref.get();
    }

    /** Signing in opens the user's store. */
    @Before
    public void signIn() throws Exception {
        // Only the first test in the JVM run builds the server and signs in. Later tests find
        // server set and skip straight to fetching the controller.
        if (server == null) {
            Classroom classroom = new Classroom();
            student = classroom.addAccount("13800000093", "");
            teacher = classroom.addAccount("13800000094", "");
            server = new ClassroomServer(classroom);
            System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
            // start(0) picks a free port and returns it. The port must be set before
            // SdkForTests.init reads these properties.
            System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(server.start(0)));
            // the SDK afresh, on this server: one an earlier test of this JVM started may be
            // connected to a server that test stopped
            SdkForTests.init();
            ControlFactory.connect();
            await("check-in", () -> ControlFactory.getBasicController().isCheckIn());
            ControlFactory.getAccountController().login("13800000093", (byte) 255, "", (byte) 1);
            // Waits until the login is online, so the user's store is open before any cluster
            // call.
            await("signed in", () -> ControlFactory.getAccountController().isOnlineLogin());
        }
        // The controller is fetched for each test, from the SDK that the first test signed in.
        clusters = ControlFactory.INSTANCE.getMClusterController();
    }

    @AfterClass
    public static void stopServer() {
        // server stays null if no test ran signIn, and then there is nothing to stop.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Creates a cluster of type 2 with teacher as the only listed member, so the signed-in student
     * is its creator. The callback's value is cast because its declared type is broader than
     * ClusterOperationReceived.
     */
    private ClusterOperationReceived createGroup(String name) throws InterruptedException {
        AtomicReference<ClusterOperationReceived> created = new AtomicReference<>();
        clusters.createCluster((byte) 2, name, Collections.singletonList(teacher), r -> {
            created.set((ClusterOperationReceived) r);
            return Unit.INSTANCE;
        });
        return reply(created);
    }

    @Test
    public void aSingleChatIsMadeOnceAndOnlyAGroupsOwnerRenamesIt() throws Exception {
        AtomicReference<ClusterOperationReceived> first = new AtomicReference<>(), second = new AtomicReference<>();
        clusters.createSingleChat(teacher, r -> {
            first.set(r);
            return Unit.INSTANCE;
        });
        ClusterOperationReceived chat = reply(first);
        assertEquals(0, chat.getResultCode());
        // A single chat comes back as type 1, which is then passed on to the rename.
        assertEquals(1, chat.getClusterType());
        clusters.createSingleChat(teacher, r -> {
            second.set(r);
            return Unit.INSTANCE;
        });
        // A second createSingleChat with the same user must return the existing chat's id, not a
        // new one.
        assertEquals("the two users' single chat is found again", chat.getClusterId(), reply(second).getClusterId());

        AtomicReference<Integer> renamed = new AtomicReference<>();
        clusters.updateClusterName(chat.getClusterId(), chat.getClusterType(), "Us", code -> {
            renamed.set(code);
            return Unit.INSTANCE;
        });
        // Renaming the single chat is refused with NO_OPERATION_PERMISSIONS, not with a generic
        // failure.
        assertEquals("a single chat has no name to set", NO_OPERATION_PERMISSIONS, (int) reply(renamed));

        ClusterOperationReceived group = createGroup("Phonics");
        assertEquals(0, group.getResultCode());
        AtomicReference<Integer> groupRenamed = new AtomicReference<>();
        clusters.updateClusterName(group.getClusterId(), group.getClusterType(), "Phonics friends", code -> {
            groupRenamed.set(code);
            return Unit.INSTANCE;
        });
        // The student created the group, so renaming it succeeds with code 0.
        assertEquals(0, (int) reply(groupRenamed));
        AtomicReference<ClusterOperationReceived> quit = new AtomicReference<>();
        clusters.quitCluster(group.getClusterId(), group.getClusterType(), r -> {
            quit.set((ClusterOperationReceived) r);
            return Unit.INSTANCE;
        });
        // The group's creator asking to quit is refused with the same permissions code.
        assertEquals("the owner does not leave the group", NO_OPERATION_PERMISSIONS, reply(quit).getResultCode());
    }

    @Test
    public void aClustersInfoAskedForIsStoredAndHandedOnFromTheStore() throws Exception {
        // A fresh group, because the server keeps the clusters the other test made.
        ClusterOperationReceived group = createGroup("Reading");
        AtomicReference<Integer> renamed = new AtomicReference<>();
        clusters.updateClusterName(group.getClusterId(), group.getClusterType(), "Reading club", code -> {
            renamed.set(code);
            return Unit.INSTANCE;
        });
        assertEquals(0, (int) reply(renamed));
        AtomicReference<ClusterEntity> info = new AtomicReference<>();
        clusters.requestClusterInfo(group.getClusterId(), group.getClusterType(), entity -> {
            info.set(entity);
            return Unit.INSTANCE;
        });
        ClusterEntity stored = reply(info);
        // The stored entity carries the name set by the rename. Its owner is the student who
        // created it.
        assertEquals("Reading club", stored.getName());
        assertEquals(student, stored.getOwnerUid());
        // getClusterInfo returns at once with no callback, reading what requestClusterInfo stored.
        assertNotNull(clusters.getClusterInfo(group.getClusterId(), group.getClusterType()));
    }
}
