/*
 * Prefixes each relative path with the server host and passes the full URLs one at a time to the
 * download handler on the IO dispatcher.
 */
package cn.galsalor.control

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.URL

// 下载奖杯
internal suspend inline fun LiveRoomController.downloadAwardFiles(downloadListPaths: List<String>, handler: AwardDownloadHandler) = try {
    val prefix = ControlFactory.config.webHost
    var index = 0
    val count = downloadListPaths.size

    while (index < count) {
        withContext(Dispatchers.IO) {
            val downloadPath = downloadListPaths[index]

            // A malformed URL throws here, which ends the loop; the catch below logs it and the
            // remaining paths are skipped.
            handler(URL(prefix + downloadPath).toString())
        }
        index++
    }
} catch (exception: Exception) {
    exception.printStackTrace()
}
