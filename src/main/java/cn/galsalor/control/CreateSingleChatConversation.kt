/*
 * Creates a conversation for a cluster snapshot's id and type and hands back the controller's Job
 * unchanged.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterOperationReceived

import kotlinx.coroutines.Job

internal class CreateSingleChatConversation(private val event: ClusterOperationReceived) : (ChatController) -> Job {
    override fun invoke(chatController: ChatController): Job {
        return chatController.createConversation(event.clusterId(), event.clusterType())
    }
}
