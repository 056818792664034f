/*
 * Stand-in for the app's backend (stubs/server), endpoints: the start-page ad,
 * SMS codes, SMS login (which registers a new phone), password login, password reset, one-key
 * login, the user's ids, VIP status, the privacy consent, and the main page's activity switch and
 * push registration id. Paths, fields and answers as the
 * app's VMLogin, ApiLoginJImpl, AccountHelper, SplashAdAty/WelcomeActivity, UserUtils, CommonHttp,
 * PrivacyHelper and MainAtyPresenter send and read them.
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

public class StartEndpoints implements Endpoints {
    /** smsType of the login/registration codes (UserBase_SendSms) and of the reset codes. */
    static final String SMS_LOGIN = "6";
    static final String SMS_RESET = "1";
    static final String PHONE_86 = "^(1[3456789])\\d{9}$";
    static final String PASSWORD = "[\\d\\w]{6,16}";

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/AppStartPage", this::startPage);
        routes.api("api/UserBase/UserBase_SendSms", request -> sendSms(request, SMS_LOGIN));
        routes.api("api/Common/SendSmsMessageCode", request -> sendSms(request, request.param("smsType", SMS_RESET)));
        routes.api("api/UserBase/UserBase_QuickLogin", this::smsLogin);
        routes.api("api/PrimarySchool/SuperApp_Login", this::passwordLogin);
        routes.api("api/PrimarySchool/PrimarySchool_ResetPwd", this::resetPassword);
        routes.api("api/UserBase/JiGuang_OneKeyLogin", this::oneKeyLogin);
        routes.api("api/Common/GetCurrentUserAPPUID", request -> signedIn(request, u -> Response.ok(u.uid)));
        routes.api("api/Common/GetCurrentUserUID", request -> signedIn(request, u -> Response.ok(u.ucUid)));
        routes.api("api/PrimarySchool/PrimarySchool_IsVipUser", request -> signedIn(request, u -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("IsVip", u.vip ? 2 : 0);
            return Response.ok(body);
        }));
        routes.api("api/AppChildEnglish/GetIsVipPro", request -> signedIn(request, u -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("IsVipPro", u.vipPro ? 1 : 0);
            return Response.ok(body);
        }));
        routes.api("api/PrimarySchool/AddUserAgrePrivacyPolicy", this::privacyConsent);
        routes.api("api/PrimarySchool/PrimarySchool_GetActivitySwitch", request -> signedIn(request, u -> {
            // The entrances switched on are rows of the table "activitySwitch" (none: all off).
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("PersonalCenter", Store.get().table("activitySwitch").get("PersonalCenter"));
            return Response.ok(body);
        }));
        routes.api("api/PrimarySchool/PrimarySchool_UpdateRegId", request -> signedIn(request, u -> {
            String regId = request.param("RegId", "");
            if (regId.isEmpty()) return Response.refuse(Response.CODE_REFUSED, "RegId为空");
            u.pushRegId = regId;
            Store.get().save();
            return Response.ok(true);
        }));
    }

    interface UserAnswer {
        Response answer(Store.User user) throws Exception;
    }

    static Response signedIn(Request request, UserAnswer answer) throws Exception {
        Store.User user = request.user();
        return user == null ? Response.tokenInvalid() : answer.answer(user);
    }

    /** The start-page ad of the app (AppTagID), from the table "startPageAds"; none: ErrorCode 1. */
    Response startPage(Request request) {
        Map<String, JsonObject> ads = Store.get().table("startPageAds");
        synchronized (Store.get()) {
            if (ads.isEmpty()) {
                JsonObject ad = new JsonObject();
                ad.addProperty("ID", 1);
                ad.addProperty("BTitle", "少儿英语外教课 开学季");
                ad.addProperty("Image_Url", "https://api.example/__stub/static/splash_ad.png");
                ad.addProperty("Link_Url", "https://www.school.example/wx/newwx/activity.aspx?id=1");
                ads.put("74", ad);
            }
        }
        JsonObject ad = ads.get(request.param("AppTagID", ""));
        return ad == null ? Response.refuse(Response.CODE_REFUSED, "暂无启动页广告") : Response.ok(ad);
    }

    static boolean validPhone(String areaCode, String phone) {
        boolean china = areaCode == null || areaCode.isEmpty() || areaCode.replaceAll("\\D", "").equals("86");
        return phone != null && (china ? phone.matches(PHONE_86) : phone.matches("\\d{5,15}"));
    }

    Response sendSms(Request request, String kind) {
        String phone = request.secretParam("Phone");
        String area = request.param("AreaCode");
        if (!validPhone(area, phone)) return Response.refuse(Response.CODE_REFUSED, "手机号格式不正确");
        Store.get().sendSmsCode(area, phone, kind);
        return Response.ok("短信已发送");
    }

    /** SMS-code login; a phone without an account is registered (UserType 1), else UserType 0. */
    Response smsLogin(Request request) {
        String phone = request.secretParam("Phone");
        String area = request.param("AreaCode");
        if (!validPhone(area, phone)) return Response.refuse(Response.CODE_REFUSED, "手机号格式不正确");
        if (!Store.get().checkSmsCode(area, phone, SMS_LOGIN, request.param("Code"))) {
            return Response.refuse(Response.CODE_REFUSED, "验证码错误或已过期");
        }
        Store.User user = Store.get().userByPhone(area, phone);
        boolean isNew = user == null;
        if (isNew) {
            String password = request.secretParam("UserPwd");
            user = Store.get().register(area, phone, password != null && password.matches(PASSWORD) ? password : "");
            String name = request.param("UserName");
            if (name != null && !name.trim().isEmpty()) {
                user.name = name.trim();
                Store.get().save();
            }
        }
        return Response.ok(loginBody(user, Store.get().login(user), isNew ? 1 : 0, "isVip"));
    }

    Response passwordLogin(Request request) {
        String phone = request.secretParam("UserAccount");
        String password = request.secretParam("UserPwd");
        String area = request.param("AreaCode");
        Store.User user = Store.get().userByPhone(area, phone);
        if (user == null) return Response.refuse(Response.CODE_REFUSED, "账号不存在，请先用验证码登录注册");
        if (user.password.isEmpty()) return Response.refuse(Response.CODE_REFUSED, "账号未设置密码，请用验证码登录或找回密码");
        if (!user.password.equals(password)) return Response.refuse(Response.CODE_REFUSED, "密码错误");
        return Response.ok(loginBody(user, Store.get().login(user), 0, "isVip"));
    }

    /** Sets a new password with a reset SMS code; the answer's Body carries Code "0" or the refusal. */
    Response resetPassword(Request request) {
        String phone = request.secretParam("Phone");
        String password = request.secretParam("Pwd");
        String area = request.param("AreaCode");
        Store.User user = Store.get().userByPhone(area, phone);
        String refusal = null;
        if (user == null) {
            refusal = "账号不存在";
        } else if (password == null || !password.matches(PASSWORD)) {
            refusal = "密码需为6-16位字母或数字";
        } else if (!Store.get().checkSmsCode(area, phone, SMS_RESET, request.param("Code"))) {
            refusal = "验证码错误或已过期";
        }
        Map<String, Object> body = new LinkedHashMap<>();
        if (refusal == null) {
            Store.get().setPassword(user, password);
            body.put("Code", "0");
            body.put("Msg", "密码修改成功");
        } else {
            body.put("Code", "1");
            body.put("Msg", refusal);
        }
        return Response.ok(body);
    }

    /** Exchanges the one-key-login token (JVerification's, for the SIM's number) for a login; a new phone registers. */
    Response oneKeyLogin(Request request) {
        String phone = Store.get().phoneOfToken(request.param("PhoneToken"));
        if (phone == null) return Response.refuse(Response.CODE_REFUSED, "一键登录验证失败，请使用其他方式登录");
        Store.User user = Store.get().userByPhone("86", phone);
        boolean isNew = user == null;
        if (isNew) user = Store.get().register("86", phone, "");
        Map<String, Object> body = loginBody(user, Store.get().login(user), isNew ? 1 : 0, "IsVip");
        body.put("UserAge", 0);
        body.put("UserStatus", 1);
        return Response.ok(body);
    }

    /** The login answer (LoginBean / OnekeyLoginBean): the VIP flag is 2 for a VIP, else 0. */
    static Map<String, Object> loginBody(Store.User user, String token, int userType, String vipKey) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("UserToken", token);
        body.put("UserName", user.name);
        body.put("UserPic", user.pic);
        body.put("UID", user.uid);
        body.put("LoginNum", user.loginCount);
        body.put(vipKey, user.vip ? 2 : 0);
        body.put("IsVipPro", user.vipPro ? 1 : 0);
        body.put("IsFillUserInfo", 0);
        body.put("UserType", userType);
        return body;
    }

    Response privacyConsent(Request request) {
        Store.User user = request.user();
        // Before sign-in the consent is the device's own (kept by the app); after, it is recorded.
        if (user != null) Store.get().setAgreedPrivacy(user, "1".equals(request.param("IsAgree")));
        return Response.ok(true);
    }
}
