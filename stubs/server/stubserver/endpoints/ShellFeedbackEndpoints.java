/*
 * Stand-in for the app's backend (stubs/server), feedback endpoints, as VMFeedback
 * sends and reads them:
 * - a feedback (PrimarySchool_PrimaryFeedBack, a multipart form: FeedBackType one of the types the
 *   feedback page offers, FeedBackContent, SourceType, UpFileNameList naming the picture parts
 *   sent with it), refused without a known type or without text or when a named picture is missing;
 *   kept in the table "mineFeedbacks" (key "uid/n");
 * - the user's feedbacks, newest first (GetAppUserFeedBackList: pageindex, pagesize), each with its
 *   type's name, its text and its time.
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ShellFeedbackEndpoints implements Endpoints {
    /** The feedback types by id, as the feedback page lists them (ids 2 to 9). */
    static final String[] TYPES = {null, null, "建议", "老师问题", "网络问题", "有效期问题", "学习顾问/客服问题", "系统问题", "个人原因", "其他问题"};

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/PrimarySchool_PrimaryFeedBack", request -> StartEndpoints.signedIn(request, u -> feedback(request, u)));
        routes.api("api/PrimarySchool/GetAppUserFeedBackList", request -> StartEndpoints.signedIn(request, u -> feedbacks(request, u)));
    }

    Response feedback(Request request, Store.User user) {
        int type = ModulesBooksEndpoints.intParam(request, "FeedBackType", 0);
        String content = request.param("FeedBackContent", "").trim();
        if (type < 2 || type >= TYPES.length) return Response.refuse(Response.CODE_REFUSED, "请选择您遇到的问题类型");
        if (content.isEmpty() || content.equals("null")) return Response.refuse(Response.CODE_REFUSED, "请输入您遇到的问题");
        int pictures = 0;
        JsonElement named = JsonParser.parseString(request.param("UpFileNameList", "[]"));
        for (JsonElement e : named.isJsonArray() ? named.getAsJsonArray() : new JsonArray()) {
            byte[] picture = request.file(e.getAsJsonObject().get("UpFileName").getAsString());
            if (picture == null || picture.length == 0) return Response.refuse(Response.CODE_REFUSED, "图片上传失败");
            pictures++;
        }
        synchronized (Store.get()) {
            Map<String, JsonObject> table = Store.get().table("mineFeedbacks");
            JsonObject row = new JsonObject();
            row.addProperty("feedbacktypestrng", TYPES[type]);
            row.addProperty("feedbackcontent", content);
            row.addProperty("createtime", ShellMineBookingEndpoints.format("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row.addProperty("pictures", pictures);
            row.addProperty("at", System.currentTimeMillis());
            table.put(user.uid + "/" + (table.size() + 1), row);
            Store.get().save();
        }
        return Response.ok("提交成功");
    }

    Response feedbacks(Request request, Store.User user) {
        int page = Math.max(0, ModulesBooksEndpoints.intParam(request, "pageindex", 0));
        int size = Math.max(1, ModulesBooksEndpoints.intParam(request, "pagesize", 20));
        List<JsonObject> mine = new ArrayList<>();
        synchronized (Store.get()) {
            for (Map.Entry<String, JsonObject> e : Store.get().table("mineFeedbacks").entrySet()) {
                if (e.getKey().startsWith(user.uid + "/")) mine.add(e.getValue());
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        int from = Math.min(mine.size(), page * size);
        return Response.ok(new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
    }
}
