/*
 * Stand-in for the app's backend (stubs/server), endpoints for the class test
 * screen (com.obnovex.test.ClassTestActivity), in the classroom envelope {Success, Code,
 * ErrorMsg_zh, Data, ServerTime} (ClassesOpenRoomEndpoints.envelope):
 * - the student login of the classroom tool (tool-api hosts, /api/Student/StudentLogin: phone and
 *   password enciphered as FieldCipher reads them, the password as the MD5 hex of the user's
 *   password): a session of the user, its token as Token and BaseToken;
 * - the user's lessons between two times, a page at a time (classroom and room hosts,
 *   /api/Lesson/GetLessonPage: uid, startTime and endTime in seconds, page from 0, pageSize; the
 *   header Token must be a session of that uid), from the table "lessons" (CLID, UID, TeacherID,
 *   TeacherName, ClassTime and EndTime in epoch ms), earliest first.
 * The test screen's environment switch moves between the hosts and their "-uat" twins; both answer.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClassTestEndpoints implements Endpoints {
    static final String[] TOOL_HOSTS = {"tool-api.example", "tool-api-uat.example"};
    static final String[] LESSON_HOSTS = {"classroom-api.example", "classroom-api-uat.example", "room-api.example", "room-api-uat.example"};
    /** Lesson status as the class list reads it: 0 not yet open, 1 open to enter, 2 over. */
    static final int NOT_OPEN = 0, OPEN = 1, OVER = 2;
    static final long ENTER_BEFORE_MS = 10 * 60 * 1000L;

    @Override
    public void register(Routes routes) {
        for (String host : TOOL_HOSTS) routes.on(host, "/api/Student/StudentLogin", this::login);
        for (String host : LESSON_HOSTS) routes.on(host, "/api/Lesson/GetLessonPage", this::lessonPage);
    }

    static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    Response login(Request request) throws Exception {
        String phone = request.secretParam("phone");
        String password = request.secretParam("password");
        if (phone == null || phone.isEmpty()) return ClassesOpenRoomEndpoints.refuse("请输入手机号");
        Store.User user = Store.get().userByPhone("86", phone.trim());
        if (user == null) return ClassesOpenRoomEndpoints.refuse("账号不存在");
        if (user.password.isEmpty() || password == null || !md5Hex(user.password).equalsIgnoreCase(password.trim())) {
            return ClassesOpenRoomEndpoints.refuse("账号或密码错误");
        }
        String token = Store.get().login(user);
        JsonObject body = new JsonObject();
        body.addProperty("UID", user.uid);
        body.addProperty("Name", user.name);
        body.addProperty("Phone", user.phone);
        body.addProperty("FacePic", user.pic);
        body.addProperty("Token", token);
        body.addProperty("BaseToken", token);
        return ClassesOpenRoomEndpoints.data(body);
    }

    static long longParam(Request request, String name) {
        try {
            return Long.parseLong(request.param(name, "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The class tool a lesson was booked in (ModulesBooksEndpoints keeps it on the booking), TalkCloud (1) when none says. */
    static int classToolOf(String clid) {
        synchronized (Store.get()) {
            for (JsonObject b : Store.get().table("vipBookings").values()) {
                if (b.has("ClassToolID") && clid.equals(b.get("CLID").getAsString())) return b.get("ClassToolID").getAsInt();
            }
        }
        return 1;
    }

    Response lessonPage(Request request) {
        long uid = longParam(request, "uid");
        Store.User user = Store.get().userOfToken(request.header("Token"));
        if (user == null || user.uid != uid) return ClassesOpenRoomEndpoints.envelope(Response.CODE_TOKEN_INVALID, "请先登录", null);
        long start = longParam(request, "startTime") * 1000, end = longParam(request, "endTime") * 1000;
        long page = Math.max(0, longParam(request, "page")), size = Math.max(1, longParam(request, "pageSize"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject lesson : ModulesAccountEndpoints.lessonsOf(user)) {
            long at = lesson.get("ClassTime").getAsLong();
            if (at >= start && at <= end) mine.add(lesson);
        }
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        JsonArray data = new JsonArray();
        for (int i = (int) Math.min(mine.size(), page * size); i < Math.min(mine.size(), (page + 1) * size); i++) {
            JsonObject l = mine.get(i);
            long at = l.get("ClassTime").getAsLong();
            long until = l.has("EndTime") ? l.get("EndTime").getAsLong() : at + ShellMineBookingEndpoints.CLASS_MINUTES * 60_000L;
            JsonObject lesson = new JsonObject();
            lesson.addProperty("CLID", l.get("CLID").getAsInt());
            lesson.addProperty("UID", user.uid);
            lesson.addProperty("TUID", l.has("TeacherID") ? l.get("TeacherID").getAsInt() : 0);
            lesson.addProperty("SID", user.uid);
            lesson.addProperty("SubjectName", l.has("CategoryName") ? l.get("CategoryName").getAsString() : "");
            lesson.addProperty("ClassTime", format.format(new Date(at)));
            lesson.addProperty("UserClassTime", format.format(new Date(at)));
            lesson.addProperty("ClassTimeUnix", (int) (at / 1000));
            lesson.addProperty("UserClassTimeUnix", (int) (at / 1000));
            lesson.addProperty("ClassIsOverTimeUnix", (int) (until / 1000));
            lesson.addProperty("TotalSeconds", (until - at) / 1000.0);
            lesson.addProperty("Status", now >= until ? OVER : now >= at - ENTER_BEFORE_MS ? OPEN : NOT_OPEN);
            lesson.addProperty("CourseType", 1);
            JsonObject student = new JsonObject();
            student.addProperty("UID", user.uid);
            student.addProperty("Name", user.name);
            student.addProperty("Phone", user.phone);
            JsonObject teacher = new JsonObject();
            teacher.addProperty("TUID", lesson.get("TUID").getAsInt());
            teacher.addProperty("FullName", l.has("TeacherName") ? l.get("TeacherName").getAsString() : "");
            JsonObject row = new JsonObject();
            // The room kind the lesson was booked in (its booking's class tool), which the test screen enters.
            row.addProperty("ClassToolType", classToolOf(l.get("CLID").getAsString()));
            row.add("Lesson", lesson);
            row.add("Student", student);
            row.add("Teacher", teacher);
            data.add(row);
        }
        JsonObject body = new JsonObject();
        body.addProperty("PageIndex", page);
        body.addProperty("PageSize", size);
        body.addProperty("TotallCount", mine.size());
        body.add("Data", data);
        return ClassesOpenRoomEndpoints.data(body);
    }
}
