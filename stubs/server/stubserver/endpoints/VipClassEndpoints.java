/*
 * Stand-in for the app's backend (stubs/server), endpoints around a VIP's booked classes that the
 * booking and class screens call, as they send and read them:
 * - a problem with one of the user's classes (api/PrimarySchool/StudentsForProblem, a multipart form
 *   from QuestionReportActivity: CLID, type 1 the teacher didn't come or 2 the network, desc, and the
 *   picture part UpFileName names), once a class has begun and once a class; kept in the class's
 *   booking ("vipBookings": ProblemType, ProblemDesc, ProblemImg, a data: address of the picture sent),
 *   read back by GetStudentLessonProblemByCLID (CLID: a list of the one report, empty before) and
 *   as the class table's hasProblem (ModulesBooksEndpoints.hasProblem);
 * - the electronic contract of one of the user's packages (api/Common/GetUserElectronicContract,
 *   also under the name with two trailing spaces the app posts to: COID): the backend keeps no
 *   contract for a package, so none waits to be signed;
 * - whether MyTeacherActivity's pop offers switching to the upgraded class tool
 *   (api/Appointment/GetClassInRightReductionPop): only when the backend lists that tool (8) among
 *   ShellMineBookingEndpoints.TOOLS;
 * - the address that opens the ClassIn app in a ClassIn class of the user's (api/Common/GetLoginAddressV1:
 *   clid, userType, deviceType), with the lesson's ClassIn room (ClassesOpenRoomEndpoints.room);
 * - a teacher's card of the one teacher table (api/PrimarySchool/GetTeacherInfoByTuid: tuid);
 * - the machine state the Agora classroom reports (classroom hosts, api/Monitor/AddMachineInfo and
 *   InsertMachineInfo: performanceType, memery, disk, clid, systemType, system, token), kept per
 *   class in the table "machineInfos".
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.Base64;
import java.util.Map;

public class VipClassEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/StudentsForProblem", r -> StartEndpoints.signedIn(r, u -> reportProblem(r, u)));
        routes.api("api/PrimarySchool/GetStudentLessonProblemByCLID", r -> StartEndpoints.signedIn(r, u -> problem(r, u)));
        for (String path : new String[]{"api/Common/GetUserElectronicContract", "api/Common/GetUserElectronicContract  "}) {
            routes.api(path, r -> StartEndpoints.signedIn(r, u -> contract(r, u)));
        }
        routes.api("api/Appointment/GetClassInRightReductionPop", r -> StartEndpoints.signedIn(r, u -> toolUpgradePop()));
        routes.api("api/Common/GetLoginAddressV1", r -> StartEndpoints.signedIn(r, u -> classInAddress(r, u)));
        routes.api("api/PrimarySchool/GetTeacherInfoByTuid", r -> StartEndpoints.signedIn(r, u -> teacher(r)));
        for (String host : ClassesOpenRoomEndpoints.HOSTS) {
            routes.on(host, "/api/Monitor/AddMachineInfo", this::machineInfo);
            routes.on(host, "/api/Monitor/InsertMachineInfo", this::machineInfo);
        }
    }

    /** The upgraded class tool the app's pops offer to switch to (OrderClassActivity.setClassTool). */
    static final int UPGRADED_TOOL = 8;

    /** The class table's hasProblem of a booking: -1 before the class begins, 1 once a problem is reported, else 0. */
    static int hasProblem(JsonObject booking) {
        if (booking.has("ProblemType")) return 1;
        try {
            java.time.LocalDateTime start = java.time.LocalDateTime.parse(booking.get("ClassTime").getAsString(), ModulesBooksEndpoints.BOOKED_TIME);
            return start.isAfter(ModulesBooksEndpoints.now()) ? -1 : 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    Response reportProblem(Request request, Store.User user) {
        int type = ModulesBooksEndpoints.intParam(request, "type", 0);
        if (type != 1 && type != 2) return Response.refuse(Response.CODE_REFUSED, "请选择问题类型");
        String pictureName = request.param("UpFileName", "");
        byte[] picture = pictureName.isEmpty() ? null : request.file(pictureName);
        if (!pictureName.isEmpty() && (picture == null || picture.length == 0)) return Response.refuse(Response.CODE_REFUSED, "图片上传失败");
        Store store = Store.get();
        synchronized (store) {
            JsonObject booking = ModulesBooksEndpoints.booking(user, request.param("CLID", ""));
            if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
            int state = hasProblem(booking);
            if (state == 1) return Response.refuse(Response.CODE_REFUSED, "该课程已反馈");
            if (state == -1) return Response.refuse(Response.CODE_REFUSED, "课程开始后才能反馈");
            booking.addProperty("ProblemType", type);
            // The screen sends the spaces of its text as %20.
            booking.addProperty("ProblemDesc", request.param("desc", "").replace("%20", " "));
            if (picture != null) booking.addProperty("ProblemImg", "data:image/png;base64," + Base64.getEncoder().encodeToString(picture));
            store.save();
        }
        return Response.ok(null);
    }

    Response problem(Request request, Store.User user) {
        JsonObject booking = ModulesBooksEndpoints.booking(user, request.param("CLID", ""));
        if (booking == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
        JsonArray list = new JsonArray();
        if (booking.has("ProblemType")) {
            JsonObject report = new JsonObject();
            report.add("type", booking.get("ProblemType"));
            report.add("desc", booking.get("ProblemDesc"));
            report.addProperty("img", booking.has("ProblemImg") ? booking.get("ProblemImg").getAsString() : "");
            list.add(report);
        }
        return Response.ok(list);
    }

    Response contract(Request request, Store.User user) {
        int coid = ModulesBooksEndpoints.intParam(request, "COID", 0);
        for (JsonObject pack : ShellMineOrderEndpoints.packages(user)) {
            if (pack.get("COID").getAsInt() != coid) continue;
            JsonObject body = new JsonObject();
            body.addProperty("ischeck", false);
            body.add("coursename", pack.get("CourseName"));
            body.addProperty("redirecturl", "");
            return Response.ok(body);
        }
        return Response.refuse(Response.CODE_REFUSED, "套餐不存在");
    }

    Response toolUpgradePop() {
        boolean listed = false;
        for (String[] tool : ShellMineBookingEndpoints.TOOLS) listed |= tool[0].equals(String.valueOf(UPGRADED_TOOL));
        JsonObject body = new JsonObject();
        body.addProperty("IsPopOut", listed);
        body.addProperty("StartTime", "");
        return Response.ok(body);
    }

    Response classInAddress(Request request, Store.User user) {
        String clid = request.param("clid", "").trim();
        JsonObject lesson = ClassesOpenRoomEndpoints.lesson(clid);
        JsonObject booking = ModulesBooksEndpoints.booking(user, clid);
        if (lesson == null || lesson.get("UID").getAsInt() != user.uid) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
        if (booking == null || !booking.has("ClassToolID") || booking.get("ClassToolID").getAsInt() != 3) {
            return Response.refuse(Response.CODE_REFUSED, "该课程不在ClassIn上课");
        }
        JsonObject room = ClassesOpenRoomEndpoints.room(lesson);
        String account = (user.areaCode == null ? "86" : user.areaCode) + "-" + user.phone;
        return Response.ok("classin://enterclass?account=" + account + "&schoolId=" + ClassesOpenRoomEndpoints.SCHOOL_ID
                + "&courseId=" + room.get("CourseId").getAsInt() + "&lessonId=" + room.get("LessonId").getAsInt()
                + "&userType=" + request.param("userType", "2"));
    }

    Response teacher(Request request) {
        JsonObject t = ShellMineBookingEndpoints.catalogue().get(request.param("tuid", "").trim());
        if (t == null) return Response.refuse(Response.CODE_REFUSED, "老师不存在");
        JsonObject body = new JsonObject();
        body.add("Sex", t.get("sex"));
        body.addProperty("Score", String.format(java.util.Locale.ROOT, "%.1f", t.get("star").getAsDouble()));
        body.add("TutorPic", t.get("avatar"));
        body.add("TeacherName", t.get("fullname"));
        body.add("TeacherInc", t.get("introductioncn"));
        return Response.ok(body);
    }

    /** The classroom's machine state, kept for the class of the user whose token it carries. */
    Response machineInfo(Request request) {
        Store.User user = Store.get().userOfToken(request.param("token", request.header("Token")));
        if (user == null) return ClassesOpenRoomEndpoints.refuse("请先登录");
        JsonObject record = new JsonObject();
        for (String field : new String[]{"performanceType", "memery", "cpu", "disk", "clid", "systemType", "system"}) {
            record.addProperty(field, request.param(field, ""));
        }
        record.addProperty("At", System.currentTimeMillis());
        synchronized (Store.get()) {
            Map<String, JsonObject> table = Store.get().table("machineInfos");
            table.put(user.uid + "/" + record.get("clid").getAsString(), record);
            Store.get().save();
        }
        return ClassesOpenRoomEndpoints.data(null);
    }
}
