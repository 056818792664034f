/*
 * Builds two OkHttp clients lazily: a general one with 15 s connect and 30 s read timeouts, and a
 * download one derived from it with a 5 min read timeout. Downloads go through fetchToFile, which
 * streams the body into a .part file and renames it on success; downloadBigFile adds a cache check
 * and optional main-thread delivery. Text and translation requests use the general client and
 * return results only through callbacks.
 */
package cn.galsalor.utils

import android.os.Handler
import android.os.Looper
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.TranslateResult
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The SDK's plain HTTP: shared clients, file downloads into the app's files, text requests and
 * the translation request.
 */
object NetUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
    }

    private val longClient: OkHttpClient by lazy {
        // newBuilder keeps the first client's connection pool and dispatcher; only the read
        // timeout differs.
        client.newBuilder().readTimeout(5, TimeUnit.MINUTES).build()
    }

    @JvmStatic
    fun getHttpClient(): OkHttpClient = client

    @JvmStatic
    fun downloadClient(): OkHttpClient = longClient

    /**
     * A cancel before the call finishes ends it through onFailure or an IOException while reading,
     * so the download callback's onFail still runs.
     */
    private fun Call.asCancelable() = object : Cancelable {
        override fun cancel() = this@asCancelable.cancel()
    }

    /** Downloads [url] to [dir]/[fileName]. */
    @JvmStatic
    fun download(url: String, dir: File, fileName: String, callback: DownloadCallback?): Cancelable =
            fetchToFile(url, File(dir, fileName), callback)

    /**
     * Downloads [url] into the cache's download folder as [fileName]; with [useCache] a file
     * already there is handed back at once. With [onMainThread] the callback runs on the main
     * thread, else on the download thread.
     */
    @JvmStatic
    fun downloadBigFile(url: String, fileName: String, useCache: Boolean, onMainThread: Boolean,
                        callback: DownloadCallback): Cancelable {
        // fileName is the whole cache key, so with useCache the same name for a different url
        // hands back the old file.
        val target = File(File(FileUtils.getExternalCacheDir(), "downloads").also { it.mkdirs() }, fileName)
        // Each wrapped event is posted on its own, so progress and finish arrive on the main
        // thread in the order they were posted.
        val wrapped = if (onMainThread) object : DownloadCallback {
            override fun onProgress(total: Long, current: Long) {
                mainHandler.post { callback.onProgress(total, current) }
            }

            override fun onFinish(filePath: String) {
                mainHandler.post { callback.onFinish(filePath) }
            }

            override fun onFail() {
                mainHandler.post { callback.onFail() }
            }
        } else callback
        // An empty file does not count as cached. On a hit, onFinish runs before this method
        // returns (posted when onMainThread), and the returned Cancelable does nothing.
        if (useCache && target.isFile && target.length() > 0) {
            wrapped.onFinish(target.absolutePath)
            return object : Cancelable {
                override fun cancel() {}
            }
        }
        return fetchToFile(url, target, wrapped)
    }

    private fun fetchToFile(url: String, target: File, callback: DownloadCallback?): Cancelable {
        val call = longClient.newCall(Request.Builder().url(url).build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback?.onFail()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    // Non-2xx statuses fail without touching the target file.
                    if (!it.isSuccessful || body == null) {
                        callback?.onFail()
                        return
                    }
                    // contentLength is -1 when the server sends no length, and that -1 is passed
                    // to onProgress as the total.
                    val total = body.contentLength()
                    // Writing into a side file keeps a half-finished download from sitting at the
                    // target path, where downloadBigFile would take it as cached.
                    val partial = File(target.path + ".part")
                    try {
                        target.parentFile?.mkdirs()
                        body.byteStream().use { input ->
                            partial.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var current = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                    current += read
                                    callback?.onProgress(total, current)
                                }
                            }
                        }
                        // renameTo returns false rather than throwing, so the failure becomes an
                        // IOException that reaches the same cleanup.
                        if (!partial.renameTo(target)) throw IOException("cannot move ${partial.path}")
                        callback?.onFinish(target.absolutePath)
                    } catch (e: IOException) {
                        // The partial file is removed so that the next attempt starts from an
                        // empty file.
                        partial.delete()
                        callback?.onFail()
                    }
                }
            }
        })
        return call.asCancelable()
    }

    /**
     * Gets [url] as text; [callback] gets the HTTP status (-1 when it failed) and the text, on
     * the main thread when [onMainThread].
     */
    @JvmStatic
    fun getRequestOfString(url: String, onMainThread: Boolean, callback: (Int, String) -> Unit): Cancelable {
        val deliver: (Int, String) -> Unit = { code, text ->
            if (onMainThread) mainHandler.post { callback(code, text) } else callback(code, text)
        }
        val call = client.newCall(Request.Builder().url(url).build())
        call.enqueue(object : Callback {
            // Status -1 with empty text marks a network failure; non-2xx responses still deliver
            // their real status and body text.
            override fun onFailure(call: Call, e: IOException) = deliver(-1, "")

            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    // response.use closes the body after reading, and the status code stays
                    // readable afterwards.
                    response.use { it.body?.string() ?: "" }
                } catch (e: IOException) {
                    deliver(-1, "")
                    return
                }
                deliver(response.code, text)
            }
        })
        return call.asCancelable()
    }

    /**
     * Asks the web service to translate [content] from [from] to [to]; [callback] gets the HTTP
     * status and the result (null when there is none), on the main thread.
     */
    @JvmStatic
    fun translate(content: String, from: String, to: String, callback: (Int?, TranslateResult?) -> Unit) {
        val body = FormBody.Builder().add("q", content).add("from", from).add("to", to).build()
        // The form fields q, from and to are posted to webHost with api/translate appended as it
        // is.
        val request = Request.Builder().url(ControlFactory.config.webHost + "api/translate").post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback(-1, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.use {
                    // A failed status, or a body that does not parse as TranslateResult, gives a
                    // null result but the real status code.
                    if (it.isSuccessful) try {
                        Gson().fromJson(it.body?.string(), TranslateResult::class.java)
                    } catch (e: Exception) {
                        null
                    } else null
                }
                mainHandler.post { callback(response.code, result) }
            }
        })
    }
}
