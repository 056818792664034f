/*
 * Stand-in for the app's backend (stubs/server), endpoints of the settings:
 * - the account cancellation page that SettingsActivity opens in BannerIsShareWebActivity
 *   (https://www.app.example/wx/newwx/cancellationAcc.aspx). The app sends the page no session,
 *   so the page asks for the account's phone and an SMS code: a form posting action=sms (a code
 *   is sent to a phone that has an account) and action=cancel (phone and code). A cancelled
 *   account has no phone and no password any more and its sessions end (its id is retired), so it
 *   can't sign in; the phone may register anew. The answer page hands the app's JS bridge
 *   js_callback.GoClose(), which closes the web screen.
 * - the app releases the home pop announces (ShellPopsEndpoints, type "NewVersion"): each release
 *   is announced to a user once, a forced one (ismustchange 1) at every home pop. Releases are
 *   published by test code only (publishRelease / withdrawReleases), as the VIP rights are.
 */
package stubserver.endpoints;

import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShellMineSettingsEndpoints implements Endpoints {
    static final String CANCEL_HOST = "www.app.example";
    static final String CANCEL_PATH = "/wx/newwx/cancellationAcc.aspx";
    /** smsType of the codes the cancellation page sends. */
    static final String SMS_CANCEL = "cancel";

    @Override
    public void register(Routes routes) {
        routes.on(CANCEL_HOST, CANCEL_PATH, this::cancellation);
    }

    Response cancellation(Request request) {
        String action = request.param("action", "");
        String phone = request.param("phone", "").trim();
        String message = "";
        if (action.equals("sms")) {
            if (Store.get().userByPhone("86", phone) == null) {
                message = "该手机号没有账号";
            } else {
                Store.get().sendSmsCode("86", phone, SMS_CANCEL);
                message = "验证码已发送";
            }
        } else if (action.equals("cancel")) {
            Store.User user = Store.get().userByPhone("86", phone);
            if (user == null) {
                message = "该手机号没有账号";
            } else if (!Store.get().checkSmsCode("86", phone, SMS_CANCEL, request.param("code", ""))) {
                message = "验证码错误或已过期";
            } else {
                cancel(user);
                return page("<p>账号已注销</p>\n<script>js_callback.GoClose()</script>\n");
            }
        }
        return page("<form method=\"post\"><input type=\"hidden\" name=\"action\" value=\"sms\">"
                + "<input name=\"phone\" value=\"" + ShellWebEndpoints.escape(phone).replace("\"", "&quot;") + "\"><button>获取验证码</button></form>\n"
                + "<form method=\"post\"><input type=\"hidden\" name=\"action\" value=\"cancel\"><input name=\"phone\"><input name=\"code\">"
                + "<button>确认注销</button></form>\n<p>" + ShellWebEndpoints.escape(message) + "</p>\n");
    }

    /** The account leaves: no phone or password to sign in with, and its id (so its sessions) retired. */
    static void cancel(Store.User user) {
        synchronized (Store.get()) {
            user.areaCode = "0";
            user.phone = "";
            user.password = "";
            user.uid = -user.uid;
            Store.get().save();
        }
    }

    static Response page(String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>注销账户</title></head><body>\n<h1>注销账户</h1>\n"
                + body + "</body></html>\n";
        return Response.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static final List<Map<String, Object>> RELEASES = new ArrayList<>();

    /** Test code only: publishes a release of the app. */
    public static synchronized void publishRelease(String version, String details, boolean must) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("version", version);
        release.put("ismustchange", must ? 1 : 0);
        release.put("details", details);
        release.put("filepath", "https://www.app.example/download/app-" + version + ".apk");
        RELEASES.add(release);
    }

    /** Test code only: no release is published any more. */
    public static synchronized void withdrawReleases() {
        RELEASES.clear();
    }

    /** The release to announce to the user (the json of a "NewVersion" pop), or null; a release not forced is announced once. */
    static synchronized Map<String, Object> releaseToAnnounce(Store.User user) {
        if (RELEASES.isEmpty()) return null;
        Map<String, Object> latest = RELEASES.get(RELEASES.size() - 1);
        JsonObject profile = ShellMineEndpoints.profile(user);
        boolean must = (Integer) latest.get("ismustchange") == 1;
        if (!must && latest.get("version").equals(ShellMineEndpoints.string(profile, "ReleaseAnnounced", null))) return null;
        profile.addProperty("ReleaseAnnounced", (String) latest.get("version"));
        return latest;
    }
}
