/*
 * Stand-in for the app's backend (stubs/server), endpoints of part modules-books on
 * https://api.example/api/:
 * - the VIP class table (OfficialRestructure/UserClassTable: Status 0 waiting, 1 studied, 2 absent,
 *   pageIndex from 0, pageSize), built from the user's bookings, the table "vipBookings" (one row a
 *   booked class, key "uid/clid", with the class-table fields CLID, COID, TUID, FullName, TutorPic,
 *   Sex, ClassTime, ClassEndTime, ClassTool, ClassToolID, CategoryName, SubjectName, Status ...);
 * - the class detail (PrimarySchool/GetClassDetail, clid) of one of the user's bookings;
 * - cancelling a class (PrimarySchool/CancelVipClass, clid): the booking leaves the table, and a
 *   class already studied or not the user's is refused;
 * - the teachers recommended to a user who is not VIP (PrimarySchool_NoVipRecommentTeacherList),
 *   from the teacher catalogue "recommendTeachers" (seeded once); a VIP user is refused there.
 * - booking VIP classes (Appointment/AppointClass: coid, tuid, targettimes "yyyy-MM-dd HH:mm,...",
 *   classtool, catid): a VIP user's free future times become bookings, each a row of "vipBookings"
 *   and of "lessons" (keyed by CLID, what the study centre and the classroom read); a past time,
 *   one the user has booked already or one the teacher teaches another class at comes back in
 *   errordate; talkmodel is the class room account of the first class booked. While youth mode is
 *   on, booking waits for its password (ShellMineBookingEndpoints.youthLocked).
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
    }

    static final java.time.format.DateTimeFormatter BOOKED_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    Response book(Request request, Store.User user) {
        if (!user.vip) return Response.refuse(Response.CODE_REFUSED, "开通VIP后才能预约");
        // Youth mode locks booking as PrimarySchool_Step4_BookClass does (ShellMineBookingEndpoints).
        if (ShellMineBookingEndpoints.youthLocked(user)) return Response.refuse(Response.CODE_REFUSED, ShellMineBookingEndpoints.YOUTH_LOCKED);
        String tuid = request.param("tuid", "0").trim();
        String teacher = "Teacher " + tuid;
        for (JsonObject t : teachers()) {
            if (t.get("TUID").getAsString().equals(tuid)) teacher = t.get("FullName").getAsString();
        }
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
                boolean teacherTaken = ShellJobsEndpoints.teacherBusy(tuid,
                        java.util.Date.from(start.atZone(java.time.ZoneId.systemDefault()).toInstant()));
                if (!start.isAfter(java.time.LocalDateTime.now()) || taken || teacherTaken) {
                    date.addProperty("errorcode", 1);
                    date.addProperty("msg", taken ? "该时间已有课程" : teacherTaken ? "该时间老师已被预约" : "该时间已过");
                    errors.add(date);
                    continue;
                }
                long clid = 800000 + store.table("lessons").size() + bookings.size();
                while (store.table("lessons").containsKey(String.valueOf(clid))) clid++;
                JsonObject row = new JsonObject();
                row.addProperty("CLID", clid);
                row.addProperty("COID", intParam(request, "coid", 0));
                row.addProperty("TUID", Integer.parseInt(tuid.isEmpty() ? "0" : tuid));
                row.addProperty("FullName", teacher);
                row.addProperty("TutorPic", "");
                row.addProperty("Sex", 0);
                row.addProperty("ClassTime", classTime);
                row.addProperty("ClassEndTime", start.plusMinutes(25).format(BOOKED_TIME));
                row.addProperty("ClassToolID", intParam(request, "classtool", 0));
                // The tool's name, as the class table shows it (LiveSchoolEndpoints names the room tools so).
                row.addProperty("ClassTool", intParam(request, "classtool", 0) == 3 ? "ClassIn" : "A-Classroom");
                row.addProperty("Catid", intParam(request, "catid", 0));
                row.addProperty("CategoryName", "外教一对一");
                row.addProperty("SubjectName", "少儿英语");
                row.addProperty("Status", 0);
                bookings.put(bookingKey(user, String.valueOf(clid)), row);
                long startMs = start.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                JsonObject lesson = new JsonObject();
                lesson.addProperty("CLID", clid);
                lesson.addProperty("UID", user.uid);
                lesson.addProperty("TeacherID", row.get("TUID").getAsInt());
                lesson.addProperty("TeacherName", teacher);
                lesson.addProperty("ClassTime", startMs);
                lesson.addProperty("EndTime", startMs + 25 * 60 * 1000);
                lesson.addProperty("CatID", intParam(request, "catid", 0));
                lesson.addProperty("CategoryName", "外教一对一");
                store.table("lessons").put(String.valueOf(clid), lesson);
                date.addProperty("clid", clid);
                success.add(date);
            }
            store.save();
        }
        JsonObject body = new JsonObject();
        body.add("successdate", success);
        body.add("errordate", errors);
        if (success.size() > 0) {
            ShellMineEndpoints.profile(user).remove("YouthUnlockedAt");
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

    static String bookingKey(Store.User user, String clid) {
        return user.uid + "/" + clid;
    }

    /** The user's bookings, earliest class first. */
    static List<JsonObject> bookings(Store.User user) {
        Store store = Store.get();
        synchronized (store) {
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : store.table("vipBookings").entrySet()) {
                if (e.getKey().startsWith(user.uid + "/")) list.add(e.getValue());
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
        if (page.isEmpty()) return Response.ok(null);
        JsonArray body = new JsonArray();
        for (JsonObject booking : page) {
            JsonObject row = booking.deepCopy();
            // The class table reads the server time as ClassTime is written (StudyTableAdapter).
            row.addProperty("ServerTime", java.time.LocalDateTime.now().format(BOOKED_TIME));
            body.add(row);
        }
        return Response.ok(body);
    }

    Response classDetail(Request request, Store.User user) {
        String clid = request.param("clid", "");
        JsonObject booking = Store.get().table("vipBookings").get(bookingKey(user, clid));
        if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
        JsonObject detail = booking.deepCopy();
        detail.addProperty("Sid", booking.has("SID") ? booking.get("SID").getAsInt() : 0);
        // A VIP's waiting class may change its textbook (ModulesCheckEndpoints.exchangeTextbook).
        detail.addProperty("isshuntuser", user.vip ? 1 : 0);
        // Read as ClassTime is written (ClassDetailActivity parses both with one pattern).
        detail.addProperty("ServerTime", java.time.LocalDateTime.now().format(BOOKED_TIME));
        return Response.ok(detail);
    }

    Response cancelClass(Request request, Store.User user) {
        String clid = request.param("clid", "");
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table("vipBookings");
            JsonObject booking = table.get(bookingKey(user, clid));
            if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
            if (booking.has("Status") && booking.get("Status").getAsInt() != 0) {
                return Response.refuse(Response.CODE_REFUSED, "该课程不能取消");
            }
            table.remove(bookingKey(user, clid));
            store.table("lessons").remove(clid.trim());
            store.save();
        }
        // The app counts the cancel as done on this message with an empty body.
        return Response.envelope(0, "添加成功", null);
    }

    static List<JsonObject> teachers() {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table("recommendTeachers");
            if (table.isEmpty()) {
                String[] names = {"Emma Wilson", "Liam Brown", "Olivia Taylor", "Noah Davies"};
                for (int i = 0; i < names.length; i++) {
                    JsonObject t = new JsonObject();
                    t.addProperty("TUID", 5001 + i);
                    t.addProperty("FullName", names[i]);
                    t.addProperty("TutorPic", "");
                    t.addProperty("Sex", i % 2 == 0 ? 0 : 1);
                    t.addProperty("Subjects", "少儿英语");
                    t.addProperty("Score", String.valueOf(4.9 - i * 0.1).substring(0, 3));
                    t.addProperty("Introdution", "TESOL certified, " + (3 + i) + " years teaching children.");
                    t.addProperty("TesolNumber", "TESOL-" + (88000 + i));
                    table.put(String.valueOf(5001 + i), t);
                }
            }
            return new ArrayList<>(table.values());
        }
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
