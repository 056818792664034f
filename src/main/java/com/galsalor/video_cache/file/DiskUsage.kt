package com.galsalor.video_cache.file

import java.io.File

/** Told each time a cache file is used, so the cache can be kept within its limits. */
interface DiskUsage {
    fun touch(file: File)
}
