/*
 * Stand-in for the app's backend (stubs/server), class-ticket endpoints, as
 * ClassTicketPresenter, MyRewardRep and the ticket screens send and read them. A ticket is issued
 * when the user exchanges A-beans for the trial-class ticket good (ShellMineEndpoints, goods id
 * TICKET_GOODS_ID), valid VALID_DAYS days; tickets are rows of the table "mineTickets" (key
 * "uid/id").
 * - the user's tickets (PrimarySchool_GetOrderGiftVoucherList: SearchType 0 all, 1 used, 2 expired,
 *   3 not used (MyRewardActivity's 未使用 tab); PageIndex, PageSize), as {ClasshourList};
 * - the packages a ticket of a course type can go on (PrimarySchool_GetUserPackageList: CourseType),
 *   as {CourseList: [{Coid, Value}]}: a VIP's course package;
 * - putting a ticket on a package (PrimarySchool_UseOrderGiftVoucher: ID, Aes_COID): the user's own
 *   ticket, not used and not expired, on one of the user's packages; the ticket is then used.
 */
package stubserver.endpoints;

import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShellTicketEndpoints implements Endpoints {
    static final String TICKET_GOODS_ID = "3";
    static final int VALID_DAYS = 30;
    static final int COURSE_TYPE = 1;
    /** A VIP's course package: COID and name. */
    static final String[] VIP_PACKAGE = {"1", "外教一对一 VIP套餐"};

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/PrimarySchool_GetOrderGiftVoucherList", request -> StartEndpoints.signedIn(request, u -> tickets(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_GetUserPackageList", request -> StartEndpoints.signedIn(request, this::packages));
        routes.api("api/PrimarySchool/PrimarySchool_UseOrderGiftVoucher", request -> StartEndpoints.signedIn(request, u -> use(request, u)));
    }

    /** A new trial-class ticket for the user. */
    static void issue(Store.User user) {
        Map<String, JsonObject> table = Store.get().table("mineTickets");
        int id = 1;
        for (JsonObject t : table.values()) id = Math.max(id, t.get("ID").getAsInt() + 1);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ID", id);
        ticket.addProperty("Type", 1);
        ticket.addProperty("CourseName", "外教一对一体验课时券");
        ticket.addProperty("CourseType", COURSE_TYPE);
        ticket.addProperty("Number", 1);
        ticket.addProperty("BeenUse", 0);
        ticket.addProperty("CreateTime", ShellMineBookingEndpoints.format("yyyy-MM-dd HH:mm:ss").format(new Date()));
        ticket.addProperty("ExpiryDate", ShellMineBookingEndpoints.format("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + VALID_DAYS * 24 * 3600_000L)));
        table.put(user.uid + "/" + id, ticket);
    }

    static boolean expired(JsonObject ticket) {
        String today = ShellMineBookingEndpoints.format("yyyy-MM-dd").format(new Date());
        return ticket.get("ExpiryDate").getAsString().compareTo(today) < 0;
    }

    Response tickets(Request request, Store.User user) {
        int search = ModulesBooksEndpoints.intParam(request, "SearchType", 0);
        int page = Math.max(0, ModulesBooksEndpoints.intParam(request, "PageIndex", 0));
        int size = Math.max(1, ModulesBooksEndpoints.intParam(request, "PageSize", 20));
        List<JsonObject> mine = new ArrayList<>();
        synchronized (Store.get()) {
            for (Map.Entry<String, JsonObject> e : Store.get().table("mineTickets").entrySet()) {
                if (!e.getKey().startsWith(user.uid + "/")) continue;
                JsonObject ticket = e.getValue().deepCopy();
                boolean used = ticket.get("BeenUse").getAsInt() != 0;
                boolean expired = expired(ticket);
                ticket.addProperty("Expiry", expired ? "1" : "0");
                if (search == 0 || search == 1 && used || search == 2 && !used && expired || search == 3 && !used && !expired) mine.add(ticket);
            }
        }
        int from = Math.min(mine.size(), page * size);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ClasshourList", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
        return Response.ok(body);
    }

    Response packages(Store.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (user.vip) {
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("Coid", VIP_PACKAGE[0]);
            pack.put("Value", VIP_PACKAGE[1]);
            list.add(pack);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CourseList", list);
        return Response.ok(body);
    }

    Response use(Request request, Store.User user) {
        String coid = request.param("Aes_COID", "");
        if (!user.vip || !VIP_PACKAGE[0].equals(coid)) return Response.refuse(Response.CODE_REFUSED, "请选择您的套餐");
        synchronized (Store.get()) {
            JsonObject ticket = Store.get().table("mineTickets").get(user.uid + "/" + request.param("ID", ""));
            if (ticket == null) return Response.refuse(Response.CODE_REFUSED, "课时券不存在");
            if (ticket.get("BeenUse").getAsInt() != 0) return Response.refuse(Response.CODE_REFUSED, "课时券已使用");
            if (expired(ticket)) return Response.refuse(Response.CODE_REFUSED, "课时券已过期");
            ticket.addProperty("BeenUse", 1);
            ticket.addProperty("Coid", coid);
            ticket.addProperty("UseDate", ShellMineBookingEndpoints.format("yyyy-MM-dd HH:mm:ss").format(new Date()));
            Store.get().save();
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Coid", coid);
        body.put("ClassHour", 1);
        return Response.ok(body);
    }
}
