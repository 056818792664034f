package cn.galsalor.cos

import android.util.Base64
import java.io.File
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The digests of the object store's signed upload (CosUtils). */
object DigestUtils {

    /** The MD5 of the file at [path], Base64 (as a Content-MD5 header carries it). */
    fun getMD5(path: String): String =
        Base64.encodeToString(MessageDigest.getInstance("MD5").digest(File(path).readBytes()), Base64.NO_WRAP)

    /** The SHA-1 of [data] (UTF-8), lowercase hex. */
    fun getSha1(data: String): String = hex(MessageDigest.getInstance("SHA-1").digest(data.toByteArray()))

    /** The HMAC-SHA1 of [data] under [key] (both UTF-8), lowercase hex. */
    fun getHmacSha1(data: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
        return hex(mac.doFinal(data.toByteArray()))
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
