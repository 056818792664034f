package com.galsalor.video_cache

import java.io.File

/** Hears how much of a url the cache holds: the cache file and the percentage stored so far. */
interface CacheListener {
    fun onCacheAvailable(cacheFile: File, url: String, percentsAvailable: Int)
}
