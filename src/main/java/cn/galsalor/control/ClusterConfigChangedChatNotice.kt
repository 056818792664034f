/*
 * Resyncs the one conversation profile for the cluster named in a config-changed notice, passing a
 * fixed text string with it.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterConfigChangedNotify

import kotlin.Unit

internal class ClusterConfigChangedChatNotice(private val event: ClusterConfigChangedNotify) : (ChatController) -> Unit {
    override fun invoke(chatController: ChatController) {
        chatController.syncConversationProfile(event.clusterId(), event.clusterType(), "群配置变更通知")
    }
}
