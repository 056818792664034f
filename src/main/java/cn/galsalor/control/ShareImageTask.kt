/*
 * Shares an uploaded image's cloud file id, then sends it as a shared image message. On a
 * successful share, imageSender makes a thumbnail, which is copied to a path keyed by the file id.
 * Only after that is sendSharedImageMessage called with the share id, login id and file id. Each
 * entity it reports is forwarded to callback. A completed message with a real msgId and positive
 * share id also triggers uploadFileMessage on the IO dispatcher. Share failures go to callback
 * with the server's code, while thumbnail failures are reported by imageSender's own callback.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.storage.database.entity.im.MessageState
import cn.galsalor.utils.FileUtils
import cn.galsalor.utils.PictureUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 将图片分享至网盘后发送图片消息
 */
internal class ShareImageTask(private val controller: ChatController, private val imageSender: ImageThumbnailTask, private val imagePath: String,
                              private val clusterId: Long, private val clusterType: Short, private val extra1: String, private val extra2: Boolean, private val extra3: Boolean,
                              private val callback: ((CallbackResult<Any?>) -> Unit)?) : Function1<Long/* 图片文件ID*/, Unit> {
    override fun invoke(fileId: Long/* 图片文件ID*/) {
        controller.logInfo("分享图片 -> $fileId")
        // 分享此图片
        RemoteRepositoryManager.instance.cloudDiskRepository().shareFileOfUser(getLoginId(controller), fileId) { result ->
            if (result.isSuccess) {
                // 生成缩略图
                imageSender(imagePath) {
                    // 将生成的缩略图拷贝至缓存目录
                    val thumbnailPath = PictureUtils.getThumbnailPath(fileId.toString())
                    // The copy target is named after the file id, e.g. fileId = 42 gives
                    // getThumbnailPath("42").
                    FileUtils.copyFile(it, thumbnailPath)
                    // A missing share result becomes "0" instead of null, so the message is still
                    // sent.
                    val shareId = (result.data?.shareId ?: 0L).toString()
                    val sharedFileToken = getLoginId(controller)
                    val sharedFileId = fileId.toString()
                    controller.sendSharedImageMessage(clusterId, clusterType, shareId, sharedFileToken, sharedFileId,
                        extra1, extra2, extra3) { entity ->

                        // 如果消息发送完成, 还需要通知服务器
                        if (entity.state == MessageState.SEND_COMPLETED && entity.msgId > 0L) {
                            // The server is told about the message only when a positive share id
                            // exists, so a "0" share id is never uploaded.
                            if ((result.data?.shareId ?: 0L) > 0L) {
                                // This runs on Dispatchers.IO and its result is only logged, so it
                                // never changes what callback receives.
                                controller.launch(Dispatchers.IO) {
                                    RemoteRepositoryManager.instance.cloudDiskRepository().uploadFileMessage(
                                        getLoginId(controller), clusterId, clusterType, entity.msgId,
                                        result.data?.shareId ?: 0L, ""
                                    ) { r ->
                                        controller.logInfo("uploadFileMsg clusterId:$clusterId clusterType:$clusterType msgId:${entity.msgId} shareId:${result.data?.shareId} result:${r.result}")
                                    }
                                }
                            }
                        }

                        // Runs for every entity that sendSharedImageMessage reports, not only
                        // completed ones, and always with code 1. Callers must check entity.state
                        // themselves.
                        callback?.invoke(CallbackResult(1, "", entity))
                    }
                }
            } else {
                controller.logError("分享图片失败 -> code:$result")
                // The share call's own result code and message are passed through unchanged.
                callback?.invoke(CallbackResult(result.result, result.msg, null))
            }
        }
    }
}
