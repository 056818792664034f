package cn.galsalor.medusa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.galsalor.medusa.frame.Frame;
import cn.galsalor.medusa.frame.MedusaRequest;
import cn.galsalor.medusa.frame.OutboundMessage;
import cn.galsalor.medusa.frame.Packet;
import cn.galsalor.medusa.frame.Response2;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The Medusa frame codec of a TCP connection, on a channel of its own: a frame goes out as header,
 * enciphered body and foot byte; one read back is decoded once it has fully arrived, whatever pieces
 * it comes in, and its body deciphered with the key its header names and decoded by the decoder
 * bound to its command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FrameCodecRulesTest {
    /** Commands no protocol message uses. */
    private static final int NOTE = 0x7E000001, UNBOUND = 0x7E000002;

    /** A body of an int and a UTF-8 text, as the protocol's messages lay theirs out. */
    public static final class Note extends Response2 implements MedusaRequest {
        int number;
        String text = "";

        @Override
        public void decode(ByteBuffer buffer) {
            number = buffer.getInt();
            byte[] bytes = new byte[buffer.getShort()];
            buffer.get(bytes);
            text = new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        public byte[] encode() {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            return ByteBuffer.allocate(length()).putInt(number).putShort((short) bytes.length).put(bytes).array();
        }

        @Override
        public int length() {
            return 6 + text.getBytes(StandardCharsets.UTF_8).length;
        }
    }

    private Medusa medusa;
    private EmbeddedChannel channel;
    private byte[] keyBefore;

    @Before
    public void setUp() throws Exception {
        Medusa.Companion.bindDecoder(register -> {
            kotlin.jvm.functions.Function0<Response2> makeNote = Note::new;
            ((kotlin.jvm.functions.Function2<Integer, kotlin.jvm.functions.Function0<Response2>, ?>) (Object) register).invoke(NOTE, makeNote);
            return kotlin.Unit.INSTANCE;
        });
        keyBefore = ProtocolConfig.INSTANCE.getBuffer();
        Medusa.setPrivateKey("a private key".getBytes(StandardCharsets.UTF_8));
        medusa = Medusa.Companion.newInstance(Medusa.ConnectType.TCP);
        Constructor<?> codec = Class.forName("cn.galsalor.medusa.Medusa$MedusaCodec").getDeclaredConstructor(Medusa.class, Medusa.ChannelTag.class);
        codec.setAccessible(true);
        channel = new EmbeddedChannel((ChannelHandler) codec.newInstance(medusa, Medusa.ChannelTag.BASIC));
    }

    @After
    public void tearDown() {
        channel.finishAndReleaseAll();
        medusa.release();
        Medusa.setPrivateKey(keyBefore);
    }

    private byte[] written(int command, boolean encrypted, Note note) {
        Packet header = Packet.build(command, note == null ? 0 : note.length(), 70L, encrypted);
        assertTrue(channel.writeOutbound(new OutboundMessage(header, note)));
        ByteBuf out = channel.readOutbound();
        byte[] bytes = new byte[out.readableBytes()];
        out.readBytes(bytes);
        out.release();
        return bytes;
    }

    private static Note note(int number, String text) {
        Note note = new Note();
        note.number = number;
        note.text = text;
        return note;
    }

    @Test
    public void aFrameIsReadOnlyOnceAllOfItHasArrived() {
        Note sent = note(42, "hello, 你好");
        byte[] bytes = written(NOTE, false, sent);
        assertEquals(Packet.LENGTH + sent.length() + 1, bytes.length);
        assertEquals(26, bytes[0]);
        assertEquals(3, bytes[1]);
        assertEquals(14, bytes[bytes.length - 1]);
        assertFalse("the body goes out enciphered",
                Arrays.equals(sent.encode(), Arrays.copyOfRange(bytes, Packet.LENGTH, Packet.LENGTH + sent.length())));

        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(bytes, 0, 20)));
        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(bytes, 20, bytes.length - 1)));
        assertNull("nothing before the foot byte", channel.readInbound());
        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(bytes, bytes.length - 1, bytes.length)));
        Frame frame = channel.readInbound();
        assertEquals(NOTE, frame.getHeader().getCommand());
        assertEquals(70L, frame.getHeader().getSourceUid());
        assertEquals(42, ((Note) frame.getBody()).number);
        assertEquals("hello, 你好", ((Note) frame.getBody()).text);
        assertNull(channel.readInbound());
    }

    @Test
    public void framesReadTogetherAreEachDecodedWithTheirOwnKeyAndDecoder() {
        byte[] first = written(NOTE, true, note(7, "private"));
        byte[] second = written(UNBOUND, false, note(8, "no decoder"));
        byte[] third = written(NOTE, false, null);
        byte[] all = new byte[first.length + second.length + third.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        System.arraycopy(third, 0, all, first.length + second.length, third.length);
        channel.writeInbound(Unpooled.wrappedBuffer(all));

        Frame one = channel.readInbound();
        assertEquals(-1, one.getHeader().getKeyIndex());
        assertEquals("private", ((Note) one.getBody()).text);
        Frame two = channel.readInbound();
        assertEquals(UNBOUND, two.getHeader().getCommand());
        assertNull("a command with no decoder passes on bodiless", two.getBody());
        Frame three = channel.readInbound();
        assertEquals(one.getHeader().getSequence() + 2, three.getHeader().getSequence());
        assertNull("a frame without a body has none", three.getBody());
        assertNull(channel.readInbound());
    }
}
