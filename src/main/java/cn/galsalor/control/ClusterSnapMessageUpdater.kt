/*
 * Replaces a stored chat message's element with an IMShieldedElem when a cluster snapshot reports
 * it as shielded. The source message is loaded by the id inside the snapshot content. Its element
 * is then wrapped together with the operator id, name and shield reason, and saved back through
 * ChatController.
 */
package cn.galsalor.control

import cn.galsalor.protocol.snapshot.ClusterSnapReceivedBody
import cn.galsalor.protocol.snapshot.MessageTarget
import cn.galsalor.protocol.cluster.ClusterSnapshotMessage
import cn.galsalor.protocol.cluster.ClusterSnapshotWrapper
import cn.galsalor.protocol.cluster.MsgType
import cn.galsalor.storage.database.entity.im.IMShieldedElem
import cn.galsalor.storage.database.entity.im.ImElemType

import com.google.gson.Gson

/**
 * ClusterSnap - 消息更新
 */
class ClusterSnapMessageUpdater(private val wrapper: ClusterSnapshotWrapper,
                                private val target: MessageTarget,
                                snapshotController: SnapshotController,
                                body: ClusterSnapReceivedBody): (ChatController) -> Unit {


    override fun invoke(chat: ChatController) {
        // The callback receives null when no message matches, and that case returns without saving
        // anything.
        chat.loadMessage(target.conversationId,target.conversationType,(wrapper.content as ClusterSnapshotMessage).sourceMessage.messageId){ entity ->
            entity ?: return@loadMessage
            // Any msgType other than SHIELDED, not only SHIELDED_SENSITIVE, is stored as
            // SHIELDED_SENSITIVE, and the same choice sets the last constructor argument below.
            entity.elemType = if(wrapper.msgType == MsgType.SHIELDED) ImElemType.SHIELDED else ImElemType.SHIELDED_SENSITIVE
            // The original element is read before it is replaced, so its type and its Gson JSON
            // are carried inside the new shielded element.
            val elem = entity.elem
            entity.elem = IMShieldedElem(
                (wrapper.content as ClusterSnapshotMessage).operatorId,
                (wrapper.content as ClusterSnapshotMessage).shieldReason,
                (wrapper.content as ClusterSnapshotMessage).operatorName,
                elem.elemType,
                Gson().toJson(elem),
                if(wrapper.msgType == MsgType.SHIELDED) ImElemType.SHIELDED.name else ImElemType.SHIELDED_SENSITIVE.name
            )
            // The save happens only inside the callback, after the element swap, and only for a
            // message that was found.
            chat.saveMessage(entity)
        }
    }
}
