/*
 * Runs a small HTTP server on a system-chosen loopback port: one background loop accepts
 * connections and each connection is served on the same cached thread pool. A request's path
 * carries the URL-encoded origin url. serve maps that url to a cache file named by its MD5 hex
 * plus a short extension. It streams the file when present; otherwise it proxies the origin and
 * writes a ".download" file that is renamed into place once complete. DiskUsage is touched
 * whenever a cached file is used or finished.
 */
package com.galsalor.video_cache

import android.content.Context
import android.net.Uri
import com.galsalor.video_cache.file.DiskUsage
import com.galsalor.video_cache.file.TotalSizeLruDiskUsage
import com.galsalor.video_cache.headers.HeaderInjector
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * A caching proxy for the documents' audio and video on 127.0.0.1. A player asks getProxyUrl
 * for the address to play; a url already cached in full plays from its file, any other goes
 * through the proxy, which fetches it from the origin (with the injected headers), passes it on
 * and stores it. Listeners of a url hear how much of it is stored.
 */
class HttpProxyCacheServer private constructor(
    private val cacheRoot: File,
    private val headerInjector: HeaderInjector?,
    private val diskUsage: DiskUsage
) {
    /**
     * Port 0 lets the system pick a free port, the backlog is 8, and the socket listens only on
     * the loopback address.
     */
    private val serverSocket = ServerSocket(0, 8, InetAddress.getByName(PROXY_HOST))
    private val port = serverSocket.localPort
    /**
     * Threads in the cached pool serve the accept loop and one connection each.
     */
    private val executor = Executors.newCachedThreadPool()
    /**
     * Copy-on-write lists let a download thread iterate while listeners are added or removed.
     */
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<CacheListener>>()

    init {
        cacheRoot.mkdirs()
        executor.submit { acceptLoop() }
    }

    class Builder(context: Context) {
        private var cacheRoot = File(context.cacheDir, "video-cache")
        private var headerInjector: HeaderInjector? = null
        /**
         * The default limit is 512 MiB.
         */
        private var diskUsage: DiskUsage = TotalSizeLruDiskUsage(512L * 1024 * 1024)

        fun headerInjector(injector: HeaderInjector) = apply { headerInjector = injector }

        fun cacheDirectory(directory: File) = apply { cacheRoot = directory }

        fun diskUsage(usage: DiskUsage) = apply { diskUsage = usage }

        /**
         * This replaces any DiskUsage set earlier; whichever call comes last wins.
         */
        fun maxCacheSize(size: Long) = apply { diskUsage = TotalSizeLruDiskUsage(size) }

        fun build() = HttpProxyCacheServer(cacheRoot, headerInjector, diskUsage)
    }

    fun getProxyUrl(url: String): String {
        val file = cacheFile(url)
        // A finished file plays straight from disk through a file uri. In-progress downloads carry
        // the ".download" suffix, so they never match here.
        if (file.exists()) {
            diskUsage.touch(file)
            return Uri.fromFile(file).toString()
        }
        // The whole origin url, URL-encoded, becomes the path, and serve decodes it back.
        return "http://$PROXY_HOST:$port/" + URLEncoder.encode(url, "UTF-8")
    }

    fun isCached(url: String): Boolean = cacheFile(url).exists()

    fun registerCacheListener(listener: CacheListener, url: String) {
        // addIfAbsent keeps the same listener from being registered twice for one url.
        listeners.getOrPut(url) { CopyOnWriteArrayList() }.addIfAbsent(listener)
    }

    fun unregisterCacheListener(listener: CacheListener, url: String) {
        listeners[url]?.remove(listener)
    }

    private fun cacheFile(url: String): File {
        // The 16-byte digest becomes 32 hex characters.
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        val name = digest.joinToString("") { "%02x".format(it) }
        // The extension is kept only when it is 1 to 4 characters after the last dot of the last
        // path segment. For example, ".../clip.mp4?x=1" gives "mp4" because the query is not part
        // of the segment, and a segment with no dot is dropped.
        val extension = Uri.parse(url).lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.length in 1..4 }
        return File(cacheRoot, if (extension != null) "$name.$extension" else name)
    }

    private fun acceptLoop() {
        // The loop ends when accept throws, for example once the socket is closed.
        while (!serverSocket.isClosed) {
            val socket = try {
                serverSocket.accept()
            } catch (e: Exception) {
                return
            }
            executor.submit { serve(socket) }
        }
    }

    private fun serve(socket: Socket) {
        socket.use { client ->
            try {
                val reader = BufferedReader(InputStreamReader(client.getInputStream()))
                // A connection that sends nothing is closed without a reply.
                val requestLine = reader.readLine() ?: return
                var rangeStart = 0L
                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.isEmpty()) break
                    if (line.startsWith("Range:", ignoreCase = true)) {
                        // Only the range start is used: "bytes=500-999" gives 500 and the end is
                        // ignored, while a suffix such as "bytes=-500" gives an empty start and
                        // therefore 0.
                        rangeStart = line.substringAfter("bytes=").substringBefore('-').trim().toLongOrNull() ?: 0L
                    }
                }
                // For a request line like "GET /<encoded> HTTP/1.1", the second token without its
                // slash is decoded back to the origin url.
                val url = URLDecoder.decode(requestLine.split(' ')[1].removePrefix("/"), "UTF-8")
                val out = client.getOutputStream()
                val file = cacheFile(url)
                if (file.exists()) {
                    diskUsage.touch(file)
                    sendFile(out, file, rangeStart)
                } else {
                    fetchAndCache(out, url, file, rangeStart)
                }
            } catch (e: Exception) {
                // The player sees the connection close and may ask again.
            }
        }
    }

    private fun sendFile(out: OutputStream, file: File, start: Long) {
        val length = file.length()
        // A start past the end is clamped to the length, which gives a 206 with an empty body.
        val from = start.coerceIn(0L, length)
        val header = StringBuilder()
        // For example, a length of 1000 and a start of 400 give a 206 with Content-Length 600 and
        // Content-Range bytes 400-999/1000.
        header.append(if (from > 0) "HTTP/1.1 206 PARTIAL CONTENT\r\n" else "HTTP/1.1 200 OK\r\n")
        header.append("Accept-Ranges: bytes\r\n")
        header.append("Content-Length: ${length - from}\r\n")
        if (from > 0) header.append("Content-Range: bytes $from-${length - 1}/$length\r\n")
        header.append("\r\n")
        out.write(header.toString().toByteArray())
        RandomAccessFile(file, "r").use { raf ->
            raf.seek(from)
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = raf.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
            }
        }
        out.flush()
    }

    private fun openOrigin(url: String, start: Long): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        headerInjector?.addHeaders(url)?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        // A Range header is sent only for a nonzero start, so a start of 0 asks for the whole
        // resource.
        if (start > 0) connection.setRequestProperty("Range", "bytes=$start-")
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        return connection
    }

    /** Passes the origin's answer to the player; a whole answer (no range) is stored as it goes. */
    private fun fetchAndCache(out: OutputStream, url: String, file: File, start: Long) {
        val connection = openOrigin(url, start)
        try {
            // Reading the response code makes the connection send the request.
            val code = connection.responseCode
            val total = connection.contentLengthLong
            val header = StringBuilder("HTTP/1.1 $code ${connection.responseMessage ?: ""}\r\n")
            header.append("Accept-Ranges: bytes\r\n")
            connection.contentType?.let { header.append("Content-Type: $it\r\n") }
            if (total >= 0) header.append("Content-Length: $total\r\n")
            connection.getHeaderField("Content-Range")?.let { header.append("Content-Range: $it\r\n") }
            header.append("\r\n")
            out.write(header.toString().toByteArray())
            // For error codes, the error body is forwarded; if there is none, the headers are sent
            // with no body and nothing is stored.
            val input: InputStream = if (code >= 400) connection.errorStream ?: return else connection.inputStream
            // Only a full 200 answer fetched from byte 0 is stored; range answers are passed
            // through only.
            val storing = code == 200 && start == 0L
            // The temporary name keeps getProxyUrl and isCached from treating an unfinished file
            // as cached.
            val partial = File(file.path + ".download")
            val sink = if (storing) FileOutputStream(partial) else null
            var stored = 0L
            var lastPercent = -1
            try {
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    if (sink != null) {
                        sink.write(buffer, 0, n)
                        stored += n
                        if (total > 0) {
                            // For example, 3 MB stored of 12 MB gives 25. Listeners hear only when
                            // the whole-number percent changes.
                            val percent = (stored * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                listeners[url]?.forEach { it.onCacheAvailable(partial, url, percent) }
                            }
                        }
                    }
                }
                out.flush()
            } finally {
                sink?.close()
            }
            // With an unknown length (-1), a stream that ended normally counts as complete.
            if (sink != null && (total < 0 || stored == total) && partial.renameTo(file)) {
                diskUsage.touch(file)
                listeners[url]?.forEach { it.onCacheAvailable(file, url, 100) }
            } else {
                // A range answer, a short read or a failed rename leaves no cache file behind.
                partial.delete()
            }
        } finally {
            // The connection is closed whether the copy finishes or throws.
            connection.disconnect()
        }
    }

    companion object {
        private const val PROXY_HOST = "127.0.0.1"
    }
}
