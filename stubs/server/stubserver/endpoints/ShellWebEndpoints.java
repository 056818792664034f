/*
 * Stand-in for the app's backend (stubs/server): the web pages the app opens in
 * BannerIsShareWebActivity.
 * - https://web.school.example/MySuperCourse, the "open VIP" page that the home tab's VIP pop opens
 *   for a user without the VIP course rights: it lists the class packages on sale (those that
 *   PrimarySchool_GetPackDetail and PrimarySchool_CreatePackOrder sell, ShellMineOrderEndpoints.PACKS),
 *   each with a buy button whose script hands the package to the app's JS bridge
 *   (js_callback.GoBuyCourse with {id, titie, course} as a JSON string), and a close button
 *   (js_callback.GoClose()).
 */
package stubserver.endpoints;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;

import java.nio.charset.StandardCharsets;

public class ShellWebEndpoints implements Endpoints {
    static final String HOST = "web.school.example";
    /** Escapes <, >, &, ' and = in the strings it writes, so a JSON string sits safely in an attribute. */
    private static final Gson HTML_SAFE = new Gson();

    @Override
    public void register(Routes routes) {
        routes.on(HOST, "/MySuperCourse", this::vipPage);
    }

    Response vipPage(Request request) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>开通VIP</title></head><body>\n<h1>开通VIP</h1>\n");
        for (String[] pack : ShellMineOrderEndpoints.PACKS) {
            JsonObject buy = new JsonObject();
            buy.addProperty("id", pack[0]);
            buy.addProperty("titie", pack[1]);
            buy.addProperty("course", pack[2]);
            html.append("<div class=\"pack\"><h2>").append(escape(pack[1])).append("</h2><p>").append(escape(pack[2]))
                    .append("课时 ¥").append(escape(pack[3])).append("</p>")
                    .append("<button onclick='js_callback.GoBuyCourse(").append(HTML_SAFE.toJson(buy.toString()))
                    .append(")'>立即购买</button></div>\n");
        }
        html.append("<button onclick='js_callback.GoClose()'>关闭</button>\n</body></html>\n");
        return Response.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
