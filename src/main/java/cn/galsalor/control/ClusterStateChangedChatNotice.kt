/*
 * Resyncs the conversation profile of the cluster in a state-changed notice, reading id and type
 * from its embedded cluster info.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterStateChangedNotify

import kotlin.Unit

internal class ClusterStateChangedChatNotice(private val event: ClusterStateChangedNotify) : (ChatController) -> Unit {
    override fun invoke(chatController: ChatController) {
        chatController.syncConversationProfile(event.clusterInfo().clusterId, event.clusterInfo().clusterType, "群状态变更通知")
    }
}
