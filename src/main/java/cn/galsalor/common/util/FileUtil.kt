/*
 * Creates folders as needed before use: a named cache subfolder, or the parent folder of a file
 * about to be written or copied to.
 */
package cn.galsalor.common.util

import cn.galsalor.utils.AppUtils
import java.io.File

/** Files of the room: cache folders, writing and copying. */
object FileUtil {
    @JvmStatic
    fun getCacheDir(name: String): File = File(AppUtils.getAppContext().cacheDir, name).also { it.mkdirs() }

    @JvmStatic
    fun writeFile(path: String, data: ByteArray) {
        val file = File(path)
        file.parentFile?.mkdirs()
        // Replaces any existing content of the file.
        file.writeBytes(data)
    }

    @JvmStatic
    fun copy(source: String, target: String) {
        // Passing true overwrites an existing target.
        File(source).copyTo(File(target).also { it.parentFile?.mkdirs() }, true)
    }
}
