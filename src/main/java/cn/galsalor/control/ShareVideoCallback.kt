/*
 * Completion hook for a shared video message. It forwards every outcome to the original request's
 * callback as a CallbackResult. Once the send has succeeded with a server msgId, it also records
 * the link between the message and the shared file through repository.uploadFileMessage, in a
 * coroutine launched from the controller on Dispatchers.IO; that result is only logged.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ShareFile
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.MessageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 分享视频消息的发送回调
 */
class ShareVideoCallback(
    val file: ShareFile,
    val shareVideoLambda: ShareVideoLambda
) : (IMMessageEntity) -> Unit {
    override fun invoke(msg: IMMessageEntity) {
        val callback = shareVideoLambda.sendVideoMessage.callback
        callback?.invoke(CallbackResult(1, "", msg))

        // 更新文件记录
        if (msg.state == MessageState.SEND_COMPLETED && msg.msgId > 0 && file.shareId > 0) {
            shareVideoLambda.run {
                sendVideoMessage.controller.launch(Dispatchers.IO) {
                    val loginId = sendVideoMessage.controller.getLoginId()
                    repository.uploadFileMessage(
                        loginId,
                        sendVideoMessage.clusterId,
                        sendVideoMessage.clusterType,
                        msg.msgId,
                        file.shareId,
                        ""
                    ) {
                        sendVideoMessage.controller.log(
                            "uploadFileMsg clusterId:${sendVideoMessage.clusterId} clusterType:${sendVideoMessage.clusterType} msgId:${msg.msgId} shareId:${file.shareId} " +
                                    "result:${it.result}"
                        )
                    }
                }
            }
        }
    }
}
