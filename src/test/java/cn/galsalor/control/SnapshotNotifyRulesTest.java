/*
 * Builds the raw bodies of cluster, lesson and course pushes byte by byte, decodes each into its
 * protocol type, and hands it to a controller's onChannelRead as a basic-channel frame; each test
 * then reads back the rows the DAO holds. Every test starts from an emptied ObjectBox store and,
 * where a rule depends on earlier state, inserts rows first. A member-change notify updates stored
 * members and adds new ones, while a members reply only updates rows already there. Cluster-info
 * batches keep newer time tags and skip entries marked as failed, and lesson and course pushes go
 * to the school controller.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cn.galsalor.medusa.Medusa;
import cn.galsalor.medusa.ReceivedObserver;
import cn.galsalor.medusa.frame.Frame;
import cn.galsalor.medusa.frame.Packet;
import cn.galsalor.medusa.frame.Response2;
import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify;
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived;
import cn.galsalor.protocol.cluster.MultiClusterInfoReceived;
import cn.galsalor.storage.database.ObjectBox;
import cn.galsalor.storage.database.dao.SnapshotDao;
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity;
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Cluster pushes as the snapshot controller receives them from the basic channel (the body decoded
 * from its bytes, then onChannelRead): which stored snapshot rows each one writes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SnapshotNotifyRulesTest {
    /**
     * Cluster id and type shared by the rows stored and the bodies built, so lookups find the rows
     * the pushes write.
     */
    private static final long CLUSTER = 7001L;
    private static final short TYPE = 0;

    private final SnapshotDao dao = new SnapshotDao();
    private SnapshotController controller;

    @Before
    public void openStore() {
        // initOnce keeps an SDK that an earlier test of the run started, since the controllers
        // used below come from ControlFactory.
        SdkForTests.initOnce();
        // 4343 is also the master uid named by the course notify in the last test.
        ObjectBox.INSTANCE.openStore(RuntimeEnvironment.getApplication(), 4343L);
        // Rows left behind by other tests would change which members and clusters count as already
        // stored.
        ObjectBox.INSTANCE.clearAllBoxes();
        controller = SnapshotControllerKt.getMSnapshotController(ControlFactory.INSTANCE);
    }

    private void receive(int command, Response2 body, ByteBuffer bytes) {
        receive(controller, command, body, bytes);
    }

    private static void receive(ReceivedObserver observer, int command, Response2 body, ByteBuffer bytes) {
        // The caller has just written the buffer; flip sets the limit to the bytes written, so
        // array holds exactly the body and Packet.build gets its true length.
        bytes.flip();
        byte[] array = new byte[bytes.remaining()];
        bytes.get(array);
        body.decode(ByteBuffer.wrap(array));
        Frame frame = new Frame(Packet.build(command, array.length));
        frame.setBody(body);
        observer.onChannelRead(Medusa.ChannelTag.BASIC, frame);
    }

    private static void member(ByteBuffer b, long uid, long timeTag, int status) {
        // Each member takes 21 bytes: uid, time tag, one status byte, and an int left at 0.
        b.putLong(uid).putLong(timeTag).put((byte) status).putInt(0);
    }

    private void storeMember(long uid, long timeTag) {
        // Id 0 lets the store assign one; the first test reads that id back to check that the
        // update keeps the same row.
        dao.insertClusterMemberSnapshot(Collections.singletonList(
                new ClusterMemberSnapsEntity(0L, uid, CLUSTER, TYPE, timeTag, (byte) 0)), true);
    }

    @Test
    public void memberInfoChangedUpdatesStoredMembersAndAddsNewOnes() {
        storeMember(11L, 5L);
        long storedId = dao.getClusterMemberSnapshot(CLUSTER, TYPE, 11L).getId();
        ByteBuffer b = ByteBuffer.allocate(256);
        // Cluster id, type, a long 99, and the member count 2 that the two entries below must
        // match.
        b.putLong(CLUSTER).putShort(TYPE).putLong(99L).putShort((short) 2);
        // Member 11 is stored with time tag 5, so 9 and status 2 are written over it; member 12
        // has no row and gets one of its own.
        member(b, 11L, 9L, 2);
        member(b, 12L, 3L, 0);
        receive(50724903, new ClusterMemberInfoChangedNotify(), b);

        ClusterMemberSnapsEntity changed = dao.getClusterMemberSnapshot(CLUSTER, TYPE, 11L);
        assertEquals(storedId, changed.getId());
        assertEquals(9L, changed.getMemberInfoTimeTag());
        assertEquals(2, changed.getMemberStatus());
        ClusterMemberSnapsEntity added = dao.getClusterMemberSnapshot(CLUSTER, TYPE, 12L);
        assertNotNull("a member the store did not hold is added", added);
        assertEquals(3L, added.getMemberInfoTimeTag());
    }

    @Test
    public void membersReplyUpdatesOnlyMembersAlreadyStored() {
        storeMember(21L, 1L);
        ByteBuffer b = ByteBuffer.allocate(256);
        // The fields ahead of the member count 2; each member entry then holds a uid, a
        // zero-terminated name, a time tag and one byte.
        b.putInt(0).putLong(CLUSTER).putShort(TYPE).putLong(99L).putInt(1).putInt(2).putShort((short) 2);
        b.putLong(21L).put("Ann".getBytes(StandardCharsets.UTF_8)).put((byte) 0).putLong(8L).put((byte) 0);
        b.putLong(22L).put("Bo".getBytes(StandardCharsets.UTF_8)).put((byte) 0).putLong(4L).put((byte) 0);
        receive(50724868, new ClusterMultiMemberInfoReceived(), b);

        // Member 21 was stored with time tag 1, so the reply's 8 is applied; member 22 had no row,
        // and the reply leaves it without one.
        assertEquals(8L, dao.getClusterMemberSnapshot(CLUSTER, TYPE, 21L).getMemberInfoTimeTag());
        assertNull("a member the store did not hold is not created", dao.getClusterMemberSnapshot(CLUSTER, TYPE, 22L));
    }

    private static void clusterInfo(ByteBuffer b, long clusterId, long timeTag, int status) {
        clusterInfo(b, clusterId, timeTag, status, "", 0);
    }

    private static void clusterInfo(ByteBuffer b, long clusterId, long timeTag, int status, String name, int msgFlags) {
        // The time tag is written twice, once for the cluster and again at the head of the user's
        // settings; status is a single byte.
        b.putLong(clusterId).putShort(TYPE).putLong(1L).putLong(2L).putLong(timeTag).put((byte) status);
        b.put(name.getBytes(StandardCharsets.UTF_8)).put((byte) 0).put((byte) 0); // name, empty avatar
        b.putLong(timeTag).putLong(0L).putInt(msgFlags).putInt(0).put((byte) 0).put((byte) 0); // the user's settings
    }

    @Test
    public void clusterInfoBatchKeepsOnlyNewerTimeTagsOfSucceededEntries() {
        dao.insertClusterSnapshot(java.util.Arrays.asList(
                new ClusterSnapEntity(0L, 31L, TYPE, 10L, (byte) 0),
                new ClusterSnapEntity(0L, 32L, TYPE, 10L, (byte) 0)), true);
        ByteBuffer b = ByteBuffer.allocate(512);
        // The short 4 is the entry count; each entry opens with an int, where 0 is followed by a
        // cluster and 5 by nothing.
        b.putInt(0).putInt(0).putInt(1).putShort((short) 4);
        b.putInt(0);
        // Cluster 31 goes from 10 to 12, a newer tag, so it is applied along with status 1.
        clusterInfo(b, 31L, 12L, 1);
        b.putInt(0);
        // Cluster 32 carries 9, older than its stored 10, so the row keeps 10.
        clusterInfo(b, 32L, 9L, 1);
        b.putInt(0);
        // Cluster 33 has no row yet, so it is added with time tag 4.
        clusterInfo(b, 33L, 4L, 0);
        b.putInt(5); // this entry failed: no cluster follows
        receive(50725826, new MultiClusterInfoReceived(), b);

        assertEquals(12L, dao.getClusterSnapshot(31L, TYPE).getClusterInfoTimeTag());
        assertEquals(1, dao.getClusterSnapshot(31L, TYPE).getClusterStatus());
        assertEquals("an older time tag is not applied", 10L, dao.getClusterSnapshot(32L, TYPE).getClusterInfoTimeTag());
        assertEquals("a cluster not stored yet is added", 4L, dao.getClusterSnapshot(33L, TYPE).getClusterInfoTimeTag());
    }

    @Test
    public void clusterInfoBatchReplyStoresTheClustersWithTheUsersSettings() {
        // The same kind of batch goes here to the cluster controller, which keeps cluster entities
        // and the user's settings instead of snapshot rows.
        ClusterController clusters = ControlFactory.INSTANCE.getMClusterController();
        ByteBuffer b = ByteBuffer.allocate(512);
        // Count 2: the Phonics entry and the entry marked 5.
        b.putInt(0).putInt(0).putInt(1).putShort((short) 2);
        b.putInt(0);
        // Name Phonics and msgFlags 4 land in the entity and the user config read back below.
        clusterInfo(b, 41L, 3L, 1, "Phonics", 4);
        b.putInt(5); // this entry failed: no cluster follows
        receive(clusters, 50725826, new MultiClusterInfoReceived(), b);

        assertEquals("Phonics", clusters.getClusterEntity(41L, TYPE).getName());
        assertEquals(3L, clusters.getClusterEntity(41L, TYPE).getTimeTag());
        assertEquals(4, clusters.getClusterDao().getClusterUserConfig(41L, TYPE).getMsgFlags());
    }

    @Test
    public void lessonInfoChangedIsAppliedByTheLessonsInfoTimeTag() {
        // The row holds 5 and 20 as the stored info and identity tags that the assertion message
        // compares the notify's 10 against: 10 lies between them.
        dao.insertLessonSnapshot(Collections.singletonList(new cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity(
                0L, 53L, 51L, 52L, 5L, 0, 0, 0, 0, 0L, 20L, 0, 0)), true);
        ByteBuffer b = ByteBuffer.allocate(256);
        b.putLong(51L).putLong(52L); // the notify's school and course
        // Lesson 53 of school 51 and course 52, with info time tag 10 and status 2, as read back
        // below.
        b.putLong(53L).putLong(51L).putLong(52L).putLong(10L).putInt(2).putInt(0).putInt(1).putLong(0L);
        b.putInt(1700000000).putInt(0).putInt(0).putInt(1).putLong(0L).put(new byte[5]).putShort((short) 0);
        // Lesson pushes go to the school controller rather than the snapshot one.
        receive(ControlFactory.INSTANCE.getMSchoolController(), 67371078, new cn.galsalor.protocol.school.ModifyClassInfoNotify(), b);

        cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity lesson = dao.getLessonSnapshot(51L, 52L, 53L);
        assertEquals("newer than the stored info, older than the identity", 10L, lesson.getInfoTimeTag());
        assertEquals(2, lesson.getStatus());
    }

    @Test
    public void appointedCourseMasterMarksTheCourseSnapshotAsMastered() {
        dao.insertCourseSnapshot(Collections.singletonList(new cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity(
                0L, 62L, 61L, "Phonics", "", 3L, 1, 1, 4L, 0, 0, 0, 0)), true);
        // Exactly three longs: school 61, course 62 and the master's uid 4343.
        ByteBuffer b = ByteBuffer.allocate(24);
        b.putLong(61L).putLong(62L).putLong(4343L); // school, course, the master's uid
        receive(ControlFactory.INSTANCE.getMSchoolController(), 67371058, new cn.galsalor.protocol.school.BecomeTeacherNotify(), b);

        // The stored course row reads 1 for isMaster once the notify naming 4343 has been handled.
        assertEquals(1, dao.getCourseSnapshot(61L, 62L).isMaster());
    }
}
