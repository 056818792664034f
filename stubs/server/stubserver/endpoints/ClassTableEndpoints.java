/*
 * Stand-in for the app's backend (stubs/server), endpoints on
 * https://api.example/api/: the leave tickets of a VIP class (LeaveTicketActivity).
 * - PrimarySchool/GetLeaveVoucherListAsync (pageindex, pagesize): the user's leave tickets, the
 *   table "leaveVouchers" (key "uid/id"); a VIP user's package holds LEAVE_TICKETS_OF_A_PACKAGE of
 *   them, given the first time the VIP user asks; a user who is not VIP holds none.
 * - PrimarySchool/UseLeaveVoucherByClidAsync (id, clid): spends one of the user's unused tickets on
 *   one of the user's waiting bookings (ModulesBooksEndpoints "vipBookings"): the class moves to the
 *   absent tab (Status 2) and leaves the study centre and the classroom ("lessons"); a used ticket,
 *   another user's ticket, or a class not waiting is refused.
 * - PrimarySchool/GetMyTextbookList: the textbooks of the catalogue "textbooks" (seeded once), each
 *   with the user's progress in it: lessons studied (the user's studied bookings of that catid),
 *   the next lesson's sid, finished (1) once every lesson is studied.
 * - PrimarySchool/ExchangeTeachMaterial (clid, catid, sid): a waiting class of the user's takes that
 *   textbook and lesson (the booking's Catid, CategoryName, SubjectName, SID; the lesson's CatID);
 *   a textbook not in the catalogue or a class not waiting is refused.
 * - PrimarySchool/GetCoursewareList (catid): the textbook's lessons (sid catid*1000+n), each with
 *   the user's state: 10 studied, 1 booked for a waiting class, 5 the next to learn, 0 to book.
 * - PrimarySchool/ExchangeCourseware (isUse, clid, catid, sid): a waiting class of the user's takes
 *   that lesson of that textbook (as ExchangeTeachMaterial, the lesson's name as SubjectName); a
 *   lesson not in the textbook is refused.
 * - PrimarySchool/GetTutorFreeTime (coid, tuid, date yyyy-MM-dd): the teacher's half-hour starts of
 *   that day, 09:00 to 21:00, that are still ahead and that no class (VIP or trial) holds.
 * - PrimarySchool/GetTutorReferralOfVIP (catid, coid, classtool, classTime): the other teachers of
 *   the catalogue (ModulesBooksEndpoints.teachers) free at that time.
 * - PrimarySchool/ModifyClassInfo (tuid, coid, classTime, clid, type 1 new time, 3 new teacher):
 *   instead of being cancelled, a waiting class of the user's moves to a free time of its teacher
 *   or to a free teacher at its time; the answer lists it in successdate, or in errordate with why.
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
import java.util.List;
import java.util.Map;

public class ClassTableEndpoints implements Endpoints {
    static final int LEAVE_TICKETS_OF_A_PACKAGE = 2;

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/GetLeaveVoucherListAsync", request -> StartEndpoints.signedIn(request, u -> leaveTickets(request, u)));
        routes.api("api/PrimarySchool/UseLeaveVoucherByClidAsync", request -> StartEndpoints.signedIn(request, u -> useLeaveTicket(request, u)));
        routes.api("api/PrimarySchool/GetMyTextbookList", request -> StartEndpoints.signedIn(request, this::textbooks));
        routes.api("api/PrimarySchool/ExchangeTeachMaterial", request -> StartEndpoints.signedIn(request, u -> exchangeTextbook(request, u)));
        routes.api("api/PrimarySchool/GetCoursewareList", request -> StartEndpoints.signedIn(request, u -> lessons(request, u)));
        routes.api("api/PrimarySchool/ExchangeCourseware", request -> StartEndpoints.signedIn(request, u -> exchangeLesson(request, u)));
        routes.api("api/PrimarySchool/GetTutorFreeTime", request -> StartEndpoints.signedIn(request, u -> freeTimes(request)));
        routes.api("api/PrimarySchool/GetTutorReferralOfVIP", request -> StartEndpoints.signedIn(request, u -> freeTeachers(request, u)));
        routes.api("api/PrimarySchool/ModifyClassInfo", request -> StartEndpoints.signedIn(request, u -> moveClass(request, u)));
    }

    private static final java.time.format.DateTimeFormatter MINUTES = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A class time as the app sends it ("yyyy-MM-dd HH:mm", seconds allowed), or null. */
    private static java.time.LocalDateTime classTime(String text) {
        try {
            return java.time.LocalDateTime.parse(text.trim().length() > 16 ? text.trim().substring(0, 16) : text.trim(), MINUTES);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean teacherFree(String tuid, java.time.LocalDateTime time) {
        return time.isAfter(ModulesBooksEndpoints.now())
                && !TrialBookingEndpoints.teacherBusy(tuid, java.util.Date.from(time.atZone(java.time.ZoneId.systemDefault()).toInstant()));
    }

    Response freeTimes(Request request) {
        java.time.LocalDate day;
        try {
            day = java.time.LocalDate.parse(request.param("date", "").trim());
        } catch (RuntimeException e) {
            return Response.refuse(Response.CODE_REFUSED, "日期不对");
        }
        String tuid = request.param("tuid", "").trim();
        JsonArray times = new JsonArray();
        for (java.time.LocalDateTime t = day.atTime(9, 0); !t.isAfter(day.atTime(21, 0)); t = t.plusMinutes(30)) {
            if (teacherFree(tuid, t)) times.add(t.format(MINUTES));
        }
        return Response.ok(times);
    }

    Response freeTeachers(Request request, Store.User user) {
        java.time.LocalDateTime time = classTime(request.param("classTime", ""));
        if (time == null) return Response.refuse(Response.CODE_REFUSED, "时间不对");
        JsonArray list = new JsonArray();
        for (JsonObject t : ModulesBooksEndpoints.teachers()) {
            String tuid = t.get("TUID").getAsString();
            if (!teacherFree(tuid, time)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("tuid", t.get("TUID").getAsInt());
            row.addProperty("fullname", t.get("FullName").getAsString());
            row.addProperty("sex", t.get("Sex").getAsInt());
            row.addProperty("avatar", t.get("TutorPic").getAsString());
            row.addProperty("bookstate", 0);
            list.add(row);
        }
        return Response.ok(list);
    }

    Response moveClass(Request request, Store.User user) {
        String clid = request.param("clid", "").trim();
        String tuid = request.param("tuid", "").trim();
        java.time.LocalDateTime time = classTime(request.param("classTime", ""));
        JsonObject result = new JsonObject();
        result.addProperty("clid", ModulesBooksEndpoints.intParam(request, "clid", 0));
        String refused = null;
        Store store = Store.get();
        synchronized (store) {
            JsonObject booking = ModulesBooksEndpoints.booking(user, clid);
            if (booking == null || booking.get("Status").getAsInt() != 0) refused = "该课程不能调整";
            else if (time == null || !tuid.matches("\\d+")) refused = "时间或老师不对";
            else if (!teacherFree(tuid, time)) refused = "该时间老师已被预约";
            else if (!time.format(ModulesBooksEndpoints.BOOKED_TIME).equals(booking.get("ClassTime").getAsString())
                    && TrialBookingEndpoints.userBusy(user, java.util.Date.from(time.atZone(java.time.ZoneId.systemDefault()).toInstant()))) refused = "该时间已有课程";
            else {
                String name = "Teacher " + tuid;
                for (JsonObject t : ModulesBooksEndpoints.teachers()) if (t.get("TUID").getAsString().equals(tuid)) name = t.get("FullName").getAsString();
                booking.addProperty("TUID", Integer.parseInt(tuid));
                booking.addProperty("FullName", name);
                booking.addProperty("ClassTime", time.format(ModulesBooksEndpoints.BOOKED_TIME));
                booking.addProperty("ClassEndTime", time.plusMinutes(25).format(ModulesBooksEndpoints.BOOKED_TIME));
                JsonObject lesson = store.table("lessons").get(clid);
                if (lesson != null) {
                    long start = time.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                    lesson.addProperty("TeacherID", Integer.parseInt(tuid));
                    lesson.addProperty("TeacherName", name);
                    lesson.addProperty("ClassTime", start);
                    lesson.addProperty("EndTime", start + 25 * 60 * 1000);
                }
                store.save();
            }
        }
        result.addProperty("errorcode", refused == null ? 0 : 1);
        result.addProperty("msg", refused == null ? "调整成功" : refused);
        JsonArray done = new JsonArray(), failed = new JsonArray();
        (refused == null ? done : failed).add(result);
        JsonObject body = new JsonObject();
        body.add("successdate", done);
        body.add("errordate", failed);
        return Response.ok(body);
    }

    private static String lessonName(JsonObject book, int number) {
        return book.get("categoryname").getAsString() + " 第" + number + "课";
    }

    Response lessons(Request request, Store.User user) {
        JsonObject book = textbookCatalogue().get(request.param("catid", "").trim());
        if (book == null) return Response.refuse(Response.CODE_REFUSED, "教材不存在");
        int catid = book.get("catid").getAsInt();
        int studied = 0;
        java.util.Set<Integer> booked = new java.util.HashSet<>();
        for (JsonObject b : ModulesBooksEndpoints.bookings(user)) {
            if (!b.has("Catid") || b.get("Catid").getAsInt() != catid) continue;
            if (b.get("Status").getAsInt() == 1) studied++;
            if (b.get("Status").getAsInt() == 0 && b.has("SID")) booked.add(b.get("SID").getAsInt());
        }
        JsonArray list = new JsonArray();
        for (int n = 1; n <= book.get("subjectquantity").getAsInt(); n++) {
            JsonObject lesson = new JsonObject();
            lesson.addProperty("catid", catid);
            lesson.addProperty("sid", catid * 1000 + n);
            lesson.addProperty("subjectname", lessonName(book, n));
            lesson.addProperty("subjectstatus", n <= studied ? 10 : booked.contains(catid * 1000 + n) ? 1 : n == studied + 1 ? 5 : 0);
            list.add(lesson);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Response.ok(body);
    }

    Response exchangeLesson(Request request, Store.User user) {
        JsonObject book = textbookCatalogue().get(request.param("catid", "").trim());
        int sid = ModulesBooksEndpoints.intParam(request, "sid", 0);
        if (book == null || sid / 1000 != book.get("catid").getAsInt() || sid % 1000 < 1
                || sid % 1000 > book.get("subjectquantity").getAsInt()) {
            return Response.refuse(Response.CODE_REFUSED, "课件不存在");
        }
        String refused = changeLesson(user, request.param("clid", "").trim(), book, sid, lessonName(book, sid % 1000));
        if (refused != null) return Response.refuse(Response.CODE_REFUSED, refused);
        return Response.ok(null);
    }

    static Map<String, JsonObject> textbookCatalogue() {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table("textbooks");
            if (table.isEmpty()) {
                String[][] books = {{"11", "Phonics Level 1", "自然拼读", "12", "A"}, {"12", "Everyday English 1", "少儿英语", "24", "B"},
                        {"13", "Storybook Reading A", "绘本阅读", "16", "B"}};
                for (String[] b : books) {
                    JsonObject t = new JsonObject();
                    t.addProperty("catid", Integer.parseInt(b[0]));
                    t.addProperty("categoryname", b[1]);
                    t.addProperty("subjectname", b[2]);
                    t.addProperty("subjectquantity", Integer.parseInt(b[3]));
                    t.addProperty("textbookdifficulty", b[4]);
                    t.addProperty("textbookcover", "");
                    table.put(b[0], t);
                }
                store.save();
            }
            return table;
        }
    }

    Response textbooks(Store.User user) {
        JsonArray list = new JsonArray();
        for (JsonObject book : textbookCatalogue().values()) {
            int catid = book.get("catid").getAsInt();
            int studied = 0;
            for (JsonObject b : ModulesBooksEndpoints.bookings(user)) {
                if (b.get("Status").getAsInt() == 1 && b.has("Catid") && b.get("Catid").getAsInt() == catid) studied++;
            }
            int total = book.get("subjectquantity").getAsInt();
            JsonObject row = book.deepCopy();
            row.addProperty("usesubjectquantity", studied);
            row.addProperty("catprogress", Math.round(studied * 1000.0 / total) / 10.0);
            row.addProperty("finishstate", studied >= total ? 1 : 0);
            row.addProperty("currentsid", catid * 1000 + Math.min(studied + 1, total));
            row.addProperty("nextcatid", catid);
            row.addProperty("status", 1);
            list.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Response.ok(body);
    }

    Response exchangeTextbook(Request request, Store.User user) {
        JsonObject book = textbookCatalogue().get(request.param("catid", "").trim());
        if (book == null) return Response.refuse(Response.CODE_REFUSED, "教材不存在");
        String refused = changeLesson(user, request.param("clid", "").trim(), book,
                ModulesBooksEndpoints.intParam(request, "sid", 0), book.get("subjectname").getAsString());
        return refused != null ? Response.refuse(Response.CODE_REFUSED, refused) : Response.ok(null);
    }

    /** A waiting class of the user's takes a textbook and lesson; the reason it may not, or null. */
    private static String changeLesson(Store.User user, String clid, JsonObject book, int sid, String subjectName) {
        Store store = Store.get();
        synchronized (store) {
            JsonObject booking = ModulesBooksEndpoints.booking(user, clid);
            if (booking == null || booking.get("Status").getAsInt() != 0) return "该课程不能更换教材";
            booking.addProperty("Catid", book.get("catid").getAsInt());
            booking.addProperty("CategoryName", book.get("categoryname").getAsString());
            booking.addProperty("SubjectName", subjectName);
            booking.addProperty("SID", sid);
            JsonObject lesson = store.table("lessons").get(clid);
            if (lesson != null) lesson.addProperty("CatID", book.get("catid").getAsInt());
            store.save();
        }
        return null;
    }

    private static List<JsonObject> ticketsOf(Store.User user) {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table("leaveVouchers");
            List<JsonObject> mine = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : table.entrySet()) {
                if (e.getKey().startsWith(user.uid + "/")) mine.add(e.getValue());
            }
            if (mine.isEmpty() && user.vip) {
                java.time.LocalDate today = java.time.LocalDate.now();
                for (int i = 1; i <= LEAVE_TICKETS_OF_A_PACKAGE; i++) {
                    JsonObject t = new JsonObject();
                    t.addProperty("ID", user.uid * 10 + i);
                    t.addProperty("UID", user.uid);
                    t.addProperty("VoucherName", "请假券");
                    t.addProperty("Number", 1);
                    t.addProperty("BeenUse", false);
                    t.addProperty("UseStatus", 0);
                    t.addProperty("IsOverTime", 0);
                    t.addProperty("EffectDate", today.toString());
                    t.addProperty("ExpiryDate", today.plusYears(1).toString());
                    t.addProperty("ExpiryDateString", today.plusYears(1).toString());
                    table.put(user.uid + "/" + t.get("ID").getAsInt(), t);
                    mine.add(t);
                }
                store.save();
            }
            mine.sort(java.util.Comparator.comparingInt(t -> t.get("ID").getAsInt()));
            return mine;
        }
    }

    Response leaveTickets(Request request, Store.User user) {
        int pageIndex = Math.max(0, ModulesBooksEndpoints.intParam(request, "pageindex", 0));
        int pageSize = Math.max(1, ModulesBooksEndpoints.intParam(request, "pagesize", 100));
        List<JsonObject> unused = new ArrayList<>();
        for (JsonObject t : ticketsOf(user)) {
            if (!t.get("BeenUse").getAsBoolean()) unused.add(t);
        }
        int from = Math.min(unused.size(), pageIndex * pageSize);
        JsonArray items = new JsonArray();
        for (JsonObject t : unused.subList(from, Math.min(unused.size(), from + pageSize))) items.add(t.deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("PageIndex", pageIndex);
        body.addProperty("PageSize", pageSize);
        body.addProperty("TotalCount", unused.size());
        body.addProperty("TotalPages", (unused.size() + pageSize - 1) / pageSize);
        body.addProperty("HasPreviousPage", pageIndex > 0);
        body.addProperty("HasNextPage", from + pageSize < unused.size());
        body.add("Items", items);
        return Response.ok(body);
    }

    Response useLeaveTicket(Request request, Store.User user) {
        String id = request.param("id", "").trim();
        String clid = request.param("clid", "").trim();
        Store store = Store.get();
        synchronized (store) {
            ticketsOf(user);
            JsonObject ticket = store.table("leaveVouchers").get(user.uid + "/" + id);
            if (ticket == null || ticket.get("BeenUse").getAsBoolean()) return Response.refuse(Response.CODE_REFUSED, "请假券不可用");
            JsonObject booking = ModulesBooksEndpoints.booking(user, clid);
            if (booking == null || booking.get("Status").getAsInt() != 0) return Response.refuse(Response.CODE_REFUSED, "该课程不能请假");
            ticket.addProperty("BeenUse", true);
            ticket.addProperty("UseStatus", 1);
            ticket.addProperty("UseDate", java.time.LocalDateTime.now().format(ModulesBooksEndpoints.BOOKED_TIME));
            booking.addProperty("Status", 2);
            store.table("lessons").remove(clid);
            store.save();
        }
        return Response.ok("请假成功");
    }
}
