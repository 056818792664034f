/*
 * Stand-in for the app's backend (stubs/server), endpoints: the profile (the
 * Mine tab's and the profile page's PrimarySchool_V_3_2_MyPersonalInformation, the Mine tab's
 * PrimarySchool_NewMyPersonalInformation with whether the user signed in today and is VIP, the
 * member level and the expand courses of a VIP, and
 * api/KouYuXiu/IsABeanSignInToday: Status 1 once signed in today (ShellMineEndpoints.signIn), and
 * PrimarySchool_V_3_2_UpdateUserInfo, a multipart form with the avatar as the file part "FacePic",
 * whose bytes Upload/FacePic/<uid>_<version>.jpg serves back; a user without an avatar has FacePic "",
 * which the profile and order pages load from the picture host's root, ies.learnhub.example/, where
 * no picture is found),
 * the class packages on sale and their orders (PrimarySchool_GetPackDetail,
 * PrimarySchool_CreatePackOrder places an unpaid order, PrimarySchool_MyOrders lists the user's
 * orders, PrimarySchool_ContinuePay gives the pay string of an unpaid order of the user's own) as
 * ConfirmPlanActivity, MyOrderActivity and PayUtil send and read them. Nothing here marks an order
 * paid: the pay stand-in answers unpaid, and only test code may set an order paid
 * (table "mineOrders", "IsExpiry" 0). An A-bean pack (PrimarySchool_CreateABeanOrder: Count 100, 500 or
 * 1000, a yuan per 10 A-beans) is an unpaid order too. PrimarySchool_GetOrdersDetails gives one of the
 * user's own orders (COID). Per-user profile data is "mineProfile" (ShellMineEndpoints).
 */
package stubserver.endpoints;

import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShellMineOrderEndpoints implements Endpoints {
    static final String[] PROFILE_FIELDS = {"Sex", "Birthday", "Grade", "Interest", "ParentIdentity", "QQ", "Wechat"};
    static final int NICK_MAX = 20;
    /** The packages on sale: id, title, lessons, price. */
    static final String[][] PACKS = {{"1", "外教一对一 体验套餐", "4", "188.00"}, {"2", "外教一对一 季度套餐", "48", "3999.00"}, {"3", "外教一对一 年度套餐", "192", "14999.00"}};
    /** IsExpiry of an order: 0 done (paid), 2 unpaid. */
    static final int ORDER_PAID = 0;
    static final int ORDER_UNPAID = 2;

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/PrimarySchool_V_3_2_MyPersonalInformation", request -> StartEndpoints.signedIn(request, this::personalInformation));
        routes.api("api/PrimarySchool/PrimarySchool_NewMyPersonalInformation", request -> StartEndpoints.signedIn(request, this::personalInformation));
        routes.api("api/KouYuXiu/IsABeanSignInToday", request -> StartEndpoints.signedIn(request,
                u -> Response.ok(java.util.Collections.singletonMap("Status", signedInToday(u) ? 1 : 0))));
        routes.api("api/PrimarySchool/PrimarySchool_V_3_2_UpdateUserInfo", request -> StartEndpoints.signedIn(request, u -> updateUserInfo(request, u)));
        routes.api("Upload/FacePic/*", this::avatar);
        routes.on("ies.learnhub.example", "/", request -> new Response(404, "text/plain; charset=utf-8", "Not Found".getBytes()));
        routes.api("api/PrimarySchool/PrimarySchool_GetPackDetail", request -> StartEndpoints.signedIn(request, u -> packDetail(request)));
        routes.api("api/PrimarySchool/PrimarySchool_CreatePackOrder", request -> StartEndpoints.signedIn(request, u -> createOrder(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_CreateABeanOrder", request -> StartEndpoints.signedIn(request, u -> createABeanOrder(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_GetOrdersDetails", request -> StartEndpoints.signedIn(request, u -> orderDetail(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_MyOrders", request -> StartEndpoints.signedIn(request, this::myOrders));
        routes.api("api/PrimarySchool/PrimarySchool_ContinuePay", request -> StartEndpoints.signedIn(request, u -> continuePay(request, u)));
    }

    Response personalInformation(Store.User user) {
        JsonObject p = ShellMineEndpoints.profile(user);
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (Store.get()) {
            body.put("FacePic", ShellMineEndpoints.string(p, "FacePic", user.pic == null ? "" : user.pic));
            body.put("Nick", ShellMineEndpoints.string(p, "Nick", user.name == null ? "" : user.name));
            for (String field : PROFILE_FIELDS) body.put(field, ShellMineEndpoints.string(p, field, ""));
            body.put("Englevel", 1);
            body.put("InCount", 0);
            body.put("MedalCount", 0);
            body.put("ABeanCount", ShellMineEndpoints.beans(p));
            body.put("IsABeanSignInToday", signedInToday(user));
            body.put("IsVIP", user.vip);
            // The member level the Mine tab shows (V0 to V6, as the level icons read it) and the
            // expand courses, which a VIP's rights open (ModulesAccountEndpoints.course).
            body.put("level", user.vipPro ? "V2" : user.vip ? "V1" : "V0");
            body.put("IsexpandingClass", user.vip ? 1 : 0);
        }
        return Response.ok(body);
    }

    static boolean signedInToday(Store.User user) {
        return ModulesBooksEndpoints.now().toLocalDate().toString().equals(ShellMineEndpoints.string(ShellMineEndpoints.profile(user), "SignDate", null));
    }

    /** Saves the profile; the nickname can't be blank or over NICK_MAX; an uploaded avatar becomes the FacePic. */
    Response updateUserInfo(Request request, Store.User user) {
        String nick = request.param("Nick", "").trim();
        if (nick.isEmpty()) return Response.refuse(Response.CODE_REFUSED, "昵称不能为空");
        if (nick.length() > NICK_MAX) return Response.refuse(Response.CODE_REFUSED, "昵称不能超过" + NICK_MAX + "个字");
        byte[] avatar = request.file("FacePic");
        JsonObject p = ShellMineEndpoints.profile(user);
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (Store.get()) {
            p.addProperty("Nick", nick);
            user.name = nick;
            for (String field : PROFILE_FIELDS) {
                String value = request.param(field);
                if (value != null) p.addProperty(field, value);
            }
            if (avatar != null && avatar.length > 0) {
                int version = p.has("FacePicVersion") ? p.get("FacePicVersion").getAsInt() + 1 : 1;
                p.addProperty("FacePicVersion", version);
                p.addProperty("FacePicBytes", avatar.length);
                String file = user.uid + "_" + version + ".jpg";
                JsonObject saved = new JsonObject();
                saved.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(avatar));
                Store.get().table("avatars").put(file, saved);
                p.addProperty("FacePic", "https://api.example/Upload/FacePic/" + file);
                user.pic = p.get("FacePic").getAsString();
            }
            body.put("FacePic", ShellMineEndpoints.string(p, "FacePic", ""));
            body.put("Nick", nick);
        }
        Store.get().save();
        return Response.ok(body);
    }

    /** An uploaded avatar's bytes, by its file name. */
    Response avatar(Request request) {
        JsonObject saved = Store.get().table("avatars").get(request.path.substring(request.path.lastIndexOf('/') + 1));
        if (saved == null) return Response.notFound(request.path);
        return Response.bytes("image/jpeg", java.util.Base64.getDecoder().decode(saved.get("bytes").getAsString()));
    }

    static String[] pack(String id) {
        for (String[] pack : PACKS) if (pack[0].equals(id)) return pack;
        return null;
    }

    Response packDetail(Request request) {
        String[] pack = pack(request.param("PackId", ""));
        if (pack == null) return Response.refuse(Response.CODE_REFUSED, "套餐不存在");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", pack[0]);
        body.put("titie", pack[1]);
        body.put("course", pack[2]);
        body.put("price", pack[3]);
        return Response.ok(body);
    }

    static Map<String, JsonObject> orders() {
        return Store.get().table("mineOrders");
    }

    static String orderInfo(JsonObject order) {
        return "out_trade_no=" + order.get("COID").getAsLong() + "&total_amount=" + order.get("AmountsPayable").getAsString()
                + "&subject=" + order.get("CourseName").getAsString();
    }

    Response createOrder(Request request, Store.User user) {
        String[] pack = pack(request.param("PackId", ""));
        if (pack == null) return Response.refuse(Response.CODE_REFUSED, "套餐不存在");
        JsonObject order = new JsonObject();
        synchronized (Store.get()) {
            Map<String, JsonObject> orders = orders();
            long coid = 100000 + orders.size() + 1;
            order.addProperty("COID", coid);
            order.addProperty("Uid", user.uid);
            order.addProperty("PackId", pack[0]);
            order.addProperty("CourseName", pack[1]);
            order.addProperty("RemainingClass", Integer.parseInt(pack[2]));
            order.addProperty("GiftClass", 0);
            order.addProperty("AmountsPayable", Double.parseDouble(pack[3]));
            order.addProperty("OrderType", pack[0].equals("1") ? 1 : 0);
            order.addProperty("IsExpiry", ORDER_UNPAID);
            order.addProperty("CheckOrderType", 0);
            order.addProperty("IsDClassCourse", 0);
            order.addProperty("CreateTime", System.currentTimeMillis());
            orders.put(String.valueOf(coid), order);
        }
        Store.get().save();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("OrderCOID", order.get("COID").getAsLong());
        body.put("OrderInfo", orderInfo(order));
        return Response.ok(body);
    }

    Response myOrders(Store.User user) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (Store.get()) {
            for (JsonObject order : orders().values()) {
                if (order.get("Uid").getAsInt() == user.uid) mine.add(order.deepCopy());
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("COID").getAsLong(), a.get("COID").getAsLong()));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Data", mine);
        return Response.ok(body);
    }

    Response continuePay(Request request, Store.User user) {
        JsonObject order;
        synchronized (Store.get()) {
            order = orders().get(request.param("OrderCOID", ""));
            if (order == null || order.get("Uid").getAsInt() != user.uid) return Response.refuse(Response.CODE_REFUSED, "订单不存在");
            if (order.get("IsExpiry").getAsInt() != ORDER_UNPAID) return Response.refuse(Response.CODE_REFUSED, "订单无需支付");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("OrderCOID", order.get("COID").getAsLong());
        body.put("OrderInfo", orderInfo(order));
        return Response.ok(body);
    }

    Response createABeanOrder(Request request, Store.User user) {
        int count = ModulesBooksEndpoints.intParam(request, "Count", 0);
        if (count != 100 && count != 500 && count != 1000) return Response.refuse(Response.CODE_REFUSED, "请选择充值数量");
        JsonObject order = new JsonObject();
        synchronized (Store.get()) {
            Map<String, JsonObject> orders = orders();
            long coid = 100000 + orders.size() + 1;
            order.addProperty("COID", coid);
            order.addProperty("Uid", user.uid);
            order.addProperty("CourseName", count + "A豆");
            order.addProperty("ABeans", count);
            order.addProperty("RemainingClass", 0);
            order.addProperty("GiftClass", 0);
            order.addProperty("AmountsPayable", count / 10.0);
            order.addProperty("OrderType", 0);
            order.addProperty("IsExpiry", ORDER_UNPAID);
            order.addProperty("CheckOrderType", 0);
            order.addProperty("IsDClassCourse", 0);
            order.addProperty("CreateTime", System.currentTimeMillis());
            orders.put(String.valueOf(coid), order);
        }
        Store.get().save();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("OrderCOID", order.get("COID").getAsLong());
        body.put("OrderInfo", orderInfo(order));
        return Response.ok(body);
    }

    Response orderDetail(Request request, Store.User user) {
        JsonObject order;
        synchronized (Store.get()) {
            order = orders().get(request.param("COID", ""));
            if (order == null || order.get("Uid").getAsInt() != user.uid) return Response.refuse(Response.CODE_REFUSED, "订单不存在");
            order = order.deepCopy();
        }
        order.addProperty("CrsPrice", order.get("AmountsPayable").getAsString());
        order.addProperty("CoursePrice", order.get("AmountsPayable").getAsDouble());
        order.addProperty("CreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(order.get("CreateTime").getAsLong())));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 1);
        body.put("msg", "success");
        body.put("data", order);
        return Response.ok(body);
    }

    /** The lessons of the VIP package (which test code alone gives) and how long a package is valid. */
    static final int VIP_PACKAGE_LESSONS = 48;
    static final int PACKAGE_VALID_DAYS = 365;

    /**
     * The user's class packages, as OrdersList items (ChoiceVipClassMealPop, ChoiceVipMealAdapter): the
     * VIP package of a VIP user (TrialBookingEndpoints.vipCoid, valid a year from when the backend first
     * saw the user VIP) and each paid class-package order (a year from its order), each with its
     * lessons (LessonQuantity), those studied (ClassCount) and those not booked yet (SurplusCount),
     * counted from the user's bookings on its COID. IsDefault is the caller's to set.
     */
    static List<JsonObject> packages(Store.User user) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (Store.get()) {
            if (user.vip) {
                JsonObject p = ShellMineEndpoints.profile(user);
                if (!p.has("VipSince")) {
                    p.addProperty("VipSince", ModulesBooksEndpoints.nowMillis());
                    Store.get().save();
                }
                list.add(packageItem(user, TrialBookingEndpoints.vipCoid(user), "外教一对一 VIP套餐", VIP_PACKAGE_LESSONS, p.get("VipSince").getAsLong()));
            }
            for (JsonObject order : orders().values()) {
                if (order.get("Uid").getAsInt() != user.uid || order.get("IsExpiry").getAsInt() != ORDER_PAID || !order.has("PackId")) continue;
                list.add(packageItem(user, order.get("COID").getAsInt(), order.get("CourseName").getAsString(),
                        order.get("RemainingClass").getAsInt() + order.get("GiftClass").getAsInt(), order.get("CreateTime").getAsLong()));
            }
        }
        return list;
    }

    private static JsonObject packageItem(Store.User user, int coid, String name, int lessons, long since) {
        int booked = 0, studied = 0;
        for (JsonObject b : ModulesBooksEndpoints.bookings(user)) {
            if (!b.has("COID") || b.get("COID").getAsInt() != coid) continue;
            booked++;
            if (ModulesBooksEndpoints.status(b) == ModulesBooksEndpoints.STUDIED) studied++;
        }
        long until = since + PACKAGE_VALID_DAYS * 24L * 60 * 60 * 1000;
        JsonObject item = new JsonObject();
        item.addProperty("COID", coid);
        item.addProperty("CourseName", name);
        item.addProperty("IsDefault", 0);
        item.addProperty("IsFreeze", 0);
        item.addProperty("IsOverder", until < ModulesBooksEndpoints.nowMillis());
        item.addProperty("LessonQuantity", lessons);
        item.addProperty("ClassCount", studied);
        item.addProperty("SurplusCount", Math.max(0, lessons - booked));
        item.addProperty("ValidityDateTime", ShellMineBookingEndpoints.format("yyyy-MM-dd").format(new java.util.Date(until)));
        return item;
    }
}
