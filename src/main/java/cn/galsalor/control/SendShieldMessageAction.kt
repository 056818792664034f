/*
 * Sends a shield request for msgId with the given type and reason, then waits for the ack or
 * timeout tracked under message.id. Only on SEND_COMPLETED is the stored original reloaded, its
 * element wrapped in an IMShieldedElem and saved back; the callback runs either way.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMShieldedElem
import cn.galsalor.storage.database.entity.im.ImElemType
import cn.galsalor.storage.database.entity.im.MessageState
import com.google.gson.Gson

/**
 * 屏蔽消息
 */
class SendShieldMessageAction(
    private val controller: ChatController,
    private val clusterId: Long,
    private val clusterType: Short,
    private val msgId: Long,
    private val shieldType: Byte,
    private val reason: String,
    private val message: IMMessageEntity,
    private val shouldNotify: Boolean,
    private val callback: ((IMMessageEntity) -> Unit)?
) :
    () -> Unit {

    override fun invoke() {
        controller.requestShieldMessage(
            clusterId,
            clusterType,
            msgId,
            shieldType,
            reason,
            message.id,
            ByteArray(0)
        )
        controller.onMessageAckOrTimeout(message.id, shouldNotify) {
            if (it.state == MessageState.SEND_COMPLETED) {
                // 发送成功后修改源消息类型
                controller.messageDao.getMessage(clusterId, clusterType, msgId)?.let { msg ->
                    msg.apply {
                        elemType = ImElemType.SHIELDED
                        // The arguments are evaluated before elem is reassigned, so elem.elemType
                        // and the Gson JSON come from the original element. Here it is still the
                        // ack result, whose timestamp is divided by 1000 and truncated to Int,
                        // e.g. 123456789 becomes 123456.
                        elem = IMShieldedElem(
                            it.senderUid,
                            (it.timestamp / 1000).toInt(),
                            "",
                            elem.elemType,
                            Gson().toJson(elem),
                            ImElemType.SHIELDED.name
                        )
                    }
                    controller.messageDao.saveMessage(msg)
                }
            }
            callback?.invoke(it)
        }
    }
}
