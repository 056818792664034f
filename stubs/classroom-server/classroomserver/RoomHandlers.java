package classroomserver;

import cn.galsalor.medusa.ProtocolConfig;
import cn.galsalor.medusa.frame.Packet;
import cn.galsalor.security.Security;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the room side of the classroom server: keeps the room of each of {@link Classroom}'s
 * lessons (who is in it, with what identity, group, settings bits, devices and award count),
 * answers enter and exit, member settings, devices and awards from what the signed-in client sends,
 * and hands chat, palettes, ant paths, media and shared screens on to the room's members with the
 * sender as the frame's source uid. Bodies are big-endian; strings are UTF-8 ending in a zero byte (the layouts of
 * cn.galsalor.protocol.liveroom).
 */
public final class RoomHandlers {
    static final int ENTER_ROOM = 0x040600A0;
    static final int ENTER_ROOM_NOTIFY = 0x040600A1;
    static final int EXIT_ROOM = 0x040600A3;
    static final int EXIT_ROOM_NOTIFY = 0x040600A4;
    static final int CLOSE_ROOM = 0x040600A6;
    static final int ROOM_STATE_NOTIFY = 0x040600C1;
    static final int GROUP_TRANSPARENT = 0x04060520;
    /** The room-state notice's state when the lecturer ended the lesson; the prelect result of a lesson ended. */
    static final byte END_CLASS_CLOSE = 1;
    static final int LESSON_ENDED = 4;
    static final int MEMBER_SETTINGS = 0x040600B0;
    static final int MEMBER_SETTINGS_NOTIFY = 0x040600B1;
    static final int MEMBER_EQUIPMENTS = 0x040600B2;
    static final int MEMBER_EQUIPMENTS_NOTIFY = 0x040600B3;
    static final int DEFAULT_SETTINGS_NOTIFY = 0x040600B4;
    static final int DEFAULT_SETTINGS = 0x040600B5;
    static final int KICK_OUT = 0x040600B6;
    static final int ROOM_FLAGS = 0x040600B7;
    static final int ROOM_FLAGS_NOTIFY = 0x040600B8;
    static final int MOLE_PALETTE = 0x04060300;
    static final int MOLE_FOOTPATH = 0x04060301;
    static final int GLOBAL_MOLE_PALETTE = 0x04060302;
    static final int ANT_MOVE = 0x04060303;
    static final int AWARD = 0x04060310;
    static final int LASER_PEN = 0x04060320;
    static final int MULTI_SCREEN_DESC = 0x04060330;
    static final int MULTI_SCREEN_DATA = 0x04060331;
    static final int MULTI_SCREEN_SIGNAL = 0x04060332;
    static final int MULTI_SCREEN_DESC_CONTROL = 0x04060333;
    static final int MULTI_SCREEN_REQUEST = 0x04060334;
    static final int TEXT_MESSAGE = 0x04060470;
    static final int EMOTION_MESSAGE = 0x04060471;
    static final int CUSTOM_MESSAGE = 0x04060472;
    static final int MESSAGE_ACK = 0x04060473;

    static final int NO_MATCHING_ITEM = 67371009;
    static final int NO_PERMISSION = 67371010;
    static final int NOT_IN_CLASSROOM = 67371046;

    static final byte STUDENT = 1, LECTURER = 2, ASSISTANT = 3;
    static final long ONSTAGE = 1, MUTE = 2, BANNED = 4, AUTHBOARD = 8, KICKOUT = 16;
    static final byte CANCEL = 0, SETTING = 1, COVER = 2;

    static final class Member {
        final long uid;
        byte identity = STUDENT;
        byte groupId;
        byte online;
        long equipments;
        long flags;
        int stageTime;
        int allowEnterTime;
        int awardNum;
        String alias = "";
        Channel channel;

        Member(long uid) {
            this.uid = uid;
        }
    }

    static final class Room {
        final long sid, courseId, cid;
        final Map<Long, Member> members = new ConcurrentHashMap<>();
        /** The bits that hold for everybody in the main room (MUTE, BANNED). */
        volatile long globalSettings;
        /** The main room's flags (bit 0: the assistant keeps everyone off the stage). */
        volatile long roomFlags;

        Room(long sid, long courseId, long cid) {
            this.sid = sid;
            this.courseId = courseId;
            this.cid = cid;
        }

        Member member(long uid) {
            return members.computeIfAbsent(uid, Member::new);
        }
    }

    private final Classroom classroom;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    /** The awards each user was given in all rooms, by kind (the net count of each kind). */
    private final Map<Long, Map<Integer, Integer>> awarded = new ConcurrentHashMap<>();

    RoomHandlers(Classroom classroom) {
        this.classroom = classroom;
    }

    /** The awards [uid] was given in all rooms: kind to net count. */
    Map<Integer, Integer> awardsOf(long uid) {
        return awarded.getOrDefault(uid, Map.of());
    }

    private Room room(long sid, long courseId, long cid) {
        return rooms.computeIfAbsent(sid + "/" + courseId + "/" + cid, k -> new Room(sid, courseId, cid));
    }

    /** Handles a room command; false when the command is not a room's. */
    boolean handle(ClassroomServer server, ClassroomServer.Request request) {
        switch (request.header.getCommand()) {
            case ENTER_ROOM:
                enter(server, request);
                return true;
            case EXIT_ROOM:
                exit(request);
                return true;
            case MEMBER_SETTINGS:
                memberSettings(server, request);
                return true;
            case MEMBER_EQUIPMENTS:
                equipments(server, request);
                return true;
            case DEFAULT_SETTINGS:
                defaultSettings(server, request);
                return true;
            case KICK_OUT:
                kickOut(server, request);
                return true;
            case ROOM_FLAGS:
                roomFlags(server, request);
                return true;
            case CLOSE_ROOM:
                closeRoom(server, request);
                return true;
            case GROUP_TRANSPARENT:
                groupTransparent(request);
                return true;
            case AWARD:
                award(request);
                return true;
            case TEXT_MESSAGE:
            case EMOTION_MESSAGE:
            case CUSTOM_MESSAGE:
                chat(request);
                return true;
            case MOLE_PALETTE:
            case MOLE_FOOTPATH:
                relay(request, true);
                return true;
            case LASER_PEN:
                relay(request, true);
                return true;
            case GLOBAL_MOLE_PALETTE:
                relay(request, false);
                return true;
            case ANT_MOVE:
                antMove(request);
                return true;
            case MULTI_SCREEN_DESC:
            case MULTI_SCREEN_DATA:
            case MULTI_SCREEN_SIGNAL:
                relay(request, true);
                return true;
            case MULTI_SCREEN_DESC_CONTROL:
            case MULTI_SCREEN_REQUEST:
                shareToOwners(request);
                return true;
            default:
                if ((request.header.getCommand() & 0xFFFFFFF0) == 0x04060410) {
                    relay(request, true);
                    return true;
                }
                return false;
        }
    }

    /**
     * Body: courseId, sid, cid, enter flags, transport, alias. The lesson's members may enter (the
     * teacher as lecturer, the others as students) unless kicked out; the reply is the room, and
     * the others hear of the new member.
     */
    private void enter(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        long courseId = in.getLong(), sid = in.getLong(), cid = in.getLong();
        in.getLong();
        in.get();
        String alias = Classroom.readString(in);
        long uid = classroom.userOf(request);
        Classroom.Lesson lesson = classroom.findLesson(sid, courseId, cid);
        if (lesson == null || !lesson.members.contains(uid)) {
            server.reply(request, ByteBuffer.allocate(4).putInt(lesson == null ? NO_MATCHING_ITEM : NO_PERMISSION).array());
            return;
        }
        Room room = room(sid, courseId, cid);
        boolean first = !room.members.containsKey(uid);
        Member member = room.member(uid);
        if ((member.flags & KICKOUT) != 0 && (member.allowEnterTime == -1 || member.allowEnterTime > now())) {
            server.reply(request, ByteBuffer.allocate(4).putInt(NOT_IN_CLASSROOM).array());
            return;
        }
        member.identity = uid == lesson.teacherUid ? LECTURER : STUDENT;
        // on first entering, the lecturer takes his seat on the stage, and so does the student of a one-to-one lesson
        if (first && (member.identity == LECTURER || lesson.members.size() <= 2)) {
            member.flags |= ONSTAGE;
            member.stageTime = now();
        }
        member.flags &= ~KICKOUT;
        member.online = 1;
        member.alias = alias;
        member.channel = request.channel;
        // a member whose connection drops has left the room
        request.channel.closeFuture().addListener(closed -> leave(room, member, request.channel, 0));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(4 + 25 + 16 + 2).putInt(0).putLong(sid).putLong(courseId).putLong(cid)
                .put(member.groupId).putLong(room.roomFlags).putLong(room.globalSettings).putShort((short) room.members.size()).array());
        for (Member m : room.members.values()) {
            out.writeBytes(memberInfo(m));
        }
        server.reply(request, out.toByteArray());
        byte[] notify = concat(ids(room), memberInfo(member));
        for (Member other : room.members.values()) {
            if (other != member) push(other, ENTER_ROOM_NOTIFY, uid, notify);
        }
    }

    /** Body: sid, courseId, cid, reason. The member goes offline; the others hear of it. */
    private void exit(ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        int reason = in.getInt();
        Member member = room.members.get(classroom.userOf(request));
        if (member != null) {
            leave(room, member, request.channel, reason);
        }
    }

    /**
     * Body: sid, courseId, cid, target uid, type, seconds. A lecturer or assistant removes a member:
     * his KICKOUT bit is set with the time he may enter again (now for 0 seconds), everybody hears
     * the setting, and he leaves the room (reason 2).
     */
    private void kickOut(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        long target = in.getLong();
        in.get();
        int seconds = in.getInt();
        Member sender = room.members.get(classroom.userOf(request));
        Member member = room.members.get(target);
        if (member == null || !isStaff(sender)) {
            refuse(server, request, sender == null || member == null);
            return;
        }
        member.flags |= KICKOUT;
        member.allowEnterTime = now() + Math.max(seconds, 0);
        server.reply(request, ByteBuffer.allocate(21).putInt(0).putLong(target).putLong(KICKOUT).put(SETTING).array());
        byte[] notify = ByteBuffer.allocate(58).put(ids(room)).put(member.groupId).putLong(target).putLong(KICKOUT).put(SETTING)
                .putLong(member.flags).putInt(member.stageTime).putInt(member.allowEnterTime).array();
        for (Member other : room.members.values()) {
            push(other, MEMBER_SETTINGS_NOTIFY, sender.uid, notify);
        }
        leave(room, member, member.channel, 2);
    }

    /** Body: sid, courseId, cid, flags, operation. A lecturer or assistant sets the room's flags; everybody hears them. */
    private void roomFlags(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        long bits = in.getLong();
        byte operation = in.get();
        Member sender = room.members.get(classroom.userOf(request));
        if (!isStaff(sender)) {
            refuse(server, request, sender == null);
            return;
        }
        room.roomFlags = apply(room.roomFlags, bits, operation);
        server.reply(request, ByteBuffer.allocate(4).putInt(0).array());
        byte[] notify = ByteBuffer.allocate(44).put(ids(room)).putLong(bits).put(operation).putShort((short) 1)
                .put((byte) 0).putLong(room.roomFlags).array();
        for (Member other : room.members.values()) {
            push(other, ROOM_FLAGS_NOTIFY, sender.uid, notify);
        }
    }

    /**
     * Body: sid, courseId, cid, the reason (NUL-ended). Only the lecturer ends the lesson: he gets
     * the reason back with the lesson ended, everybody in the room hears that the room closed, and
     * the room is gone (its members enter a new one).
     */
    private void closeRoom(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        byte[] reason = new byte[in.remaining()];
        in.get(reason);
        Member sender = room.members.get(classroom.userOf(request));
        if (sender == null || sender.identity != LECTURER) {
            refuse(server, request, sender == null);
            return;
        }
        server.reply(request, ByteBuffer.allocate(8 + reason.length).putInt(0).put(reason).putInt(LESSON_ENDED).array());
        byte[] notify = ByteBuffer.allocate(25).put(ids(room)).put(END_CLASS_CLOSE).array();
        for (Member other : room.members.values()) {
            push(other, ROOM_STATE_NOTIFY, sender.uid, notify);
        }
        rooms.remove(room.sid + "/" + room.courseId + "/" + room.cid);
    }

    /** Body: the room ids, the uids, the groups, the payload; the payload reaches the named members of the room unread. */
    private void groupTransparent(ClassroomServer.Request request) {
        ByteBuffer in = request.body.duplicate();
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        long sender = classroom.userOf(request);
        if (!room.members.containsKey(sender)) return;
        int count = in.getShort();
        byte[] body = new byte[request.body.remaining()];
        request.body.duplicate().get(body);
        for (int i = 0; i < count; i++) {
            Member target = room.members.get(in.getLong());
            if (target != null) push(target, GROUP_TRANSPARENT, sender, body);
        }
    }

    /**
     * Body: the room ids, then a document's cave and its actions; the cave and actions alone reach
     * the sender's group, as AntMoveReceivedBody reads them.
     */
    private void antMove(ClassroomServer.Request request) {
        ByteBuffer in = request.body.duplicate();
        Room room = rooms.get(in.getLong() + "/" + in.getLong() + "/" + in.getLong());
        Member sender = room == null ? null : room.members.get(classroom.userOf(request));
        if (sender == null || sender.online == 0) {
            return;
        }
        byte[] body = new byte[in.remaining()];
        in.get(body);
        relay(room, sender, ANT_MOVE, body, true);
    }

    /** A lecturer or assistant in the room (null: not in it). */
    private static boolean isStaff(Member member) {
        return member != null && (member.identity == LECTURER || member.identity == ASSISTANT);
    }

    /** The reply to a command refused: the sender (or its target) is not in the room, or may not do it. */
    private static void refuse(ClassroomServer server, ClassroomServer.Request request, boolean notInRoom) {
        server.reply(request, ByteBuffer.allocate(4).putInt(notInRoom ? NOT_IN_CLASSROOM : NO_PERMISSION).array());
    }

    /** The member leaves the room he entered on [channel]; the others hear why. */
    private void leave(Room room, Member member, Channel channel, int reason) {
        synchronized (member) {
            if (member.online == 0 || member.channel != channel) {
                return;
            }
            member.online = 0;
            member.channel = null;
        }
        byte[] notify = ByteBuffer.allocate(41).put(ids(room)).putLong(member.uid).put(member.identity).putInt(reason).array();
        for (Member other : room.members.values()) {
            push(other, EXIT_ROOM_NOTIFY, member.uid, notify);
        }
    }

    /**
     * Body: sid, courseId, cid, target uid, bits, operation. A student may change only his own
     * bits; lecturer and assistant anybody's. The reply carries what was applied, and every member
     * hears the target's settings as they now stand.
     */
    private void memberSettings(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        long target = in.getLong(), bits = in.getLong();
        byte operation = in.get();
        Member sender = room.members.get(classroom.userOf(request));
        Member member = room.members.get(target);
        if (sender == null || member == null || sender.identity == STUDENT && target != sender.uid) {
            refuse(server, request, sender == null || member == null);
            return;
        }
        member.flags = apply(member.flags, bits, operation);
        if ((bits & ONSTAGE) != 0) {
            member.stageTime = (member.flags & ONSTAGE) != 0 ? now() : 0;
        }
        server.reply(request, ByteBuffer.allocate(21).putInt(0).putLong(target).putLong(bits).put(operation).array());
        byte[] notify = ByteBuffer.allocate(58).put(ids(room)).put(member.groupId).putLong(target).putLong(bits).put(operation)
                .putLong(member.flags).putInt(member.stageTime).putInt(member.allowEnterTime).array();
        for (Member other : room.members.values()) {
            push(other, MEMBER_SETTINGS_NOTIFY, sender.uid, notify);
        }
    }

    /** Body: sid, courseId, cid, uid, operation, bits. Only the member changes his own devices. */
    private void equipments(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        long uid = in.getLong();
        byte operation = in.get();
        long bits = in.getLong();
        Member member = room.members.get(uid);
        if (member == null || uid != classroom.userOf(request)) {
            refuse(server, request, member == null);
            return;
        }
        member.equipments = apply(member.equipments, bits, operation);
        byte[] state = ByteBuffer.allocate(40).put(ids(room)).putLong(uid).putLong(member.equipments).array();
        server.reply(request, concat(ByteBuffer.allocate(4).putInt(0).array(), state));
        for (Member other : room.members.values()) {
            if (other != member) push(other, MEMBER_EQUIPMENTS_NOTIFY, uid, state);
        }
    }

    /**
     * Body: sid, courseId, cid, bits, operation: a setting for everybody in the main room (all
     * muted). Lecturer and assistant only; every student's bits follow, and every member hears the
     * room's settings and each student's.
     */
    private void defaultSettings(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        long bits = in.getLong();
        byte operation = in.get();
        Member sender = room.members.get(classroom.userOf(request));
        if (!isStaff(sender)) {
            refuse(server, request, sender == null);
            return;
        }
        room.globalSettings = apply(room.globalSettings, bits, operation);
        ByteArrayOutputStream students = new ByteArrayOutputStream();
        short count = 0;
        for (Member member : room.members.values()) {
            if (member.identity == STUDENT && member.groupId == 0) {
                member.flags = apply(member.flags, bits, operation == COVER ? SETTING : operation);
                students.writeBytes(ByteBuffer.allocate(24).putLong(member.uid).putLong(member.flags)
                        .putInt(member.stageTime).putInt(member.allowEnterTime).array());
                count++;
            }
        }
        server.reply(request, ByteBuffer.allocate(4).putInt(0).array());
        byte[] notify = concat(ByteBuffer.allocate(44).put(ids(room)).put((byte) 0).putLong(bits).put(operation)
                .putLong(room.globalSettings).putShort(count).array(), students.toByteArray());
        for (Member other : room.members.values()) {
            push(other, DEFAULT_SETTINGS_NOTIFY, sender.uid, notify);
        }
    }

    /** Body: sid, courseId, cid, target uid, count, kind. Lecturer and assistant only; everybody hears the new total. */
    private void award(ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        long target = in.getLong();
        int count = in.getInt();
        int kind = in.get();
        Member sender = room.members.get(classroom.userOf(request));
        Member member = room.members.get(target);
        if (member == null || !isStaff(sender)) {
            return;
        }
        member.awardNum = Math.max(0, member.awardNum + count);
        awarded.computeIfAbsent(target, t -> new ConcurrentHashMap<>()).merge(kind, count, (a, b) -> Math.max(0, a + b));
        byte[] name = ("awards_" + target).getBytes(StandardCharsets.UTF_8);
        byte[] palette = ByteBuffer.allocate(26 + 2 + name.length + 1 + 8 + 2 + 4 + 5).put(ids(room)).put(member.groupId)
                .put((byte) 0).putShort((short) 1).put(name).put((byte) 0).putLong(target).putShort((short) 0).putInt(5)
                .putInt(member.awardNum).put((byte) (count > 0 ? 1 : 0)).array();
        for (Member other : room.members.values()) {
            push(other, MOLE_PALETTE, sender.uid, palette);
        }
    }

    /**
     * Body: sid, courseId, cid, group, ... chat id. A student banned (by himself or with the whole
     * room) gets no ack and nobody gets the message; otherwise the sender's group gets it and the
     * sender an ack of its chat id.
     */
    private void chat(ClassroomServer.Request request) {
        ByteBuffer in = request.body.duplicate();
        Room room = room(in.getLong(), in.getLong(), in.getLong());
        Member sender = room.members.get(classroom.userOf(request));
        if (sender == null || sender.online == 0) {
            return;
        }
        long banned = (sender.flags | (sender.groupId == 0 ? room.globalSettings : 0)) & BANNED;
        if (banned != 0 && sender.identity == STUDENT) {
            return;
        }
        byte[] body = new byte[request.body.remaining()];
        request.body.duplicate().get(body);
        relay(room, sender, request.header.getCommand(), body, true);
        push(sender, MESSAGE_ACK, 0, ByteBuffer.allocate(14).putShort((short) 1).putInt(request.header.getCommand())
                .putLong(chatId(request.header.getCommand(), in)).array());
    }

    private static long chatId(int command, ByteBuffer in) {
        in.get();
        in.getInt();
        if (command == TEXT_MESSAGE) {
            Classroom.readString(in);
            Classroom.readString(in);
        } else if (command == EMOTION_MESSAGE) {
            in.get();
            Classroom.readString(in);
            int length = in.getInt();
            in.position(in.position() + length);
        } else {
            for (int i = in.getShort(); i > 0; i--) {
                int length = in.getInt();
                in.position(in.position() + length);
            }
        }
        return in.getLong();
    }

    /**
     * Hands the body on to the room's members ([sameGroup]: the sender's group only), not back to
     * the sender. Media and laser pen bodies carry no room ids: their room is the one the sender's
     * channel entered.
     */
    private void relay(ClassroomServer.Request request, boolean sameGroup) {
        boolean media = (request.header.getCommand() & 0xFFFFFFF0) == 0x04060410 || request.header.getCommand() == LASER_PEN;
        Member sender;
        Room room;
        if (media) {
            sender = memberOnChannel(request);
            room = roomOf(sender);
        } else {
            ByteBuffer in = request.body.duplicate();
            room = rooms.get(in.getLong() + "/" + in.getLong() + "/" + in.getLong());
            sender = room == null ? null : room.members.get(classroom.userOf(request));
        }
        if (room == null || sender == null || sender.online == 0) {
            return;
        }
        byte[] body = new byte[request.body.remaining()];
        request.body.duplicate().get(body);
        relay(room, sender, request.header.getCommand(), body, sameGroup);
    }

    /**
     * A viewer's ask about shared screens goes to the sharers it names only: after the room ids, a
     * description ask holds short-counted (owner uid, option, screen id, type) entries, a packet
     * request one target uid. Owners not online in the sender's room get nothing.
     */
    private void shareToOwners(ClassroomServer.Request request) {
        ByteBuffer in = request.body.duplicate();
        Room room = rooms.get(in.getLong() + "/" + in.getLong() + "/" + in.getLong());
        Member sender = room == null ? null : room.members.get(classroom.userOf(request));
        if (sender == null || sender.online == 0) {
            return;
        }
        java.util.Set<Long> owners = new java.util.LinkedHashSet<>();
        if (request.header.getCommand() == MULTI_SCREEN_REQUEST) {
            owners.add(in.getLong());
        } else {
            for (int i = in.getShort(); i > 0; i--) {
                owners.add(in.getLong());
                in.position(in.position() + 6);
            }
        }
        byte[] body = new byte[request.body.remaining()];
        request.body.duplicate().get(body);
        for (long uid : owners) {
            Member owner = room.members.get(uid);
            if (owner != null && owner != sender && owner.online == 1) {
                push(owner, request.header.getCommand(), sender.uid, body);
            }
        }
    }

    private void relay(Room room, Member sender, int command, byte[] body, boolean sameGroup) {
        for (Member other : room.members.values()) {
            if (other != sender && (!sameGroup || other.groupId == sender.groupId)) {
                push(other, command, sender.uid, body);
            }
        }
    }

    /** Media bodies carry no room ids: the room is the one the sender's channel entered. */
    private Member memberOnChannel(ClassroomServer.Request request) {
        for (Room room : rooms.values()) {
            for (Member member : room.members.values()) {
                if (member.channel == request.channel && member.online == 1) return member;
            }
        }
        return null;
    }

    private Room roomOf(Member member) {
        for (Room room : rooms.values()) {
            if (member != null && room.members.get(member.uid) == member) return room;
        }
        return null;
    }

    private static long apply(long value, long bits, byte operation) {
        switch (operation) {
            case SETTING:
                return value | bits;
            case COVER:
                return bits;
            default:
                return value & ~bits;
        }
    }

    private static byte[] ids(Room room) {
        return ByteBuffer.allocate(24).putLong(room.sid).putLong(room.courseId).putLong(room.cid).array();
    }

    /** The RoomMemberInfo layout. */
    private static byte[] memberInfo(Member m) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(42).putLong(m.uid).put(m.identity).put(m.groupId).put((byte) 0).put((byte) 0)
                .put(m.online).put((byte) 1).putLong(m.equipments).putLong(m.flags).putInt(m.stageTime)
                .putInt(m.allowEnterTime).putInt(m.awardNum).array());
        for (String text : new String[]{m.alias, m.alias, ""}) {
            out.writeBytes(text.getBytes(StandardCharsets.UTF_8));
            out.write(0);
        }
        return out.toByteArray();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Writes a frame to an online member, [sourceUid] in its header. */
    private static void push(Member member, int command, long sourceUid, byte[] plain) {
        Channel channel = member.channel;
        if (member.online == 0 || channel == null || !channel.isActive()) {
            return;
        }
        Packet header = Packet.build(command, plain.length, sourceUid, false);
        header.setSequence(0);
        byte[] body = plain.clone();
        Security.getInstance().EncryptByPubKey(body, body.length, (short) header.getKeyIndex(), 2);
        ByteBuf out = channel.alloc().buffer();
        out.writeBytes(header.toBytes());
        out.writeBytes(body);
        out.writeByte(ProtocolConfig.INSTANCE.getConfiguration().getProtocolFlag().getFootFlag());
        channel.writeAndFlush(out);
    }
}
