/*
 * Feeds LiveRoomController hand-built frames on the basic channel and records what its multi-share
 * receiver hears. Each frame's body is decoded from the room-id bytes (sid, course id, class id)
 * followed by the payload, so the class id chosen per frame decides whether the room takes it: a
 * description for this class reaches the receiver with the sharer's uid, while the same bytes
 * under the next class id are dropped. Of two packet requests, only the one aimed at the login id
 * is handed on. setUp starts the SDK and builds the room afresh for every test.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.galsalor.medusa.Medusa;
import cn.galsalor.medusa.frame.Frame;
import cn.galsalor.medusa.frame.Packet;
import cn.galsalor.medusa.frame.Response2;
import cn.galsalor.protocol.liveroom.MultiScreenBlockData;
import cn.galsalor.protocol.liveroom.MultiScreenControlData;
import cn.galsalor.protocol.liveroom.MultiScreenControlSignal;
import cn.galsalor.protocol.liveroom.MultiScreenDataAckNotify;
import cn.galsalor.protocol.liveroom.MultiScreenDescData;
import cn.galsalor.protocol.liveroom.MultiScreenDescNotify;
import cn.galsalor.protocol.liveroom.MultiScreenRequestSend;
import cn.galsalor.protocol.liveroom.MultiScreenTransData;
import cn.galsalor.protocol.liveroom.ScreenInfo;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A screen shared in the room reaches the room's share views through LiveRoomController: its
 * description from the sharer, and the viewers' packet requests only at the sharer they name; frames
 * of another lesson are dropped. The frames are decoded from the bytes the room sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenShareInTest {
    private static final long SHARER = 501;
    /**
     * Filled in call order: a description adds the source uid and then its data, while the other
     * callbacks add only their data.
     */
    private final List<Object> heard = new CopyOnWriteArrayList<>();
    private LiveRoomController room;

    @Before
    public void setUp() {
        SdkForTests.init();
        room = ControlFactory.newLiveRoomInstance();
        room.addMultiShareReceiver(new LiveRoomController.OnMultiShareReceiver() {
            @Override public void onMultiShareControlSignal(long sourceId, MultiScreenControlSignal data) { heard.add(data); }
            @Override public void onMultiShareDescTrans(long sourceId, MultiScreenDescData data) { heard.add(sourceId); heard.add(data); }
            @Override public void onMultiShareDataAck(long sourceId, MultiScreenControlData data) { heard.add(data); }
            @Override public void onMultiShareDataTrans(long sourceId, MultiScreenTransData data) { heard.add(data); }
        });
    }

    /** The frame as the room hands it on: [body] after the room ids, decoded by the command's decoder. */
    private Frame frame(int command, long cid, byte[] body, Response2 decoder) {
        // The 24 bytes are the three room-id longs put ahead of the body, so the decoder reads
        // them just as it would in a received frame.
        decoder.decode(ByteBuffer.wrap(ByteBuffer.allocate(24 + body.length)
                .putLong(room.getSid()).putLong(room.getCourseId()).putLong(cid).put(body).array()));
        Packet header = Packet.create();
        header.setCommand(command);
        // Every frame comes from SHARER, the uid the description test expects as sourceId.
        header.setSourceUid(SHARER);
        Frame frame = new Frame(header);
        frame.setBody(decoder);
        return frame;
    }

    @Test
    public void theSharersScreenDescriptionReachesTheViewerOfItsLesson() {
        MultiScreenBlockData block = new MultiScreenBlockData((short) 3, 2, 4, new byte[0]);
        MultiScreenDescData desc = new MultiScreenDescData(room.getClassId(), (byte) 0, 0, 7,
                new ScreenInfo(1280, 720, 320, 180), 16, List.of(block));
        // The buffer is exactly desc.length() bytes, so array() is the serialized description with
        // nothing after it.
        byte[] body = desc.write(ByteBuffer.allocate(desc.length())).array();

        // Passing room.getClassId() as cid makes the frame belong to this room's lesson.
        room.onChannelRead(Medusa.ChannelTag.BASIC, frame(LiveRoomController.MULTI_SCREEN_DESC, room.getClassId(), body,
                new MultiScreenDescNotify()));
        // heard[0] is the sourceId and heard[1] the decoded data, the order in which
        // onMultiShareDescTrans adds them.
        assertEquals(SHARER, heard.get(0));
        MultiScreenDescData got = (MultiScreenDescData) heard.get(1);
        assertEquals(7, got.getScreenVersion());
        assertEquals(320, got.getScreenInfo().getBlockWidth());
        assertEquals(4, got.getBlocks().get(0).getTotalPacketNumber());

        // Cleared so the next check sees only what the second frame adds.
        heard.clear();
        // The same body under class id + 1; the assertion expects the room to record nothing for
        // it.
        room.onChannelRead(Medusa.ChannelTag.BASIC, frame(LiveRoomController.MULTI_SCREEN_DESC, room.getClassId() + 1, body,
                new MultiScreenDescNotify()));
        assertTrue("a description of another lesson is dropped", heard.isEmpty());
    }

    @Test
    public void aPacketRequestIsHandedOnOnlyAtTheSharerItNames() {
        MultiScreenControlData missing = new MultiScreenControlData(room.getClassId(), (byte) 0, 0, 7,
                List.of(new MultiScreenBlockData((short) 3, 2, 4, new byte[]{1, 3})));
        // The room's handling of a request depends on its target; me is the login id, and me + 1
        // names another member.
        long me = ControlFactory.getAccountController().getLoginId();
        // Sent in this order, me + 1 then me; a final count of 1 shows that only one of the two
        // reached the receiver.
        for (long target : new long[]{me + 1, me}) {
            byte[] sent = new MultiScreenRequestSend(room.getSid(), room.getCourseId(), room.getClassId(), target, missing).encode();
            // encode() puts sid, course id and class id ahead of the rest; those 24 bytes are cut
            // because frame() prefixes its own.
            byte[] body = new byte[sent.length - 24];
            System.arraycopy(sent, 24, body, 0, body.length);
            room.onChannelRead(Medusa.ChannelTag.BASIC, frame(LiveRoomController.MULTI_SCREEN_REQUEST, room.getClassId(), body,
                    new MultiScreenDataAckNotify()));
        }
        assertEquals("only the request naming this member", 1, heard.size());
        // The block was built with offsets {1, 3}; index 1 reading 3 shows the offsets survive
        // encoding and decoding.
        assertEquals(3, ((MultiScreenControlData) heard.get(0)).getBlocks().get(0).getPacketOffsets()[1]);
    }
}
