package cn.galsalor.control

import cn.galsalor.utils.DownloadCallback
import cn.galsalor.utils.FileUtils
import java.io.File

/**
 * Logs the end of one award file's download for [handler]; a failed download leaves no partial
 * file behind, so the next round fetches it again.
 */
class AwardDownloadCallback(private val handler: AwardDownloadHandler, private val fileName: String) : DownloadCallback {
    override fun onProgress(total: Long, current: Long) {}

    override fun onFinish(filePath: String) {
        handler.controller.log("Download Award -> 完成 [$fileName]")
    }

    override fun onFail() {
        handler.controller.log("Download Award -> 失败 [$fileName]")
        File(FileUtils.getExternalPicturesDir(), fileName).delete()
    }
}
