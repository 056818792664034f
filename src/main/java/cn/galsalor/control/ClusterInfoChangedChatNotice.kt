/*
 * Resyncs the conversation profile for a cluster-info-changed notice, taking id and type from the
 * nested cluster info rather than the notice itself.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterInfoChangedNotify

import kotlin.Unit

internal class ClusterInfoChangedChatNotice(private val event: ClusterInfoChangedNotify) : (ChatController) -> Unit {
    override fun invoke(chatController: ChatController) {
        chatController.syncConversationProfile(event.clusterInfo().clusterId, event.clusterInfo().clusterType, "群信息变更通知")
    }
}
