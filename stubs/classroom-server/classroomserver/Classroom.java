package classroomserver;

import io.netty.channel.Channel;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the classroom server stand-in keeps (accounts and who is online) and how it answers each
 * command, from the request it was sent. Bodies are big-endian; strings are UTF-8 ending in a zero
 * byte.
 */
public class Classroom {
    static final int LOAD_BALANCE = 0x01010001;
    static final int CHECK_IN = 0x01010002;
    /** Which upgrade the client may take (the id the project chose, as BasicController does). */
    static final int APP_UPGRADE = 0x01010003;
    /** The maintenance notice a load-balance host gives (the id the project chose, as BasicController does). */
    static final int MAINTENANCE_INFO = 0x01010004;
    /** The load balance's answer while the service is under maintenance: no server. */
    static final int UNDER_MAINTENANCE = 0x01030004;
    static final int LOGIN = 0x01040004;
    static final int KICKED_OUT = 0x01040006;
    static final int HEARTBEAT = 0x01040003;
    static final int USER_INFO = 0x03010001;
    static final int GENERAL_INFO = 50397201;
    static final int LESSON_INFO = 67371080;
    static final int ROOM_VERIFY = 67502226;
    /** The recordings (vod) of lessons of a course, asked for by lesson (SchoolController.classVodInfo). */
    static final int LESSON_VODS = 67371120;
    /** No such school, course or lesson; and: the user is not a member of the lesson. */
    static final int NO_MATCHING_ITEM = 67371009;
    static final int NO_OPERATION_PERMISSIONS = 67371010;

    static final int ACCOUNT_NOT_FOUND = 0x02010003;
    static final int WRONG_PASSWORD = 0x02010004;
    static final int REPEATED_LOGIN = 10;
    /** The kick-out's reason: another login took the account over. */
    static final byte KICKED_BY_ANOTHER_LOGIN = 9;
    static final int UNSUPPORTED_CLIENT_VERSION = 0x01010011;
    static final int UNSUPPORTED_CLIENT_TYPE = 0x01010012;
    /** Login by account id alone: no ticket is checked. */
    static final byte AUTH_BY_ACCOUNT_ID = (byte) 255;

    static final class Account {
        final String name;
        final long uid;
        final String password;

        Account(String name, long uid, String password) {
            this.name = name;
            this.uid = uid;
            this.password = password;
        }
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The lessons' rooms. */
    final RoomHandlers rooms = new RoomHandlers(this);
    /** The users' cluster and school snapshots. */
    final SnapshotHandlers snapshots = new SnapshotHandlers(this);
    /** The clusters users create. */
    final ClusterHandlers clusters = new ClusterHandlers(this);
    /** The clusters' chat messages. */
    final ChatHandlers chats = new ChatHandlers(this);
    /** The users' contacts and friend requests. */
    final ContactHandlers contacts = new ContactHandlers(this);
    private final Map<Long, Channel> sessions = new ConcurrentHashMap<>();
    private final AtomicLong nextUid = new AtomicLong(100001);
    /** The lowest client version checked in; older ones are refused. */
    private volatile String minClientVersion = "3.0.0.0";
    /** Where the CDN of the check-in reply points: the web stand-in. */
    private volatile String cdnHost = "https://www.dev-service.example/";
    /** The maintenance notice (JSON) while the service is under maintenance, else null. */
    private volatile String maintenance;

    /** A release of the app published here: its version, the oldest version it serves, its notes and file. */
    private static final class Release {
        final String version, compatibleVersion, notes, fileName;
        final byte[] file;

        Release(String version, String compatibleVersion, String notes, String fileName, byte[] file) {
            this.version = version;
            this.compatibleVersion = compatibleVersion;
            this.notes = notes;
            this.fileName = fileName;
            this.file = file;
        }
    }

    /** The releases published here (test code only, as the backend's releases are), the latest last. */
    private final java.util.List<Release> releases = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A lesson: its ids, name, teacher, start (seconds) and length, state and the member uids. */
    public static final class Lesson {
        final long sid, courseId, cid, teacherUid;
        final String name, teacherName;
        final int startTime, length, prelectResult;
        public final Set<Long> members = ConcurrentHashMap.newKeySet();

        public long sid() {
            return sid;
        }

        public long courseId() {
            return courseId;
        }

        public Lesson(long sid, long courseId, long cid, String name, long teacherUid, String teacherName, int startTime,
               int length, int prelectResult) {
            this.sid = sid;
            this.courseId = courseId;
            this.cid = cid;
            this.name = name;
            this.teacherUid = teacherUid;
            this.teacherName = teacherName;
            this.startTime = startTime;
            this.length = length;
            this.prelectResult = prelectResult;
        }
    }

    private final Map<Long, Lesson> lessons = new ConcurrentHashMap<>();

    /** A lesson's recording: its time tag, whether it is recording, the upload and the playback address. */
    static final class Recording {
        final long timeTag = System.currentTimeMillis();
        final int activity;
        final String upload, download;

        Recording(int activity, String upload, String download) {
            this.activity = activity;
            this.upload = upload;
            this.download = download;
        }
    }

    private final Map<Long, Recording> recordings = new ConcurrentHashMap<>();

    /**
     * Where accounts and lessons this server was not given come from: the app's backend, which
     * books the lessons and hands out the accounts that open them.
     */
    public interface Directory {
        /** The uid of an account, or null when there is no such account. */
        Long uidOf(String account);

        /** The lesson with this id as it stands now, or null. */
        Lesson lessonOf(long cid);

        /** The time now in epoch ms: the backend's clock, by which its lessons begin and end. */
        default long nowMillis() {
            return System.currentTimeMillis();
        }
    }

    private volatile Directory directory;

    public void setDirectory(Directory directory) {
        this.directory = directory;
    }

    /**
     * Adds a lesson that the teacher gives and the students may enter; prelectResult is the
     * lesson's state (1 not begun, 2 under way, 3 to 5 over).
     */
    public void addLesson(long sid, long courseId, long cid, String name, long teacherUid, String teacherName,
                          int startTime, int length, int prelectResult, long... students) {
        Lesson lesson = new Lesson(sid, courseId, cid, name, teacherUid, teacherName, startTime, length, prelectResult);
        lesson.members.add(teacherUid);
        for (long student : students) {
            lesson.members.add(student);
        }
        lessons.put(cid, lesson);
    }

    /**
     * Adds the recording of a lesson (replacing the one it had): activity 1 while the lesson is
     * recorded, the address it is uploaded to and the one it is played back from. Its time tag is
     * the time it was added (ms).
     */
    public void addRecording(long cid, int activity, String upload, String download) {
        recordings.put(cid, new Recording(activity, upload, download));
    }

    /** Puts the service under maintenance with this notice (JSON), or ends it with null. */
    public void setMaintenance(String notice) {
        maintenance = notice;
    }

    /**
     * Publishes a release of the app (test code only): the upgrade the clients older than [version]
     * are offered, downloaded as [fileName] from the static host (see [releaseFile]).
     */
    public void publishRelease(String version, String compatibleVersion, String notes, String fileName, byte[] file) {
        releases.add(new Release(version, compatibleVersion, notes, fileName, file));
    }

    /** The bytes of the published release downloaded as [fileName], or null. */
    public byte[] releaseFile(String fileName) {
        for (Release release : releases) {
            if (release.fileName.equals(fileName)) {
                return release.file;
            }
        }
        return null;
    }

    public void setMinClientVersion(String version) {
        minClientVersion = version;
    }

    /** The awards [uid] was given in the lessons' rooms: the award's kind to its count. */
    public Map<Integer, Integer> awardsOf(long uid) {
        return rooms.awardsOf(uid);
    }

    /** Adds an account and returns its uid. */
    public long addAccount(String account, String password) {
        return accounts.computeIfAbsent(account, a -> new Account(a, nextUid.getAndIncrement(), password)).uid;
    }

    void handle(ClassroomServer server, ClassroomServer.Request request) {
        switch (request.header.getCommand()) {
            case HEARTBEAT:
                break;
            case LOAD_BALANCE:
                loadBalance(server, request);
                break;
            case MAINTENANCE_INFO: {
                byte[] notice = (maintenance == null ? "" : maintenance).getBytes(StandardCharsets.UTF_8);
                server.reply(request, ByteBuffer.allocate(notice.length + 1).put(notice).put((byte) 0).array());
                break;
            }
            case CHECK_IN:
                checkIn(server, request);
                break;
            case APP_UPGRADE:
                appUpgrade(server, request);
                break;
            case LOGIN:
                login(server, request);
                break;
            case USER_INFO:
                userInfo(server, request);
                break;
            case GENERAL_INFO:
                generalInfo(server, request);
                break;
            case LESSON_INFO:
                lessonInfo(server, request);
                break;
            case ROOM_VERIFY:
                roomVerify(server, request);
                break;
            case LESSON_VODS:
                lessonVods(server, request);
                break;
            case SnapshotHandlers.CLUSTER_SNAPSHOT:
            case SnapshotHandlers.SCHOOL_SNAPSHOT:
                snapshots.handle(server, request);
                break;
            case ClusterHandlers.CREATE:
            case ClusterHandlers.CLUSTER_INFO:
            case ClusterHandlers.UPDATE_NAME:
            case ClusterHandlers.QUIT:
            case ClusterHandlers.MULTI_CLUSTER_NAME:
            case ClusterHandlers.CLUSTER_MEMBERS:
                clusters.handle(server, request);
                break;
            case ChatHandlers.TEXT_MESSAGE:
            case ChatHandlers.ATTACHMENT_MESSAGE:
            case ChatHandlers.REVOKE_MESSAGE:
            case ChatHandlers.READ_CURSOR:
            case ChatHandlers.MESSAGES_BEFORE:
            case ChatHandlers.MESSAGES_AFTER:
                chats.handle(server, request);
                break;
            case ContactHandlers.ADD_CONTACT:
            case ContactHandlers.ACK_CONTACT:
            case ContactHandlers.DELETE_CONTACT:
            case ContactHandlers.DELETE_FRIEND_REQUESTS:
                contacts.handle(server, request);
                break;
            default:
                rooms.handle(server, request);
                break;
        }
    }

    /** Hands out this server as the basic server, or none while under maintenance. */
    private void loadBalance(ClassroomServer server, ClassroomServer.Request request) {
        if (maintenance != null) {
            server.reply(request, ByteBuffer.allocate(4).putInt(UNDER_MAINTENANCE).array());
            return;
        }
        byte[] host = "127.0.0.1".getBytes(StandardCharsets.UTF_8);
        server.reply(request, ByteBuffer.allocate(4 + 2 + host.length + 1 + 2).putInt(0).putShort((short) 1)
                .put(host).put((byte) 0).putShort((short) server.port()).array());
    }

    /** Checks the client's version and type; gives the server time and the CDN hosts. */
    private void checkIn(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        String version = readString(in);
        byte clientType = in.get();
        int code = compareVersions(version, minClientVersion) < 0 ? UNSUPPORTED_CLIENT_VERSION
                : clientType <= 0 ? UNSUPPORTED_CLIENT_TYPE : 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(8).putInt(code).putInt((int) (nowMillis() / 1000)).array());
        if (code == 0) {
            for (String text : new String[]{cdnHost, "static", cdnHost, "dynamic", "cloud"}) {
                out.writeBytes(text.getBytes(StandardCharsets.UTF_8));
                out.write(0);
            }
        }
        server.reply(request, out.toByteArray());
    }

    /**
     * Body: the client type, its version. The latest release published here if it is newer than
     * the client: result 0, then the upgrade as the client's UpgradeInfo reads it (JSON), with the
     * notes of each newer release and its download address (the file on the static host); else
     * NO_MATCHING_ITEM.
     */
    private void appUpgrade(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        in.get();
        String version = readString(in);
        Release latest = releases.isEmpty() ? null : releases.get(releases.size() - 1);
        if (latest == null || compareVersions(latest.version, version) <= 0) {
            server.reply(request, ByteBuffer.allocate(4).putInt(NO_MATCHING_ITEM).array());
            return;
        }
        com.google.gson.JsonObject address = new com.google.gson.JsonObject();
        address.addProperty("fileName", latest.fileName);
        address.addProperty("newDownloadUrl", cdnHost + "download/" + latest.fileName);
        address.addProperty("googleDownloadUrl", cdnHost + "download/" + latest.fileName);
        com.google.gson.JsonArray newer = new com.google.gson.JsonArray();
        for (Release release : releases) {
            if (compareVersions(release.version, version) > 0) {
                com.google.gson.JsonObject lite = new com.google.gson.JsonObject();
                lite.addProperty("version", release.version);
                lite.addProperty("upgradeInfo", release.notes);
                newer.add(lite);
            }
        }
        com.google.gson.JsonObject info = new com.google.gson.JsonObject();
        info.addProperty("currentVersion", latest.version);
        info.addProperty("compatibleVersion", latest.compatibleVersion);
        info.addProperty("upgradeAddress", address.toString());
        info.addProperty("upgradeInfo", latest.notes);
        info.add("upgradeInfos", newer);
        byte[] json = info.toString().getBytes(StandardCharsets.UTF_8);
        server.reply(request, ByteBuffer.allocate(4 + json.length + 1).putInt(0).put(json).put((byte) 0).array());
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return 0;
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
        Directory known = directory;
        if (found == null && known != null) {
            Long directoryUid = known.uidOf(account);
            if (directoryUid != null) {
                found = accounts.computeIfAbsent(account, a -> new Account(a, directoryUid, ""));
            }
        }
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
                    server.push(uid, KICKED_OUT, new byte[]{KICKED_BY_ANOTHER_LOGIN});
                }
                code = 0;
                // a connection speaks for the account last logged in on it (a user logged out and another logged in)
                sessions.values().removeIf(channel -> channel == request.channel);
                sessions.put(uid, request.channel);
                server.bindUser(uid, request.channel);
            }
        }
        server.reply(request, ByteBuffer.allocate(16).putInt(code).putLong(uid)
                .putInt((int) (nowMillis() / 1000)).array());
    }

    /** The time the check-in and the login tell the client (the SDK's clock): the directory's. */
    private long nowMillis() {
        Directory known = directory;
        return known == null ? System.currentTimeMillis() : known.nowMillis();
    }

    /** The profiles of the asked uids that have an account: the account stands for mobile and nickname. */
    private void userInfo(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        int count = in.getShort();
        ByteArrayOutputStream profiles = new ByteArrayOutputStream();
        short found = 0;
        for (int i = 0; i < count; i++) {
            long uid = in.getLong();
            for (Account account : accounts.values()) {
                if (account.uid == uid) {
                    found++;
                    profiles.writeBytes(ByteBuffer.allocate(17).putLong(uid).putLong(1L).put((byte) 0).array());
                    for (String text : new String[]{account.name, account.name, "", "", "", "", "", ""}) {
                        profiles.writeBytes(text.getBytes(StandardCharsets.UTF_8));
                        profiles.write(0);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(6).putInt(0).putShort(found).array());
        out.writeBytes(profiles.toByteArray());
        server.reply(request, out.toByteArray());
    }

    /**
     * The general info of the asked uid: result, then the user, gender and the
     * nickname, mobile, photo, birthday, location and sign; the account stands for nickname and mobile.
     */
    private void generalInfo(ClassroomServer server, ClassroomServer.Request request) {
        long uid = request.body.getLong();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Account account : accounts.values()) {
            if (account.uid == uid) {
                out.writeBytes(ByteBuffer.allocate(13).putInt(0).putLong(uid).put((byte) 0).array());
                for (String text : new String[]{account.name, account.name, "", "", "", ""}) {
                    out.writeBytes(text.getBytes(StandardCharsets.UTF_8));
                    out.write(0);
                }
                server.reply(request, out.toByteArray());
                return;
            }
        }
        server.reply(request, ByteBuffer.allocate(4).putInt(ACCOUNT_NOT_FOUND).array());
    }

    /** The lesson asked for (sid, course, lesson), if it is of that school and course. */
    Lesson findLesson(long sid, long courseId, long cid) {
        Lesson lesson = lessons.get(cid);
        Directory known = directory;
        if (lesson == null && known != null) {
            lesson = known.lessonOf(cid);
        }
        return lesson != null && lesson.sid == sid && lesson.courseId == courseId ? lesson : null;
    }

    /** The lessons given here that [uid] teaches or attends (the user's snapshots). */
    java.util.List<Lesson> lessonsOf(long uid) {
        java.util.List<Lesson> found = new java.util.ArrayList<>();
        for (Lesson lesson : lessons.values()) {
            if (lesson.members.contains(uid)) {
                found.add(lesson);
            }
        }
        return found;
    }

    /** The lessons given here (the courses' clusters are made of them). */
    java.util.Collection<Lesson> lessons() {
        return lessons.values();
    }

    /** The account name of [uid] (it stands for the nickname), or null when [uid] has no account here. */
    String nameOf(long uid) {
        for (Account account : accounts.values()) {
            if (account.uid == uid) {
                return account.name;
            }
        }
        return null;
    }

    long userOf(ClassroomServer.Request request) {
        for (Map.Entry<Long, Channel> session : sessions.entrySet()) {
            if (session.getValue() == request.channel) {
                return session.getKey();
            }
        }
        return 0;
    }

    /** A lesson as the client's ClassInfo reads it, to a member of it. */
    private void lessonInfo(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        long sid = in.getLong(), courseId = in.getLong(), cid = in.getLong();
        Lesson lesson = findLesson(sid, courseId, cid);
        long uid = userOf(request);
        if (lesson == null || !lesson.members.contains(uid)) {
            server.reply(request, ByteBuffer.allocate(4).putInt(lesson == null ? NO_MATCHING_ITEM : NO_OPERATION_PERMISSIONS).array());
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(4 + 16).putInt(0).putLong(sid).putLong(courseId).array());
        // cid, sid, courseId, timeTag, status, type, classIndex, classAttribute, startTime,
        // studyType, prelectTimeLength, prelectResult, teacherUID, then five strings and the
        // short-counted user settings.
        out.writeBytes(ByteBuffer.allocate(8 * 4 + 4 * 3 + 8 + 4 * 4 + 8).putLong(cid).putLong(sid).putLong(courseId)
                .putLong(1L).putInt(1).putInt(1).putInt(1).putLong(0L).putInt(lesson.startTime).putInt(0)
                .putInt(lesson.length).putInt(lesson.prelectResult).putLong(lesson.teacherUid).array());
        for (String text : new String[]{lesson.teacherName, lesson.name, "", "", ""}) {
            out.writeBytes(text.getBytes(StandardCharsets.UTF_8));
            out.write(0);
        }
        // One user setting: no quality bits, six seats on screen.
        out.writeBytes(ByteBuffer.allocate(2 + 12).putShort((short) 1).putLong(0L).putInt(6).array());
        server.reply(request, out.toByteArray());
    }

    /** Whether the signed-in user may enter the lesson's room: members may, and nobody was kicked out. */
    private void roomVerify(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        long courseId = in.getLong(), sid = in.getLong(), cid = in.getLong();
        Lesson lesson = findLesson(sid, courseId, cid);
        long uid = userOf(request);
        if (lesson == null || !lesson.members.contains(uid)) {
            server.reply(request, ByteBuffer.allocate(4).putInt(lesson == null ? NO_MATCHING_ITEM : NO_OPERATION_PERMISSIONS).array());
            return;
        }
        // Not kicked out, no wait, and the identity: the teacher lectures (2), the others are students (1).
        byte identity = (byte) (uid == lesson.teacherUid ? 2 : 1);
        server.reply(request, ByteBuffer.allocate(10).putInt(0).put((byte) 0).putInt(0).put(identity).array());
    }

    /**
     * Body: sid, courseId, the lesson count (4), the short-counted cids. The recordings of the asked
     * lessons of that course that the user teaches or attends; lessons with none are left out.
     */
    private void lessonVods(ClassroomServer server, ClassroomServer.Request request) {
        ByteBuffer in = request.body;
        long sid = in.getLong(), courseId = in.getLong();
        in.getInt();
        long uid = userOf(request);
        ByteArrayOutputStream vods = new ByteArrayOutputStream();
        short count = 0;
        for (int i = in.getShort(); i > 0; i--) {
            long cid = in.getLong();
            Lesson lesson = findLesson(sid, courseId, cid);
            Recording vod = recordings.get(cid);
            if (lesson == null || !lesson.members.contains(uid) || vod == null) {
                continue;
            }
            vods.writeBytes(ByteBuffer.allocate(20).putLong(cid).putLong(vod.timeTag).putInt(vod.activity).array());
            for (String text : new String[]{vod.upload, vod.download}) {
                vods.writeBytes(text.getBytes(StandardCharsets.UTF_8));
                vods.write(0);
            }
            count++;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(22).putInt(0).putLong(sid).putLong(courseId).putShort(count).array());
        out.writeBytes(vods.toByteArray());
        server.reply(request, out.toByteArray());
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
