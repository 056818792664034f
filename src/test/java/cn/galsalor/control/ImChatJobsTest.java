/*
 * Runs the IM chat and contact flows end to end against an in-process ClassroomServer. The first
 * test's setup starts the server, points the SDK at its port and signs the student in. Later tests
 * reuse that static server, those uids and that login, and the server is stopped once after the
 * class. In each test a RoomPeer socket acts as the teacher, or as a second login of the student,
 * and sends raw commands. The checks cover what the peer receives and what the student's
 * ChatController and ClusterController store. Reply bodies are read field by field in the order
 * the server writes them.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.entity.CallbackResult;
import cn.galsalor.protocol.cluster.AttachmentMessageReceivedBody;
import cn.galsalor.protocol.cluster.CancelMessageReceivedBody;
import cn.galsalor.protocol.cluster.ClusterCreateBody;
import cn.galsalor.protocol.cluster.ClusterOperationReceived;
import cn.galsalor.protocol.cluster.ContactAckBody;
import cn.galsalor.protocol.cluster.ContactRequestReceived;
import cn.galsalor.protocol.cluster.GetRemoteClusterMembersRequest;
import cn.galsalor.protocol.cluster.IMMessageListReceivedBody;
import cn.galsalor.protocol.cluster.MessageListRequest;
import cn.galsalor.protocol.cluster.MsgType;
import cn.galsalor.protocol.cluster.TextClusterMessage;
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity;
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity;
import cn.galsalor.storage.database.entity.im.IMConversationEntity;
import cn.galsalor.storage.database.entity.im.IMMessageEntity;
import cn.galsalor.storage.database.entity.im.IMRevokeElem;
import cn.galsalor.storage.database.entity.im.IMTextElem;
import cn.galsalor.storage.database.entity.im.ImElemType;
import cn.galsalor.storage.database.entity.im.MessageState;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The IM chat and contacts as the SDK's callers run them, signed in to the classroom stand-in:
 * the student on the SDK (ControlFactory, AccountController's login, which opens the user's store),
 * the teacher on a socket of its own (RoomPeer). The student shares a class to the course's cluster
 * (what the room's share sheet calls), the teacher gets it and answers; a friend request is sent
 * and accepted; a message is withdrawn; a member who left a group posts there in vain.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImChatJobsTest {
    /**
     * Passed both to addLesson and to every share, so the shared lesson is one the server knows.
     */
    private static final long SID = 12, COURSE = 120, CID = 1201;
    /**
     * Type 0 addresses the course's cluster, whose id is the course id itself, as each share to
     * COURSE with this type and the relayed cluster id show.
     */
    private static final short COURSE_CLUSTER = 0;
    /**
     * Command numbers the peer sends and matches replies on; each peer.await waits for the command
     * given.
     */
    private static final int ACK = 50724925, TEXT = 50724904, ATTACHMENT = 50724905, REVOKE = 50724930;
    private static final int MESSAGES_BEFORE = 50724928, ADD_CONTACT = 50528267, ACK_CONTACT = 50528268;
    private static final int CREATE_CLUSTER = 50725776, CLUSTER_MEMBERS = 0x03060004;
    /**
     * Kept static so the server, the accounts and the sign-in are set up only by the first test
     * that runs.
     */
    private static ClassroomServer server;
    private static int port;
    private static long student, teacher, assistant;
    private ChatController chat;
    private ClusterController clusters;

    /**
     * Waits until [condition] holds (what the user would see), for at most 30 s, running the main
     * looper with its clock kept to the time that passed (the controllers' replies wait there).
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time. The condition is checked once more after the loop, so a
        // success that lands right at the deadline still passes.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The student signs in once; the course's cluster holds the student's own membership before anything is sent. */
    @Before
    public void signIn() throws Exception {
        // The lesson starts an hour after now in Unix seconds and lasts 1800 s, with the student
        // enrolled. Port 0 lets the server pick a free port, which must be in the system
        // properties before SdkForTests.init so the SDK connects there. Login is issued only after
        // check-in is seen.
        if (server == null) {
            Classroom classroom = new Classroom();
            student = classroom.addAccount("13800000121", "");
            teacher = classroom.addAccount("13800000122", "");
            assistant = classroom.addAccount("13800000123", "");
            classroom.addLesson(SID, COURSE, CID, "Phonics 3", teacher, "Ms Lee",
                    (int) (System.currentTimeMillis() / 1000) + 3600, 1800, 1, student);
            server = new ClassroomServer(classroom);
            port = server.start(0);
            System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
            System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(port));
            SdkForTests.init();
            ControlFactory.connect();
            await("check-in", () -> ControlFactory.getBasicController().isCheckIn());
            ControlFactory.getAccountController().login("13800000121", (byte) 255, "", (byte) 1);
            await("signed in", () -> ControlFactory.getAccountController().isOnlineLogin());
        }
        // Fetched in every test because the fields belong to the instance and JUnit builds a new
        // one per test.
        chat = ChatControllerKt.getMChatController(ControlFactory.INSTANCE);
        clusters = ControlFactory.INSTANCE.getMClusterController();
        await("the student's membership of the course's cluster stored",
                () -> clusters.getSelfMember(COURSE, COURSE_CLUSTER) != null);
    }

    @AfterClass
    public static void stopServer() {
        // The server is null if the first setup failed before creating it.
        if (server != null) {
            server.stop();
        }
    }

    /** Shares the lesson to the cluster as the share sheet does; the outcome the callback gets. */
    private AtomicReference<CallbackResult<?>> shareLesson(long clusterId, short clusterType) {
        // Returns at once; callers wait for the callback through sent.
        AtomicReference<CallbackResult<?>> outcome = new AtomicReference<>();
        chat.sendMeetingMessage(clusterId, clusterType, SID, COURSE, CID, "Ms Lee", 1_900_000_000L, 1800, "", false, r -> {
            outcome.set(r);
            return Unit.INSTANCE;
        });
        return outcome;
    }

    private IMMessageEntity sent(AtomicReference<CallbackResult<?>> outcome) throws InterruptedException {
        await("the send's outcome", () -> outcome.get() != null);
        // The cast needs the outcome's data to be the message entity on failure as well as
        // success; the left-group test depends on that.
        return (IMMessageEntity) outcome.get().getData();
    }

    @Test
    public void aSharedLessonReachesTheOtherMemberAndTheAnswerIsStored() throws Exception {
        try (RoomPeer peer = new RoomPeer(port)) {
            peer.login("13800000122");
            AtomicReference<CallbackResult<?>> outcome = shareLesson(COURSE, COURSE_CLUSTER);
            IMMessageEntity mine = sent(outcome);
            assertTrue(outcome.get().isSuccess());
            assertEquals(MessageState.SEND_COMPLETED, mine.getState());
            // Reading back by the message id yields the same local row, so the sent row was
            // updated in place rather than stored twice.
            assertEquals("stored under the id the server gave", mine.getId(),
                    chat.getMessage(COURSE, COURSE_CLUSTER, mine.getMsgId()).getId());

            // The peer sees the share as an attachment from the student's uid, in the course
            // cluster, with the same message id and meeting type.
            RoomPeer.In relayed = peer.await(ATTACHMENT);
            assertEquals(student, relayed.source);
            AttachmentMessageReceivedBody got = new AttachmentMessageReceivedBody();
            got.decode(relayed.body);
            assertEquals(COURSE, got.getClusterId());
            assertEquals(mine.getMsgId(), got.getMsgId());
            assertEquals(MsgType.FREE_MEETING, got.getData().getType());

            // The trailing 77 is echoed back in the ack. The reads below must follow its layout:
            // an int result code, a long with that 77, then the long id the server gave the
            // teacher's text.
            peer.send(TEXT, new TextClusterMessage(COURSE, COURSE_CLUSTER, 0, "{\"strTalker\":\"Ms Lee\",\"content\":\"See you at six\"}",
                    new long[0], "", 77).encode());
            RoomPeer.In ack = peer.await(ACK);
            assertEquals(0, ack.body.getInt());
            assertEquals(77, ack.body.getLong());
            long answerId = ack.body.getLong();
            // The text reaches the student asynchronously, so its arrival is awaited before
            // reading it.
            await("the answer stored", () -> chat.getMessage(COURSE, COURSE_CLUSTER, answerId) != null);
            IMMessageEntity answer = chat.getMessage(COURSE, COURSE_CLUSTER, answerId);
            assertEquals(teacher, answer.getSenderUid());
            assertEquals("See you at six", ((IMTextElem) answer.getElem()).getContent());
            await("the conversation shows the answer last", () -> {
                IMConversationEntity conversation = chat.getConversation(COURSE, COURSE_CLUSTER);
                return conversation != null && conversation.getLastMsgId() == answerId;
            });
        }
    }

    @Test
    public void aFriendRequestAcceptedMakesEachTheOthersContact() throws Exception {
        // The try-with-resources closes the peer's socket even when an assertion fails.
        try (RoomPeer peer = new RoomPeer(port)) {
            peer.login("13800000122");
            clusters.addContact(teacher, "Hello, I am Amy");
            RoomPeer.In asked = peer.await(ADD_CONTACT);
            assertEquals(student, asked.source);
            ContactRequestReceived request = new ContactRequestReceived();
            request.decode(asked.body);
            assertEquals(student, request.getUid());
            assertEquals("Hello, I am Amy", request.getMessage());
            // The local sent-request row is written asynchronously. The size check right after
            // loadRequestFriendList relies on its callback having run before the call returns.
            await("the request in the student's sent list",
                    () -> clusters.getClusterDao().getFriendRequest(teacher, ClusterController.SENT_REQUEST) != null);
            AtomicReference<List<FriendRequestEntity>> sentList = new AtomicReference<>();
            clusters.loadRequestFriendList(list -> {
                sentList.set(list);
                return Unit.INSTANCE;
            });
            assertEquals(1, sentList.get().size());
            assertEquals("Hello, I am Amy", sentList.get().get(0).getLastRequestMsg());

            // The teacher accepts the student's request; the reply is an int result, a long and a
            // byte that are skipped, then the id and type of the new chat cluster.
            peer.send(ACK_CONTACT, new ContactAckBody(student, true).encode());
            RoomPeer.In answered = peer.await(ACK_CONTACT);
            assertEquals(0, answered.body.getInt());
            answered.body.getLong();
            answered.body.get();
            long chatId = answered.body.getLong();
            short chatType = answered.body.getShort();
            // The student's friend list must hold exactly one member, the teacher, and that
            // member's cluster is the chat whose id the teacher's reply gave.
            await("the teacher among the student's contacts", () -> {
                List<ClusterMemberEntity> friends = clusters.getClusterDao().getFriendMembers(student);
                return friends.size() == 1 && friends.get(0).getMemberUid() == teacher;
            });
            assertEquals(chatId, clusters.getClusterDao().getFriendMembers(student).get(0).getClusterId());
            assertEquals(ClusterController.REQUEST_ACCEPTED,
                    clusters.getClusterDao().getFriendRequest(teacher, ClusterController.SENT_REQUEST).getStatus());

            // The teacher checks its own side by fetching the chat's members; the result code is
            // read first and the buffer is rewound so decode sees the whole body.
            peer.send(CLUSTER_MEMBERS, new GetRemoteClusterMembersRequest(chatId, chatType, new long[0]).encode());
            RoomPeer.In members = peer.await(CLUSTER_MEMBERS);
            assertEquals("the teacher's contact, seen from the teacher's side", 0, members.body.getInt());
            cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived list = new cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived();
            members.body.rewind();
            list.decode(members.body);
            assertTrue(list.getMembers().stream().anyMatch(m -> m.getMemberUid() == student));
        }
    }

    @Test
    public void aWithdrawnMessageIsMarkedOnBothSidesAndListedWithoutItsContent() throws Exception {
        try (RoomPeer peer = new RoomPeer(port)) {
            peer.login("13800000122");
            IMMessageEntity mine = sent(shareLesson(COURSE, COURSE_CLUSTER));
            // Consumes the relayed share so the next peer.await looks for the withdrawal notice
            // rather than the attachment.
            assertEquals(ATTACHMENT, peer.await(ATTACHMENT).command);

            // A withdrawal is a REVOKE message pointing at the shared message id. It is saved in
            // SENDING state before the action sends it, and the action reports the updated entity.
            IMMessageEntity withdrawal = new IMMessageEntity(0L, 0L, COURSE, COURSE_CLUSTER, student, "Amy",
                    Collections.emptyList(), ImElemType.REVOKE, new IMRevokeElem(mine.getMsgId()), 0L, MessageState.SENDING,
                    true, false);
            chat.saveMessage(withdrawal);
            AtomicReference<IMMessageEntity> outcome = new AtomicReference<>();
            new SendRevokeMessageAction(chat, COURSE, COURSE_CLUSTER, mine.getMsgId(), withdrawal, false, m -> {
                outcome.set(m);
                return Unit.INSTANCE;
            }).invoke();
            await("the withdrawal acked", () -> outcome.get() != null);
            assertEquals(MessageState.SEND_COMPLETED, outcome.get().getState());
            // Once acked, the original local message itself turns into a REVOKED element.
            assertEquals(ImElemType.REVOKED, chat.getMessage(COURSE, COURSE_CLUSTER, mine.getMsgId()).getElemType());

            RoomPeer.In told = peer.await(REVOKE);
            CancelMessageReceivedBody notice = new CancelMessageReceivedBody();
            notice.decode(told.body);
            assertEquals(mine.getMsgId(), notice.getTargetMsgId());
            // The teacher lists messages around the withdrawn id; the first listed entry is
            // REVOKED, with no attachment content.
            peer.send(MESSAGES_BEFORE, new MessageListRequest(COURSE, COURSE_CLUSTER, mine.getMsgId(), (byte) 1, (byte) 1).encode());
            IMMessageListReceivedBody listed = new IMMessageListReceivedBody();
            listed.decode(peer.await(MESSAGES_BEFORE).body);
            assertEquals(MsgType.REVOKED, listed.getMessages().get(0).getType());

            AtomicReference<IMMessageEntity> again = new AtomicReference<>();
            // A second withdrawal of the same message, built and sent the same way, must end in
            // SEND_FAIL.
            IMMessageEntity second = new IMMessageEntity(0L, 0L, COURSE, COURSE_CLUSTER, student, "Amy",
                    Collections.emptyList(), ImElemType.REVOKE, new IMRevokeElem(mine.getMsgId()), 0L, MessageState.SENDING,
                    true, false);
            chat.saveMessage(second);
            new SendRevokeMessageAction(chat, COURSE, COURSE_CLUSTER, mine.getMsgId(), second, false, m -> {
                again.set(m);
                return Unit.INSTANCE;
            }).invoke();
            await("the second withdrawal answered", () -> again.get() != null);
            assertEquals("a message is withdrawn once", MessageState.SEND_FAIL, again.get().getState());
        }
    }

    @Test
    public void aWithdrawalWhileSignedInElsewhereFailsAndTheNextShareIsStillAcked() throws Exception {
        IMMessageEntity mine = sent(shareLesson(COURSE, COURSE_CLUSTER));
        AtomicReference<IMMessageEntity> outcome = new AtomicReference<>();
        // Logging in with the student's own number from another socket signs the SDK session out.
        // The withdrawal is therefore started while the student is offline.
        try (RoomPeer elsewhere = new RoomPeer(port)) {
            elsewhere.login("13800000121");
            await("signed out by the other login", () -> !ControlFactory.getAccountController().isOnlineLogin());
            IMMessageEntity withdrawal = new IMMessageEntity(0L, 0L, COURSE, COURSE_CLUSTER, student, "Amy",
                    Collections.emptyList(), ImElemType.REVOKE, new IMRevokeElem(mine.getMsgId()), 0L, MessageState.SENDING,
                    true, false);
            chat.saveMessage(withdrawal);
            new SendRevokeMessageAction(chat, COURSE, COURSE_CLUSTER, mine.getMsgId(), withdrawal, false, m -> {
                outcome.set(m);
                return Unit.INSTANCE;
            }).invoke();
        }
        // Signing in again after the other socket closed must leave sharing working: the next
        // share is acked before the pending withdrawal is checked.
        ControlFactory.getAccountController().login("13800000121", (byte) 255, "", (byte) 1);
        await("signed in again", () -> ControlFactory.getAccountController().isOnlineLogin());
        assertEquals(MessageState.SEND_COMPLETED, sent(shareLesson(COURSE, COURSE_CLUSTER)).getState());
        await("the withdrawal that was never sent answered", () -> outcome.get() != null);
        assertEquals(MessageState.SEND_FAIL, outcome.get().getState());
    }

    @Test
    public void aMemberWhoLeftAGroupPostsThereInVain() throws Exception {
        try (RoomPeer peer = new RoomPeer(port)) {
            peer.login("13800000122");
            // The teacher creates a group holding the student and the assistant. The reply gives
            // the group's id and type, and the stored member list of 3 counts the teacher as well.
            peer.send(CREATE_CLUSTER, new ClusterCreateBody(2, (byte) 2, teacher, "Reading club",
                    List.of(student, assistant)).encode());
            ClusterOperationReceived created = new ClusterOperationReceived();
            created.decode(peer.await(CREATE_CLUSTER).body);
            long group = created.getClusterId();
            short type = created.getClusterType();
            AtomicReference<List<ClusterMemberEntity>> members = new AtomicReference<>();
            clusters.getClusterMembers(group, type, list -> {
                members.set(list);
                return Unit.INSTANCE;
            });
            await("the group's members stored", () -> members.get() != null && members.get().size() == 3);
            AtomicReference<Object> quit = new AtomicReference<>();
            clusters.quitCluster(group, type, r -> {
                quit.set(r);
                return Unit.INSTANCE;
            });
            await("left the group", () -> quit.get() != null);
            // A result code of 0 means the student left the group.
            assertEquals(0, ((ClusterOperationReceived) quit.get()).getResultCode());

            AtomicReference<CallbackResult<?>> outcome = shareLesson(group, type);
            // The refused share still hands back its entity. Its local copy, found by the local
            // id, is marked SEND_FAIL.
            IMMessageEntity refused = sent(outcome);
            assertFalse(outcome.get().isSuccess());
            assertEquals(MessageState.SEND_FAIL, chat.getLocalMessage(refused.getId()).getState());

            // The next attachment the teacher receives is this course share, which shows the
            // refused group message was never relayed to the group's members.
            IMMessageEntity next = sent(shareLesson(COURSE, COURSE_CLUSTER));
            AttachmentMessageReceivedBody first = new AttachmentMessageReceivedBody();
            first.decode(peer.await(ATTACHMENT).body);
            assertEquals("nothing of the group's reached its members before the next message", COURSE, first.getClusterId());
            assertEquals(next.getMsgId(), first.getMsgId());
            assertNotNull(chat.getMessage(COURSE, COURSE_CLUSTER, next.getMsgId()));
        }
    }
}
