/*
 * Stand-in for the app's backend (stubs/server), endpoints: the password change
 * with the old password checked (PrimarySchool_SetPersonlization), the learner category with an SMS
 * code (GetUserClassify / UpdateUserClassify on api/Common), and youth mode with its four-digit
 * password (UserYouthLimitState, with TargetTime also the user's class next to it;
 * OpenUserYouthLimit, SelectUserYouthLimitPwd, UpdateUserYouthLimitPwd
 * with a reset SMS code). Paths, fields and answers as EditPwdPresenter, StudentStateActivity,
 * YongMode*Activity and PreBookLockCheckPsdPop send and read them; the daily sign-in
 * (PrimarySchool_UserSignIn: a streak of up to 7 days by the server's clock, 10 A-beans a day, the 5th day earns a red
 * envelope (ShellRewardEndpoints), the 7th a draw),
 * the draw (PrimarySchool_SignInLotteryDraw) and the A-bean exchange (goods and exchange; a balance
 * never goes below zero) of SignInActivity, LotteryActivity and ABeanExchangeActivity, and the
 * A-bean ledger of MyA_BeanActivity (PrimarySchool_GetStudentABeanData: each change of the balance
 * got, used or given to a teacher, as "ABeanLedger" of the profile). Per-user
 * data is the table "mineProfile" (a JSON object by uid; "ABeans" is the A-bean balance).
 */
package stubserver.endpoints;

import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShellMineEndpoints implements Endpoints {
    /** smsType of the learner-category codes and of the youth-mode password reset codes. */
    static final String SMS_CLASSIFY = "5";
    static final String SMS_YOUTH_RESET = "4";
    static final String YOUTH_PASSWORD = "\\d{4}";

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/PrimarySchool_SetPersonlization", request -> StartEndpoints.signedIn(request, u -> changePassword(request, u)));
        for (String path : new String[]{"api/Common/GetUserClassify", "api/Common/GetUserClassify  "}) {
            routes.api(path, request -> StartEndpoints.signedIn(request, this::classify));
        }
        for (String path : new String[]{"api/Common/UpdateUserClassify", "api/Common/UpdateUserClassify  "}) {
            routes.api(path, request -> StartEndpoints.signedIn(request, u -> updateClassify(request, u)));
        }
        routes.api("api/PrimarySchool/UserYouthLimitState", request -> StartEndpoints.signedIn(request, u -> youthState(request, u)));
        routes.api("api/PrimarySchool/OpenUserYouthLimit", request -> StartEndpoints.signedIn(request, u -> openYouth(request, u)));
        routes.api("api/PrimarySchool/SelectUserYouthLimitPwd", request -> StartEndpoints.signedIn(request, u -> checkYouthPassword(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_UserSignIn", request -> StartEndpoints.signedIn(request, this::signIn));
        routes.api("api/PrimarySchool/PrimarySchool_SignInLotteryDraw", request -> StartEndpoints.signedIn(request, this::lotteryDraw));
        routes.api("api/PrimarySchool/PrimarySchool_GetABeanExchangeGoods", request -> StartEndpoints.signedIn(request, this::exchangeGoods));
        routes.api("api/PrimarySchool/PrimarySchool_GetStudentABeanData", request -> StartEndpoints.signedIn(request, this::ledger));
        routes.api("api/PrimarySchool/PrimarySchool_ExchangeABeanGoods", request -> StartEndpoints.signedIn(request, u -> exchange(request, u)));
        routes.api("api/PrimarySchool/UpdateUserYouthLimitPwd", request -> StartEndpoints.signedIn(request, u -> resetYouthPassword(request, u)));
    }

    /** The user's row of "mineProfile", made on first use. */
    static JsonObject profile(Store.User user) {
        Map<String, JsonObject> table = Store.get().table("mineProfile");
        synchronized (Store.get()) {
            return table.computeIfAbsent(String.valueOf(user.uid), k -> new JsonObject());
        }
    }

    static String string(JsonObject o, String name, String fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : fallback;
    }

    Response changePassword(Request request, Store.User user) {
        String oldPassword = request.secretParam("OldPwd");
        String newPassword = request.secretParam("NewPwd");
        if (!user.password.isEmpty() && !user.password.equals(oldPassword)) {
            return Response.refuse(Response.CODE_REFUSED, "原密码错误");
        }
        if (newPassword == null || !newPassword.matches(StartEndpoints.PASSWORD)) {
            return Response.refuse(Response.CODE_REFUSED, "密码需为6-16位字母或数字");
        }
        Store.get().setPassword(user, newPassword);
        return Response.ok(new LinkedHashMap<>());
    }

    Response classify(Store.User user) {
        JsonObject p = profile(user);
        Map<String, Object> body = new LinkedHashMap<>();
        // 4: not chosen yet (the app reads 0 as not fetched yet)
        body.put("UserClassify", p.has("UserClassify") ? p.get("UserClassify").getAsInt() : 4);
        body.put("UserClassifyLimit", 0);
        body.put("CloseLessonTable", 0);
        body.put("IsNewHorseRace", false);
        return Response.ok(body);
    }

    /**
     * Sets the learner category (1 toddler, 2 pupil, 3 youth): the first choice (type 1, while none
     * is set) as it comes, a change only once the SMS code sent to the phone checks out.
     */
    Response updateClassify(Request request, Store.User user) {
        String phone = request.secretParam("Phone");
        int classify;
        try {
            classify = Integer.parseInt(request.param("PowerClassify", ""));
        } catch (NumberFormatException e) {
            return Response.refuse(Response.CODE_REFUSED, "请选择学员类型");
        }
        if (classify < 1 || classify > 3) return Response.refuse(Response.CODE_REFUSED, "请选择学员类型");
        boolean firstChoice = "1".equals(request.param("type", "")) && !profile(user).has("UserClassify");
        if (!firstChoice && (phone == null || !Store.get().checkSmsCode(request.param("AreaCode"), phone, SMS_CLASSIFY, request.param("Code")))) {
            return Response.refuse(Response.CODE_REFUSED, "验证码错误或已过期");
        }
        synchronized (Store.get()) {
            profile(user).addProperty("UserClassify", classify);
        }
        Store.get().save();
        return Response.ok("修改成功");
    }

    /** Youth mode's state; with a TargetTime (the booking's), IsContinuity names the user's class next to it. */
    Response youthState(Request request, Store.User user) {
        JsonObject p = profile(user);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("IsOpen", p.has("YouthOpen") && p.get("YouthOpen").getAsBoolean());
        body.put("IsSetPwd", p.has("YouthPwd"));
        java.util.Date target = ShellMineBookingEndpoints.slot(request.param("TargetTime"));
        body.put("IsContinuity", target == null ? "" : ShellMineBookingEndpoints.classNextTo(user, target));
        return Response.ok(body);
    }

    /** Turns youth mode on (setting its password the first time) or off; both need the right password once one is set. */
    Response openYouth(Request request, Store.User user) {
        String password = request.secretParam("YouthPwd");
        boolean open = Boolean.parseBoolean(request.param("IsOpen", "false"));
        if (password == null || !password.matches(YOUTH_PASSWORD)) return Response.refuse(Response.CODE_REFUSED, "请输入4位数字密码");
        JsonObject p = profile(user);
        synchronized (Store.get()) {
            String set = string(p, "YouthPwd", null);
            if (set == null && open) {
                p.addProperty("YouthPwd", password);
            } else if (!password.equals(set)) {
                return Response.refuse(Response.CODE_REFUSED, "密码错误");
            }
            p.addProperty("YouthOpen", open);
        }
        Store.get().save();
        return Response.ok(open ? "青少年模式已开启" : "青少年模式已关闭");
    }

    Response checkYouthPassword(Request request, Store.User user) {
        String set = string(profile(user), "YouthPwd", null);
        String password = request.secretParam("YouthPwd");
        if (set == null || !set.equals(password)) return Response.refuse(Response.CODE_REFUSED, "密码错误");
        // The password checked opens a booking next to another class for a while (ShellMineBookingEndpoints.youthLocked).
        synchronized (Store.get()) {
            profile(user).addProperty("YouthUnlockedAt", System.currentTimeMillis());
        }
        return Response.ok(true);
    }

    /** A new youth-mode password, with the reset SMS code sent to the account's own phone. */
    Response resetYouthPassword(Request request, Store.User user) {
        String phone = request.secretParam("Phone");
        String password = request.secretParam("YouthPwd");
        if (phone == null || !phone.equals(user.phone)) return Response.refuse(Response.CODE_REFUSED, "请输入本账号绑定的手机号");
        if (password == null || !password.matches(YOUTH_PASSWORD)) return Response.refuse(Response.CODE_REFUSED, "请输入4位数字密码");
        if (!Store.get().checkSmsCode(request.param("AreaCode"), phone, SMS_YOUTH_RESET, request.param("Code"))) {
            return Response.refuse(Response.CODE_REFUSED, "验证码错误或已过期");
        }
        synchronized (Store.get()) {
            profile(user).addProperty("YouthPwd", password);
        }
        Store.get().save();
        return Response.ok("密码已重置");
    }

    static final int SIGN_IN_BEANS = 10;
    /** Ledger titles of the day's sign-in beans and of a draw's (ShellRewardEndpoints lists them as sign-in prizes). */
    static final String SIGN_IN_TITLE = "每日签到", DRAW_TITLE = "签到抽奖：";
    static final String[][] GOODS = {{"1", "英语绘本一本", "50"}, {"2", "精美贴纸一套", "30"}, {"3", "外教课体验券", "200"}};
    static final String[][] PRIZES = {{"幸运A豆", "20"}, {"大吉A豆", "50"}, {"参与A豆", "5"}};

    static int beans(JsonObject p) {
        return p.has("ABeans") ? p.get("ABeans").getAsInt() : 0;
    }

    /** Adds (or with a negative amount takes) A-beans; false, and nothing changed, when the balance would go below zero. */
    /** Ledger kinds of a change of the balance (PrimarySchool_GetStudentABeanData's three lists). */
    static final String GOT = "GetRecordData", USED = "UseRecordData", GIVEN = "RewardData";

    /** Changes the balance by amount, never below zero, and writes the change in the ledger "ABeanLedger". */
    static boolean addBeans(JsonObject p, int amount, String title, String kind) {
        int balance = beans(p) + amount;
        if (balance < 0) return false;
        p.addProperty("ABeans", balance);
        if (!p.has("ABeanLedger")) p.add("ABeanLedger", new com.google.gson.JsonArray());
        JsonObject record = new JsonObject();
        record.addProperty("Title", title);
        record.addProperty("ABeanCount", amount);
        record.addProperty("CreateTime", ShellMineBookingEndpoints.format("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        record.addProperty("Kind", kind);
        p.getAsJsonArray("ABeanLedger").add(record);
        return true;
    }

    /** The balance and the ledger, newest first, in its three lists. */
    Response ledger(Store.User user) {
        JsonObject p = profile(user);
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (Store.get()) {
            body.put("StudentABeanCount", beans(p));
            for (String kind : new String[]{GOT, USED, GIVEN}) body.put(kind, new java.util.ArrayList<>());
            com.google.gson.JsonArray ledger = p.has("ABeanLedger") ? p.getAsJsonArray("ABeanLedger") : new com.google.gson.JsonArray();
            for (int i = ledger.size() - 1; i >= 0; i--) {
                JsonObject record = ledger.get(i).getAsJsonObject();
                ((java.util.List<JsonObject>) body.get(record.get("Kind").getAsString())).add(record);
            }
        }
        return Response.ok(body);
    }

    /**
     * Today's sign-in (by the server's clock): continues the streak from yesterday (else starts at 1; after day 7 a new
     * round), credits the day's A-beans; the 5th day gives a red envelope, the 7th a draw.
     */
    Response signIn(Store.User user) {
        java.time.LocalDate today = ModulesBooksEndpoints.now().toLocalDate();
        JsonObject p = profile(user);
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (Store.get()) {
            String last = string(p, "SignDate", null);
            int streak = p.has("SignStreak") ? p.get("SignStreak").getAsInt() : 0;
            int total = p.has("SignTotal") ? p.get("SignTotal").getAsInt() : 0;
            body.put("AcAmount", SIGN_IN_BEANS);
            body.put("IsSignedToday", 1);
            if (today.toString().equals(last)) {
                body.put("ContinueSignDays", streak);
                body.put("TotalSignDays", total);
                return Response.envelope(-9, "今天已签到", body);
            }
            streak = today.minusDays(1).toString().equals(last) && streak < 7 ? streak + 1 : 1;
            total++;
            p.addProperty("SignDate", today.toString());
            p.addProperty("SignStreak", streak);
            p.addProperty("SignTotal", total);
            addBeans(p, SIGN_IN_BEANS, SIGN_IN_TITLE, GOT);
            ShellRewardEndpoints.signInRedEnvelope(p, streak);
            if (streak == 7) p.addProperty("LotteryDraws", (p.has("LotteryDraws") ? p.get("LotteryDraws").getAsInt() : 0) + 1);
            body.put("ContinueSignDays", streak);
            body.put("TotalSignDays", total);
        }
        Store.get().save();
        return Response.ok(body);
    }

    Response lotteryDraw(Store.User user) {
        JsonObject p = profile(user);
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (Store.get()) {
            int draws = p.has("LotteryDraws") ? p.get("LotteryDraws").getAsInt() : 0;
            if (draws <= 0) return Response.refuse(Response.CODE_REFUSED, "连续签到7天可获得一次抽奖机会");
            String[] prize = PRIZES[new java.util.Random().nextInt(PRIZES.length)];
            p.addProperty("LotteryDraws", draws - 1);
            addBeans(p, Integer.parseInt(prize[1]), DRAW_TITLE + prize[0], GOT);
            body.put("PrizeName", prize[0]);
            body.put("ABeanCount", Integer.parseInt(prize[1]));
        }
        Store.get().save();
        return Response.ok(body);
    }

    Map<String, Object> goods(JsonObject p) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Balance", beans(p));
        java.util.List<Map<String, Object>> items = new java.util.ArrayList<>();
        for (String[] g : GOODS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("Id", g[0]);
            item.put("Name", g[1]);
            item.put("Price", Integer.parseInt(g[2]));
            items.add(item);
        }
        body.put("Items", items);
        return body;
    }

    Response exchangeGoods(Store.User user) {
        synchronized (Store.get()) {
            return Response.ok(goods(profile(user)));
        }
    }

    /** Spends a good's price in A-beans; refused when the balance is short. */
    Response exchange(Request request, Store.User user) {
        String id = request.param("GoodsId", "");
        JsonObject p = profile(user);
        synchronized (Store.get()) {
            for (String[] g : GOODS) {
                if (!g[0].equals(id)) continue;
                if (!addBeans(p, -Integer.parseInt(g[2]), "兑换" + g[1], USED)) return Response.refuse(Response.CODE_REFUSED, "A豆不足");
                if (g[0].equals(ShellTicketEndpoints.TICKET_GOODS_ID)) ShellTicketEndpoints.issue(user);
                Store.get().save();
                return Response.ok(goods(p));
            }
        }
        return Response.refuse(Response.CODE_REFUSED, "商品不存在");
    }
}
