/*
 * Hashes the text's UTF-8 bytes; each byte becomes two hex digits, 32 characters in all.
 */
package cn.galsalor.common.util

import java.security.MessageDigest

/** MD5 digests as lower-case hex. */
object MD5 {
    @JvmStatic
    fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
