/*
 * Stand-in for the app's backend (stubs/server), endpoints on the classroom
 * hosts (classroom-api.example, classroom-api-uat.example): what entering the class room of a booked
 * lesson takes, for each room kind. TalkCloud: the room's serial and passwords; ClassIn: the account,
 * school, course and lesson to open; Agora: the assistant switch, the room, its users and tokens, where
 * room logs go, the log records, the student's trophies and calls for help. Answers are {Success, Code, ErrorMsg_zh,
 * Data, ServerTime (seconds)} as BaseResponse reads them.
 *
 * A lesson is read from the store's table "lessons", keyed by its CLID, which the booking endpoints
 * are to fill (none does yet): CLID, UID (the student), TeacherID, TeacherName, ClassTime and EndTime
 * (epoch ms). A room is made for a lesson the first time it is asked for and kept in table
 * "lessonRooms"; only the lesson's student gets it. The app's room requests carry no session, so the
 * lesson's student is the caller unless a signed-in user is named.
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ClassesOpenRoomEndpoints implements Endpoints {
    static final String[] HOSTS = {"classroom-api.example", "classroom-api-uat.example"};
    static final int SCHOOL_ID = 1001;

    @Override
    public void register(Routes routes) {
        for (String host : HOSTS) {
            routes.on(host, "/api/Room/GetRoomByClid", r -> talkRoom(r, r.param("clid")));
            routes.on(host, "/api/Room/GetTestRoom", r -> talkRoom(r, r.param("roomid")));
            routes.on(host, "/api/ClassInClassroomOper/GetStartClassInInfo", this::classIn);
            routes.on(host, "/api/NetlessRTCRoom/UsingTheTAFunctionSwitch", r -> data(switchData()));
            routes.on(host, "/api/NetlessRTCRoom/GetJoinRoomBaseInfoByCLID", this::agoraJoinInfo);
            routes.on(host, "/api/NetlessRTCRoom/GetUploadNetlessRoomLogConfigInfo", this::logConfig);
            routes.on(host, "/api/NetlessRTCRoom/UploadNetlessRoomLogMappingInfo", this::logMapping);
            routes.on(host, "/api/NetlessRTCRoom/GetTrophyNum", this::trophies);
            routes.on(host, "/api/Room/SubmitSos", this::sos);
        }
    }

    // ----- envelope -----

    static Response data(Object data) {
        return envelope(0, "成功", data);
    }

    static Response refuse(String msg) {
        return envelope(Response.CODE_REFUSED, msg, null);
    }

    static Response envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", code == 0);
        o.addProperty("Code", code);
        o.addProperty("ErrorMsg_zh", msg);
        o.add("Data", Response.GSON.toJsonTree(data));
        o.addProperty("ServerTime", ModulesBooksEndpoints.nowMillis() / 1000);
        return Response.json(o);
    }

    /** The signed-in user: the session token may come in Token when Authorization carries none. */
    static Store.User signedIn(Request r) {
        Store.User u = r.user();
        return u != null ? u : Store.get().userOfToken(r.header("Token"));
    }

    // ----- lessons and their rooms -----

    static JsonObject lesson(String clid) {
        return clid == null ? null : Store.get().table("lessons").get(clid.trim());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static String digest(String text, int length) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte b : d) s.append(String.format("%02x", b));
            return s.substring(0, length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The room of a lesson, made once: TalkCloud serial and passwords, the Agora room uuid and board token. */
    static synchronized JsonObject room(JsonObject lesson) {
        Map<String, JsonObject> rooms = Store.get().table("lessonRooms");
        String clid = lesson.get("CLID").getAsString();
        JsonObject room = rooms.get(clid);
        if (room == null) {
            room = new JsonObject();
            String seed = clid + ":" + System.nanoTime();
            room.addProperty("Serial", String.valueOf(100000000L + Long.parseLong(digest(seed, 8), 16) % 900000000L));
            room.addProperty("ConfuserPwd", digest(seed + ":student", 6));
            room.addProperty("PatrolPwd", digest(seed + ":patrol", 6));
            room.addProperty("RoomUUID", digest(seed + ":uuid", 32));
            room.addProperty("RoomToken", "WHITE" + digest(seed + ":board", 24));
            room.addProperty("CourseId", 5000 + Integer.parseInt(clid) % 1000);
            room.addProperty("LessonId", Integer.parseInt(clid));
            rooms.put(clid, room);
            Store.get().save();
        }
        return room;
    }

    interface LessonAnswer {
        Response answer(Store.User u, JsonObject lesson, JsonObject room);
    }

    /** Only the lesson's student enters its room. */
    static Response ofOwnLesson(Request r, String clid, LessonAnswer answer) {
        JsonObject lesson = lesson(clid);
        if (lesson == null) return refuse("课程不存在");
        // The room requests of the lesson (ClassInInfo, AgoraInfo, NewAgora) carry no session: the
        // lesson names its student. A signed-in caller must be that student.
        Store.User u = signedIn(r);
        if (u == null) u = Store.get().userById(lesson.get("UID").getAsInt());
        if (u == null || lesson.get("UID").getAsInt() != u.uid) return refuse("这不是你的课程");
        return answer.answer(u, lesson, room(lesson));
    }

    // ----- TalkCloud -----

    Response talkRoom(Request r, String clid) {
        return ofOwnLesson(r, clid, (u, lesson, room) -> {
            JsonObject o = new JsonObject();
            o.addProperty("Serial", room.get("Serial").getAsString());
            o.addProperty("ConfuserPwd", room.get("ConfuserPwd").getAsString());
            o.addProperty("PatrolPwd", room.get("PatrolPwd").getAsString());
            return data(o);
        });
    }

    // ----- ClassIn -----

    Response classIn(Request r) {
        return ofOwnLesson(r, r.param("clid"), (u, lesson, room) -> {
            JsonObject config = new JsonObject();
            config.addProperty("Langue", 1);
            config.addProperty("CameraMode", 0);
            config.addProperty("VideoMode", 0);
            config.addProperty("SocketType", 0);
            config.addProperty("AdaptDpi", true);
            config.addProperty("RecordSystemSound", false);
            config.addProperty("RecordDesktop", false);
            config.addProperty("LightBoxOff", false);
            JsonObject open = new JsonObject();
            open.addProperty("Account", (u.areaCode == null ? "86" : u.areaCode) + "-" + u.phone);
            open.addProperty("Password", "");
            open.addProperty("SchoolId", SCHOOL_ID);
            open.addProperty("CourseId", room.get("CourseId").getAsInt());
            open.addProperty("LessonId", room.get("LessonId").getAsInt());
            open.addProperty("Type", 2);
            JsonObject o = new JsonObject();
            o.add("Config", config);
            o.add("Open", open);
            return data(o);
        });
    }

    // ----- Agora -----

    static JsonObject switchData() {
        JsonObject o = new JsonObject();
        o.addProperty("IsOpen", 0);
        return o;
    }

    static JsonObject roomUser(int uid, String name, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("UserID", uid);
        o.addProperty("UserName", name);
        o.addProperty("UserNamePingyin", name);
        o.addProperty("UserType", type);
        return o;
    }

    /** A token for uid in room uuid, for the message (RTM) or media (RTC) service. */
    static String token(String kind, String uuid, int uid) {
        return kind + digest(kind + ":" + uuid + ":" + uid, 32);
    }

    Response agoraJoinInfo(Request r) {
        return ofOwnLesson(r, r.param("clid"), (u, lesson, room) -> {
            String uuid = room.get("RoomUUID").getAsString();
            String name = u.name == null || u.name.isEmpty() ? "Student" : u.name;
            JsonObject o = roomUser(u.uid, name, 1);
            o.addProperty("CLID", lesson.get("CLID").getAsInt());
            o.addProperty("SID", u.uid);
            o.addProperty("RoomUUID", uuid);
            o.addProperty("RoomToken", room.get("RoomToken").getAsString());
            o.addProperty("RtmToken", token("RTM", uuid, u.uid));
            o.addProperty("RTCToken", token("RTC", uuid, u.uid));
            o.addProperty("ClassTimeStr", time(lesson.get("ClassTime").getAsLong()));
            o.addProperty("EndTimeStr", time(lesson.get("EndTime").getAsLong()));
            JsonArray users = new JsonArray();
            users.add(roomUser(lesson.get("TeacherID").getAsInt(), lesson.get("TeacherName").getAsString(), 0));
            users.add(roomUser(u.uid, name, 1));
            o.add("ListUsers", users);
            return data(o);
        });
    }

    /** Where the room's logs are uploaded: the bucket and the lesson's folder. */
    Response logConfig(Request r) {
        String channel = r.param("channelName", "");
        if (channel.isEmpty()) return refuse("channelName is required");
        JsonObject o = new JsonObject();
        o.addProperty("OssKey", "LOGKEY" + digest("key:" + channel, 8));
        o.addProperty("OssSecret", digest("log:" + channel, 16));
        o.addProperty("OssEndPoint", "https://oss.classroom-api.example");
        o.addProperty("OssBucketName", "classroom-logs");
        o.addProperty("Folder", "agora/" + channel + "/");
        return data(o);
    }

    Response logMapping(Request r) {
        JsonObject rec = new JsonObject();
        for (String key : new String[]{"channelName", "channelUserID", "channelUserRole", "uploadLogUrl", "uploadStatus"}) {
            rec.addProperty(key, r.param(key, ""));
        }
        Map<String, JsonObject> logs = Store.get().table("roomLogs:" + r.param("channelName", ""));
        logs.put(String.valueOf(logs.size() + 1), rec);
        Store.get().save();
        return data(true);
    }

    /** A call for help from the lesson's room: 1 no sound, 2 no picture, 3 something else. */
    Response sos(Request r) {
        return ofOwnLesson(r, r.param("clid"), (u, lesson, room) -> {
            String problem = r.param("problem", "");
            if (!problem.matches("[123]")) return refuse("problem must be 1, 2 or 3");
            JsonObject call = new JsonObject();
            call.addProperty("CLID", lesson.get("CLID").getAsInt());
            call.addProperty("Problem", Integer.parseInt(problem));
            call.addProperty("At", System.currentTimeMillis());
            Map<String, JsonObject> calls = Store.get().table("sos:" + u.uid);
            calls.put(String.valueOf(calls.size() + 1), call);
            Store.get().save();
            return data(true);
        });
    }

    /** The trophies the student holds: those awarded in the lesson's classes so far. */
    Response trophies(Request r) {
        return ofOwnLesson(r, r.param("clid"), (u, lesson, room) -> {
            JsonObject o = new JsonObject();
            JsonObject awarded = Store.get().table("trophies:" + u.uid).get(lesson.get("CLID").getAsString());
            o.addProperty("TrophyNum", awarded == null ? 0 : awarded.get("Count").getAsInt());
            return data(o);
        });
    }
}
