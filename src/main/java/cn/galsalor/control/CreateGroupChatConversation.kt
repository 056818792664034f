/*
 * Creates a conversation for the server-load event's cluster and returns the controller's Job,
 * which callers may join or cancel.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterOperationReceived

import kotlinx.coroutines.Job

internal class CreateGroupChatConversation(private val event: ClusterOperationReceived) : (ChatController) -> Job {
    override fun invoke(chatController: ChatController): Job {
        return chatController.createConversation(event.clusterId(), event.clusterType())
    }
}
