/*
 * Resolves the SDK's working folders under the app cache and wraps file writes and copies so that
 * failures come back as false. asProgressRequestBody streams a file into an OkHttp upload and
 * reports the bytes sent.
 */
package cn.galsalor.utils

import cn.galsalor.http.repository.IProgress
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * The SDK's files: its folders under the app's external cache (the internal cache where there is
 * none), reading, writing and copying, and upload bodies that report progress.
 */
object FileUtils {
    private fun dir(name: String?): File {
        val context = AppUtils.getAppContext()
        // The external cache is null when shared storage is unavailable, and then the internal
        // cache is used; each call creates the folder if it is missing.
        val base = context.externalCacheDir ?: context.cacheDir
        return (if (name == null) base else File(base, name)).also { it.mkdirs() }
    }

    @JvmStatic
    fun getExternalCacheDir(): File = dir(null)

    @JvmStatic
    fun getExternalPicturesDir(): File = dir("pictures")

    @JvmStatic
    fun getExternalThumbnailsDir(): File = dir("thumbnails")

    @JvmStatic
    fun getExternalVoicesDir(): File = dir("voices")

    @JvmStatic
    fun getExternalTempsDir(): File = dir("temps")

    @JvmStatic
    fun getVoicePath(fileName: String): String = File(getExternalVoicesDir(), fileName).absolutePath

    @JvmStatic
    fun writeFile(path: String, data: ByteArray?): Boolean = try {
        val file = File(path)
        file.parentFile?.mkdirs()
        // Null data writes an empty file; any exception yields false.
        file.writeBytes(data ?: ByteArray(0))
        true
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun getByteArrayForFile(path: String): ByteArray? = File(path).takeIf { it.isFile }?.readBytes()

    @JvmStatic
    fun copyFile(source: String, target: String): Boolean = try {
        // Overwrites an existing target; a missing source or a failed write gives false.
        File(source).copyTo(File(target), true)
        true
    } catch (e: Exception) {
        false
    }

    /** A request body of the file that tells [progress] how many bytes went out. */
    @JvmStatic
    @JvmOverloads
    fun asProgressRequestBody(file: File, contentType: MediaType?, progress: IProgress? = null): RequestBody =
            object : RequestBody() {
                override fun contentType() = contentType

                override fun contentLength() = file.length()

                override fun writeTo(sink: BufferedSink) {
                    // Progress counts from zero on each writeTo call, so a body written twice
                    // reports its progress twice.
                    val total = contentLength()
                    var written = 0L
                    file.source().use { source ->
                        val buffer = okio.Buffer()
                        while (true) {
                            // Each pass reads at most 8192 bytes: a 20000-byte file reports 8192,
                            // 16384 and 20000 when every read fills the buffer.
                            val read = source.read(buffer, 8192)
                            if (read == -1L) break
                            sink.write(buffer, read)
                            written += read
                            progress?.onProgress(total, written)
                        }
                    }
                }
            }
}
