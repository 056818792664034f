/*
 * Resyncs the conversation profile of the cluster whose member info changed, using the notice's
 * cluster id and type and a fixed text string.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify

import kotlin.Unit

internal class MemberInfoChangedChatNotice(private val event: ClusterMemberInfoChangedNotify) : (ChatController) -> Unit {
    override fun invoke(chatController: ChatController) {
        chatController.syncConversationProfile(event.clusterId(), event.clusterType(), "群成员信息变更通知")
    }
}
