/*
 * Stand-in for the app's backend (stubs/server): one request as the app sent it. Form fields
 * (Retrofit @FormUrlEncoded / @FieldMap), multipart text parts, query parameters and a JSON body
 * are all read into param(), multipart files into file(); the signed-in user comes from the token the app sends (Authorization "Bearer ...",
 * a Token header, or a token field).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    public final String method;
    public final String scheme;
    public final String host;
    public final String path;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileNames = new LinkedHashMap<>();
    private JsonObject json;

    Request(String method, String scheme, String host, String path, String query,
            Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.headers = headers;
        this.body = body;
        parseForm(query);
        String type = header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(type);
        } else if (type != null && type.toLowerCase().contains("json") && body.length > 0) {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                json = element.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** Text parts go to param(), file parts to file() (Retrofit @Multipart @PartMap uploads). */
    private void parseMultipart(String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so parts can be cut as text and turned back to bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String head = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.put(name.group(1), bytes);
                java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fileName.find()) fileNames.put(name.group(1), fileName.group(1));
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** The bytes of an uploaded file part by its name, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** The file name an uploaded file part was sent under, or null. */
    public String fileName(String name) {
        return fileNames.get(name);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A form/query/JSON field by name (case-insensitive, as the backend binds them), or null. */
    public String param(String name) {
        String value = params.get(name);
        if (value != null) return value;
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null ? fallback : value;
    }

    /** A field the app sends through DesUtil.encipherAES2Base64 (phone, password), deciphered. */
    public String secretParam(String name) {
        String value = param(name);
        return value == null ? null : FieldCipher.decipher(value);
    }

    public Map<String, String> params() {
        return params;
    }

    /** The JSON object body, or null when the body was not a JSON object. */
    public JsonObject json() {
        return json;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The session token the app sent, without "Bearer ", or null. */
    public String token() {
        String[] candidates = {header("Authorization"), header("Token"), param("token")};
        for (String candidate : candidates) {
            if (candidate == null) continue;
            String token = candidate.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
            if (!token.isEmpty()) return token;
        }
        return null;
    }

    /** The signed-in user of this request, or null when the token is missing or unknown. */
    public Store.User user() {
        return Store.get().userOfToken(token());
    }

    @Override
    public String toString() {
        return method + " " + scheme + "://" + host + path;
    }
}
