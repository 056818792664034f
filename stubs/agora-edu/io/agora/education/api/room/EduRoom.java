// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): one member's view of a classroom.
// The classroom service can't be had here, so classrooms live in this process, keyed by room uuid: every
// EduRoom of the same uuid (another EduManager, e.g. the teacher's) shares its members, streams, properties,
// course state and chat. Joining reports joined and shows the members to each other; a member's stream, chat
// message, property or state change reaches the other members' listeners. Answers come on the main thread,
// after the call returns, as a network answer would.
package io.agora.education.api.room;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.agora.education.api.EduCallback;
import io.agora.education.api.base.EduError;
import io.agora.education.api.message.EduChatMsg;
import io.agora.education.api.room.data.EduRoomChangeType;
import io.agora.education.api.room.data.EduRoomState;
import io.agora.education.api.room.data.EduRoomStatus;
import io.agora.education.api.room.listener.EduRoomEventListener;
import io.agora.education.api.stream.data.EduStreamEvent;
import io.agora.education.api.stream.data.EduStreamInfo;
import io.agora.education.api.user.EduStudent;
import io.agora.education.api.user.EduUser;
import io.agora.education.api.user.data.EduBaseUserInfo;
import io.agora.education.api.user.data.EduUserEvent;
import io.agora.education.api.user.data.EduUserInfo;
import io.agora.education.api.user.data.EduUserRole;
import kotlin.Unit;

public class EduRoom {
    private static final Map<String, Classroom> CLASSROOMS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** What the members of one classroom share. */
    private static class Classroom {
        final String uuid;
        final String name;
        final int type;
        final Map<String, Object> properties = new HashMap<>();
        final List<EduRoom> members = new ArrayList<>();
        final List<EduChatMsg> chats = new ArrayList<>();
        final List<String> sensitiveWords = new ArrayList<>();
        long startSeconds;
        long durationSeconds;
        boolean studentChatAllowed = true;
        int nextMessageId = 1;

        Classroom(String uuid, String name, int type) {
            this.uuid = uuid;
            this.name = name;
            this.type = type;
        }

        /** From the schedule. */
        EduRoomState courseState() {
            if (startSeconds <= 0) return EduRoomState.INIT;
            long now = System.currentTimeMillis() / 1000;
            if (now < startSeconds) return EduRoomState.INIT;
            return now < startSeconds + durationSeconds ? EduRoomState.START : EduRoomState.END;
        }
    }

    private final Classroom classroom;
    private EduUserInfo localUser;
    private EduStreamInfo localStream;
    private EduRoomEventListener listener;
    private boolean joined;

    public EduRoom(String roomUuid, String roomName, int roomType) {
        Classroom c = CLASSROOMS.get(roomUuid);
        if (c == null) {
            c = new Classroom(roomUuid, roomName, roomType);
            CLASSROOMS.put(roomUuid, c);
        }
        classroom = c;
    }

    /** The RTC uid of a user: its numeric uuid, or the uuid's hash. */
    public static int rtcUid(String userUuid) {
        try {
            return (int) Long.parseLong(userUuid);
        } catch (NumberFormatException e) {
            return userUuid.hashCode();
        }
    }

    /** A user's stream uuid: its RTC uid read unsigned. */
    public static String streamUuidOf(String userUuid) {
        return String.valueOf(0xFFFFFFFFL & rtcUid(userUuid));
    }

    public String getRoomUuid() {
        return classroom.uuid;
    }

    /** The course's schedule (start in Unix seconds, length in seconds), when the classroom has none yet. */
    public void schedule(long startSeconds, long durationSeconds) {
        if (classroom.startSeconds <= 0) {
            classroom.startSeconds = startSeconds;
            classroom.durationSeconds = durationSeconds;
        }
    }

    /** The words the classroom's chat filter flags in a message. */
    public void setSensitiveWords(List<String> words) {
        classroom.sensitiveWords.clear();
        classroom.sensitiveWords.addAll(words);
    }

    public Map<String, Object> getRoomProperties() {
        return classroom.properties;
    }

    public EduUserInfo getLocalUserInfo() {
        return localUser;
    }

    public EduStreamInfo getLocalStream() {
        return localStream;
    }

    private List<EduRoom> others() {
        List<EduRoom> list = new ArrayList<>();
        for (EduRoom member : classroom.members) {
            if (member != this) list.add(member);
        }
        return list;
    }

    public List<EduUserInfo> getFullUserList() {
        List<EduUserInfo> users = new ArrayList<>();
        for (EduRoom member : classroom.members) users.add(member.localUser);
        return users;
    }

    public List<EduStreamInfo> getFullStreamList() {
        List<EduStreamInfo> streams = new ArrayList<>();
        for (EduRoom member : classroom.members) {
            if (member.localStream != null) streams.add(member.localStream);
        }
        return streams;
    }

    private static <T> void answer(EduCallback<T> callback, T result) {
        if (callback != null) MAIN.post(() -> callback.onSuccess(result));
    }

    private static void fail(EduCallback<?> callback, int type, String msg) {
        if (callback != null) MAIN.post(() -> callback.onFailure(new EduError(type, msg)));
    }

    private static void tell(EduRoom member, java.util.function.Consumer<EduRoomEventListener> event) {
        MAIN.post(() -> {
            if (member.joined && member.listener != null) event.accept(member.listener);
        });
    }

    /**
     * Joins as user: the user's stream is published with audio and video when publish is set. A member
     * of the same uuid already in the room is replaced (a second sign-in).
     */
    public void joinClassroom(EduUserInfo user, boolean publish, EduRoomEventListener listener, EduCallback<EduUser> callback) {
        if (joined) {
            fail(callback, 2, "already in the classroom");
            return;
        }
        for (EduRoom other : others()) {
            if (other.localUser.getUserUuid().equals(user.getUserUuid())) other.leave(null);
        }
        List<EduUserInfo> present = getFullUserList();
        localUser = user;
        this.listener = listener;
        localStream = publish ? new EduStreamInfo(streamUuidOf(user.getUserUuid()), user, true, true) : null;
        joined = true;
        classroom.members.add(this);
        answer(callback, user.getRole() == EduUserRole.STUDENT ? new EduStudent(user) : new EduUser(user));
        tell(this, l -> l.onRemoteUsersInitialized(present, this));
        if (localStream != null) {
            EduStreamEvent event = new EduStreamEvent(localStream, user);
            tell(this, l -> l.onLocalStreamAdded(event));
        }
        for (EduRoom other : others()) {
            tell(other, l -> l.onRemoteUsersJoined(Collections.singletonList(user), other));
            if (localStream != null) {
                EduStreamEvent event = new EduStreamEvent(localStream, user);
                tell(other, l -> l.onRemoteStreamsAdded(Collections.singletonList(event), other));
            }
        }
    }

    public void leave(EduCallback<Unit> callback) {
        if (joined) {
            joined = false;
            classroom.members.remove(this);
            for (EduRoom other : others()) {
                if (localStream != null) {
                    EduStreamEvent event = new EduStreamEvent(localStream, localUser);
                    tell(other, l -> l.onRemoteStreamsRemoved(Collections.singletonList(event), other));
                }
                EduUserEvent event = new EduUserEvent(localUser, localUser);
                tell(other, l -> l.onRemoteUserLeft(event, other));
            }
            localStream = null;
        }
        answer(callback, Unit.INSTANCE);
    }

    public void getRoomStatus(EduCallback<EduRoomStatus> callback) {
        answer(callback, new EduRoomStatus(classroom.courseState(), classroom.studentChatAllowed));
    }

    /** Sends a chat message to the room: the other members receive it, with the filter's words flagged. */
    public void sendRoomChatMessage(String text, EduCallback<EduChatMsg> callback) {
        if (!joined) {
            fail(callback, 3, "not in the classroom");
            return;
        }
        if (localUser.getRole() == EduUserRole.STUDENT && !classroom.studentChatAllowed) {
            fail(callback, 4, "chat is muted for students");
            return;
        }
        List<String> flagged = new ArrayList<>();
        for (String word : classroom.sensitiveWords) {
            if (text.contains(word)) flagged.add(word);
        }
        EduChatMsg msg = new EduChatMsg(localUser, text, System.currentTimeMillis(), classroom.nextMessageId++, flagged);
        classroom.chats.add(msg);
        for (EduRoom other : others()) {
            EduChatMsg copy = new EduChatMsg(localUser, text, msg.getSendTime(), msg.getMessageId(), new ArrayList<>(flagged));
            tell(other, l -> l.onRoomChatMessageReceived(copy, other));
        }
        answer(callback, msg);
    }

    /** Up to count messages sent before the message id before (or the latest, for null), oldest first. */
    public void getChatHistory(Integer before, int count, EduCallback<List<EduChatMsg>> callback) {
        List<EduChatMsg> older = new ArrayList<>();
        for (EduChatMsg msg : classroom.chats) {
            if (before == null || msg.getMessageId() < before) older.add(msg);
        }
        answer(callback, new ArrayList<>(older.subList(Math.max(0, older.size() - count), older.size())));
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                Map<String, Object> copy = new HashMap<>((Map<String, Object>) old);
                merge(copy, (Map<String, Object>) e.getValue());
                into.put(e.getKey(), copy);
            } else if (e.getValue() instanceof Map) {
                Map<String, Object> copy = new HashMap<>();
                merge(copy, (Map<String, Object>) e.getValue());
                into.put(e.getKey(), copy);
            } else {
                into.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Merges properties into the room's and tells every member, with the cause given. */
    public void updateRoomProperties(Map<String, Object> properties, Map<String, Object> cause, EduCallback<Unit> callback) {
        merge(classroom.properties, properties);
        for (EduRoom member : new ArrayList<>(classroom.members)) {
            tell(member, l -> l.onRoomPropertiesChanged(member, cause));
        }
        answer(callback, Unit.INSTANCE);
    }

    private void statusChanged(EduRoomChangeType type) {
        for (EduRoom member : new ArrayList<>(classroom.members)) {
            tell(member, l -> l.onRoomStatusChanged(type, localUser, member));
        }
    }

    /**
     * Sets the audio and video of the stream of userUuid (this member's own, or another's as a teacher
     * does): its owner hears a local stream update naming who changed it, the others a remote one.
     */
    public void updateStream(String userUuid, boolean hasVideo, boolean hasAudio, EduCallback<Unit> callback) {
        for (EduRoom member : new ArrayList<>(classroom.members)) {
            if (member.localStream == null || !member.localUser.getUserUuid().equals(userUuid)) continue;
            member.localStream = member.localStream.copy(hasVideo, hasAudio);
            EduStreamEvent event = new EduStreamEvent(member.localStream, localUser);
            tell(member, l -> l.onLocalStreamUpdated(event));
            for (EduRoom other : member.others()) {
                tell(other, l -> l.onRemoteStreamUpdated(Collections.singletonList(event), other));
            }
            answer(callback, Unit.INSTANCE);
            return;
        }
        fail(callback, 5, "no stream of " + userUuid);
    }

}
