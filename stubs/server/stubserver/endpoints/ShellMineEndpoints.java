/*
 * Stand-in for the app's backend (stubs/server), endpoints of part shell-mine: the password change
 * with the old password checked (PrimarySchool_SetPersonlization), the learner category with an SMS
 * code (GetUserClassify / UpdateUserClassify on api/Common), and youth mode with its four-digit
 * password (UserYouthLimitState, OpenUserYouthLimit, SelectUserYouthLimitPwd, UpdateUserYouthLimitPwd
 * with a reset SMS code). Paths, fields and answers as EditPwdPresenter, StudentStateActivity,
 * YongMode*Activity and PreBookLockCheckPsdPop send and read them. Per-user data is the table
 * "mineProfile" (a JSON object by uid).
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
        routes.api("api/PrimarySchool/UserYouthLimitState", request -> StartEndpoints.signedIn(request, this::youthState));
        routes.api("api/PrimarySchool/OpenUserYouthLimit", request -> StartEndpoints.signedIn(request, u -> openYouth(request, u)));
        routes.api("api/PrimarySchool/SelectUserYouthLimitPwd", request -> StartEndpoints.signedIn(request, u -> checkYouthPassword(request, u)));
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
        body.put("UserClassify", p.has("UserClassify") ? p.get("UserClassify").getAsInt() : 0);
        body.put("UserClassifyLimit", 0);
        body.put("CloseLessonTable", 0);
        body.put("IsNewHorseRace", false);
        return Response.ok(body);
    }

    /** Sets the learner category (1 toddler, 2 pupil, 3 youth) once the SMS code sent to the phone checks out. */
    Response updateClassify(Request request, Store.User user) {
        String phone = request.secretParam("Phone");
        int classify;
        try {
            classify = Integer.parseInt(request.param("PowerClassify", ""));
        } catch (NumberFormatException e) {
            return Response.refuse(Response.CODE_REFUSED, "请选择学员类型");
        }
        if (classify < 1 || classify > 3) return Response.refuse(Response.CODE_REFUSED, "请选择学员类型");
        if (phone == null || !Store.get().checkSmsCode(request.param("AreaCode"), phone, SMS_CLASSIFY, request.param("Code"))) {
            return Response.refuse(Response.CODE_REFUSED, "验证码错误或已过期");
        }
        synchronized (Store.get()) {
            profile(user).addProperty("UserClassify", classify);
        }
        Store.get().save();
        return Response.ok("修改成功");
    }

    Response youthState(Store.User user) {
        JsonObject p = profile(user);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("IsOpen", p.has("YouthOpen") && p.get("YouthOpen").getAsBoolean());
        body.put("IsSetPwd", p.has("YouthPwd"));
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
}
