/*
 * Downloads an award file from a URL into the external pictures directory, unless a file with that
 * name is already there.
 */
package cn.galsalor.control

import cn.galsalor.utils.FileUtils
import cn.galsalor.utils.NetUtils

import java.io.File

class AwardDownloadHandler(
    internal val controller: LiveRoomController
) : (String) -> Unit {

    override fun invoke(downloadPath: String) {
        // Takes the text after the last slash; with no slash, lastIndexOf gives -1, so the whole
        // path becomes the file name.
        val downloadFileName = downloadPath.substring(downloadPath.lastIndexOf("/") + 1)
        if (!File(FileUtils.getExternalPicturesDir(), downloadFileName).exists()) {
            controller.log("Download Award -> 下载 [${downloadFileName}]:$downloadPath")
            NetUtils.download(downloadPath, FileUtils.getExternalPicturesDir(), downloadFileName,
                AwardDownloadCallback(this, downloadFileName))
        }
    }
}
