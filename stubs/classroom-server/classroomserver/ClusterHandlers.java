package classroomserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The classroom stand-in's clusters made by users: single chats and groups
 * created, their info asked for (one, or several at once: those and the clusters of the courses the
 * user attends), a group renamed by its owner, a cluster left by a member. Each answer follows what
 * the client sent and who sent it (the session's user).
 */
final class ClusterHandlers {
    static final int CLUSTER_INFO = 50724866;
    static final int UPDATE_NAME = 50724877;
    static final int QUIT = 50724894;
    static final int CREATE = 50725776;
    /** Several clusters asked for at once; answered by the batch notify [MULTI_CLUSTER_INFO]. */
    static final int MULTI_CLUSTER_NAME = 50725825;
    static final int MULTI_CLUSTER_INFO = 50725826;
    /** The profiles of a cluster's members, to a member. */
    static final int CLUSTER_MEMBERS = 0x03060004;
    /** The cluster type of a course's cluster (its id is the course's). */
    private static final short COURSE_CLUSTER = 0;
    /** The cluster type of a single chat; a group takes the type its creator asks for. */
    private static final short SINGLE_CHAT = 1;
    private static final int KIND_SINGLE_CHAT = 1;

    private static final class Cluster {
        final long id;
        final short type;
        final long owner;
        volatile String name;
        volatile long timeTag = 1;
        final Set<Long> members = ConcurrentHashMap.newKeySet();

        Cluster(long id, short type, long owner, String name) {
            this.id = id;
            this.type = type;
            this.owner = owner;
            this.name = name;
        }
    }

    private final Map<String, Cluster> clusters = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(5_000_001);
    private final Classroom classroom;

    ClusterHandlers(Classroom classroom) {
        this.classroom = classroom;
    }

    void handle(ClassroomServer server, ClassroomServer.Request request) {
        long uid = classroom.userOf(request);
        ByteBuffer in = request.body;
        switch (request.header.getCommand()) {
            case CREATE:
                create(server, request, uid, in);
                break;
            case CLUSTER_INFO: {
                Cluster cluster = clusters.get(in.getLong() + "-" + in.getShort());
                int code = refusal(cluster, uid);
                server.reply(request, code != 0 ? ByteBuffer.allocate(4).putInt(code).array() : info(cluster));
                break;
            }
            case UPDATE_NAME: {
                Cluster cluster = clusters.get(in.getLong() + "-" + in.getShort());
                String name = Classroom.readString(in);
                int code = refusal(cluster, uid);
                if (code == 0 && (cluster.type == SINGLE_CHAT || cluster.owner != uid || name.isEmpty())) {
                    code = Classroom.NO_OPERATION_PERMISSIONS;
                }
                if (code == 0) {
                    cluster.name = name;
                    cluster.timeTag++;
                }
                server.reply(request, ByteBuffer.allocate(4).putInt(code).array());
                break;
            }
            case QUIT: {
                Cluster cluster = clusters.get(in.getLong() + "-" + in.getShort());
                int code = refusal(cluster, uid);
                if (code == 0 && cluster.owner == uid && cluster.type != SINGLE_CHAT) {
                    code = Classroom.NO_OPERATION_PERMISSIONS; // the owner hands the group on before leaving
                }
                if (code == 0) {
                    cluster.members.remove(uid);
                }
                server.reply(request, result(code, cluster));
                break;
            }
            case MULTI_CLUSTER_NAME:
                batch(server, uid, in);
                break;
            case CLUSTER_MEMBERS:
                members(server, request, uid, in);
                break;
            default:
                break;
        }
    }

    /**
     * Result 0, batch 0 of 1, then a record for each cluster asked for: its own result and, for a
     * member, the cluster's info and the user's settings (time tag 1, nothing read, no flags).
     */
    private void batch(ClassroomServer server, long uid, ByteBuffer in) {
        int count = in.getShort();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(14).putInt(0).putInt(0).putInt(1).putShort((short) count).array());
        for (int i = 0; i < count; i++) {
            long id = in.getLong();
            short type = in.getShort();
            Cluster cluster = type == COURSE_CLUSTER ? courseCluster(id) : clusters.get(id + "-" + type);
            int code = refusal(cluster, uid);
            if (code != 0) {
                out.writeBytes(ByteBuffer.allocate(4).putInt(code).array());
                continue;
            }
            out.writeBytes(info(cluster));
            out.writeBytes(ByteBuffer.allocate(24).putLong(1L).putLong(0L).putInt(0).putInt(0).array());
            out.write(0);
            out.write(0);
        }
        server.push(uid, MULTI_CLUSTER_INFO, out.toByteArray());
    }

    /**
     * Result, the cluster, the asking user, one page, the member count, then the short-counted
     * members asked for (none asked: all): uid, nickname (the account's name), time tag 1, status 0.
     */
    private void members(ClassroomServer server, ClassroomServer.Request request, long uid, ByteBuffer in) {
        long id = in.getLong();
        short type = in.getShort();
        Set<Long> members = membersOf(id, type);
        int code = members == null ? Classroom.NO_MATCHING_ITEM : members.contains(uid) ? 0 : Classroom.NO_OPERATION_PERMISSIONS;
        if (code != 0) {
            server.reply(request, ByteBuffer.allocate(4).putInt(code).array());
            return;
        }
        java.util.List<Long> asked = new java.util.ArrayList<>();
        int count = in.getShort();
        for (int i = 0; i < count; i++) {
            long member = in.getLong();
            if (members.contains(member)) {
                asked.add(member);
            }
        }
        if (count == 0) {
            asked.addAll(members);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(4 + 8 + 2 + 8 + 4 + 4 + 2).putInt(0).putLong(id).putShort(type).putLong(uid)
                .putInt(1).putInt(asked.size()).putShort((short) asked.size()).array());
        for (long member : asked) {
            out.writeBytes(ByteBuffer.allocate(8).putLong(member).array());
            String name = classroom.nameOf(member);
            out.writeBytes((name == null ? "" : name).getBytes(StandardCharsets.UTF_8));
            out.write(0);
            out.writeBytes(ByteBuffer.allocate(9).putLong(1L).put((byte) 0).array());
        }
        server.reply(request, out.toByteArray());
    }

    /** The members of the cluster (a course's or one users made), or null when there is no such cluster. */
    Set<Long> membersOf(long id, short type) {
        Cluster cluster = type == COURSE_CLUSTER ? courseCluster(id) : clusters.get(id + "-" + type);
        return cluster == null ? null : cluster.members;
    }

    /** The single chat of two users, made when they have none; its id (friends talk there). */
    long singleChat(long uid, long other) {
        synchronized (clusters) {
            for (Cluster c : clusters.values()) {
                if (c.type == SINGLE_CHAT && c.members.contains(uid) && c.members.contains(other)) {
                    return c.id;
                }
            }
            Cluster cluster = new Cluster(nextId.getAndIncrement(), SINGLE_CHAT, uid, "");
            cluster.members.add(uid);
            cluster.members.add(other);
            clusters.put(cluster.id + "-" + cluster.type, cluster);
            return cluster.id;
        }
    }

    /** Drops the single chat of two users, if they have one (a contact removed). */
    void dropSingleChat(long uid, long other) {
        clusters.values().removeIf(c -> c.type == SINGLE_CHAT && c.members.contains(uid) && c.members.contains(other));
    }

    /** A course's cluster: its teacher owns it, its lessons' members are in it, its first lesson names it. */
    private Cluster courseCluster(long courseId) {
        Cluster cluster = null;
        for (Classroom.Lesson lesson : classroom.lessons()) {
            if (lesson.courseId == courseId) {
                if (cluster == null) {
                    cluster = new Cluster(courseId, COURSE_CLUSTER, lesson.teacherUid, lesson.name);
                }
                cluster.members.addAll(lesson.members);
            }
        }
        return cluster;
    }

    /** Creates the cluster, or finds the single chat the two users have already. */
    private void create(ClassroomServer server, ClassroomServer.Request request, long uid, ByteBuffer in) {
        int kind = in.getInt();
        short type = in.get();
        long creator = in.getLong();
        String name = Classroom.readString(in);
        long[] members = new long[in.getShort()];
        for (int i = 0; i < members.length; i++) {
            members[i] = in.getLong();
        }
        if (uid == 0 || creator != uid || members.length == 0
                || (kind == KIND_SINGLE_CHAT && (members.length != 1 || members[0] == uid))) {
            server.reply(request, result(Classroom.NO_OPERATION_PERMISSIONS, null));
            return;
        }
        Cluster cluster = null;
        if (kind == KIND_SINGLE_CHAT) {
            for (Cluster c : clusters.values()) {
                if (c.type == SINGLE_CHAT && c.members.contains(uid) && c.members.contains(members[0])) {
                    cluster = c;
                }
            }
        }
        if (cluster == null) {
            cluster = new Cluster(nextId.getAndIncrement(), kind == KIND_SINGLE_CHAT ? SINGLE_CHAT : type, uid, name);
            cluster.members.add(uid);
            for (long member : members) {
                cluster.members.add(member);
            }
            clusters.put(cluster.id + "-" + cluster.type, cluster);
        }
        server.reply(request, result(0, cluster));
    }

    private static int refusal(Cluster cluster, long uid) {
        return cluster == null ? Classroom.NO_MATCHING_ITEM
                : cluster.members.contains(uid) ? 0 : Classroom.NO_OPERATION_PERMISSIONS;
    }

    /** Result code, then on success the cluster's id and type. */
    private static byte[] result(int code, Cluster cluster) {
        return code != 0 ? ByteBuffer.allocate(4).putInt(code).array()
                : ByteBuffer.allocate(14).putInt(0).putLong(cluster.id).putShort(cluster.type).array();
    }

    /** Result 0, then the info: id, type, school (none), owner, time tag, status (0), name, avatar (none). */
    private static byte[] info(Cluster cluster) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(4 + 8 + 2 + 8 + 8 + 8 + 1).putInt(0).putLong(cluster.id).putShort(cluster.type)
                .putLong(0L).putLong(cluster.owner).putLong(cluster.timeTag).put((byte) 0).array());
        out.writeBytes(cluster.name.getBytes(StandardCharsets.UTF_8));
        out.write(0);
        out.write(0);
        return out.toByteArray();
    }
}
