/*
 * Builds server pushes byte by byte, decodes them into protocol bodies and hands them to
 * ChatController.onChannelRead, as frames from the BASIC channel would arrive. New messages come
 * back through an EyeOfGod subscription on NewMessageWrapper. Stored state is read back with the
 * controller's getters. Because results arrive asynchronously, every check waits in await, which
 * polls and runs the main looper. Tests that read storage first open the ObjectBox store and clear
 * every box, so rows left by earlier tests cannot answer a lookup.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import cn.galsalor.entity.NewMessageWrapper;
import cn.galsalor.medusa.Medusa;
import cn.galsalor.medusa.frame.Frame;
import cn.galsalor.medusa.frame.Packet;
import cn.galsalor.medusa.frame.Response2;
import cn.galsalor.protocol.cluster.AttachmentMessageReceivedBody;
import cn.galsalor.protocol.cluster.ClusterMessageReceiveAckNotify;
import cn.galsalor.protocol.cluster.EventMessageNotify;
import cn.galsalor.protocol.cluster.IMMessageListReceivedBody;
import cn.galsalor.protocol.cluster.MessageInfo;
import cn.galsalor.protocol.cluster.MsgType;
import cn.galsalor.protocol.cluster.ShieldMessageReceivedBody;
import cn.galsalor.protocol.cluster.TextMessageReceivedBody;
import cn.galsalor.storage.database.ObjectBox;
import cn.galsalor.storage.database.dao.ClusterDao;
import cn.galsalor.storage.database.entity.cluster.ClusterEntity;
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity;
import cn.galsalor.storage.database.entity.im.IMEventElem;
import cn.galsalor.storage.database.entity.im.IMFileElem;
import cn.galsalor.storage.database.entity.im.IMImageElem;
import cn.galsalor.storage.database.entity.im.IMMessageEntity;
import cn.galsalor.storage.database.entity.im.IMTextElem;
import cn.galsalor.storage.database.entity.im.IMVoiceElem;
import cn.galsalor.storage.database.entity.im.ImElemType;
import cn.galsalor.storage.database.entity.im.MessageState;
import cn.galsalor.utils.AppUtils;
import cn.galsalor.utils.EyeOfGod;
import cn.galsalor.utils.FileUtils;
import cn.galsalor.utils.PictureUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cluster chat's rules as ChatController applies them to what the server pushes: messages
 * built from the wire (sender, content, order), attachments written where they belong (and a voice
 * file name that would leave its folder refused), events named, and a sent message's state on its
 * ack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatMessageRulesTest {
    /**
     * CLUSTER and GROUP start every Wire header and are the keys of every lookup; SENDER is set as
     * the source uid on every pushed packet.
     */
    private static final long CLUSTER = 9001;
    private static final short GROUP = 0;
    private static final long SENDER = 555;

    /**
     * A CopyOnWriteArrayList lets the subscriber add messages while the test reads the size or
     * streams the list, without a ConcurrentModificationException.
     */
    private final List<IMMessageEntity> received = new CopyOnWriteArrayList<>();
    /**
     * Kept so tearDown can cancel the subscription; otherwise a finished test's listener would
     * keep receiving later tests' messages.
     */
    private EyeOfGod.EyeOfGodFollow follow;
    private ChatController chat;

    @Before
    public void setUp() {
        SdkForTests.initOnce();
        chat = ChatControllerKt.getMChatController(ControlFactory.INSTANCE);
        // The callback must return Unit.INSTANCE because it implements a Kotlin function type.
        follow = EyeOfGod.getDefault().follow(NewMessageWrapper.class, false, wrapper -> {
            received.add(wrapper.getMessage());
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        follow.cancel();
    }

    /**
     * Checks the condition up to 300 times with a 10 ms sleep in between, about three seconds in
     * all. Each round idles the main looper so work posted there runs. If the condition still
     * fails, the final assertTrue fails with the given description.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * The body is decoded from the bytes before it is placed in the frame, so the controller
     * receives filled fields. The header carries the command and SENDER, which becomes the
     * message's sender uid.
     */
    private void push(int command, Response2 body, byte[] wire) {
        body.decode(ByteBuffer.wrap(wire));
        Packet header = Packet.create();
        header.setCommand(command);
        header.setSourceUid(SENDER);
        Frame frame = new Frame(header);
        frame.setBody(body);
        chat.onChannelRead(Medusa.ChannelTag.BASIC, frame);
    }

    /** The wire of a pushed message: cluster, message id, time, then the rest. */
    private static final class Wire {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        /**
         * The header is 22 bytes: cluster (8), group (2), message id (8), seconds (4). All values
         * are big-endian, which is ByteBuffer's default order.
         */
        Wire(long msgId, int seconds) {
            longs(CLUSTER);
            put(ByteBuffer.allocate(2).putShort(GROUP).array());
            longs(msgId);
            ints(seconds);
        }

        /**
         * Used for bodies that do not start with the pushed-message header, such as the message
         * list and the ack.
         */
        Wire() {
        }

        Wire put(byte[] bytes) {
            out.write(bytes, 0, bytes.length);
            return this;
        }

        Wire longs(long... values) {
            // Each value goes out as 8 big-endian bytes, in argument order.
            for (long value : values) put(ByteBuffer.allocate(8).putLong(value).array());
            return this;
        }

        Wire ints(int value) {
            return put(ByteBuffer.allocate(4).putInt(value).array());
        }

        Wire b(int value) {
            return put(new byte[]{(byte) value});
        }

        Wire string(String value) {
            // UTF-8 bytes followed by a zero terminator, so an empty string becomes the single
            // byte 0.
            return put(value.getBytes(StandardCharsets.UTF_8)).b(0);
        }

        /** A content as the senders write it: type code, {strTalker, content} payload, receivers, extension bytes. */
        Wire content(int typeCode, String talker, JSONObject content, byte[] extensions) throws Exception {
            // The inner content object goes in as a JSON string value under "content", not as a
            // nested object.
            b(typeCode).string(new JSONObject().put("strTalker", talker).put("content", content.toString()).toString());
            // An empty receivers string, then a 4-byte length and the extension bytes; thumbnails
            // and voice data travel here.
            return string("").ints(extensions.length).put(extensions);
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    @Test
    public void aPushedTextBecomesATextMessageFromItsTalkerOrderedByTimeThenId() throws Exception {
        // After the header come the payload string, a 2-byte count of 1 with its single 8-byte
        // at-target 42, and then the format string "rich".
        byte[] wire = new Wire(70001, 1_700_000_000)
                .string(new JSONObject().put("strTalker", "Ms Lee").put("content", "Open page 12").toString())
                .put(ByteBuffer.allocate(2 + 8).putShort((short) 1).putLong(42L).array())
                .string("rich").bytes();
        push(50724904, new TextMessageReceivedBody(), wire);

        // The message is posted asynchronously, so the test waits before reading it.
        await("the new message is posted", () -> !received.isEmpty());
        IMMessageEntity message = received.get(0);
        assertEquals(ImElemType.TEXT, message.getElemType());
        assertEquals("Ms Lee", message.getSenderName());
        assertEquals(SENDER, message.getSenderUid());
        assertEquals("Open page 12", ((IMTextElem) message.getElem()).getContent());
        assertEquals("rich", ((IMTextElem) message.getElem()).getFormat());
        assertEquals(List.of(42L), message.getAtTargets());
        // seconds to milliseconds plus the message id, so messages of one second keep their order
        assertEquals(1_700_000_000L * 1000L + 70001L, message.getTimestamp());
        // The real timestamp has no message id added: 1_700_000_000 s becomes 1_700_000_000_000
        // ms, while getTimestamp is 1_700_000_070_001.
        assertEquals(1_700_000_000L * 1000L, message.getRealTimestamp());
    }

    @Test
    public void aPushedImageKeepsItsShareAndWritesItsThumbnailUnderTheFileId() throws Exception {
        byte[] thumbnail = {1, 2, 3, 4, 5};
        JSONObject content = new JSONObject().put("shareId", "s-9").put("shareUid", 777L)
                .put("fileId", "pic-31").put("fileAttr", 1);
        // Type code 1 is the one this test expects to produce an IMAGE element; the thumbnail
        // bytes are its extension.
        push(50724905, new AttachmentMessageReceivedBody(),
                new Wire(70002, 1_700_000_100).content(1, "Tom", content, thumbnail).bytes());

        await("the new message is posted", () -> !received.isEmpty());
        IMMessageEntity message = received.get(0);
        assertEquals(ImElemType.IMAGE, message.getElemType());
        IMImageElem image = (IMImageElem) message.getElem();
        assertEquals("s-9", image.getShareId());
        assertEquals(777L, image.getShareUid());
        assertEquals("pic-31", image.getFileId());
        assertEquals(1, image.getFileAttr());
        assertEquals(1_700_000_100L * 1000L + 70002L, message.getTimestamp());
        // The thumbnail file is found by the file id "pic-31" and must hold exactly the extension
        // bytes.
        assertArrayEquals(thumbnail, Files.readAllBytes(new File(PictureUtils.INSTANCE.getThumbnailPath("pic-31")).toPath()));
    }

    @Test
    public void aVoiceIsWrittenInTheVoicesFolderAndANameLeavingItIsRefused() throws Exception {
        byte[] voice = {9, 8, 7};
        // This is where "../evil.amr" would resolve from the voices folder. It is deleted first,
        // so a file left by an earlier run cannot fail the check.
        File outside = new File(FileUtils.getExternalVoicesDir().getParentFile(), "evil.amr");
        outside.delete();
        // Both pushes use type code 4 (voice); only the first one's audioID steps up to the parent
        // folder.
        push(50724905, new AttachmentMessageReceivedBody(), new Wire(70003, 1_700_000_200)
                .content(4, "Tom", new JSONObject().put("audioID", "../evil.amr").put("length", 3), voice).bytes());
        push(50724905, new AttachmentMessageReceivedBody(), new Wire(70004, 1_700_000_201)
                .content(4, "Tom", new JSONObject().put("audioID", "v-1.amr").put("length", 6), voice).bytes());

        // Both messages are still posted, so the refused name keeps its message but not its file.
        await("both messages are posted", () -> received.size() == 2);
        assertFalse("a name with a path must not be written outside the voices folder", outside.exists());
        // The message is picked by id because the test does not rely on the order in which the two
        // are posted.
        IMMessageEntity plain = received.stream().filter(m -> m.getMsgId() == 70004).findFirst().get();
        IMVoiceElem elem = (IMVoiceElem) plain.getElem();
        assertEquals("v-1.amr", elem.getVoiceId());
        assertEquals(6, elem.getLength());
        // The plain name is written under getVoicePath with the extension bytes as its content.
        assertArrayEquals(voice, Files.readAllBytes(new File(FileUtils.getVoicePath("v-1.amr")).toPath()));
    }

    @Test
    public void anEventIsNamedByItsKindAndKeepsItsMembers() throws Exception {
        String members = new JSONObject().put("members", new org.json.JSONArray().put(11L).put(12L))
                .put("invite_uid", 13L).toString();
        // event kind 1: members joined
        push(50724927, new EventMessageNotify(), new Wire(70005, 1_700_000_300).b(1).longs(880L).string(members).bytes());

        await("the event is posted", () -> !received.isEmpty());
        IMMessageEntity message = received.get(0);
        assertEquals(ImElemType.EVENT, message.getElemType());
        IMEventElem event = (IMEventElem) message.getElem();
        assertEquals("MEMBER_INCREASE", event.getEventType());
        assertEquals(880L, event.getEventId());
        // The event content is kept verbatim as the JSON string that was sent.
        assertEquals(members, event.getContent());
    }

    @Test
    public void aShownMessageIsRestoredAfterItWasShielded() throws Exception {
        ObjectBox.INSTANCE.openStore(RuntimeEnvironment.getApplication(), 4343L);
        ObjectBox.INSTANCE.clearAllBoxes();
        // A text with an at-target count of 0 and an empty format string.
        push(50724904, new TextMessageReceivedBody(), new Wire(70011, 1_700_000_500)
                .string(new JSONObject().put("strTalker", "Tom").put("content", "Hi all").toString())
                .put(ByteBuffer.allocate(2).putShort((short) 0).array()).string("").bytes());
        // The message is looked up by cluster, group and message id.
        await("the message is stored", () -> chat.getMessage(CLUSTER, GROUP, 70011) != null);

        // operation 1 shields the message, operation 0 shows it again
        push(50724906, new ShieldMessageReceivedBody(), new Wire(70012, 1_700_000_510).longs(70011).b(1).string("spam").bytes());
        await("the message is shielded", () -> chat.getMessage(CLUSTER, GROUP, 70011).getElemType() == ImElemType.SHIELDED);
        push(50724906, new ShieldMessageReceivedBody(), new Wire(70013, 1_700_000_520).longs(70011).b(0).string("").bytes());
        // The test waits for the show notice 70013 to be stored and expects the restore to be done
        // by then.
        await("the show notice is stored", () -> chat.getMessage(CLUSTER, GROUP, 70013) != null);

        IMMessageEntity shown = chat.getMessage(CLUSTER, GROUP, 70011);
        assertEquals(ImElemType.TEXT, shown.getElemType());
        // The restored message has its original text again.
        assertEquals("Hi all", ((IMTextElem) shown.getElem()).getContent());
    }

    @Test
    public void aListedShowNoticeLeavesItsMessageShown() throws Exception {
        ObjectBox.INSTANCE.openStore(RuntimeEnvironment.getApplication(), 4343L);
        ObjectBox.INSTANCE.clearAllBoxes();
        // The list body starts with an int 0 and the cluster, then the group, two single bytes and
        // a short 1, before the one entry.
        Wire text = new Wire().ints(0).longs(CLUSTER).put(ByteBuffer.allocate(2 + 1 + 1 + 2).putShort(GROUP)
                .put((byte) 1).put((byte) 0).putShort((short) 1).array());
        // Unlike a push, a list entry carries its own sender uid after the message id, followed by
        // seconds, the type code, the payload, an empty string and an extension length of 0.
        text.longs(70021, SENDER).ints(1_700_000_600).b(MessageInfo.codeOf(MsgType.TEXT))
                .string(new JSONObject().put("strTalker", "Tom").put("content", "Page 7").toString()).string("").ints(0);
        push(50724929, new IMMessageListReceivedBody(), text.bytes());
        await("the message is stored", () -> chat.getMessage(CLUSTER, GROUP, 70021) != null);

        // the messages after it: a notice that shows it (operation 0)
        Wire notice = new Wire().ints(0).longs(CLUSTER).put(ByteBuffer.allocate(2 + 1 + 1 + 2).putShort(GROUP)
                .put((byte) 1).put((byte) 0).putShort((short) 1).array());
        // The notice is written as a SHIELD-type entry whose content targets 70021 with operation
        // 0; it has an empty talker and no extension bytes.
        notice.longs(70022, SENDER).ints(1_700_000_610).content(MessageInfo.codeOf(MsgType.SHIELD), "",
                new JSONObject().put("targetMsgId", 70021L).put("operation", 0).put("option", ""), new byte[0]);
        push(50724929, new IMMessageListReceivedBody(), notice.bytes());
        await("the notice is stored", () -> chat.getMessage(CLUSTER, GROUP, 70022) != null);

        // Read through the list, the show notice leaves the earlier message as TEXT.
        assertEquals(ImElemType.TEXT, chat.getMessage(CLUSTER, GROUP, 70021).getElemType());
    }

    @Test
    public void theUsersAliasOfAClusterTitlesItsConversation() throws Exception {
        ObjectBox.INSTANCE.openStore(RuntimeEnvironment.getApplication(), 4343L);
        ObjectBox.INSTANCE.clearAllBoxes();
        ClusterDao clusterDao = ControlFactory.INSTANCE.getMClusterController().getClusterDao();
        ClusterUserConfigEntity config = new ClusterUserConfigEntity();
        config.setClusterId(CLUSTER);
        config.setClusterType(GROUP);
        // The config and the cluster get the same union id from the same cluster id and type, so
        // both describe one cluster.
        config.setUnionId(AppUtils.getUnionId(CLUSTER, GROUP));
        config.setAlias("Mum's club");
        clusterDao.saveClusterUserConfigs(List.of(config), true);
        ClusterEntity cluster = new ClusterEntity();
        cluster.setClusterId(CLUSTER);
        cluster.setClusterType(GROUP);
        cluster.setUnionId(AppUtils.getUnionId(CLUSTER, GROUP));
        // The cluster's own name differs from the alias, so the title check tells which one was
        // used.
        cluster.setName("Reading club");
        clusterDao.saveCluster(cluster, true);
        chat.createConversation(CLUSTER, GROUP, null);
        await("the conversation is made", () -> chat.getConversation(CLUSTER, GROUP) != null);

        chat.syncConversationProfile(CLUSTER, GROUP, "alias set");
        // The title must be the user's alias, not the cluster's name.
        await("the conversation is titled by the alias", () -> "Mum's club".equals(chat.getConversation(CLUSTER, GROUP).getTitle()));
    }

    @Test
    public void aTextArrivingInAHiddenConversationShowsItAgain() throws Exception {
        ObjectBox.INSTANCE.openStore(RuntimeEnvironment.getApplication(), 4343L);
        ObjectBox.INSTANCE.clearAllBoxes();
        chat.createConversation(CLUSTER, GROUP, null);
        await("the conversation is made", () -> chat.getConversation(CLUSTER, GROUP) != null);
        // A newly created conversation starts hidden; this is the precondition for the test.
        assertTrue(chat.getConversation(CLUSTER, GROUP).isHide());

        push(50724904, new TextMessageReceivedBody(), new Wire(70031, 1_700_000_700)
                .string(new JSONObject().put("strTalker", "Tom").put("content", "Back again").toString())
                .put(ByteBuffer.allocate(2).putShort((short) 0).array()).string("").bytes());
        // The test waits until the conversation's last message id is the pushed text.
        await("the conversation holds the message", () -> chat.getConversation(CLUSTER, GROUP).getLastMsgId() == 70031);

        assertTrue("the stored conversation is shown again", chat.getConversation(CLUSTER, GROUP).isVisible());
    }

    /** A file message as a send stores it before it goes out: no message id yet, state SENDING. */
    private static IMMessageEntity sending(IMFileElem elem) {
        return new IMMessageEntity(0L, 0L, CLUSTER, GROUP, 1L, "me", List.of(), ImElemType.FILE, elem,
                System.currentTimeMillis(), MessageState.SENDING, true, false);
    }

    @Test
    public void aSentMessageIsCompletedByItsAckAndFailedByARefusal() throws Exception {
        ObjectBox.INSTANCE.openStore(RuntimeEnvironment.getApplication(), 4343L);
        ObjectBox.INSTANCE.clearAllBoxes();

        IMMessageEntity accepted = sending(new IMFileElem("s-1", 1L, "a.pdf", 10L, ""));
        IMMessageEntity refused = sending(new IMFileElem("s-2", 1L, "b.pdf", 20L, ""));
        // Both rows start with id 0; the next assertion expects saving to give them different ids.
        chat.saveMessage(accepted);
        chat.saveMessage(refused);
        // two sends waiting for their acks are two rows
        assertTrue(accepted.getId() != refused.getId());
        assertEquals(MessageState.SENDING, chat.getLocalMessage(accepted.getId()).getState());

        // Ack wire: an int result of 0, the local row id, the server message id 80001 and the
        // seconds. The refusal sends result 3 with message id 0 and time 0.
        push(50724925, new ClusterMessageReceiveAckNotify(),
                new Wire().ints(0).longs(accepted.getId(), 80001L).ints(1_700_000_400).bytes());
        push(50724925, new ClusterMessageReceiveAckNotify(),
                new Wire().ints(3).longs(refused.getId(), 0L).ints(0).bytes());

        await("the ack is applied", () -> chat.getLocalMessage(accepted.getId()).getState() == MessageState.SEND_COMPLETED);
        IMMessageEntity done = chat.getLocalMessage(accepted.getId());
        assertEquals(80001L, done.getMsgId());
        // Same rule as pushes: 1_700_000_400 s × 1000 + 80001 gives 1_700_000_480_001.
        assertEquals(1_700_000_400L * 1000L + 80001L, done.getTimestamp());
        await("the refusal is applied", () -> chat.getLocalMessage(refused.getId()).getState() == MessageState.SEND_FAIL);
        // The refused row keeps message id 0 and gets no server id.
        assertEquals(0L, chat.getLocalMessage(refused.getId()).getMsgId());
    }
}
