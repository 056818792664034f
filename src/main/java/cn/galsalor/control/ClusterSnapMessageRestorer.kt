/*
 * Looks up the stored chat message a cluster snapshot refers to. When that message is shielded but
 * the snapshot's type is not a shield type, it restores the element through SnapshotController and
 * saves the message.
 */
package cn.galsalor.control

import cn.galsalor.protocol.snapshot.ClusterSnapReceivedBody
import cn.galsalor.protocol.snapshot.MessageTarget
import cn.galsalor.protocol.cluster.ClusterSnapshotWrapper
import cn.galsalor.protocol.cluster.MsgType
import cn.galsalor.storage.database.entity.im.IMShieldedElem

/**
 * ClusterSnap - 撤销擦除
 */
class ClusterSnapMessageRestorer(private val wrapper: ClusterSnapshotWrapper,
                                 private val target: MessageTarget,
                                 private val snapshotController: SnapshotController,
                                 body: ClusterSnapReceivedBody): (ChatController) -> Unit? {


    /**
     * Returns null when no message matches the conversation and wrapper.messageId, and Unit
     * otherwise.
     */
    override fun invoke(chat: ChatController): Unit? = chat.getMessage(target.conversationId,target.conversationType,
        wrapper.messageId)?.let {

        if(it.elem is IMShieldedElem && wrapper.msgType != MsgType.SHIELDED && wrapper.msgType != MsgType.SHIELDED_SENSITIVE) {
            snapshotController.restoreShieldedElem(it)
            chat.saveMessage(it)
        }
        // The explicit Unit keeps the let result non-null once a message was found, whether or not
        // it was restored.
        Unit
    }

}
