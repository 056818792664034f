/*
 * Shares a user's cloud-disk file and, on success, sends it into a cluster as a file message.
 * invoke takes the share id and calls the cloud-disk repository. In the result callback it either
 * passes the share's name, size and content to sendFileMessage or reports the failure to callback.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ShareFile
import cn.galsalor.http.RemoteRepositoryManager

/**
 * controller and content are lateinit and must be set before invoke; clusterId, clusterType and
 * silent are passed through to sendFileMessage as they stand.
 */
internal class VideoShareTask : (Long) -> Unit {
    lateinit var controller : ChatController

    var clusterId = 0L
    var clusterType: Short = 0

    lateinit var content: String

    var silent = false
    // The send's callback: the sent message reaches it through ShareVideoCallback, a failure as null data.
    var callback: ((CallbackResult<Any?>) -> Unit)? = null

    override fun invoke(shareId: Long) {
        controller.log("分享视频 -> $shareId")

        val repository = RemoteRepositoryManager.Companion.getCloudDiskRepository()
        repository.shareFileOfUser(controller.currentLoginId, shareId) {
            // A success with null data sends nothing and leaves callback uncalled.
            if (it.isSuccess) {
                it.data?.let { shareFile ->
                    val shareFileName = shareFile.fileName + "." + shareFile.fileExtension
                    // 转换为Byte
                    val shareFileSize = shareFile.fileSize * 1024L
                    // The size is scaled by 1024, e.g. fileSize 3 becomes 3072, and the name joins
                    // the base name and extension, e.g. clip and mp4 give clip.mp4.
                    controller.sendFileMessage(
                        clusterId,
                        clusterType,
                        shareFile.shareId.toString(),
                        controller.currentLoginId,
                        shareFileName,
                        shareFileSize,
                        content,
                        silent,
                        onShareVideoSent(shareFile, this@VideoShareTask)
                    )
                }
            } else {
                controller.logError("分享视频失败 -> code:$it")
                // The failure keeps the repository's result code and message, with null data.
                callback?.invoke(CallbackResult(it.result, it.msg, null))
            }
        }
    }
}
