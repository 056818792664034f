package classroomserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The classroom stand-in's contacts: a user asks another to be a contact (the words
 * and time are kept, the asked user is told), the asked user accepts or refuses (the asker is told;
 * accepted, the two are friends and talk in their single chat), a contact is removed, friend
 * requests are deleted. Layouts: cn.galsalor.protocol.cluster (ContactAddBody, ContactAckBody,
 * ContactDelBody, FriendRequestDelBody; the answers ContactRequestReceived, ContactAckReceived,
 * ClusterResultReceived, FriendRequestDelReceived). The request and its answer are told with the
 * command they were sent with; the command ids are the app's own (AddContactSender,
 * AddContactAckSender, ContactDelSender, FriendRequestDelSender).
 */
final class ContactHandlers {
    static final int ADD_CONTACT = 50528267;
    static final int ACK_CONTACT = 50528268;
    static final int DELETE_CONTACT = 50528270;
    static final int DELETE_FRIEND_REQUESTS = 50528278;
    private static final short SINGLE_CHAT = 1;

    /** A friend request: its words, time (s) and how often it was sent. */
    private static final class Ask {
        final String message;
        final int timestamp;
        final int count;

        Ask(String message, int timestamp, int count) {
            this.message = message;
            this.timestamp = timestamp;
            this.count = count;
        }
    }

    private final Classroom classroom;
    /** The friend requests waiting for an answer ("from-to"). */
    private final Map<String, Ask> asks = new ConcurrentHashMap<>();
    /** Each user's friends. */
    private final Map<Long, Set<Long>> friends = new ConcurrentHashMap<>();

    ContactHandlers(Classroom classroom) {
        this.classroom = classroom;
    }

    void handle(ClassroomServer server, ClassroomServer.Request request) {
        long uid = classroom.userOf(request);
        ByteBuffer in = request.body;
        switch (request.header.getCommand()) {
            case ADD_CONTACT:
                add(server, request, uid, in.getLong(), Classroom.readString(in));
                break;
            case ACK_CONTACT:
                ack(server, request, uid, in.getLong(), in.get() == 1);
                break;
            case DELETE_CONTACT: {
                long other = in.getLong();
                int code = uid == 0 ? Classroom.NO_OPERATION_PERMISSIONS
                        : friendsOf(uid).contains(other) ? 0 : Classroom.NO_MATCHING_ITEM;
                if (code == 0) {
                    friendsOf(uid).remove(other);
                    friendsOf(other).remove(uid);
                    classroom.clusters.dropSingleChat(uid, other);
                }
                server.reply(request, ByteBuffer.allocate(4).putInt(code).array());
                break;
            }
            case DELETE_FRIEND_REQUESTS: {
                byte flags = in.get();
                int count = in.getShort();
                ByteBuffer ids = ByteBuffer.allocate(4 + 1 + 2 + 8 * count).putInt(0).put(flags).putShort((short) count);
                for (int i = 0; i < count; i++) {
                    long other = in.getLong();
                    // The lowest bit: the requests received from [other], else those sent to [other].
                    asks.remove((flags & 1) == 1 ? other + "-" + uid : uid + "-" + other);
                    ids.putLong(other);
                }
                server.reply(request, ids.array());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Kept and told to the asked user (source: the asker): result, the asker, the words, the time.
     * The asker's answer names the asked user. Refused: oneself, no such user, a contact already.
     */
    private void add(ClassroomServer server, ClassroomServer.Request request, long uid, long other, String message) {
        int code = uid == 0 || other == uid || friendsOf(uid).contains(other) ? Classroom.NO_OPERATION_PERMISSIONS
                : classroom.nameOf(other) == null ? Classroom.ACCOUNT_NOT_FOUND : 0;
        if (code != 0) {
            server.reply(request, ByteBuffer.allocate(4).putInt(code).array());
            return;
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        Ask ask = asks.merge(uid + "-" + other, new Ask(message, now, 1),
                (old, next) -> new Ask(next.message, next.timestamp, old.count + 1));
        server.reply(request, asked(other, ask));
        server.push(other, ADD_CONTACT, uid, asked(uid, ask));
    }

    /**
     * The answer to [asker]'s request, which must be waiting. Accepted, the two are friends in
     * their single chat. Told to both (the asker with the answerer as source): result, the other
     * user, accepted (1), the single chat's id and type (0 when refused).
     */
    private void ack(ClassroomServer server, ClassroomServer.Request request, long uid, long asker, boolean accept) {
        if (uid == 0 || asks.remove(asker + "-" + uid) == null) {
            server.reply(request, ByteBuffer.allocate(4).putInt(Classroom.NO_MATCHING_ITEM).array());
            return;
        }
        long chat = 0;
        if (accept) {
            friendsOf(uid).add(asker);
            friendsOf(asker).add(uid);
            asks.remove(uid + "-" + asker);
            chat = classroom.clusters.singleChat(asker, uid);
        }
        short type = accept ? SINGLE_CHAT : 0;
        server.reply(request, answered(asker, accept, chat, type));
        server.push(asker, ACK_CONTACT, uid, answered(uid, accept, chat, type));
    }

    private Set<Long> friendsOf(long uid) {
        return friends.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    private static byte[] asked(long uid, Ask ask) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(12).putInt(0).putLong(uid).array());
        out.writeBytes(ask.message.getBytes(StandardCharsets.UTF_8));
        out.write(0);
        out.writeBytes(ByteBuffer.allocate(8).putInt(ask.timestamp).putInt(ask.count).array());
        return out.toByteArray();
    }

    private static byte[] answered(long uid, boolean accept, long clusterId, short clusterType) {
        return ByteBuffer.allocate(4 + 8 + 1 + 8 + 2).putInt(0).putLong(uid).put((byte) (accept ? 1 : 0))
                .putLong(clusterId).putShort(clusterType).array();
    }
}
