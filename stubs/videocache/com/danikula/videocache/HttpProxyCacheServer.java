// Stand-in for AndroidVideoCache (com.danikula.videocache, not served by any registry): a loopback
// HTTP proxy. getProxyUrl gives file:// for a video already cached, else http://127.0.0.1:<port>/<url>;
// a GET there fetches the origin, streams it to the client while writing <cache>/<md5>.download,
// renames it when complete and tells the listeners of that url how many percent are cached.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxCacheSize;
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private ServerSocket serverSocket;
    private volatile boolean running;

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        cacheRoot.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            running = true;
            pool.submit(this::acceptLoop);
        } catch (IOException e) {
            serverSocket = null;
        }
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        File cached = cacheFile(url);
        if (allowCachedFileUri && cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        if (!running) return url;
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public void registerCacheListener(CacheListener listener, String url) {
        if (listener == null || url == null) return;
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public void unregisterCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) list.remove(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) list.remove(listener);
    }

    public void shutdown() {
        running = false;
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
        return new File(cacheRoot, md5(url) + extension);
    }

    private void acceptLoop() {
        while (running) {
            try {
                final Socket socket = serverSocket.accept();
                pool.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            } catch (RuntimeException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed: the whole video is always sent
            }
            if (requestLine == null) return;
            String[] parts = requestLine.split(" ");
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            File cached = cacheFile(url);
            if (cached.exists()) {
                sendFile(out, cached);
                notifyListeners(cached, url, 100);
            } else {
                fetchAndSend(out, url, cached);
            }
        } catch (IOException ignored) {
        }
    }

    private void sendFile(OutputStream out, File file) throws IOException {
        // A cached file is always sent whole with status 200. The library answers a Range request
        // with 206 and only the asked-for part.
        writeHeader(out, 200, "OK", file.length(), "video/mp4");
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out, null, -1, null, null);
        }
        out.flush();
    }

    private void fetchAndSend(OutputStream out, String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            writeHeader(out, code, "Error", 0, "text/plain");
            out.flush();
            connection.disconnect();
            return;
        }
        long length = connection.getContentLengthLong();
        String type = connection.getContentType() == null ? "video/mp4" : connection.getContentType();
        writeHeader(out, 200, "OK", length, type);
        // Each fetch writes the .download file from its start, so an interrupted download begins
        // again instead of resuming. The library continues a partial cache file from the bytes it
        // already holds.
        File partial = new File(target.getPath() + ".download");
        try (InputStream in = connection.getInputStream(); OutputStream file = new FileOutputStream(partial)) {
            copy(in, out, file, length, partial, url);
        } finally {
            connection.disconnect();
        }
        if (length < 0 || partial.length() == length) {
            if (partial.renameTo(target)) {
                trim();
                notifyListeners(target, url, 100);
            }
        }
        out.flush();
    }

    private void copy(InputStream in, OutputStream client, OutputStream file, long length, File partial, String url)
            throws IOException {
        byte[] buffer = new byte[8192];
        long done = 0;
        int lastPercent = -1;
        int read;
        while ((read = in.read(buffer)) != -1) {
            if (file != null) file.write(buffer, 0, read);
            done += read;
            try {
                client.write(buffer, 0, read);
            } catch (IOException clientGone) {
                if (file == null) throw clientGone;
                client = OutputStream.nullOutputStream();
            }
            if (partial != null && length > 0) {
                int percent = (int) (done * 100 / length);
                if (percent != lastPercent && percent < 100) {
                    lastPercent = percent;
                    notifyListeners(partial, url, percent);
                }
            }
        }
    }

    private void writeHeader(OutputStream out, int code, String reason, long length, String type) throws IOException {
        StringBuilder header = new StringBuilder("HTTP/1.1 ").append(code).append(' ').append(reason).append("\r\n")
                .append("Content-Type: ").append(type).append("\r\n");
        if (length >= 0) header.append("Content-Length: ").append(length).append("\r\n");
        header.append("Connection: close\r\n\r\n");
        out.write(header.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private void notifyListeners(final File file, final String url, final int percents) {
        final List<CacheListener> list = listeners.get(url);
        if (list == null || list.isEmpty()) return;
        main.post(() -> {
            for (CacheListener l : list) l.onCacheAvailable(file, url, percents);
        });
    }

    /** Deletes the oldest complete files while the cache is over its size. */
    private void trim() {
        File[] files = cacheRoot.listFiles((dir, name) -> !name.endsWith(".download"));
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        // Files are ordered by when they were written, because serving a cached file does not
        // refresh its time. The library touches a file each time it is used, so it deletes the
        // least recently used first.
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            if (total <= maxCacheSize) break;
            total -= f.length();
            f.delete();
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public Builder cacheDirectory(File directory) {
            this.cacheRoot = directory;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
