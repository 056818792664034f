/*
 * Uploads a local image file to the cloud disk with its MIME type. On success, the returned file
 * id goes to the ShareImageTask, which continues the send. On failure, the error is logged and
 * callback gets the server's code and message.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.utils.PictureUtils
import java.io.File

// 上传图片, 成功后交给分享任务处理文件ID
internal class UploadImageTask(private val controller: ChatController, private val fileIdCallback: ShareImageTask, private val callback: ((CallbackResult<Any?>) -> Unit)?)
    : Function1<String, Unit> {
    override fun invoke(imagePath: String) {
        controller.logInfo("上传图片 -> $imagePath")

        // Falls back to image/jpeg when no MIME type can be found for the path.
        val mimeType = PictureUtils.getMimeType(imagePath)
            ?: "image/jpeg"

        // 文件服务器 [上传文件]
        RemoteRepositoryManager.instance.cloudDiskRepository().uploadImFile(getLoginId(controller),
            mimeType, File(imagePath)) {
            if (it.isSuccess) {
                // The inner it is the upload data, not the outer result, so fileId comes from the
                // returned payload.
                it.data?.let { fileIdCallback(it.fileId) }
            } else {
                controller.logError("上传图片失败 -> code:$it msg:${it.msg}")
                callback?.invoke(CallbackResult(it.result, it.msg, null))
            }
        }
    }
}
