package classroomserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The classroom stand-in's cluster chat: a text or attachment message sent by a
 * member of a cluster is given a message id and time, stored, acked to its sender (with the local id
 * it was sent with) and handed on to the cluster's other online members with the sender as the
 * frame's source uid; its sender may revoke it (the others are told); a member's read cursor is
 * kept; a member asks for the messages before or after one. A sender who is not a member of the
 * cluster is refused in the ack. Layouts: cn.galsalor.protocol.cluster (TextClusterMessage,
 * AttachmentMessageRequest, ClusterMessagePush, ClusterMessageReceiveAckNotify, MessageInfo).
 */
final class ChatHandlers {
    static final int TEXT_MESSAGE = 50724904;
    static final int ATTACHMENT_MESSAGE = 50724905;
    static final int MESSAGE_ACK = 50724925;
    static final int MESSAGES_BEFORE = 50724928;
    static final int MESSAGES_AFTER = 50724929;
    static final int REVOKE_MESSAGE = 50724930;
    static final int READ_CURSOR = 50724935;
    /** The content type codes of MessageInfo: text, the revoke notice and a revoked message. */
    private static final byte TEXT = 0, REVOKE = 16, REVOKED = 17;

    /** A stored message: its id, sender, time (s) and content as a message list carries it. */
    private static final class Message {
        final long msgId, sender;
        final int timestamp;
        final byte[] content;
        volatile boolean revoked;

        Message(long msgId, long sender, int timestamp, byte[] content) {
            this.msgId = msgId;
            this.sender = sender;
            this.timestamp = timestamp;
            this.content = content;
        }
    }

    private final Classroom classroom;
    /** The messages of each cluster ("id-type"), in the order they were sent. */
    private final Map<String, List<Message>> messages = new ConcurrentHashMap<>();
    /** Each member's read cursor in each cluster ("id-type-uid"). */
    private final Map<String, Long> readCursors = new ConcurrentHashMap<>();
    private final AtomicLong nextMsgId = new AtomicLong(10_000_001);

    ChatHandlers(Classroom classroom) {
        this.classroom = classroom;
    }

    void handle(ClassroomServer server, ClassroomServer.Request request) {
        long uid = classroom.userOf(request);
        ByteBuffer in = request.body;
        long clusterId = in.getLong();
        short clusterType = in.getShort();
        Set<Long> members = classroom.clusters.membersOf(clusterId, clusterType);
        int refusal = members == null ? Classroom.NO_MATCHING_ITEM
                : members.contains(uid) ? 0 : Classroom.NO_OPERATION_PERMISSIONS;
        switch (request.header.getCommand()) {
            case TEXT_MESSAGE:
            case ATTACHMENT_MESSAGE:
                send(server, request, uid, clusterId, clusterType, members, refusal);
                break;
            case REVOKE_MESSAGE:
                revoke(server, uid, clusterId, clusterType, members, refusal, in);
                break;
            case READ_CURSOR: {
                long msgId = in.getLong();
                if (refusal != 0) {
                    server.reply(request, ByteBuffer.allocate(4).putInt(refusal).array());
                    break;
                }
                long cursor = readCursors.merge(clusterId + "-" + clusterType + "-" + uid, msgId, Math::max);
                server.reply(request, ByteBuffer.allocate(4 + 8 + 2 + 8 + 4).putInt(0).putLong(clusterId)
                        .putShort(clusterType).putLong(cursor).putInt(0).array());
                break;
            }
            case MESSAGES_BEFORE:
            case MESSAGES_AFTER:
                list(server, request, clusterId, clusterType, refusal, in);
                break;
            default:
                break;
        }
    }

    /**
     * A text body: chunk id, payload, short-counted @ uids, receivers, local id. An attachment body:
     * chunk id, content (type code, payload, receivers, int-counted extensions), local id. The push
     * carries the cluster, the message id and time, then the text's part or the content.
     */
    private void send(ClassroomServer server, ClassroomServer.Request request, long uid, long clusterId, short clusterType,
                      Set<Long> members, int refusal) {
        ByteBuffer in = request.body;
        in.getLong(); // chunk id
        int start = in.position();
        byte[] content;
        byte[] rest;
        if (request.header.getCommand() == TEXT_MESSAGE) {
            String payload = Classroom.readString(in);
            int refs = in.getShort();
            in.position(in.position() + 8 * refs);
            String receivers = Classroom.readString(in);
            rest = slice(in, start, in.position());
            ByteArrayOutputStream listed = new ByteArrayOutputStream();
            listed.write(TEXT);
            writeString(listed, payload);
            writeString(listed, receivers);
            listed.writeBytes(ByteBuffer.allocate(4).putInt(0).array());
            content = listed.toByteArray();
        } else {
            in.get();
            Classroom.readString(in);
            Classroom.readString(in);
            int extensions = in.getInt();
            in.position(in.position() + extensions);
            content = slice(in, start, in.position());
            rest = content;
        }
        long localId = in.getLong();
        int now = (int) (System.currentTimeMillis() / 1000);
        if (refusal != 0) {
            ack(server, uid, refusal, localId, 0L, now);
            return;
        }
        Message message = new Message(nextMsgId.getAndIncrement(), uid, now, content);
        messages.computeIfAbsent(clusterId + "-" + clusterType, k -> new CopyOnWriteArrayList<>()).add(message);
        ack(server, uid, 0, localId, message.msgId, now);
        byte[] push = ByteBuffer.allocate(22 + rest.length).putLong(clusterId).putShort(clusterType)
                .putLong(message.msgId).putInt(now).put(rest).array();
        relay(server, members, uid, request.header.getCommand(), push);
    }

    /**
     * Body: the message to revoke, the time (the revoke's local id, which the ack names) and the
     * int-counted sender bytes. Only the sender of a message revokes it, once; the others get the
     * revoke notice (the cluster, the notice's id and time, the revoked message's id).
     */
    private void revoke(ClassroomServer server, long uid, long clusterId, short clusterType, Set<Long> members,
                        int refusal, ByteBuffer in) {
        long targetMsgId = in.getLong();
        long localId = in.getLong();
        int now = (int) (System.currentTimeMillis() / 1000);
        Message target = null;
        for (Message m : messages.getOrDefault(clusterId + "-" + clusterType, List.of())) {
            if (m.msgId == targetMsgId) {
                target = m;
            }
        }
        int code = refusal != 0 ? refusal : target == null || target.revoked ? Classroom.NO_MATCHING_ITEM
                : target.sender != uid ? Classroom.NO_OPERATION_PERMISSIONS : 0;
        if (code != 0) {
            ack(server, uid, code, localId, 0L, now);
            return;
        }
        target.revoked = true;
        ByteArrayOutputStream notice = new ByteArrayOutputStream();
        notice.write(REVOKE);
        writeString(notice, "{\"content\":\"{\\\"targetMsgId\\\":" + targetMsgId + "}\"}");
        writeString(notice, "");
        notice.writeBytes(ByteBuffer.allocate(4).putInt(0).array());
        Message revoke = new Message(nextMsgId.getAndIncrement(), uid, now, notice.toByteArray());
        messages.get(clusterId + "-" + clusterType).add(revoke);
        ack(server, uid, 0, localId, revoke.msgId, now);
        relay(server, members, uid, REVOKE_MESSAGE, ByteBuffer.allocate(30).putLong(clusterId).putShort(clusterType)
                .putLong(revoke.msgId).putInt(now).putLong(targetMsgId).array());
    }

    /**
     * Body: the message id, how many, whether that one is included. The answer, in one part: the
     * messages before it (newest first) or after it (oldest first), a revoked one without its content.
     */
    private void list(ClassroomServer server, ClassroomServer.Request request, long clusterId, short clusterType,
                      int refusal, ByteBuffer in) {
        long msgId = in.getLong();
        int num = in.get() & 0xFF;
        boolean include = in.get() != 0;
        if (refusal != 0) {
            server.reply(request, ByteBuffer.allocate(4).putInt(refusal).array());
            return;
        }
        boolean before = request.header.getCommand() == MESSAGES_BEFORE;
        List<Message> found = new ArrayList<>();
        for (Message m : messages.getOrDefault(clusterId + "-" + clusterType, List.of())) {
            boolean wanted = before ? m.msgId < msgId || include && m.msgId == msgId
                    : m.msgId > msgId || include && m.msgId == msgId;
            if (wanted) {
                found.add(m);
            }
        }
        if (before) {
            java.util.Collections.reverse(found);
        }
        found = found.subList(0, Math.min(num, found.size()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(4 + 8 + 2 + 1 + 1 + 2).putInt(0).putLong(clusterId).putShort(clusterType)
                .put((byte) 1).put((byte) 0).putShort((short) found.size()).array());
        for (Message m : found) {
            out.writeBytes(ByteBuffer.allocate(20).putLong(m.msgId).putLong(m.sender).putInt(m.timestamp).array());
            if (m.revoked) {
                out.write(REVOKED);
                writeString(out, "");
                writeString(out, "");
                out.writeBytes(ByteBuffer.allocate(4).putInt(0).array());
            } else {
                out.writeBytes(m.content);
            }
        }
        server.reply(request, out.toByteArray());
    }

    /** The ack to the sender: result, the local id it sent with, the message id and time given. */
    private static void ack(ClassroomServer server, long uid, int code, long localId, long msgId, int timestamp) {
        server.push(uid, MESSAGE_ACK, ByteBuffer.allocate(24).putInt(code).putLong(localId).putLong(msgId)
                .putInt(timestamp).array());
    }

    /** Hands the push on to the cluster's other members who are online, the sender as its source. */
    private static void relay(ClassroomServer server, Set<Long> members, long sender, int command, byte[] push) {
        for (long member : members) {
            if (member != sender) {
                server.push(member, command, sender, push);
            }
        }
    }

    private static byte[] slice(ByteBuffer in, int from, int to) {
        byte[] bytes = new byte[to - from];
        ByteBuffer copy = in.duplicate();
        copy.position(from);
        copy.get(bytes);
        return bytes;
    }

    private static void writeString(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.UTF_8));
        out.write(0);
    }
}
