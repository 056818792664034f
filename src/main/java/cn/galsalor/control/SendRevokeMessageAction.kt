/*
 * Revokes a sent message in two steps: the revoke request goes out through ChatController, then
 * the controller's ack-or-timeout hook decides the outcome. The local copy of the target is
 * changed only after the server confirms.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.ImElemType
import cn.galsalor.storage.database.entity.im.MessageState

/**
 * 发送撤回消息
 */
class SendRevokeMessageAction(
    private val controller: ChatController,
    private val clusterId: Long,
    private val clusterType: Short,
    private val msgId: Long,
    private val message: IMMessageEntity,
    private val shouldNotify: Boolean,
    private val callback: ((IMMessageEntity) -> Unit)?
) :
    () -> Unit {

    override fun invoke() {
        // msgId names the message being revoked, while message.id identifies this revoke request
        // and is the key the ack listener below waits on.
        controller.requestCancelMessage(
            clusterId,
            clusterType,
            msgId,
            message.id,
            ByteArray(0)
        )
        controller.onMessageAckOrTimeout(message.id, shouldNotify) {
            if (it.state == MessageState.SEND_COMPLETED) {
                // 发送成功后修改源消息类型
                controller.messageDao.getMessage(clusterId, clusterType, msgId)?.let { msg ->
                    msg.elemType = ImElemType.REVOKED
                    controller.messageDao.saveMessage(msg)
                }
            }
            callback?.invoke(it)
        }
    }
}
