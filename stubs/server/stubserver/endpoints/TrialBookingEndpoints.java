/*
 * Stand-in for the app's backend (stubs/server), endpoints: the trial booking of
 * a user who is not VIP (NotVipUnBookClassActivity and its pops, NotVipAlreadyBookClassActivity),
 * as NotvipBookIml, SelectionPeriodPopPresenter, ChoicTeacherPopView and the two screens send and
 * read them:
 * - the trial package every user who is not VIP holds (TRIAL_LESSONS trial classes, COID
 *   TRIAL_COID_BASE + uid, table "trialPackages"); the study centre hands its COID to the app
 *   (ModulesAccountEndpoints), which books on it;
 * - the learner's identity (Common/GetNewUserInfoModel, Common/UpdateNewUserInfo: identityclassify
 *   1 child, 2 pupil, 3 adult, grade, userrole, highestdegree, userinterest; table "trialProfiles");
 * - the course books for a stage or interests (Common/GetCatIDByUserInterest: interest, interesttype
 *   2 for a comma list), from the catalogue "trialTextbooks" (seeded once);
 * - the times of the next TIME_DAYS days a teacher of ShellMineBookingEndpoints' catalogue is free
 *   and the user is (Common/GetClassTimeList: catid), and the teachers free at one of them
 *   (Common/NewGetTutorByTime: start, catid);
 * - booking the trial class (Appointment/SelfAppointment: COID, TUID, SelectTime, Catid): only on
 *   the user's own trial package, while a trial class is left on it, at a future free time of that
 *   teacher; the booking is a row of "trialBookings" (key "uid/clid") and of "lessons" (what the
 *   study centre and the classroom read);
 * - the booking's progress (Common/MyAppointmentClassProgress: ReturnStatus 0 none, 1 booked,
 *   2 taken), the booking page (Common/MyStudyInfo), whether it can still be cancelled
 *   (Common/IsCanCelCourse: up to CANCEL_BEFORE_MINUTES before the class) and the cancel
 *   (OfficialRestructure/CancelTestCourse: CLID), which frees the time and gives the class back;
 * - the names of users who have taken a trial class (AppChildEnglish/GetCompletedAuditionAppUser, on
 *   https://iesapi.edusite.example/, where NotvipBookIml asks),
 *   the home strip's state (Common/GetUserAppointmentListV30) and why a user left without booking
 *   (OfficialRestructure/AddAppNoAppointmentFeedback, table "trialFeedbacks").
 * A trial class is held on TRIAL_CLASS_TOOL (its booking's ClassToolID, the list's classtoolid), and
 * its times go by the server's clock (ModulesBooksEndpoints.nowMillis).
 * A VIP user books through ShellMineBookingEndpoints and is refused here. For a VIP user, the
 * booking home (Appointment/AppointmentHomePage_V1 and AppointmentHomePage, and the class table's
 * package details PrimarySchool/GetUserClassMealListNew: the user's packages of
 * ShellMineOrderEndpoints.packages, the VIP package VIP_COID_BASE + uid among them, with the default
 * one that Common/ChangeUserDefaultOrder (COID) chose; the class tools; the user's current textbook
 * of ClassTableEndpoints' catalogue and its next lesson) and the teachers recommended for it
 * (Appointment/GetTutorReferralOfTopnotch: coid, ShellMineBookingEndpoints' catalogue with their
 * stars and teaching years), which OrderClassActivity, MyTeacherActivity and the class table read.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrialBookingEndpoints implements Endpoints {
    static final int TRIAL_LESSONS = 2;
    static final int TRIAL_COID_BASE = 60000;
    static final int TIME_DAYS = 4;
    static final int CANCEL_BEFORE_MINUTES = 60;
    /** The tool a trial class is held on: the in-house classroom of ShellMineBookingEndpoints.TOOLS (an Agora room). */
    static final int TRIAL_CLASS_TOOL = 2;
    static final int VIP_COID_BASE = 50000;
    /** Course books: catid, name, difficulty, the stages and interests it is for. */
    static final Object[][] TEXTBOOKS = {
            {301, "Little Fox 启蒙英语", "入门", "学前"},
            {302, "Phonics 自然拼读", "入门", "学前,小学"},
            {303, "Let's Go 少儿英语", "初级", "小学"},
            {304, "Think 青少英语", "中级", "初,高中"},
            {305, "Business English 商务英语", "中高级", "商务英语,求职"},
            {306, "Speak Up 地道口语", "初级", "口语,对话,发音,语感,旅游,入门,碎片,其他"},
            {307, "Exam Prep 雅思托福", "高级", "雅思托福,留学"},
    };

    @Override
    public void register(Routes routes) {
        routes.api("api/Common/GetNewUserInfoModel", r -> StartEndpoints.signedIn(r, u -> Response.ok(identity(u))));
        routes.api("api/Common/UpdateNewUserInfo", r -> StartEndpoints.signedIn(r, u -> updateIdentity(r, u)));
        routes.api("api/Common/GetCatIDByUserInterest", r -> StartEndpoints.signedIn(r, u -> textbooks(r)));
        routes.api("api/Common/GetClassTimeList", r -> StartEndpoints.signedIn(r, u -> times(r, u)));
        routes.api("api/Common/NewGetTutorByTime", r -> StartEndpoints.signedIn(r, u -> tutors(r, u)));
        routes.api("api/Appointment/SelfAppointment", r -> StartEndpoints.signedIn(r, u -> book(r, u)));
        routes.api("api/Common/MyAppointmentClassProgress", r -> StartEndpoints.signedIn(r, this::progress));
        routes.api("api/Common/MyStudyInfo", r -> StartEndpoints.signedIn(r, this::studyInfo));
        routes.api("api/Common/IsCanCelCourse", r -> StartEndpoints.signedIn(r, u -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("IsCanCelCourse", cancellable(u) != null);
            return Response.ok(body);
        }));
        routes.api("api/OfficialRestructure/CancelTestCourse", r -> StartEndpoints.signedIn(r, u -> cancel(r, u)));
        routes.on("iesapi.edusite.example", "/api/AppChildEnglish/GetCompletedAuditionAppUser", r -> StartEndpoints.signedIn(r, u -> completedUsers()));
        routes.api("api/Common/GetUserAppointmentListV30", r -> StartEndpoints.signedIn(r, this::homeStrip));
        routes.api("api/OfficialRestructure/AddAppNoAppointmentFeedback", r -> StartEndpoints.signedIn(r, u -> note("trialFeedbacks", r, u)));
        routes.api("api/Appointment/AppointmentHomePage_V1", r -> StartEndpoints.signedIn(r, this::vipHome));
        routes.api("api/Appointment/AppointmentHomePage", r -> StartEndpoints.signedIn(r, this::vipHome));
        routes.api("api/PrimarySchool/GetUserClassMealListNew", r -> StartEndpoints.signedIn(r, this::vipHome));
        routes.api("api/Common/ChangeUserDefaultOrder", r -> StartEndpoints.signedIn(r, u -> changeDefaultPackage(r, u)));
        routes.api("api/Appointment/GetTutorReferralOfTopnotch", r -> StartEndpoints.signedIn(r, u -> topTeachers(r, u)));
    }

    /** The COID of a VIP user's package (0 for a user who is not VIP). */
    public static int vipCoid(Store.User user) {
        return user.vip ? VIP_COID_BASE + user.uid : 0;
    }

    /** The COID of the user's default package: the one chosen last (ChangeUserDefaultOrder) while it is the user's, else the first. */
    static int defaultCoid(Store.User user, List<JsonObject> packages) {
        JsonObject p = ShellMineEndpoints.profile(user);
        for (JsonObject pack : packages) {
            if (p.has("DefaultCOID") && p.get("DefaultCOID").getAsInt() == pack.get("COID").getAsInt()) return pack.get("COID").getAsInt();
        }
        return packages.isEmpty() ? 0 : packages.get(0).get("COID").getAsInt();
    }

    /** Makes one of the user's packages the default (COID). */
    Response changeDefaultPackage(Request request, Store.User user) {
        int coid = ModulesBooksEndpoints.intParam(request, "COID", 0);
        for (JsonObject pack : ShellMineOrderEndpoints.packages(user)) {
            if (pack.get("COID").getAsInt() != coid) continue;
            synchronized (Store.get()) {
                ShellMineEndpoints.profile(user).addProperty("DefaultCOID", coid);
                Store.get().save();
            }
            return Response.ok("更换成功");
        }
        return Response.refuse(Response.CODE_REFUSED, "套餐不存在");
    }

    /**
     * The user's current textbook of the one catalogue (ClassTableEndpoints.textbookCatalogue):
     * that of the user's latest class with one, else the catalogue's first.
     */
    static JsonObject currentTextbook(Store.User user) {
        Map<String, JsonObject> books = ClassTableEndpoints.textbookCatalogue();
        JsonObject current = books.values().iterator().next();
        for (JsonObject b : ModulesBooksEndpoints.bookings(user)) {
            JsonObject book = b.has("Catid") ? books.get(b.get("Catid").getAsString()) : null;
            if (book != null) current = book;
        }
        return current;
    }

    /** The user's next lesson of a textbook (sid catid*1000+n), as GetMyTextbookList counts it: the first not studied. */
    static int currentSid(Store.User user, JsonObject book) {
        int catid = book.get("catid").getAsInt();
        int studied = 0;
        for (JsonObject b : ModulesBooksEndpoints.bookings(user)) {
            if (ModulesBooksEndpoints.status(b) == ModulesBooksEndpoints.STUDIED && b.has("Catid") && b.get("Catid").getAsInt() == catid) studied++;
        }
        return catid * 1000 + Math.min(studied + 1, book.get("subjectquantity").getAsInt());
    }

    Response vipHome(Store.User user) {
        if (!user.vip) return Response.refuse(Response.CODE_REFUSED, "开通VIP后才能约课");
        List<JsonObject> packages = ShellMineOrderEndpoints.packages(user);
        int coid = defaultCoid(user, packages);
        JsonArray orders = new JsonArray();
        for (JsonObject pack : packages) {
            pack.addProperty("IsDefault", pack.get("COID").getAsInt() == coid ? 1 : 0);
            orders.add(pack);
        }
        JsonArray tools = new JsonArray();
        for (int i = 0; i < ShellMineBookingEndpoints.TOOLS.length; i++) {
            JsonObject tool = new JsonObject();
            tool.addProperty("ClassTools", Integer.parseInt(ShellMineBookingEndpoints.TOOLS[i][0]));
            tool.addProperty("ClassToolsName", ShellMineBookingEndpoints.TOOLS[i][1]);
            tool.addProperty("IsRecommond", i == 0 ? 1 : 0);
            tool.addProperty("IsSelected", i == 0 ? 1 : 0);
            tools.add(tool);
        }
        JsonObject book = currentTextbook(user);
        JsonObject body = new JsonObject();
        body.add("OrdersList", orders);
        body.addProperty("coid", coid);
        body.addProperty("sid", currentSid(user, book));
        body.addProperty("catid", book.get("catid").getAsInt());
        body.addProperty("catName", book.get("categoryname").getAsString());
        body.addProperty("subjectname", book.get("subjectname").getAsString());
        body.addProperty("IsPopOut", false);
        body.addProperty("isshuntuser", 0);
        body.add("ClassToolslist", tools);
        return Response.ok(body);
    }

    Response topTeachers(Request request, Store.User user) {
        if (!user.vip) return Response.refuse(Response.CODE_REFUSED, "开通VIP后才能约课");
        boolean own = false;
        for (JsonObject pack : ShellMineOrderEndpoints.packages(user)) own |= pack.get("COID").getAsInt() == ModulesBooksEndpoints.intParam(request, "coid", 0);
        if (!own) return Response.refuse(Response.CODE_REFUSED, "请先选择套餐");
        JsonArray list = new JsonArray();
        for (JsonObject t : ShellMineBookingEndpoints.catalogue().values()) {
            JsonObject row = new JsonObject();
            row.addProperty("TUID", t.get("tuid").getAsLong());
            row.addProperty("FullName", t.get("fullname").getAsString());
            row.addProperty("Sex", t.get("sex").getAsInt());
            row.addProperty("Avatar", t.get("avatar").getAsString());
            row.addProperty("Star", t.get("star").getAsFloat());
            row.addProperty("TeachingAge", t.get("teachingage").getAsString());
            row.addProperty("Followed", false);
            list.add(row);
        }
        return Response.ok(list);
    }

    /** The COID of the user's trial package (0 for a VIP, who has none). */
    public static int trialCoid(Store.User user) {
        return user.vip ? 0 : TRIAL_COID_BASE + user.uid;
    }

    static SimpleDateFormat format(String pattern) {
        return ShellMineBookingEndpoints.format(pattern);
    }

    static JsonObject identity(Store.User user) {
        JsonObject saved = Store.get().table("trialProfiles").get(String.valueOf(user.uid));
        JsonObject o = new JsonObject();
        for (String field : new String[]{"identityclassify", "grade", "userrole", "highestdegree"}) {
            o.addProperty(field, saved != null && saved.has(field) ? saved.get(field).getAsInt() : 0);
        }
        o.addProperty("userinterest", saved != null && saved.has("userinterest") ? saved.get("userinterest").getAsString() : "");
        return o;
    }

    Response updateIdentity(Request request, Store.User user) {
        int identity = ModulesBooksEndpoints.intParam(request, "identityclassify", 0);
        // The screen posts an empty map when no identity was picked: nothing changes then.
        if (identity == 0 && request.param("identityclassify", null) == null) return Response.ok(identity(user));
        if (identity < 1 || identity > 3) return Response.refuse(Response.CODE_REFUSED, "请选择学员身份");
        JsonObject o = new JsonObject();
        o.addProperty("identityclassify", identity);
        if (identity == 3) {
            o.addProperty("userrole", Math.max(0, ModulesBooksEndpoints.intParam(request, "userrole", 0)));
            o.addProperty("highestdegree", Math.max(0, ModulesBooksEndpoints.intParam(request, "highestdegree", 0)));
            o.addProperty("userinterest", request.param("userinterest", ""));
        } else {
            int grade = ModulesBooksEndpoints.intParam(request, "grade", 0);
            if (grade <= 0) return Response.refuse(Response.CODE_REFUSED, "请选择年级");
            o.addProperty("grade", grade);
            o.addProperty("stage", request.param("stage", ""));
        }
        synchronized (Store.get()) {
            Store.get().table("trialProfiles").put(String.valueOf(user.uid), o);
            Store.get().save();
        }
        return Response.ok(identity(user));
    }

    static JsonObject textbook(Object[] row) {
        JsonObject o = new JsonObject();
        o.addProperty("catid", (Integer) row[0]);
        o.addProperty("categoryname", (String) row[1]);
        o.addProperty("textbookdifficulty", (String) row[2]);
        o.addProperty("crowd", (String) row[3]);
        o.addProperty("learningform", "一对一外教");
        o.addProperty("textbookcover", "");
        return o;
    }

    static Object[] textbookById(String catid) {
        for (Object[] row : TEXTBOOKS) if (String.valueOf(row[0]).equals(catid == null ? "" : catid.trim())) return row;
        return null;
    }

    /** The books for any of the interests sent (one, or a comma list with interesttype 2). */
    Response textbooks(Request request) {
        String interest = request.param("interest", "");
        String[] terms = "2".equals(request.param("interesttype", "1")) ? interest.split(",") : new String[]{interest};
        JsonArray list = new JsonArray();
        for (Object[] row : TEXTBOOKS) {
            boolean fits = false;
            for (String term : terms) {
                for (String keyword : ((String) row[3]).split(",")) fits |= !term.trim().isEmpty() && term.contains(keyword);
            }
            if (fits) list.add(textbook(row));
        }
        return Response.ok(list.size() == 0 ? null : list);
    }

    /** Whether the teacher has a class (VIP or trial) at that time. */
    static boolean teacherBusy(String tuid, Date time) {
        if (ShellMineBookingEndpoints.taken(tuid, null, time)) return true;
        String when = format("yyyy-MM-dd HH:mm").format(time);
        for (JsonObject b : Store.get().table("trialBookings").values()) {
            if (tuid.equals(b.get("TUID").getAsString()) && when.equals(b.get("SelectTime").getAsString())) return true;
        }
        return false;
    }

    /** Whether the user has a class (VIP or trial) at that time. */
    static boolean userBusy(Store.User user, Date time) {
        if (ShellMineBookingEndpoints.taken(null, String.valueOf(user.uid), time)) return true;
        String when = format("yyyy-MM-dd HH:mm").format(time);
        for (JsonObject b : trialBookings(user)) if (when.equals(b.get("SelectTime").getAsString())) return true;
        return false;
    }

    static List<JsonObject> trialBookings(Store.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : Store.get().table("trialBookings").entrySet()) {
            if (e.getKey().startsWith(user.uid + "/")) list.add(e.getValue());
        }
        list.sort((a, b) -> a.get("SelectTime").getAsString().compareTo(b.get("SelectTime").getAsString()));
        return list;
    }

    /** Whether a time starts one of the half-hour classes of the teachers' hours. */
    static boolean teachingSlot(Date time) {
        java.util.Calendar c = java.util.Calendar.getInstance(ShellMineBookingEndpoints.BEIJING);
        c.setTime(time);
        boolean hour = false;
        for (int h : ShellMineBookingEndpoints.TEACHING_HOURS) hour |= h == c.get(java.util.Calendar.HOUR_OF_DAY);
        return hour && c.get(java.util.Calendar.MINUTE) % 30 == 0;
    }

    static List<String> freeTeachers(Date time) {
        List<String> free = new ArrayList<>();
        if (time.getTime() <= ModulesBooksEndpoints.nowMillis() || !teachingSlot(time)) return free;
        for (String tuid : ShellMineBookingEndpoints.catalogue().keySet()) {
            if (!teacherBusy(tuid, time)) free.add(tuid);
        }
        return free;
    }

    Response times(Request request, Store.User user) {
        if (user.vip) return Response.refuse(Response.CODE_REFUSED, "VIP学员请在约课页预约");
        if (textbookById(request.param("catid", "")) == null) return Response.refuse(Response.CODE_REFUSED, "请先选择教材");
        long now = ModulesBooksEndpoints.nowMillis();
        long end = now + TIME_DAYS * 24L * 60 * 60 * 1000;
        JsonArray list = new JsonArray();
        synchronized (Store.get()) {
            for (Date slot : ShellMineBookingEndpoints.slots(now)) {
                if (slot.getTime() > end || userBusy(user, slot)) continue;
                if (!freeTeachers(slot).isEmpty()) list.add(format("yyyy-MM-dd HH:mm").format(slot));
            }
        }
        return Response.ok(list);
    }

    Response tutors(Request request, Store.User user) {
        Date time = ShellMineBookingEndpoints.slot(request.param("start", null));
        if (time == null) return Response.refuse(Response.CODE_REFUSED, "请先选择上课时间");
        JsonArray list = new JsonArray();
        synchronized (Store.get()) {
            for (String tuid : freeTeachers(time)) {
                JsonObject t = ShellMineBookingEndpoints.catalogue().get(tuid);
                JsonObject row = new JsonObject();
                row.addProperty("tuid", t.get("tuid").getAsInt());
                row.addProperty("fullname", t.get("fullname").getAsString());
                row.addProperty("tutorpic", t.get("avatar").getAsString());
                row.addProperty("sex", t.get("sex").getAsInt());
                JsonArray subjects = new JsonArray();
                subjects.add("少儿英语");
                row.add("subjects", subjects);
                list.add(row);
            }
        }
        return Response.ok(list.size() == 0 ? null : list);
    }

    Response book(Request request, Store.User user) {
        if (user.vip) return ShellMineBookingEndpoints.answer("fail", "VIP学员请在约课页预约");
        if (ModulesBooksEndpoints.intParam(request, "COID", 0) != trialCoid(user)) {
            return ShellMineBookingEndpoints.answer("fail", "订单不存在");
        }
        Object[] book = textbookById(request.param("Catid", ""));
        if (book == null) return ShellMineBookingEndpoints.answer("fail", "请先选择教材");
        String tuid = request.param("TUID", "");
        JsonObject teacher = ShellMineBookingEndpoints.catalogue().get(tuid);
        if (teacher == null) return ShellMineBookingEndpoints.answer("fail", "请先选择外教");
        Date time = ShellMineBookingEndpoints.slot(request.param("SelectTime", null));
        if (time == null) return ShellMineBookingEndpoints.answer("fail", "请选择上课时间");
        Store store = Store.get();
        synchronized (store) {
            if (trialBookings(user).size() >= TRIAL_LESSONS) return ShellMineBookingEndpoints.answer("fail", "订单剩余课时不足");
            if (!freeTeachers(time).contains(tuid)) return ShellMineBookingEndpoints.answer("fail", "该时间点已被预订，请选择其他时间");
            if (userBusy(user, time)) return ShellMineBookingEndpoints.answer("fail", "您在该时间点已有课程");
            long clid = 700000;
            while (store.table("lessons").containsKey(String.valueOf(clid))
                    || store.table("trialBookings").containsKey(user.uid + "/" + clid)) clid++;
            JsonObject row = new JsonObject();
            row.addProperty("CLID", clid);
            row.addProperty("COID", trialCoid(user));
            row.addProperty("TUID", tuid);
            row.addProperty("FullName", teacher.get("fullname").getAsString());
            row.addProperty("TutorPic", teacher.get("avatar").getAsString());
            row.addProperty("Sex", teacher.get("sex").getAsInt());
            row.addProperty("SelectTime", format("yyyy-MM-dd HH:mm").format(time));
            row.addProperty("Catid", (Integer) book[0]);
            row.addProperty("CategoryName", (String) book[1]);
            row.addProperty("ClassToolID", TRIAL_CLASS_TOOL);
            store.table("trialBookings").put(user.uid + "/" + clid, row);
            JsonObject lesson = new JsonObject();
            lesson.addProperty("CLID", clid);
            lesson.addProperty("UID", user.uid);
            lesson.addProperty("TeacherID", Integer.parseInt(tuid));
            lesson.addProperty("TeacherName", teacher.get("fullname").getAsString());
            lesson.addProperty("ClassTime", time.getTime());
            lesson.addProperty("EndTime", time.getTime() + ShellMineBookingEndpoints.CLASS_MINUTES * 60_000L);
            lesson.addProperty("CatID", (Integer) book[0]);
            lesson.addProperty("CategoryName", (String) book[1]);
            lesson.addProperty("CourseName", "外教一对一试听课");
            store.table("lessons").put(String.valueOf(clid), lesson);
            store.save();
        }
        return ShellMineBookingEndpoints.answer("success", "预约成功");
    }

    static long startOf(JsonObject booking) {
        try {
            return format("yyyy-MM-dd HH:mm").parse(booking.get("SelectTime").getAsString()).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's trial class that can still be cancelled, or null. */
    static JsonObject cancellable(Store.User user) {
        long limit = ModulesBooksEndpoints.nowMillis() + CANCEL_BEFORE_MINUTES * 60_000L;
        synchronized (Store.get()) {
            for (JsonObject b : trialBookings(user)) if (startOf(b) > limit) return b;
        }
        return null;
    }

    Response progress(Store.User user) {
        int status = 0;
        long now = ModulesBooksEndpoints.nowMillis();
        synchronized (Store.get()) {
            for (JsonObject b : trialBookings(user)) {
                boolean taken = startOf(b) + ShellMineBookingEndpoints.CLASS_MINUTES * 60_000L <= now;
                status = Math.max(status, taken ? 2 : 1);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ReturnStatus", status);
        body.put("StatusMsg", status == 0 ? "未预约" : status == 1 ? "已预约" : "已上课");
        body.put("UID", user.uid);
        return Response.ok(body);
    }

    static JsonObject item(JsonObject booking) {
        long start = startOf(booking);
        JsonObject o = new JsonObject();
        o.addProperty("clid", booking.get("CLID").getAsInt());
        o.addProperty("fullname", booking.get("FullName").getAsString());
        o.addProperty("tutorpic", booking.get("TutorPic").getAsString());
        o.addProperty("sex", booking.get("Sex").getAsInt());
        o.addProperty("classtime", format("yyyy-MM-dd HH:mm:ss").format(new Date(start)));
        o.addProperty("status", start + ShellMineBookingEndpoints.CLASS_MINUTES * 60_000L <= ModulesBooksEndpoints.nowMillis() ? 1 : 0);
        o.addProperty("subjectname", booking.get("CategoryName").getAsString());
        o.addProperty("classtoolid", booking.has("ClassToolID") ? booking.get("ClassToolID").getAsInt() : TRIAL_CLASS_TOOL);
        return o;
    }

    Response studyInfo(Store.User user) {
        JsonArray list = new JsonArray();
        synchronized (Store.get()) {
            for (JsonObject b : trialBookings(user)) list.add(item(b));
        }
        JsonObject body = new JsonObject();
        body.addProperty("iscancel", cancellable(user) != null ? 1 : 0);
        body.addProperty("servertime", format("yyyy-MM-dd HH:mm:ss").format(new Date(ModulesBooksEndpoints.nowMillis())));
        body.addProperty("qrcode", "");
        body.addProperty("wechatnumber", "school_advisor_" + user.uid);
        body.add("list", list);
        return Response.ok(body);
    }

    Response cancel(Request request, Store.User user) {
        String key = user.uid + "/" + request.param("CLID", "").trim();
        Store store = Store.get();
        synchronized (store) {
            JsonObject booking = store.table("trialBookings").get(key);
            if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
            if (startOf(booking) <= ModulesBooksEndpoints.nowMillis() + CANCEL_BEFORE_MINUTES * 60_000L) {
                return Response.refuse(Response.CODE_REFUSED, "开课前" + CANCEL_BEFORE_MINUTES + "分钟内不能取消");
            }
            store.table("trialBookings").remove(key);
            store.table("lessons").remove(booking.get("CLID").getAsString());
            store.save();
        }
        return Response.ok(null);
    }

    /** Who has taken a trial class, the phone masked. */
    Response completedUsers() {
        List<String> names = new ArrayList<>();
        long now = ModulesBooksEndpoints.nowMillis();
        synchronized (Store.get()) {
            for (Map.Entry<String, JsonObject> e : Store.get().table("trialBookings").entrySet()) {
                if (startOf(e.getValue()) + ShellMineBookingEndpoints.CLASS_MINUTES * 60_000L > now) continue;
                Store.User u = Store.get().userById(Integer.parseInt(e.getKey().substring(0, e.getKey().indexOf('/'))));
                String phone = u == null || u.phone == null ? "" : u.phone;
                String name = phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
                if (!names.contains(name)) names.add(name);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", names);
        return Response.ok(body);
    }

    Response homeStrip(Store.User user) {
        JsonObject body = new JsonObject();
        synchronized (Store.get()) {
            List<JsonObject> bookings = trialBookings(user);
            if (!bookings.isEmpty()) body.add("info", item(bookings.get(0)));
            body.addProperty("coid", trialCoid(user));
            body.addProperty("servertime", format("yyyy-MM-dd HH:mm:ss").format(new Date(ModulesBooksEndpoints.nowMillis())));
            body.addProperty("istryclass", bookings.isEmpty() ? 0 : 1);
            body.addProperty("totalnumber", bookings.size());
            body.addProperty("IsExperimentFive", false);
        }
        return Response.ok(body);
    }

    Response note(String table, Request request, Store.User user) {
        synchronized (Store.get()) {
            JsonObject o = Store.get().table(table).computeIfAbsent(String.valueOf(user.uid), k -> new JsonObject());
            for (Map.Entry<String, String> e : request.params().entrySet()) {
                if (!e.getKey().equalsIgnoreCase("sign") && !e.getKey().equalsIgnoreCase("appid")) o.addProperty(e.getKey(), e.getValue());
            }
            Store.get().save();
        }
        return Response.ok(null);
    }
}
