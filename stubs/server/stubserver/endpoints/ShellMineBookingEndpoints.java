/*
 * Stand-in for the app's backend (stubs/server), booking endpoints, as
 * TimeAndTeacherChoosingPresenter, SelectionPeriodPresenter, PreClassActivity and
 * CoursesDetailPresenter send and read them:
 * - the teachers a VIP student can book (api/Appointment/GetReferralWithBulletinForApp: sex, dttime
 *   "yyyy-MM-dd HH:mm" keeps those free then, pageindex/pagesize), from the catalogue "mineTeachers"
 *   (seeded once), the backend's one teacher table;
 * - a teacher with the free half-hour slots of the next 14 days (api/Appointment/GetTeacherDetails);
 * - the class tools a teacher teaches with (PrimarySchool_Step3_GetClassTools);
 * - booking a slot (PrimarySchool_Step4_BookClass: COID, TUID, SelectTime, ClassTools): VIP only and
 *   with a course package; a slot is booked once (the teacher's, and the student can't have two
 *   classes at one time); while youth mode is on, a class next to another of the student's
 *   (classNextTo: back to back, as the app's youth-lock pops tell) only within 30 minutes after the
 *   youth password was checked (ShellMineEndpoints.checkYouthPassword), which opens one such
 *   booking; other times book as usual. The booking is a row of "vipBookings", the
 *   table the VIP class table of modules-books reads (key "uid/clid"), and of "lessons", as
 *   AppointClass books it (ModulesBooksEndpoints.addLesson, one CLID sequence);
 * - cancelling a class still to come (PrimarySchool_CancelCourse: clid), which frees its slot and
 *   drops its lesson;
 * - following a teacher (Appointment/AddOrderTeacher: tuid) and no longer (DeletefollowTeacher:
 *   tuid, with a reason of GetCancelAttentionTags), the user's followed teachers
 *   (GetTutorReferralOfVIP: PageIndex, pageSize; "isorder" of GetTeacherDetails), as the profile's
 *   "FollowedTeachers"; the teachers of the user's classes, latest first (GetTutorReferralRecent);
 * - a gift of A-beans to the teacher of one of the student's classes (RewardToTeacherByABean: CLID,
 *   TUID, RewardCount one of the gift prices), taken from the A-bean balance of ShellMineEndpoints,
 *   which never goes below zero (-11 "A豆不足"), and counted for the teacher
 *   (api/OfficialRestructure/GetTeacherRecordCount: TUID).
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ShellMineBookingEndpoints implements Endpoints {
    static final TimeZone BEIJING = TimeZone.getTimeZone("GMT+8");
    /** The hours of the day a teacher takes classes (each in two half-hour slots). */
    static final int[] TEACHING_HOURS = {9, 10, 18, 19, 20};
    static final int CLASS_MINUTES = 25;
    static final long YOUTH_UNLOCK_MILLIS = 30 * 60 * 1000L;
    static final int[] GIFT_PRICES = {100, 200, 500, 1000, 5000, 10000};
    static final int CODE_NOT_ENOUGH_BEANS = -11;
    /** The class tools, under the room types the app enters them with (com.obnovex.room.ClassType: 2 Agora, 3 ClassIn). */
    static final String[][] TOOLS = {{"3", "ClassIn"}, {"2", "示例学习中心"}};

    @Override
    public void register(Routes routes) {
        routes.api("api/Appointment/GetReferralWithBulletinForApp", request -> StartEndpoints.signedIn(request, u -> teachers(request, u)));
        routes.api("api/Appointment/GetTeacherDetails", request -> StartEndpoints.signedIn(request, u -> teacherDetail(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_Step3_GetClassTools", request -> StartEndpoints.signedIn(request, u -> classTools(request)));
        routes.api("api/PrimarySchool/PrimarySchool_Step4_BookClass", request -> StartEndpoints.signedIn(request, u -> book(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_CancelCourse", request -> StartEndpoints.signedIn(request, u -> cancel(request, u)));
        routes.api("api/Appointment/AddOrderTeacher", request -> StartEndpoints.signedIn(request, u -> follow(request, u, true)));
        routes.api("api/Appointment/DeletefollowTeacher", request -> StartEndpoints.signedIn(request, u -> follow(request, u, false)));
        routes.api("api/Appointment/GetTutorReferralOfVIP", request -> StartEndpoints.signedIn(request, u -> followed(request, u)));
        routes.api("api/Appointment/GetCancelAttentionTags", request -> StartEndpoints.signedIn(request, u -> unfollowReasons()));
        routes.api("api/Appointment/GetTutorReferralRecent", request -> StartEndpoints.signedIn(request, u -> recentTeachers(request, u)));
        routes.api("api/PrimarySchool/RewardToTeacherByABean", request -> StartEndpoints.signedIn(request, u -> reward(request, u)));
        routes.api("api/OfficialRestructure/GetTeacherRecordCount", request -> StartEndpoints.signedIn(request, u -> rewardCount(request)));
    }

    static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(BEIJING);
        f.setLenient(false);
        return f;
    }

    /** A slot time as the app sends it ("yyyy-MM-dd HH:mm", seconds or "/" allowed), or null. */
    static Date slot(String text) {
        if (text == null) return null;
        String t = text.trim().replace('/', '-');
        if (t.length() > 16) t = t.substring(0, 16);
        try {
            return format("yyyy-MM-dd HH:mm").parse(t);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The one teacher table of the backend (VIP and trial booking, the recommended teachers of
     * ModulesBooksEndpoints.teachers, the classes booked), seeded once.
     */
    static Map<String, JsonObject> catalogue() {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table("mineTeachers");
            if (table.isEmpty()) {
                String[][] teachers = {{"7001", "Amy Clark"}, {"7002", "Ben Harris"}, {"7003", "Chloe Lewis"}, {"7004", "Daniel Moore"},
                        {"7005", "Ella Scott"}, {"5001", "Emma Wilson"}, {"5002", "Liam Brown"}, {"5003", "Olivia Taylor"}, {"5004", "Noah Davies"}};
                for (int i = 0; i < teachers.length; i++) {
                    int years = 3 + i % 5;
                    JsonObject t = new JsonObject();
                    t.addProperty("tuid", Integer.parseInt(teachers[i][0]));
                    t.addProperty("fullname", teachers[i][1]);
                    t.addProperty("sex", i % 2 == 0 ? 0 : 1);
                    t.addProperty("star", 5 - (i % 2) * 0.5);
                    t.addProperty("avatar", "https://api.example/__stub/static/teacher" + teachers[i][0] + ".png?w=96&h=96");
                    t.addProperty("teachingage", years);
                    t.addProperty("tesolnumber", "TESOL-" + (88000 + i));
                    t.addProperty("introductioncn", "持TESOL证书，教龄" + years + "年。");
                    t.addProperty("introductionen", "TESOL certified, " + years + " years teaching children.");
                    table.put(teachers[i][0], t);
                }
                store.save();
            }
            return table;
        }
    }

    /** The teacher's slots of the next 14 days from now on, free or booked. */
    static List<Date> slots(long now) {
        List<Date> list = new ArrayList<>();
        Calendar day = Calendar.getInstance(BEIJING, Locale.CHINA);
        day.setTimeInMillis(now);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int d = 0; d < 14; d++) {
            for (int hour : TEACHING_HOURS) {
                for (int minute = 0; minute < 60; minute += 30) {
                    Calendar c = (Calendar) day.clone();
                    c.add(Calendar.DAY_OF_MONTH, d);
                    c.set(Calendar.HOUR_OF_DAY, hour);
                    c.set(Calendar.MINUTE, minute);
                    if (c.getTimeInMillis() > now) list.add(c.getTime());
                }
            }
        }
        return list;
    }

    /** Whether a class still to come of anyone with this teacher, or of this student, starts then. */
    static boolean taken(String tuid, String uidOrNull, Date time) {
        String when = format("yyyy-MM-dd HH:mm:ss").format(time);
        Store store = Store.get();
        synchronized (store) {
            for (Map.Entry<String, JsonObject> e : store.table("vipBookings").entrySet()) {
                JsonObject b = e.getValue();
                if (b.has("Status") && b.get("Status").getAsInt() != 0) continue;
                if (!when.equals(ShellMineEndpoints.string(b, "ClassTime", ""))) continue;
                if (tuid != null && tuid.equals(ShellMineEndpoints.string(b, "TUID", ""))) return true;
                if (uidOrNull != null && e.getKey().startsWith(uidOrNull + "/")) return true;
            }
        }
        return false;
    }

    /**
     * The start ("yyyy-MM-dd HH:mm") of the user's class still booked next to a time (another
     * class starting within 30 minutes before or after it), or "" when none is.
     */
    static String classNextTo(Store.User user, Date time) {
        Store store = Store.get();
        synchronized (store) {
            for (Map.Entry<String, JsonObject> e : store.table("vipBookings").entrySet()) {
                JsonObject b = e.getValue();
                if (!e.getKey().startsWith(user.uid + "/") || (b.has("Status") && b.get("Status").getAsInt() != 0)) continue;
                Date start = slot(ShellMineEndpoints.string(b, "ClassTime", null));
                long apart = start == null ? Long.MAX_VALUE : Math.abs(start.getTime() - time.getTime());
                if (apart > 0 && apart <= 30 * 60_000L) return format("yyyy-MM-dd HH:mm").format(start);
            }
        }
        return "";
    }

    static List<String> freeSlots(String tuid) {
        List<String> free = new ArrayList<>();
        SimpleDateFormat f = format("yyyy-MM-dd HH:mm");
        for (Date d : slots(ModulesBooksEndpoints.nowMillis())) {
            if (!taken(tuid, null, d)) free.add(f.format(d));
        }
        return free;
    }

    Response teachers(Request request, Store.User user) {
        if (!user.vip) return Response.refuse(Response.CODE_REFUSED, "开通VIP后才能约课");
        String sex = request.param("sex", null);
        Date at = request.param("dttime", null) == null ? null : slot(request.param("dttime"));
        if (request.param("dttime", null) != null && at == null) return Response.refuse(Response.CODE_REFUSED, "时间格式不正确");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : catalogue().values()) {
            if (sex != null && !sex.equals(t.get("sex").getAsString())) continue;
            String tuid = t.get("tuid").getAsString();
            if (at != null && (!freeSlots(tuid).contains(format("yyyy-MM-dd HH:mm").format(at)))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("tuid", t.get("tuid").getAsLong());
            row.addProperty("fullname", t.get("fullname").getAsString());
            row.addProperty("sex", t.get("sex").getAsInt());
            row.addProperty("avatar", t.get("avatar").getAsString());
            row.addProperty("Star", t.get("star").getAsFloat());
            row.addProperty("state", 0);
            row.addProperty("bookstate", 0);
            row.addProperty("followed", false);
            list.add(row);
        }
        int pageIndex = ModulesBooksEndpoints.intParam(request, "pageindex", 0);
        int pageSize = Math.max(1, ModulesBooksEndpoints.intParam(request, "pagesize", 20));
        int from = Math.min(list.size(), Math.max(0, pageIndex) * pageSize);
        JsonArray page = new JsonArray();
        for (JsonObject row : list.subList(from, Math.min(list.size(), from + pageSize))) page.add(row);
        JsonObject body = new JsonObject();
        body.addProperty("coid", ModulesBooksEndpoints.intParam(request, "coid", 0));
        body.addProperty("classtool", ModulesBooksEndpoints.intParam(request, "classtool", 0));
        body.addProperty("AppointableCount", list.size());
        body.addProperty("ReferralCount", 0);
        body.addProperty("FollowedCount", followedTeachers(user).size());
        // no teacher of the catalogue has left
        body.add("diateachers", new JsonArray());
        body.add("teachers", page);
        return Response.ok(body);
    }

    Response teacherDetail(Request request, Store.User user) {
        JsonObject teacher = catalogue().get(request.param("TUID", ""));
        if (teacher == null) return Response.refuse(101, "老师不存在");
        JsonObject body = new JsonObject();
        body.add("tacherinfo", teacher.deepCopy());
        body.addProperty("isorder", followedTeachers(user).contains(teacher.get("tuid")) ? 1 : 0);
        body.addProperty("systemtime", String.valueOf(ModulesBooksEndpoints.nowMillis() / 1000));
        body.addProperty("categoryname", "O1");
        JsonArray times = new JsonArray();
        for (String s : freeSlots(teacher.get("tuid").getAsString())) times.add(s);
        body.add("classtimes", times);
        return Response.ok(body);
    }

    Response classTools(Request request) {
        if (catalogue().get(request.param("TUID", "")) == null) return Response.refuse(Response.CODE_REFUSED, "老师不存在");
        JsonArray list = new JsonArray();
        for (int i = 0; i < TOOLS.length; i++) {
            JsonObject tool = new JsonObject();
            tool.addProperty("ClassTools", Integer.parseInt(TOOLS[i][0]));
            tool.addProperty("ClassToolsName", TOOLS[i][1]);
            tool.addProperty("IsRecommond", i == 0 ? 1 : 0);
            tool.addProperty("IsSelected", 0);
            list.add(tool);
        }
        return Response.ok(list);
    }

    static Response answer(String code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        return Response.ok(body);
    }

    Response book(Request request, Store.User user) {
        if (!user.vip) return Response.refuse(Response.CODE_REFUSED, "开通VIP后才能约课");
        int coid = ModulesBooksEndpoints.intParam(request, "COID", 0);
        if (coid <= 0) return Response.refuse(Response.CODE_REFUSED, "请先选择套餐");
        String tuid = request.param("TUID", "");
        JsonObject teacher = catalogue().get(tuid);
        if (teacher == null) return Response.refuse(Response.CODE_REFUSED, "老师不存在");
        String toolId = request.param("ClassTools", "");
        String toolName = null;
        for (String[] tool : TOOLS) if (tool[0].equals(toolId)) toolName = tool[1];
        if (toolName == null) return answer("fail", "请先选择上课工具");
        Date time = slot(request.param("SelectTime", null));
        if (time == null) return answer("fail", "请选择上课时间");
        JsonObject youth = ShellMineEndpoints.profile(user);
        String classNext = classNextTo(user, time);
        if (youthLocked(user, time)) return answer("fail", youthLocked(classNext));
        Store store = Store.get();
        String clid;
        synchronized (store) {
            if (!freeSlots(tuid).contains(format("yyyy-MM-dd HH:mm").format(time))) {
                return answer("fail", "该时间点已被预订，请选择其他时间");
            }
            if (taken(null, String.valueOf(user.uid), time)) return answer("fail", "您在该时间点已有课程");
            Map<String, JsonObject> table = store.table("vipBookings");
            clid = String.valueOf(ModulesBooksEndpoints.nextClid(store));
            SimpleDateFormat f = format("yyyy-MM-dd HH:mm:ss");
            JsonObject row = new JsonObject();
            row.addProperty("CLID", Long.parseLong(clid));
            row.addProperty("COID", coid);
            row.addProperty("TUID", Long.parseLong(tuid));
            row.addProperty("FullName", teacher.get("fullname").getAsString());
            row.addProperty("TutorPic", teacher.get("avatar").getAsString());
            row.addProperty("Sex", teacher.get("sex").getAsInt());
            row.addProperty("ClassTime", f.format(time));
            row.addProperty("ClassEndTime", f.format(new Date(time.getTime() + CLASS_MINUTES * 60_000L)));
            row.addProperty("ClassTool", toolName);
            row.addProperty("ClassToolID", Integer.parseInt(toolId));
            // The class is of the user's current textbook and lesson (as the booking home answers them).
            JsonObject book = TrialBookingEndpoints.currentTextbook(user);
            row.addProperty("Catid", book.get("catid").getAsInt());
            row.addProperty("SID", TrialBookingEndpoints.currentSid(user, book));
            row.addProperty("CategoryName", "O1");
            row.addProperty("SubjectName", "少儿英语");
            row.addProperty("CourseName", "少儿英语");
            row.addProperty("Status", 0);
            table.put(ModulesBooksEndpoints.bookingKey(user, clid), row);
            ModulesBooksEndpoints.addLesson(store, user, row);
            if (!classNext.isEmpty()) youth.remove("YouthUnlockedAt");
            store.save();
        }
        return answer("success", "预约成功");
    }

    /** Why a class next to the one at that start ("yyyy-MM-dd HH:mm") waits for the youth password. */
    static String youthLocked(String next) {
        return "您在" + next + "已经预约了课程，青少年模式下约连续的课程需家长输入解锁密码";
    }

    /**
     * Whether a class at that time waits for the youth password: youth mode is on, the time is next
     * to another of the user's classes (classNextTo) and the password was not checked in the last
     * 30 minutes.
     */
    static boolean youthLocked(Store.User user, Date time) {
        JsonObject youth = ShellMineEndpoints.profile(user);
        if (!youth.has("YouthOpen") || !youth.get("YouthOpen").getAsBoolean()) return false;
        if (classNextTo(user, time).isEmpty()) return false;
        long unlocked = youth.has("YouthUnlockedAt") ? youth.get("YouthUnlockedAt").getAsLong() : 0;
        return System.currentTimeMillis() - unlocked > YOUTH_UNLOCK_MILLIS;
    }

    static final String[][] UNFOLLOW_REASONS = {{"1", "上课时间不合适"}, {"2", "教学风格不喜欢"}, {"3", "想换个老师试试"}};

    static JsonArray followedTeachers(Store.User user) {
        JsonObject p = ShellMineEndpoints.profile(user);
        synchronized (Store.get()) {
            if (!p.has("FollowedTeachers")) p.add("FollowedTeachers", new JsonArray());
            return p.getAsJsonArray("FollowedTeachers");
        }
    }

    /** Follows a teacher of the catalogue, or no longer; a teacher is followed once. */
    Response follow(Request request, Store.User user, boolean follow) {
        JsonObject teacher = catalogue().get(request.param("tuid", ""));
        if (teacher == null) return Response.refuse(Response.CODE_REFUSED, "老师不存在");
        synchronized (Store.get()) {
            JsonArray followed = followedTeachers(user);
            boolean was = followed.contains(teacher.get("tuid"));
            if (follow == was) return Response.refuse(Response.CODE_REFUSED, follow ? "已关注该老师" : "未关注该老师");
            if (follow) followed.add(teacher.get("tuid"));
            else followed.remove(teacher.get("tuid"));
            Store.get().save();
        }
        return Response.ok(follow ? "关注成功" : "取消成功");
    }

    /** A page of the teachers the user follows, each with the classes booked with them. */
    Response followed(Request request, Store.User user) {
        int index = Math.max(0, ModulesBooksEndpoints.intParam(request, "PageIndex", 0));
        int size = Math.max(1, ModulesBooksEndpoints.intParam(request, "pageSize", 10));
        JsonArray teachers = new JsonArray();
        synchronized (Store.get()) {
            JsonArray followed = followedTeachers(user);
            for (int i = index * size; i < Math.min(followed.size(), (index + 1) * size); i++) {
                JsonObject t = catalogue().get(followed.get(i).getAsString());
                int classes = 0;
                for (Map.Entry<String, JsonObject> e : Store.get().table("vipBookings").entrySet()) {
                    if (e.getKey().startsWith(user.uid + "/") && t.get("tuid").getAsString().equals(ShellMineEndpoints.string(e.getValue(), "TUID", ""))) classes++;
                }
                JsonObject row = new JsonObject();
                for (String field : new String[]{"tuid", "fullname", "sex", "avatar"}) row.add(field, t.get(field));
                row.add("Star", t.get("star"));
                row.addProperty("followed", true);
                row.addProperty("ClassCount", classes);
                row.addProperty("bookstate", 0);
                row.addProperty("bookreason", "");
                row.addProperty("IsSpecialTutor", 0);
                teachers.add(row);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("coid", ModulesBooksEndpoints.intParam(request, "coid", 0));
        body.addProperty("classtool", Integer.parseInt(TOOLS[0][0]));
        body.addProperty("classtoolstring", TOOLS[0][1]);
        body.add("teachers", teachers);
        body.add("diateachers", new JsonArray());
        return Response.ok(body);
    }

    /** A page of the teachers the user booked classes with, the latest class's teacher first. */
    Response recentTeachers(Request request, Store.User user) {
        int index = Math.max(0, ModulesBooksEndpoints.intParam(request, "PageIndex", 0));
        int size = Math.max(1, ModulesBooksEndpoints.intParam(request, "pageSize", 10));
        Map<String, Integer> classes = new LinkedHashMap<>();
        Map<String, String> latest = new LinkedHashMap<>();
        JsonArray page = new JsonArray();
        synchronized (Store.get()) {
            for (Map.Entry<String, JsonObject> e : Store.get().table("vipBookings").entrySet()) {
                if (!e.getKey().startsWith(user.uid + "/")) continue;
                String tuid = ShellMineEndpoints.string(e.getValue(), "TUID", "");
                String time = ShellMineEndpoints.string(e.getValue(), "ClassTime", "");
                classes.merge(tuid, 1, Integer::sum);
                if (time.compareTo(latest.getOrDefault(tuid, "")) > 0) latest.put(tuid, time);
            }
            List<String> order = new ArrayList<>(latest.keySet());
            order.sort((a, b) -> latest.get(b).compareTo(latest.get(a)));
            JsonArray followed = followedTeachers(user);
            for (String tuid : order.subList(Math.min(order.size(), index * size), Math.min(order.size(), (index + 1) * size))) {
                JsonObject t = catalogue().get(tuid);
                if (t == null) continue;
                JsonObject row = new JsonObject();
                row.add("TUID", t.get("tuid"));
                row.add("FullName", t.get("fullname"));
                row.add("Sex", t.get("sex"));
                row.add("Avatar", t.get("avatar"));
                row.addProperty("Followed", followed.contains(t.get("tuid")));
                row.addProperty("ClassCount", classes.get(tuid));
                page.add(row);
            }
        }
        return Response.ok(page);
    }

    Response unfollowReasons() {
        JsonArray list = new JsonArray();
        for (String[] reason : UNFOLLOW_REASONS) {
            JsonObject r = new JsonObject();
            r.addProperty("Value", reason[0]);
            r.addProperty("Name", reason[1]);
            list.add(r);
        }
        return Response.ok(list);
    }

    Response cancel(Request request, Store.User user) {
        String clid = request.param("clid", "");
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table("vipBookings");
            JsonObject booking = ModulesBooksEndpoints.booking(user, clid);
            if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
            if (booking.has("Status") && booking.get("Status").getAsInt() != 0) {
                return Response.refuse(Response.CODE_REFUSED, "该课程不能取消");
            }
            table.remove(ModulesBooksEndpoints.bookingKey(user, clid.trim()));
            store.table("lessons").remove(clid.trim());
            store.save();
        }
        return Response.ok(null);
    }

    Response reward(Request request, Store.User user) {
        int count = ModulesBooksEndpoints.intParam(request, "RewardCount", 0);
        boolean price = false;
        for (int p : GIFT_PRICES) price |= p == count;
        if (!price) return Response.refuse(Response.CODE_REFUSED, "请选择礼物");
        String tuid = request.param("TUID", "");
        Store store = Store.get();
        synchronized (store) {
            JsonObject booking = ModulesBooksEndpoints.booking(user, request.param("CLID", ""));
            if (booking == null || !tuid.equals(ShellMineEndpoints.string(booking, "TUID", ""))) {
                return Response.refuse(Response.CODE_REFUSED, "只能打赏给自己上过课的老师");
            }
            if (!ShellMineEndpoints.addBeans(ShellMineEndpoints.profile(user), -count, "打赏老师" + ShellMineEndpoints.string(booking, "FullName", ""), ShellMineEndpoints.GIVEN)) {
                return Response.refuse(CODE_NOT_ENOUGH_BEANS, "A豆不足");
            }
            JsonObject gifts = store.table("mineTeacherGifts").computeIfAbsent(tuid, k -> new JsonObject());
            gifts.addProperty("TeacherRecordCount", (gifts.has("TeacherRecordCount") ? gifts.get("TeacherRecordCount").getAsInt() : 0) + 1);
            store.save();
        }
        return Response.ok(null);
    }

    Response rewardCount(Request request) {
        JsonObject gifts = Store.get().table("mineTeacherGifts").get(request.param("TUID", ""));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("TeacherRecordCount", gifts == null ? 0 : gifts.get("TeacherRecordCount").getAsInt());
        return Response.ok(body);
    }
}
