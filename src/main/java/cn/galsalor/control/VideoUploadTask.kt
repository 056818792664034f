/*
 * Uploads a local video file to the cloud disk under the current login and hands the returned file
 * id to onUploaded. Failures are logged and passed to onFailed with null data.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.UploadImFileResult
import cn.galsalor.http.RemoteRepositoryManager
import java.io.File

internal class VideoUploadTask: () -> Unit {
    lateinit var controller : ChatController
    lateinit var filePath: String
    /**
     * onUploaded is lateinit and must be set before invoke, because a successful upload calls it.
     */
    lateinit var onUploaded: (Long) -> Unit
    var onFailed: ((CallbackResult<UploadImFileResult?>) -> Unit)? = null

    override fun invoke() {
        controller.log("上传视频 -> $filePath")

        val repository = RemoteRepositoryManager.Companion.getCloudDiskRepository()
        // 上传视频
        repository.uploadImFile(
            controller.currentLoginId,
            "video/*",
            File(filePath)
        ) { result ->
            if (result.isSuccess) {
                // A success with null data calls neither onUploaded nor onFailed.
                result.data?.apply {
                    onUploaded(result.data!!.fileId)
                }
            } else {
                controller.logError("上传视频失败 -> code:$result msg:${result.msg}")
                onFailed?.invoke(CallbackResult(result.result, result.msg, null))
            }
        }
    }
}
