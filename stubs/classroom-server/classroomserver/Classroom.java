package classroomserver;

import io.netty.channel.Channel;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the classroom server stand-in keeps (accounts and who is online) and how it answers each
 * command, from the request it was sent. Bodies are big-endian; strings are UTF-8 ending in a zero
 * byte.
 */
public class Classroom {
    static final int LOGIN = 0x01040004;
    static final int KICKED_OUT = 0x01040006;
    static final int HEARTBEAT = 0x01040003;

    static final int ACCOUNT_NOT_FOUND = 0x02010003;
    static final int WRONG_PASSWORD = 0x02010004;
    static final int REPEATED_LOGIN = 10;
    /** Login by account id alone: no ticket is checked. */
    static final byte AUTH_BY_ACCOUNT_ID = (byte) 255;

    static final class Account {
        final long uid;
        final String password;

        Account(long uid, String password) {
            this.uid = uid;
            this.password = password;
        }
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<Long, Channel> sessions = new ConcurrentHashMap<>();
    private final AtomicLong nextUid = new AtomicLong(100001);

    /** Adds an account and returns its uid. */
    public long addAccount(String account, String password) {
        return accounts.computeIfAbsent(account, a -> new Account(nextUid.getAndIncrement(), password)).uid;
    }

    void handle(ClassroomServer server, ClassroomServer.Request request) {
        switch (request.header.getCommand()) {
            case HEARTBEAT:
                break;
            case LOGIN:
                login(server, request);
                break;
            default:
                break;
        }
    }

    private void login(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        String account = readString(in);
        String ticket = readString(in);
        in.get(); // account type
        byte authType = in.get();
        byte option = in.get();
        Account found = accounts.get(account);
        int code;
        long uid = 0;
        if (found == null) {
            code = ACCOUNT_NOT_FOUND;
        } else {
            uid = found.uid;
            Channel other = sessions.get(uid);
            if (authType != AUTH_BY_ACCOUNT_ID && !found.password.equals(ticket)) {
                code = WRONG_PASSWORD;
            } else if (other != null && other.isActive() && other != request.channel && option == 0) {
                code = REPEATED_LOGIN;
            } else {
                if (other != null && other.isActive() && other != request.channel) {
                    server.push(uid, KICKED_OUT, new byte[0]);
                }
                code = 0;
                sessions.put(uid, request.channel);
                server.bindUser(uid, request.channel);
            }
        }
        server.reply(request, ByteBuffer.allocate(16).putInt(code).putLong(uid)
                .putInt((int) (System.currentTimeMillis() / 1000)).array());
    }

    static String readString(ByteBuffer in) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte b;
        while (in.hasRemaining() && (b = in.get()) != 0) {
            bytes.write(b);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
