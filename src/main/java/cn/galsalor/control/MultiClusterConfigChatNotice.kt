/*
 * Resyncs one cluster's conversation profile from a ClusterInfo; handling several clusters takes
 * one instance each.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterInfo

import kotlin.Unit

internal class MultiClusterConfigChatNotice(private val info: ClusterInfo) : (ChatController) -> Unit {
    override fun invoke(chatController: ChatController) {
        chatController.syncConversationProfile(info.clusterId, info.clusterType, "批量获取群和配置信息")
    }
}
