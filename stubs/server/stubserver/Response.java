/*
 * Stand-in for the app's backend (stubs/server): one answer (status, type, bytes), and the
 * envelopes the app reads: {ErrorCode, Msg, Body} on api.example (CallBackForRetrofitChild, the
 * start-page JSON), {Code, Data, ErrorMsg_zh} on the classroom hosts (baselib BaseResponse).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class Response {
    /** Serializes bodies; nulls are kept so that a field the app reads is present. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** ErrorCode of a request whose token is missing or unknown (the app's token-invalid code). */
    public static final int CODE_TOKEN_INVALID = 4;
    /** ErrorCode of a request the server refuses (wrong password, wrong code, ...). */
    public static final int CODE_REFUSED = 1;

    public final int status;
    public final String contentType;
    public final byte[] bytes;

    public Response(int status, String contentType, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public static Response json(Object value) {
        String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
        return new Response(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** {ErrorCode: 0, Msg, Body} with the body as JSON (object, list, number, string or null). */
    public static Response ok(Object body) {
        return envelope(0, "成功", body);
    }

    /** {ErrorCode: code, Msg: msg, Body: null}: the app shows msg (onElseCode). */
    public static Response refuse(int code, String msg) {
        return envelope(code, msg, null);
    }

    public static Response tokenInvalid() {
        return refuse(CODE_TOKEN_INVALID, "Token无效，请重新登录");
    }

    public static Response envelope(int code, String msg, Object body) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", code);
        o.addProperty("Msg", msg);
        o.add("Body", GSON.toJsonTree(body));
        o.addProperty("ServerTime", stubserver.endpoints.ModulesBooksEndpoints.nowMillis() / 1000);
        return json(o);
    }

    /** {Success, Code, ErrorMsg_zh, Data, ServerTime}: the classroom hosts' envelope. */
    public static Response data(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", code == 0);
        o.addProperty("Code", code);
        o.addProperty("ErrorMsg_zh", msg);
        o.add("Data", GSON.toJsonTree(data));
        o.addProperty("ServerTime", stubserver.endpoints.ModulesBooksEndpoints.nowMillis() / 1000);
        return json(o);
    }

    public static Response notFound(String what) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", 404);
        o.addProperty("Msg", "stubserver has no endpoint for " + what);
        o.add("Body", null);
        return new Response(404, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    public static Response bytes(String contentType, byte[] bytes) {
        return new Response(200, contentType, bytes);
    }
}
