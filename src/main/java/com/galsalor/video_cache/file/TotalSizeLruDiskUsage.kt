package com.galsalor.video_cache.file

import java.io.File

/**
 * Keeps a cache directory under maxSize bytes: a used file becomes the newest, and the least
 * recently used files are deleted until the total fits.
 */
class TotalSizeLruDiskUsage(private val maxSize: Long) : DiskUsage {
    @Synchronized
    override fun touch(file: File) {
        if (file.exists()) file.setLastModified(System.currentTimeMillis())
        val files = file.parentFile?.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (old in files) {
            if (total <= maxSize) break
            if (old == file) continue
            total -= old.length()
            old.delete()
        }
    }
}
