/*
 * Stand-in for the app's backend (stubs/server): the after-class ratings of the
 * classroom SDK's web services, on its web hosts, in the envelope the SDK reads
 * ({"status": {"errno", "error"}, "data"}, errno 1 for success). Kept in the store's
 * "lessonRatings" table, one row a lesson, student and direction.
 * - api/classroom/updateStudentComment (sid, courseId = the lesson, studentUid, star, comment): a
 *   student's stars (1 to 5) and words on the teacher of a lesson the backend booked for them.
 * - api/classroom/getStudentCommentOnTeacher (sid, courseId, studentUid): what that student gave.
 * - api/classroom/getTeacherCommentOnStudent (sid, courseId): the lesson's students with the
 *   stars and words each was given ({studInfo: [...]}).
 * - api/classroom/updateTeacherComment (sid, courseId, comment = the JSON list of students):
 *   keeps each listed student's stars and words; a student not in the lesson is refused.
 * - api/client/reportAutoCheck (uid, type): the device self-check a classroom user reported, kept
 *   in the "deviceChecks" table (the user's reports with their times).
 * - api/client/myAwardList (uid, type): the awards the user was given in the classroom stand-in's
 *   rooms ([{awardId = the kind the teacher gave, count}]); awardDetailList (uid): those awards'
 *   names and pictures (none held: an empty url).
 * - cloud/file/<fileId>.<extension> (GET, on the static host the check-in names): the bytes of a
 *   file of the cloud disk (ControlSchoolEndpoints' "cloudFiles"), as the room's document windows
 *   load a file a member opened from his cloud disk.
 * - download/<file> (GET, on the static host): the file of a release of the app published on the
 *   classroom stand-in (LiveCoreEndpoints.publishRelease), as the room's upgrade downloads it.
 * - api/classroom/getClassroomDefaultSkin (sid, courseId): the skin of a booked lesson's rooms, from
 *   the "classroomSkins" table by school and lesson; 0 (the app's own skin) where none is set.
 */
package stubserver.endpoints;

import classroomserver.Classroom;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

public class LiveRoomEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        for (String host : LiveCoreWebEndpoints.HOSTS) {
            routes.on(host, "/api/classroom/updateStudentComment", this::rateTeacher);
            routes.on(host, "/api/classroom/getStudentCommentOnTeacher", this::ratingOfTeacher);
            routes.on(host, "/api/classroom/getTeacherCommentOnStudent", this::ratingsOfStudents);
            routes.on(host, "/api/classroom/updateTeacherComment", this::rateStudents);
            routes.on(host, "/api/client/reportAutoCheck", this::reportAutoCheck);
            routes.on(host, "/api/client/myAwardList", this::myAwards);
            routes.on(host, "/api/client/awardDetailList", this::awardDetails);
            routes.on(host, "/api/classroom/getClassroomDefaultSkin", this::defaultSkin);
            routes.on(host, "/cloud/file/*", this::cloudFile);
            routes.on(host, "/download/*", this::releaseFile);
        }
    }

    private static Map<String, JsonObject> ratings() {
        return Store.get().table("lessonRatings");
    }

    private static String key(long sid, long lessonId, long studentUid, String direction) {
        return sid + "/" + lessonId + "/" + studentUid + "/" + direction;
    }

    /** The booked lesson of this school, or null. */
    private static Classroom.Lesson lesson(Request r) {
        long sid = Long.parseLong(r.param("sid", "0"));
        Classroom.Lesson lesson = new LiveCoreEndpoints.BackendDirectory().lessonOf(Long.parseLong(r.param("courseId", "0")));
        return lesson == null || lesson.sid() != sid ? null : lesson;
    }

    private static JsonObject rating(int star, String comment) {
        JsonObject o = new JsonObject();
        o.addProperty("starNum", star);
        o.addProperty("comment", comment);
        return o;
    }

    Response rateTeacher(Request r) {
        Classroom.Lesson lesson = lesson(r);
        long student = Long.parseLong(r.param("studentUid", "0"));
        int star = Integer.parseInt(r.param("star", "0"));
        if (lesson == null || !lesson.members.contains(student)) {
            return LiveCoreWebEndpoints.status(0, "no such lesson", null);
        }
        if (star < 1 || star > 5) {
            return LiveCoreWebEndpoints.status(0, "star out of range", null);
        }
        ratings().put(key(lesson.sid(), Long.parseLong(r.param("courseId")), student, "teacher"),
                rating(star, r.param("comment", "")));
        return LiveCoreWebEndpoints.status(1, "", "");
    }

    Response ratingOfTeacher(Request r) {
        Classroom.Lesson lesson = lesson(r);
        long student = Long.parseLong(r.param("studentUid", "0"));
        if (lesson == null || !lesson.members.contains(student)) {
            return LiveCoreWebEndpoints.status(0, "no such lesson", null);
        }
        JsonObject given = ratings().get(key(lesson.sid(), Long.parseLong(r.param("courseId")), student, "teacher"));
        return LiveCoreWebEndpoints.status(1, "", given == null ? rating(0, "") : given);
    }

    Response ratingsOfStudents(Request r) {
        Classroom.Lesson lesson = lesson(r);
        if (lesson == null) {
            return LiveCoreWebEndpoints.status(0, "no such lesson", null);
        }
        long lessonId = Long.parseLong(r.param("courseId"));
        JsonArray students = new JsonArray();
        for (long uid : lesson.members) {
            JsonObject given = ratings().get(key(lesson.sid(), lessonId, uid, "student"));
            JsonObject student = given == null ? rating(0, "") : given.deepCopy();
            Store.User user = Store.get().userById((int) uid);
            student.addProperty("uid", uid);
            student.addProperty("userNick", user == null || user.name == null ? String.valueOf(uid) : user.name);
            student.addProperty("online", 1);
            students.add(student);
        }
        JsonObject data = new JsonObject();
        data.add("studInfo", students);
        return LiveCoreWebEndpoints.status(1, "", data);
    }

    Response rateStudents(Request r) {
        Classroom.Lesson lesson = lesson(r);
        if (lesson == null) {
            return LiveCoreWebEndpoints.status(0, "no such lesson", null);
        }
        long lessonId = Long.parseLong(r.param("courseId"));
        JsonArray list = JsonParser.parseString(r.param("comment", "[]")).getAsJsonArray();
        for (JsonElement e : list) {
            if (!lesson.members.contains(e.getAsJsonObject().get("uid").getAsLong())) {
                return LiveCoreWebEndpoints.status(0, "not a student of this lesson", null);
            }
        }
        for (JsonElement e : list) {
            JsonObject student = e.getAsJsonObject();
            ratings().put(key(lesson.sid(), lessonId, student.get("uid").getAsLong(), "student"),
                    rating(student.get("starNum").getAsInt(), student.get("comment").getAsString()));
        }
        return LiveCoreWebEndpoints.status(1, "", "");
    }

    Response reportAutoCheck(Request r) {
        long uid = Long.parseLong(r.param("uid", "0"));
        if (uid <= 0) {
            return LiveCoreWebEndpoints.status(0, "no such user", null);
        }
        JsonObject report = new JsonObject();
        report.addProperty("type", Integer.parseInt(r.param("type", "0")));
        report.addProperty("time", System.currentTimeMillis());
        synchronized (Store.get()) {
            JsonObject reports = Store.get().table("deviceChecks").computeIfAbsent(String.valueOf(uid), k -> new JsonObject());
            if (!reports.has("reports")) {
                reports.add("reports", new JsonArray());
            }
            reports.getAsJsonArray("reports").add(report);
            Store.get().save();
        }
        return LiveCoreWebEndpoints.status(1, "", "");
    }

    Response myAwards(Request r) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> award : LiveCoreEndpoints.classroom().awardsOf(Long.parseLong(r.param("uid", "0"))).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("awardId", award.getKey());
            o.addProperty("count", award.getValue());
            list.add(o);
        }
        return LiveCoreWebEndpoints.status(1, "", list);
    }

    Response awardDetails(Request r) {
        JsonArray list = new JsonArray();
        for (int kind : LiveCoreEndpoints.classroom().awardsOf(Long.parseLong(r.param("uid", "0"))).keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("awardId", kind);
            o.addProperty("name", kind == 1 ? "奖杯" : "奖杯 " + kind);
            o.addProperty("url", "");
            list.add(o);
        }
        return LiveCoreWebEndpoints.status(1, "", list);
    }

    Response defaultSkin(Request r) {
        Classroom.Lesson lesson = lesson(r);
        if (lesson == null) {
            return LiveCoreWebEndpoints.status(0, "no such lesson", null);
        }
        JsonObject skin = Store.get().table("classroomSkins").get(lesson.sid() + "/" + r.param("courseId"));
        JsonObject data = new JsonObject();
        data.addProperty("skinId", skin == null ? 0 : skin.get("skinId").getAsInt());
        return LiveCoreWebEndpoints.status(1, "", data);
    }

    Response cloudFile(Request r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        JsonObject file = Store.get().table("cloudFiles").get(id);
        if (file == null || !name.equals(id + (file.get("fileExtension").getAsString().isEmpty() ? "" : "." + file.get("fileExtension").getAsString()))) {
            return Response.notFound(r.path);
        }
        return Response.bytes("application/octet-stream", java.util.Base64.getDecoder().decode(file.get("bytes").getAsString()));
    }

    Response releaseFile(Request r) {
        byte[] file = LiveCoreEndpoints.classroom().releaseFile(r.path.substring(r.path.lastIndexOf('/') + 1));
        return file == null ? Response.notFound(r.path) : Response.bytes("application/vnd.android.package-archive", file);
    }
}
