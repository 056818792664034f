package com.syvotix.aiyueke.libary.utils

import java.security.MessageDigest

object SecurityUtil {

    /** MD5 (lower-case hex) of the fields sorted by key and joined as key=value&key=value. */
    @JvmStatic
    fun getMd5(data: Map<String, String>): String {
        val text = data.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
