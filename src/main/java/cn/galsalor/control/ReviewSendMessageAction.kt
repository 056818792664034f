/*
 * Checks cluster membership before a send goes ahead. When applied to a ClusterController, it
 * launches a coroutine on the chat controller. If the cluster is valid, the supplied send runs. If
 * not, the message is timed out, and a local NON_MEMBER notice is stored and passed to the
 * callback.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.ImElemType
import cn.galsalor.storage.database.entity.im.MessageElem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Returns the launched Job, so callers can wait on or cancel the check.
 */
private class ReviewSendMessageAction(private val chatController: ChatController,
                                      private val clusterId: Long,
                                      private val clusterType: Short,
                                      private val onClusterValid: () -> Unit,
                                      private val messageId: Long,
                                      private val forceSend: Boolean,
                                      private val callback: ((IMMessageEntity) -> Unit)?) : (ClusterController) -> Job {
    override fun invoke(clusterController: ClusterController): Job {
        return chatController.launch {
            if (clusterController.isClusterValid(clusterId, clusterType)) {
                // The actual send is supplied by the caller, so this action only decides whether
                // it runs.
                onClusterValid.invoke()
            } else {
                // The pending message is timed out first, then a separate local notice is created.
                chatController.onMessageTimeout(messageId, forceSend, callback)
                val localMessage = chatController.createLocalMessage(
                    clusterId, clusterType, ImElemType.NON_MEMBER, MessageElem(ImElemType.NON_MEMBER.name))
                // The notice is inserted before the callback runs, so it is already in the
                // database when the callback sees it.
                chatController.messageDao.saveMessage(localMessage)
                // 触发回调
                callback?.invoke(localMessage)
            }
        }
    }
}
