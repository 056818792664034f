/*
 * Stand-in for the app's backend (stubs/server): HTTPS (443) and HTTP (80) on a loopback address,
 * answering every host name of stubs/server/hosts by the Routes the parts register. The JVM that
 * runs the app maps those names to this address through its hosts file (-Djdk.net.hosts.file,
 * written here at start) and trusts the server's certificate (stubs/server/tls, see README).
 * Started by the start command, by the tests (StubServerRule) and by hand (Main).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public final class StubServer {
    /** Password of the PKCS12 stores in stubs/server/tls. */
    public static final String STORE_PASSWORD = "stubserver";
    private static final String ENDPOINTS_PACKAGE = "stubserver.endpoints";

    private static StubServer running;

    private final Routes routes = new Routes();
    private String address;
    private HttpsServer https;
    private HttpServer http;
    private ExecutorService executor;

    private StubServer() {
    }

    /** Starts the server once per JVM; returns the loopback address it listens on. */
    public static synchronized String ensureStarted() {
        if (running == null) {
            StubServer server = new StubServer();
            try {
                server.start();
            } catch (Exception e) {
                server.stopServers();
                throw new IllegalStateException("stubserver did not start: " + e, e);
            }
            running = server;
        }
        return running.address;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.stopServers();
            running = null;
        }
    }

    static void log(String line) {
        System.out.println("[stubserver] " + line);
    }

    // ----- what tests and the start command read or set (String-typed, so they are easy to call
    // from another class loader) -----

    /** The last unused SMS code sent to a phone number (with any area code), as the phone would show it. */
    public static String lastSmsCode(String phone) {
        return Store.get().lastSmsCode(null, phone);
    }

    /** Test code only: gives or takes the VIP rights of the user of a phone (area 86). */
    public static void setVip(String phone, boolean vip) {
        Store.get().setVip("86", phone, vip, vip);
    }

    /** Forgets all users, sessions and tables. */
    public static void reset() {
        Store.reset();
    }

    // ----- start -----

    static Path home() {
        String configured = System.getProperty("stubserver.home");
        if (configured != null) return Paths.get(configured);
        Path relative = Paths.get("stubs", "server");
        if (Files.isRegularFile(relative.resolve("hosts"))) return relative;
        // Started from elsewhere: look upwards from where the classes are (target/classes).
        try {
            Path p = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) {
                if (Files.isRegularFile(p.resolve("stubs/server/hosts"))) return p.resolve("stubs/server");
            }
        } catch (Exception ignored) {
        }
        return relative;
    }

    private void start() throws Exception {
        Path home = home();
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(home.resolve("tls/server.p12"))) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, STORE_PASSWORD.toCharArray());
        ssl.init(kmf.getKeyManagers(), null, null);

        int httpsPort = Integer.getInteger("stubserver.httpsPort", 443);
        int httpPort = Integer.getInteger("stubserver.httpPort", 80);
        // 127.0.0.1 first; when another run on this machine holds it, the next loopback address.
        for (int i = 1; https == null; i++) {
            String candidate = "127.0.0." + i;
            try {
                https = HttpsServer.create(new InetSocketAddress(candidate, httpsPort), 64);
                address = candidate;
            } catch (BindException busy) {
                if (i >= 40) throw busy;
            }
        }
        try {
            http = HttpServer.create(new InetSocketAddress(address, httpPort), 64);
        } catch (BindException busy) {
            log("http port " + httpPort + " is busy on " + address + ": https only");
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                // TLS 1.2: no post-handshake messages, which the JDK server's streams handle poorly.
                SSLParameters tls = getSSLContext().getDefaultSSLParameters();
                tls.setProtocols(new String[]{"TLSv1.2"});
                params.setSSLParameters(tls);
            }
        });
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(executor);
        https.createContext("/", exchange -> dispatch(exchange, "https"));
        if (http != null) {
            http.setExecutor(executor);
            http.createContext("/", exchange -> dispatch(exchange, "http"));
        }

        new StubEndpoints().register(routes);
        for (Endpoints endpoints : findEndpoints()) {
            endpoints.register(routes);
        }
        writeHostsFile(home);
        https.start();
        if (http != null) http.start();
        log("listening on " + address + " (https " + httpsPort + (http == null ? "" : ", http " + httpPort) + ") for the names in " + home.resolve("hosts"));
    }

    /** Writes the hosts file the JVM reads (-Djdk.net.hosts.file), naming this server's address. */
    private void writeHostsFile(Path home) throws IOException {
        Path template = home.resolve("hosts");
        String target = System.getProperty("jdk.net.hosts.file");
        if (target == null) {
            log("no -Djdk.net.hosts.file in this JVM: the app's host names are not mapped here");
            return;
        }
        Path out = Paths.get(target);
        if (Files.exists(out) && Files.isSameFile(out, template)) {
            if (!address.equals("127.0.0.1")) throw new BindException("127.0.0.1 is busy and " + out + " is fixed");
            return;
        }
        String text = new String(Files.readAllBytes(template), StandardCharsets.UTF_8).replace("127.0.0.1", address);
        // The machine's own name too, for InetAddress.getLocalHost() in this JVM.
        Path hostname = Paths.get("/proc/sys/kernel/hostname");
        if (Files.isReadable(hostname)) {
            text += "127.0.0.1 " + new String(Files.readAllBytes(hostname), StandardCharsets.UTF_8).trim() + "\n";
        }
        if (out.getParent() != null) Files.createDirectories(out.getParent());
        Files.write(out, text.getBytes(StandardCharsets.UTF_8));
    }

    private void stopServers() {
        if (https != null) https.stop(0);
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        https = null;
        http = null;
    }

    /** Every Endpoints class in package stubserver.endpoints, in name order. */
    private static List<Endpoints> findEndpoints() throws Exception {
        ClassLoader loader = StubServer.class.getClassLoader();
        String dir = ENDPOINTS_PACKAGE.replace('.', '/');
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)).list();
                if (files == null) continue;
                for (String f : files) {
                    if (f.endsWith(".class") && !f.contains("$")) names.add(ENDPOINTS_PACKAGE + "." + f.substring(0, f.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && !n.contains("$") && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        names.sort(null);
        List<Endpoints> found = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName(name, true, loader);
            if (Endpoints.class.isAssignableFrom(c) && !c.isInterface()) {
                found.add((Endpoints) c.getDeclaredConstructor().newInstance());
            }
        }
        return found;
    }

    // ----- requests -----

    private void dispatch(HttpExchange exchange, String scheme) throws IOException {
        Response response;
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "";
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(']') < colon) host = host.substring(0, colon);
        String path = exchange.getRequestURI().getRawPath();
        String what = exchange.getRequestMethod() + " " + scheme + "://" + host + path;
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request request = new Request(exchange.getRequestMethod(), scheme, host,
                    URLDecoder.decode(path, StandardCharsets.UTF_8), exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body);
            Routes.Handler handler = routes.find(host, request.path);
            if (handler == null) {
                log("no endpoint for " + what);
                response = Response.notFound(what);
            } else {
                response = handler.handle(request);
                log(what + " -> " + response.status);
            }
        } catch (Exception e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            log(what + " failed: " + trace);
            response = new Response(500, "text/plain; charset=utf-8", ("stubserver: " + e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.bytes.length == 0 ? -1 : response.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.bytes);
        }
    }
}
