/*
 * Stand-in for the app's backend (stubs/server): the registry of endpoints by host and path.
 * Each group of endpoints is registered from a class of its own in package stubserver.endpoints
 * (see Endpoints); the server finds those classes at start.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Routes {

    /** Answers one request; returns the response (Envelope/Response helpers build it). */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** Any host: a route registered for ANY_HOST answers the path on every host name. */
    public static final String ANY_HOST = "*";

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<String[]> prefixes = new ArrayList<>();
    private final Map<String, Handler> prefixHandlers = new LinkedHashMap<>();

    /**
     * Registers a handler for a host (as in the app's URL, e.g. "api.example", or ANY_HOST) and a
     * path: exact ("/api/PrimarySchool/SuperApp_Login") or a prefix ending in "/*" ("/static/*").
     * Paths are matched case-insensitively, as the app's backend does.
     */
    public synchronized Routes on(String host, String path, Handler handler) {
        String key = key(host, path.endsWith("/*") ? path.substring(0, path.length() - 1) : path);
        if (exact.containsKey(key) || prefixHandlers.containsKey(key)) {
            throw new IllegalStateException("stubserver: endpoint registered twice: " + host + path);
        }
        if (path.endsWith("/*")) {
            prefixes.add(new String[]{host.toLowerCase(), key});
            prefixHandlers.put(key, handler);
        } else {
            exact.put(key, handler);
        }
        return this;
    }

    /** Shorthand for the main API host https://api.example/ ("api/PrimarySchool/X" or "/api/..."). */
    public Routes api(String path, Handler handler) {
        return on("api.example", path.startsWith("/") ? path : "/" + path, handler);
    }

    synchronized Handler find(String host, String path) {
        String h = host == null ? "" : host.toLowerCase();
        Handler handler = exact.get(key(h, path));
        if (handler == null) handler = exact.get(key(ANY_HOST, path));
        if (handler != null) return handler;
        String best = null;
        for (String[] prefix : prefixes) {
            boolean hostMatches = prefix[0].equals(h) || prefix[0].equals(ANY_HOST);
            String lookup = key(prefix[0], path);
            if (hostMatches && lookup.startsWith(prefix[1]) && (best == null || prefix[1].length() > best.length())) {
                best = prefix[1];
            }
        }
        return best == null ? null : prefixHandlers.get(best);
    }

    private static String key(String host, String path) {
        // Repeated slashes are one (the app writes "https://api.example//api/...").
        return host.toLowerCase() + path.replaceAll("/{2,}", "/").toLowerCase();
    }
}
