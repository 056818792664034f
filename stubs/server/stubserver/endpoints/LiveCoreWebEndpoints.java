/*
 * Stand-in for the app's backend (stubs/server): the classroom SDK's web services
 * on its web hosts (www.dev-service.example, www.prod-service.example), answering in the envelope
 * the SDK reads: {"status": {"errno", "error"}, "data"}, errno 1 for success.
 * - api/course/getMeetingUrl (sid, courseId, cid): the meeting addresses of a booked lesson (its
 *   class page and the meeting a guest enters by), for a lesson the classroom stand-in knows in
 *   that school and course; otherwise errno 0.
 */
package stubserver.endpoints;

import classroomserver.Classroom;
import com.google.gson.JsonObject;
import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;

public class LiveCoreWebEndpoints implements Endpoints {
    static final String[] HOSTS = {"www.dev-service.example", "www.prod-service.example"};

    @Override
    public void register(Routes routes) {
        for (String host : HOSTS) {
            routes.on(host, "/api/course/getMeetingUrl", r -> meetingUrl(host, r));
        }
    }

    static Response status(int errno, String error, Object data) {
        JsonObject status = new JsonObject();
        status.addProperty("errno", errno);
        status.addProperty("error", error);
        JsonObject o = new JsonObject();
        o.add("status", status);
        o.add("data", data == null ? null : new com.google.gson.Gson().toJsonTree(data));
        return Response.json(o);
    }

    Response meetingUrl(String host, Request r) {
        long sid = Long.parseLong(r.param("sid", "0"));
        long courseId = Long.parseLong(r.param("courseId", "0"));
        long cid = Long.parseLong(r.param("cid", "0"));
        Classroom.Lesson lesson = new LiveCoreEndpoints.BackendDirectory().lessonOf(cid);
        if (lesson == null || lesson.sid() != sid || lesson.courseId() != courseId) {
            return status(0, "no such lesson", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("classUrl", "https://" + host + "/class/" + sid + "/" + courseId + "/" + cid);
        data.addProperty("meetingUrl", "https://" + host + "/meeting/" + sid + "/" + courseId + "/" + cid);
        return status(1, "", data);
    }
}
