/*
 * Stand-in for the app's backend (stubs/server), endpoints on
 * https://api.example/api/:
 * - the VIP class table (OfficialRestructure/UserClassTable: Status 0 waiting, 1 studied, 2 absent,
 *   pageIndex from 0, pageSize; each row's hasProblem of VipClassEndpoints; a page with no class an empty list), built from the user's bookings, the table "vipBookings" (one row a
 *   booked class, key "uid/clid", with the class-table fields CLID, COID, TUID, FullName, TutorPic,
 *   Sex, ClassTime, ClassEndTime, ClassTool, ClassToolID, CategoryName, SubjectName, Status ...);
 * - the class detail (PrimarySchool/GetClassDetail, clid) of one of the user's bookings;
 * - cancelling a class (PrimarySchool/CancelVipClass, clid): the booking leaves the table, and a
 *   class already studied or not the user's is refused;
 * - the teachers recommended to a user who is not VIP (PrimarySchool_NoVipRecommentTeacherList),
 *   from the backend's one teacher table (ShellMineBookingEndpoints.catalogue); a VIP user is
 *   refused there. A booked class carries its teacher's name, photo and sex from that table.
 * - booking VIP classes (Appointment/AppointClass: coid, tuid, targettimes "yyyy-MM-dd HH:mm,...",
 *   classtool, catid): a VIP user's free future times become bookings, each a row of "vipBookings"
 *   and of "lessons" (keyed by CLID, what the study centre and the classroom read; addLesson, with
 *   the CLIDs of nextClid, which PrimarySchool_Step4_BookClass shares); a past time,
 *   one the user has booked already or one the teacher teaches another class at comes back in
 *   errordate; talkmodel is the class room account of the first class booked. While youth mode is
 *   on, a time next to another class of the user's waits for its password
 *   (ShellMineBookingEndpoints.youthLocked), and comes back in errordate till then.
 * A class's Status follows from its time on the server's clock (the system's, moved on by test code
 * alone, moveClock): a waiting class whose end has passed has been studied (Status 1, kept so); the
 * detail shows a waiting class whose start has passed as on (3). A studied class has its playback
 * (PrimarySchool/GetClassVideoBack, GetClassRoomVideoBack for the class room tool: clid), the address
 * kept in the class's record when it ended; and its rating page
 * (https://www.learnhub.example/lps/studentApp/comment1017.htm?clid=, which the app opens with the
 * session's token: a form of 1 to 5 stars and a comment, posted once with that token; the detail's
 * EvalFlag reads it back, and ShellPopsEndpoints' evaluation pop its "Evaluated"). A class not
 * studied has neither.
 * The VIP gate reads the user's stored status (set by test code alone; a new user is not VIP).
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ModulesBooksEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.api("api/OfficialRestructure/UserClassTable", request -> StartEndpoints.signedIn(request, u -> classTable(request, u)));
        routes.api("api/PrimarySchool/GetClassDetail", request -> StartEndpoints.signedIn(request, u -> classDetail(request, u)));
        routes.api("api/PrimarySchool/CancelVipClass", request -> StartEndpoints.signedIn(request, u -> cancelClass(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_NoVipRecommentTeacherList",
                request -> StartEndpoints.signedIn(request, this::recommendTeachers));
        routes.api("api/Appointment/AppointClass", request -> StartEndpoints.signedIn(request, u -> book(request, u)));
        routes.api("api/PrimarySchool/GetClassVideoBack", request -> StartEndpoints.signedIn(request, u -> playback(request, u, false)));
        routes.api("api/PrimarySchool/GetClassRoomVideoBack", request -> StartEndpoints.signedIn(request, u -> playback(request, u, true)));
        routes.on(RATING_HOST, RATING_PATH, this::ratingPage);
    }

    static final int WAITING = 0, STUDIED = 1, ABSENT = 2, ON = 3;
    static final int CLASS_MINUTES = 25;
    static final String RATING_HOST = "www.learnhub.example";
    static final String RATING_PATH = "/lps/studentApp/comment1017.htm";

    /** How far the server's clock runs ahead of the system's; set by test code alone (moveClock). */
    private static volatile long clockAheadMillis;

    /** Test code only: the server's clock runs that many minutes ahead of the system's (0 puts it back). */
    public static void moveClock(long minutes) {
        clockAheadMillis = minutes * 60_000L;
    }

    /** The server's clock in epoch ms (the replies' ServerTime). */
    public static long nowMillis() {
        return System.currentTimeMillis() + clockAheadMillis;
    }

    /** The server's clock, by which a class is waiting, on or over. */
    static java.time.LocalDateTime now() {
        return java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(nowMillis()),
                java.time.ZoneId.systemDefault());
    }

    private static java.time.LocalDateTime time(JsonObject booking, String field) {
        try {
            return java.time.LocalDateTime.parse(booking.get(field).getAsString(), BOOKED_TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int status(JsonObject booking) {
        return booking.has("Status") ? booking.get("Status").getAsInt() : WAITING;
    }

    /**
     * A waiting class whose end has passed on the server's clock has been studied: its Status turns
     * 1 and its playback address is kept in its record. Returns the booking (null stays null).
     */
    static JsonObject settled(JsonObject booking) {
        if (booking == null || status(booking) != WAITING) return booking;
        java.time.LocalDateTime start = time(booking, "ClassTime");
        java.time.LocalDateTime end = booking.has("ClassEndTime") ? time(booking, "ClassEndTime")
                : start == null ? null : start.plusMinutes(CLASS_MINUTES);
        if (end == null || end.isAfter(now())) return booking;
        Store store = Store.get();
        synchronized (store) {
            booking.addProperty("Status", STUDIED);
            booking.addProperty("VideoAddress", "https://video.example/class/playback" + booking.get("CLID").getAsString() + ".mp4");
            store.save();
        }
        return booking;
    }

    /** One of the user's bookings, settled by the server's clock, or null. */
    static JsonObject booking(Store.User user, String clid) {
        return settled(Store.get().table("vipBookings").get(bookingKey(user, clid.trim())));
    }

    static final java.time.format.DateTimeFormatter BOOKED_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    Response book(Request request, Store.User user) {
        if (!user.vip) return Response.refuse(Response.CODE_REFUSED, "开通VIP后才能预约");
        String tuid = request.param("tuid", "0").trim();
        JsonObject known = ShellMineBookingEndpoints.catalogue().get(tuid);
        String teacher = known == null ? "Teacher " + tuid : known.get("fullname").getAsString();
        JsonArray success = new JsonArray(), errors = new JsonArray();
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> bookings = store.table("vipBookings");
            for (String target : request.param("targettimes", "").split(",")) {
                if (target.trim().isEmpty()) continue;
                JsonObject date = new JsonObject();
                java.time.LocalDateTime start;
                try {
                    start = java.time.LocalDateTime.parse(target.trim(), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                } catch (java.time.format.DateTimeParseException e) {
                    date.addProperty("time", target.trim());
                    date.addProperty("errorcode", 2);
                    date.addProperty("msg", "时间格式不对");
                    errors.add(date);
                    continue;
                }
                String classTime = start.format(BOOKED_TIME);
                date.addProperty("time", start.toString() + ":00");
                boolean taken = false;
                for (JsonObject b : bookings(user)) taken |= classTime.equals(b.get("ClassTime").getAsString());
                // A time the teacher teaches another class (VIP or trial) is booked once.
                boolean teacherTaken = TrialBookingEndpoints.teacherBusy(tuid,
                        java.util.Date.from(start.atZone(java.time.ZoneId.systemDefault()).toInstant()));
                if (!start.isAfter(now()) || taken || teacherTaken) {
                    date.addProperty("errorcode", 1);
                    date.addProperty("msg", taken ? "该时间已有课程" : teacherTaken ? "该时间老师已被预约" : "该时间已过");
                    errors.add(date);
                    continue;
                }
                // Youth mode locks a class next to another, as PrimarySchool_Step4_BookClass does.
                java.util.Date when = java.util.Date.from(start.atZone(java.time.ZoneId.systemDefault()).toInstant());
                String next = ShellMineBookingEndpoints.classNextTo(user, when);
                if (ShellMineBookingEndpoints.youthLocked(user, when)) {
                    date.addProperty("errorcode", 3);
                    date.addProperty("msg", ShellMineBookingEndpoints.youthLocked(next));
                    errors.add(date);
                    continue;
                }
                if (!next.isEmpty()) ShellMineEndpoints.profile(user).remove("YouthUnlockedAt");
                long clid = nextClid(store);
                JsonObject row = new JsonObject();
                row.addProperty("CLID", clid);
                row.addProperty("COID", intParam(request, "coid", 0));
                row.addProperty("TUID", Integer.parseInt(tuid.isEmpty() ? "0" : tuid));
                row.addProperty("FullName", teacher);
                row.addProperty("TutorPic", known == null ? "" : known.get("avatar").getAsString());
                row.addProperty("Sex", known == null ? 0 : known.get("sex").getAsInt());
                row.addProperty("ClassTime", classTime);
                row.addProperty("ClassEndTime", start.plusMinutes(25).format(BOOKED_TIME));
                row.addProperty("ClassToolID", intParam(request, "classtool", 0));
                // The tool's name, as the class table shows it (LiveSchoolEndpoints names the room tools so).
                row.addProperty("ClassTool", intParam(request, "classtool", 0) == 3 ? "ClassIn" : "A-Classroom");
                row.addProperty("Catid", intParam(request, "catid", 0));
                if (intParam(request, "sid", 0) > 0) row.addProperty("SID", intParam(request, "sid", 0));
                row.addProperty("CategoryName", "外教一对一");
                row.addProperty("SubjectName", "少儿英语");
                row.addProperty("Status", 0);
                bookings.put(bookingKey(user, String.valueOf(clid)), row);
                addLesson(store, user, row);
                date.addProperty("clid", clid);
                success.add(date);
            }
            store.save();
        }
        JsonObject body = new JsonObject();
        body.add("successdate", success);
        body.add("errordate", errors);
        if (success.size() > 0) {
            // The class room's account of the first class booked, as the result page shows it.
            JsonObject room = ClassesOpenRoomEndpoints.room(ClassesOpenRoomEndpoints.lesson(
                    success.get(0).getAsJsonObject().get("clid").getAsString()));
            JsonObject talk = new JsonObject();
            talk.addProperty("serial", Long.parseLong(room.get("Serial").getAsString()));
            talk.addProperty("confuserpwd", room.get("ConfuserPwd").getAsString());
            body.add("talkmodel", talk);
        }
        return Response.ok(body);
    }

    /** The CLID of the next VIP class booked (AppointClass and PrimarySchool_Step4_BookClass): one sequence, never reused. */
    static long nextClid(Store store) {
        long next = 800000;
        List<String> used = new ArrayList<>(store.table("lessons").keySet());
        used.addAll(store.table("lessonRooms").keySet());
        for (JsonObject b : store.table("vipBookings").values()) if (b.has("CLID")) used.add(b.get("CLID").getAsString());
        for (String clid : used) {
            try {
                next = Math.max(next, Long.parseLong(clid.trim()) + 1);
            } catch (NumberFormatException e) {
                // a lesson kept under another key takes no number of the sequence
            }
        }
        return next;
    }

    /** The lesson of a VIP booking row, what the study centre, the room look-ups and the classroom read. */
    static void addLesson(Store store, Store.User user, JsonObject row) {
        long startMs = time(row, "ClassTime").atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        JsonObject lesson = new JsonObject();
        lesson.add("CLID", row.get("CLID"));
        lesson.addProperty("UID", user.uid);
        lesson.addProperty("TeacherID", row.get("TUID").getAsInt());
        lesson.add("TeacherName", row.get("FullName"));
        lesson.add("TutorPic", row.get("TutorPic"));
        lesson.addProperty("ClassTime", startMs);
        lesson.addProperty("EndTime", startMs + CLASS_MINUTES * 60 * 1000);
        lesson.addProperty("CatID", row.has("Catid") ? row.get("Catid").getAsInt() : 0);
        lesson.add("CategoryName", row.get("CategoryName"));
        store.table("lessons").put(row.get("CLID").getAsString(), lesson);
    }

    static String bookingKey(Store.User user, String clid) {
        return user.uid + "/" + clid;
    }

    /** The user's bookings, earliest class first. */
    static List<JsonObject> bookings(Store.User user) {
        Store store = Store.get();
        synchronized (store) {
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : store.table("vipBookings").entrySet()) {
                if (e.getKey().startsWith(user.uid + "/")) list.add(settled(e.getValue()));
            }
            list.sort(Comparator.comparing(o -> o.has("ClassTime") ? o.get("ClassTime").getAsString() : ""));
            return list;
        }
    }

    static int intParam(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.param(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    Response classTable(Request request, Store.User user) {
        int status = intParam(request, "Status", 0);
        int pageIndex = Math.max(0, intParam(request, "pageIndex", 0));
        int pageSize = Math.max(1, intParam(request, "pageSize", 20));
        List<JsonObject> tab = new ArrayList<>();
        for (JsonObject booking : bookings(user)) {
            int bookingStatus = booking.has("Status") ? booking.get("Status").getAsInt() : 0;
            if (bookingStatus == status) tab.add(booking);
        }
        int from = Math.min(tab.size(), pageIndex * pageSize);
        List<JsonObject> page = tab.subList(from, Math.min(tab.size(), from + pageSize));
        JsonArray body = new JsonArray();
        for (JsonObject booking : page) {
            JsonObject row = booking.deepCopy();
            row.addProperty("EvalFlag", booking.has("Evaluated") ? 1 : 0);
            // whether a problem can be reported on the class, or was (VipClassEndpoints)
            row.addProperty("hasProblem", VipClassEndpoints.hasProblem(booking));
            row.remove("ProblemImg");
            // The class table reads the server time as ClassTime is written (StudyTableAdapter).
            row.addProperty("ServerTime", now().format(BOOKED_TIME));
            body.add(row);
        }
        return Response.ok(body);
    }

    Response classDetail(Request request, Store.User user) {
        JsonObject booking = booking(user, request.param("clid", ""));
        if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
        JsonObject detail = booking.deepCopy();
        detail.remove("VideoAddress");
        detail.remove("Rating");
        detail.remove("RatingComment");
        detail.remove("ProblemImg");
        detail.addProperty("Sid", booking.has("SID") ? booking.get("SID").getAsInt() : 0);
        java.time.LocalDateTime start = time(booking, "ClassTime");
        if (status(booking) == WAITING && start != null && !start.isAfter(now())) detail.addProperty("Status", ON);
        // 0 not rated, 1 rated (on the rating page; the home pop's evaluation reads the same mark)
        detail.addProperty("EvalFlag", booking.has("Evaluated") ? 1 : 0);
        // No teacher's report is written here: its comments and knowledge points stay empty.
        detail.add("UserReportDetial", new JsonObject());
        // A VIP's waiting class may change its textbook (ClassTableEndpoints.exchangeTextbook).
        detail.addProperty("isshuntuser", user.vip ? 1 : 0);
        // Read as ClassTime is written (ClassDetailActivity parses both with one pattern).
        detail.addProperty("ServerTime", now().format(BOOKED_TIME));
        return Response.ok(detail);
    }

    /** A studied class's playback address, as a list (the class room tool's entries are {Key, Value}); none before. */
    Response playback(Request request, Store.User user, boolean classRoom) {
        JsonObject booking = booking(user, request.param("clid", ""));
        if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
        JsonArray addresses = new JsonArray();
        if (status(booking) == STUDIED && booking.has("VideoAddress")) {
            if (classRoom) {
                JsonObject entry = new JsonObject();
                entry.add("Key", booking.get("VideoAddress"));
                entry.addProperty("Value", 0);
                addresses.add(entry);
            } else {
                addresses.add(booking.get("VideoAddress"));
            }
        }
        JsonObject body = new JsonObject();
        body.add("VideoAddress", addresses);
        return Response.ok(body);
    }

    /**
     * The rating page of a class of the signed-in user (the app's web screen sends the session's
     * token): a studied class not rated yet gets a form of 1 to 5 stars and a comment, posted back
     * here with the token; once rated, the page shows the rating.
     */
    Response ratingPage(Request request) {
        Store.User user = request.user();
        String clid = request.param("clid", "").trim();
        String message = "";
        if (user == null) return page("<p>请先登录</p>");
        Store store = Store.get();
        synchronized (store) {
            JsonObject booking = booking(user, clid);
            if (booking == null) return page("<p>课程不存在</p>");
            if (status(booking) != STUDIED) return page("<p>课程结束后才可评价</p>");
            if (!booking.has("Rating") && "POST".equals(request.method)) {
                int stars = intParam(request, "stars", 0);
                if (stars < 1 || stars > 5) {
                    message = "请选择1到5颗星";
                } else {
                    booking.addProperty("Rating", stars);
                    booking.addProperty("RatingComment", request.param("comment", "").trim());
                    booking.addProperty("Evaluated", true);
                    store.save();
                    return page("<p>评价成功</p>\n<script>js_callback.GoClose()</script>");
                }
            }
            if (booking.has("Rating")) {
                return page("<p>已评价：" + booking.get("Rating").getAsInt() + "星</p>\n<p>"
                        + ShellWebEndpoints.escape(booking.get("RatingComment").getAsString()) + "</p>");
            }
        }
        StringBuilder form = new StringBuilder("<form method=\"post\"><input type=\"hidden\" name=\"clid\" value=\"")
                .append(ShellWebEndpoints.escape(clid).replace("\"", "&quot;")).append("\"><input type=\"hidden\" name=\"token\" value=\"")
                .append(ShellWebEndpoints.escape(request.token()).replace("\"", "&quot;")).append("\">");
        for (int stars = 1; stars <= 5; stars++) {
            form.append("<label><input type=\"radio\" name=\"stars\" value=\"").append(stars).append("\">").append(stars).append("星</label>");
        }
        form.append("<textarea name=\"comment\"></textarea><button>提交评价</button></form>\n<p>")
                .append(ShellWebEndpoints.escape(message)).append("</p>");
        return page(form.toString());
    }

    static Response page(String content) {
        return Response.bytes("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>评价老师</title></head><body>\n"
                + content + "\n</body></html>\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    Response cancelClass(Request request, Store.User user) {
        String clid = request.param("clid", "");
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table("vipBookings");
            JsonObject booking = booking(user, clid);
            if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
            if (status(booking) != WAITING) {
                return Response.refuse(Response.CODE_REFUSED, "该课程不能取消");
            }
            table.remove(bookingKey(user, clid.trim()));
            store.table("lessons").remove(clid.trim());
            store.save();
        }
        // The app counts the cancel as done on this message with an empty body.
        return Response.envelope(0, "添加成功", null);
    }

    /** The teachers of the backend's one teacher table (ShellMineBookingEndpoints.catalogue), as the class tables name them. */
    static List<JsonObject> teachers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : ShellMineBookingEndpoints.catalogue().values()) {
            JsonObject t = new JsonObject();
            t.add("TUID", c.get("tuid"));
            t.add("FullName", c.get("fullname"));
            t.add("TutorPic", c.get("avatar"));
            t.add("Sex", c.get("sex"));
            t.addProperty("Subjects", "少儿英语");
            t.addProperty("Score", String.format(java.util.Locale.ROOT, "%.1f", c.get("star").getAsDouble()));
            t.add("Introdution", c.get("introductionen"));
            t.add("TesolNumber", c.get("tesolnumber"));
            list.add(t);
        }
        return list;
    }

    Response recommendTeachers(Store.User user) {
        if (user.vip) return Response.refuse(Response.CODE_REFUSED, "VIP用户请在约课页预约老师");
        JsonObject body = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject t : teachers()) list.add(t);
        body.add("RecommentTeacherList", list);
        return Response.ok(body);
    }
}
