/*
 * Stand-in for the app's backend (stubs/server), endpoints on the classroom hosts:
 * the join information of a booked lesson's Agora edu classroom (NetlessRTCRoom/
 * GetJoinRoomBaseInfoByCLIDV2, clid): the student, the lesson's room (its uuid and name), the student's
 * RTM token for it, the class's start (Unix seconds) and length, and the lesson's coursewares (none
 * is uploaded here). Only the lesson's student gets it (ClassesOpenRoomEndpoints.ofOwnLesson).
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;

public class AgoraEduEndpoints implements Endpoints {
    @Override
    public void register(Routes routes) {
        for (String host : ClassesOpenRoomEndpoints.HOSTS) {
            routes.on(host, "/api/NetlessRTCRoom/GetJoinRoomBaseInfoByCLIDV2", this::joinInfo);
        }
    }

    Response joinInfo(Request r) {
        return ClassesOpenRoomEndpoints.ofOwnLesson(r, r.param("clid"), (u, lesson, room) -> {
            String uuid = room.get("RoomUUID").getAsString();
            String name = u.name == null || u.name.isEmpty() ? "" : u.name;
            long start = lesson.get("ClassTime").getAsLong();
            long end = lesson.get("EndTime").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("UserID", u.uid);
            o.addProperty("UserUuid", String.valueOf(u.uid));
            o.addProperty("UserName", name);
            o.addProperty("UserNamePingyin", name);
            o.addProperty("UserType", 1);
            o.addProperty("CLID", lesson.get("CLID").getAsInt());
            o.addProperty("SID", u.uid);
            o.addProperty("RoomUUID", uuid);
            o.addProperty("RoomName", lesson.get("CLID").getAsString());
            o.addProperty("RtmUid", String.valueOf(u.uid));
            o.addProperty("RtmToken", ClassesOpenRoomEndpoints.token("RTM", uuid, u.uid));
            o.addProperty("ClassTimeStr", ClassesOpenRoomEndpoints.time(start));
            o.addProperty("ClassTimeBeiJingUnix", start / 1000);
            o.addProperty("StartTime", start / 1000);
            o.addProperty("Duration", (end - start) / 1000);
            o.add("CourseWareList", new JsonArray());
            return ClassesOpenRoomEndpoints.data(o);
        });
    }
}
