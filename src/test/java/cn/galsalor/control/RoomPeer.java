/*
 * Stands in for a second room member: a socket to the classroom server whose daemon reader thread
 * reads each incoming frame (header, body, trailing foot byte), decrypts the body and queues it,
 * while send encrypts and writes frames carrying the uid that login stores. await and receives
 * take frames off the one shared queue in arrival order and discard frames of other commands, so a
 * frame skipped while waiting for one command is gone for a later wait. Log in before sending room
 * frames, since uid stays 0 until then.
 */
package cn.galsalor.control;

import static org.junit.Assert.fail;

import cn.galsalor.medusa.ProtocolConfig;
import cn.galsalor.medusa.frame.Packet;
import cn.galsalor.protocol.auth.LoginSendBody;
import cn.galsalor.protocol.basic.Common;
import cn.galsalor.security.Security;
import io.netty.buffer.Unpooled;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A second member of the room for the tests: a bare socket that writes and reads Medusa frames with
 * the project's Packet and Security, outside the app's controllers.
 */
final class RoomPeer implements AutoCloseable {
    /** A frame read: its command, source uid and plain body. */
    static final class In {
        final int command;
        final long source;
        final ByteBuffer body;

        In(int command, long source, byte[] body) {
            this.command = command;
            this.source = source;
            // The wrapped buffer keeps its own position, so readers consume it in order: login
            // reads the status int, then the uid long, from the same buffer.
            this.body = ByteBuffer.wrap(body);
        }
    }

    private final Socket socket;
    private final BlockingQueue<In> frames = new LinkedBlockingQueue<>();
    /**
     * Source uid written into every header that send builds; 0 until login sets it.
     */
    long uid;

    RoomPeer(int port) throws IOException {
        socket = new Socket("127.0.0.1", port);
        Thread reader = new Thread(() -> {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] head = new byte[Packet.LENGTH];
                    // readFully blocks until the whole header has arrived, and throws once the
                    // socket is closed, which ends the loop.
                    in.readFully(head);
                    Packet header = Packet.create();
                    header.readFrom(Unpooled.wrappedBuffer(head));
                    byte[] body = new byte[header.getBodyLength()];
                    in.readFully(body);
                    // Skips the single foot byte that send also writes after each body.
                    in.readByte();
                    // Decrypts the array in place, so the queued array holds the plain body.
                    Security.getInstance().DecryptByPubKey(body, body.length, (short) header.getKeyIndex(), 2);
                    frames.add(new In(header.getCommand(), header.getSourceUid(), body));
                }
            } catch (IOException closed) {
                // the socket closed
            }
        });
        // A daemon thread, so a peer left open does not keep the JVM running.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * synchronized so the header, body and foot of two concurrent sends cannot interleave on the
     * stream.
     */
    synchronized void send(int command, byte[] plain) throws IOException {
        Packet header = Packet.build(command, plain.length, uid, false);
        // Encryption works on the array in place; the clone keeps the caller's bytes plain.
        byte[] body = plain.clone();
        Security.getInstance().EncryptByPubKey(body, body.length, (short) header.getKeyIndex(), 2);
        OutputStream out = socket.getOutputStream();
        out.write(header.toBytes());
        out.write(body);
        out.write(ProtocolConfig.INSTANCE.getConfiguration().getProtocolFlag().getFootFlag());
        out.flush();
    }

    /** The next frame with [command], skipping others; fails after 5 s. */
    In await(int command) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // The wait is at least 1 ms even past the deadline, so a frame already queued is still
        // looked at; null means time ran out with no match.
        for (In in; (in = frames.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null; ) {
            if (in.command == command) return in;
        }
        fail("no frame 0x" + Integer.toHexString(command));
        return null;
    }

    /** Whether a frame with [command] arrives within [millis]. */
    boolean receives(int command, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (In in; (in = frames.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null; ) {
            if (in.command == command) return true;
        }
        return false;
    }

    /** Logs in by account id and keeps the uid for the frames it sends. */
    void login(String account) throws Exception {
        send(0x01040004, new LoginSendBody(account, "", Common.AccountType.TYPE_MOBILE, (byte) 255,
                Common.RepetitionOption.KICK_OTHER_OFFLINE).encode());
        In reply = await(0x01040004);
        // The reply body opens with a status int, 0 on success, followed by the uid long.
        if (reply.body.getInt() != 0) fail("peer login refused");
        uid = reply.body.getLong();
    }

    @Override
    public void close() throws IOException {
        // Closing the socket makes the reader's readFully throw, which ends its thread.
        socket.close();
    }
}
