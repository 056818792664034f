/*
 * Stand-in for the app's backend (stubs/server), endpoints for the message
 * centre on https://api.example/api/NotificationCenter/: the latest system notice and activity
 * with the user's read state (MessageCenter), all read (AllRead), the pages of system notices and
 * activities (from page 0), one notice read or, with operationtype -1, deleted for the user
 * (UpdateSingleMessageRerocd, mid and typeid 1 system / 2 activity). Notices are the tables
 * "systemNotices" and "activityNotices" (seeded once); what a user has read or deleted is kept per
 * user in "noticeReads" and "noticeDeletes".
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

public class ShellNoticeEndpoints implements Endpoints {
    static final int TYPE_SYSTEM = 1;
    static final int TYPE_ACTIVITY = 2;

    @Override
    public void register(Routes routes) {
        routes.api("api/NotificationCenter/MessageCenter", request -> StartEndpoints.signedIn(request, this::messageCenter));
        routes.api("api/NotificationCenter/AllRead", request -> StartEndpoints.signedIn(request, this::allRead));
        routes.api("api/NotificationCenter/SystemNotice", request -> StartEndpoints.signedIn(request,
                user -> page(request, user, TYPE_SYSTEM, "SystemNotice")));
        routes.api("api/NotificationCenter/GetActivityCenterInUseList", request -> StartEndpoints.signedIn(request,
                user -> page(request, user, TYPE_ACTIVITY, "ActivityNotice")));
        routes.api("api/NotificationCenter/UpdateSingleMessageRerocd", request -> StartEndpoints.signedIn(request,
                user -> readOne(request, user)));
    }

    static List<JsonObject> notices(int type) {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table(type == TYPE_SYSTEM ? "systemNotices" : "activityNotices");
            if (table.isEmpty()) {
                for (int i = 1; i <= 3; i++) {
                    JsonObject o = new JsonObject();
                    if (type == TYPE_SYSTEM) {
                        o.addProperty("systemid", i);
                        o.addProperty("systemtitle", new String[]{"欢迎加入", "上课提醒说明", "护眼模式上线"}[i - 1]);
                        o.addProperty("systemcontent", new String[]{"欢迎来到少儿英语课堂，快去预约第一节外教课吧。",
                                "课前 10 分钟可进入教室，请提前检查设备。", "在设置中打开护眼模式，定时提醒休息。"}[i - 1]);
                        o.addProperty("systemdate", "2026/12/0" + i + " 10:00:00");
                    } else {
                        o.addProperty("acid", i);
                        o.addProperty("activityid", 100 + i);
                        o.addProperty("activitytitle", "冬季英语挑战赛 第" + i + "期");
                        o.addProperty("activitycontent", "坚持打卡，赢取奖学金。");
                        o.addProperty("activitydate", "2026-12-0" + i);
                        o.addProperty("activityendtime", "2027-01-3" + (i % 2));
                        o.addProperty("activityimgurl", "https://img.example/activity/" + i + ".png");
                        o.addProperty("activitylinkurl", "https://m.school.example/activity?id=" + (100 + i));
                    }
                    table.put(String.valueOf(i), o);
                }
            }
            return new ArrayList<>(table.values());
        }
    }

    static String readKey(Store.User user, int type, String id) {
        return user.uid + "/" + type + "/" + id;
    }

    static boolean isDeleted(Store.User user, int type, JsonObject notice) {
        String id = notice.get(type == TYPE_SYSTEM ? "systemid" : "acid").getAsString();
        return Store.get().table("noticeDeletes").containsKey(readKey(user, type, id));
    }

    /** The notices of a kind the user has not deleted, oldest first. */
    static List<JsonObject> visible(Store.User user, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notices(type)) if (!isDeleted(user, type, n)) list.add(n);
        return list;
    }

    static boolean isRead(Store.User user, int type, JsonObject notice) {
        String id = notice.get(type == TYPE_SYSTEM ? "systemid" : "acid").getAsString();
        return Store.get().table("noticeReads").containsKey(readKey(user, type, id));
    }

    static JsonObject withRead(Store.User user, int type, JsonObject notice) {
        JsonObject o = notice.deepCopy();
        o.addProperty(type == TYPE_SYSTEM ? "isread" : "activityisread", isRead(user, type, notice) ? 1 : 0);
        return o;
    }

    /** The newest notice of each kind, read (1) only when the user has read every one of that kind. */
    Response messageCenter(Store.User user) {
        JsonObject body = new JsonObject();
        for (int type : new int[]{TYPE_SYSTEM, TYPE_ACTIVITY}) {
            List<JsonObject> list = visible(user, type);
            if (list.isEmpty()) {
                // Nothing left to show: an empty entry, read.
                JsonObject none = new JsonObject();
                none.addProperty(type == TYPE_SYSTEM ? "isread" : "activityisread", 1);
                body.add(type == TYPE_SYSTEM ? "SystemNotice" : "ActivityNotice", none);
                continue;
            }
            boolean allRead = true;
            for (JsonObject n : list) allRead &= isRead(user, type, n);
            JsonObject latest = withRead(user, type, list.get(list.size() - 1));
            latest.addProperty(type == TYPE_SYSTEM ? "isread" : "activityisread", allRead ? 1 : 0);
            body.add(type == TYPE_SYSTEM ? "SystemNotice" : "ActivityNotice", latest);
        }
        return Response.ok(body);
    }

    Response allRead(Store.User user) {
        Store store = Store.get();
        synchronized (store) {
            for (int type : new int[]{TYPE_SYSTEM, TYPE_ACTIVITY}) {
                for (JsonObject n : notices(type)) {
                    String id = n.get(type == TYPE_SYSTEM ? "systemid" : "acid").getAsString();
                    store.table("noticeReads").put(readKey(user, type, id), new JsonObject());
                }
            }
            store.save();
        }
        return Response.ok("全部已读");
    }

    /** Newest first, pages from 0. */
    Response page(Request request, Store.User user, int type, String field) {
        List<JsonObject> list = visible(user, type);
        int pageIndex = Math.max(0, ShellHomeEndpoints.intParam(request, "pageindex", 0));
        int pageSize = Math.max(1, ShellHomeEndpoints.intParam(request, "pagesize", 20));
        JsonArray items = new JsonArray();
        for (int i = list.size() - 1 - pageIndex * pageSize; i >= 0 && items.size() < pageSize; i--) {
            items.add(withRead(user, type, list.get(i)));
        }
        JsonObject body = new JsonObject();
        body.add(field, items);
        return Response.ok(body);
    }

    Response readOne(Request request, Store.User user) {
        int type = ShellHomeEndpoints.intParam(request, "typeid", TYPE_SYSTEM);
        String id = request.param("mid", "");
        boolean known = false;
        for (JsonObject n : notices(type)) {
            known |= n.get(type == TYPE_SYSTEM ? "systemid" : "acid").getAsString().equals(id);
        }
        if (!known) return Response.refuse(Response.CODE_REFUSED, "消息不存在");
        String operation = request.param("operationtype", "").trim();
        boolean delete = operation.equals("-1");
        Store store = Store.get();
        synchronized (store) {
            store.table(delete ? "noticeDeletes" : "noticeReads").put(readKey(user, type, id), new JsonObject());
            store.save();
        }
        return Response.ok(delete ? "已删除" : "已读");
    }
}
