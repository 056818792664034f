package com.galsalor.video_cache.headers

/** Extra request headers the proxy sends to the origin for a url. */
interface HeaderInjector {
    fun addHeaders(url: String): Map<String, String>
}
