/*
 * Stand-in for the app's backend (stubs/server), endpoints on
 * https://api.example/api/: the lesson detail a booked class is entered from
 * (PrimarySchool/PrimarySchool_GetLessonDetail, CLID), what the study centre's and the class
 * detail's "enter class" read: the class tool (the in-house classroom, "A-Classroom：<CLID>") and its
 * room type ToolType (the ClassToolID the class, VIP or trial, was booked with: 1 TalkCloud, 2 Agora, 3 ClassIn),
 * the class time, and the TalkCloud room's serial and password. Only the lesson's student gets it.
 */
package stubserver.endpoints;

import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

public class LiveSchoolEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/PrimarySchool_GetLessonDetail",
                request -> StartEndpoints.signedIn(request, u -> lessonDetail(request, u)));
    }

    Response lessonDetail(Request request, Store.User user) {
        String clid = request.param("CLID", "").trim();
        JsonObject lesson = ClassesOpenRoomEndpoints.lesson(clid);
        if (lesson == null || lesson.get("UID").getAsInt() != user.uid) {
            return Response.refuse(Response.CODE_REFUSED, "课程不存在");
        }
        JsonObject booking = Store.get().table("vipBookings").get(ModulesBooksEndpoints.bookingKey(user, clid));
        if (booking == null) booking = Store.get().table("trialBookings").get(ModulesBooksEndpoints.bookingKey(user, clid));
        int toolType = booking != null && booking.has("ClassToolID") ? booking.get("ClassToolID").getAsInt() : 0;
        JsonObject room = ClassesOpenRoomEndpoints.room(lesson);
        JsonObject detail = new JsonObject();
        detail.addProperty("CLID", Integer.parseInt(clid));
        detail.addProperty("ToolType", toolType);
        detail.addProperty("class_tool", "A-Classroom：" + clid);
        detail.addProperty("ClassTool", "A-Classroom");
        detail.addProperty("classtime", ClassesOpenRoomEndpoints.time(lesson.get("ClassTime").getAsLong()));
        detail.addProperty("Tuid", lesson.get("TeacherID").getAsInt());
        detail.addProperty("TName", lesson.get("TeacherName").getAsString());
        detail.addProperty("Serial", room.get("Serial").getAsLong());
        detail.addProperty("ConfuserPwd", room.get("ConfuserPwd").getAsString());
        return Response.ok(detail);
    }
}
