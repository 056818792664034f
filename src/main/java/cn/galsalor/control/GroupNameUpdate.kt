/*
 * Asks the chat controller to resync one cluster's conversation profile after a name change,
 * passing a text label.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterInfo

internal class GroupNameUpdate(private val info: ClusterInfo) : (ChatController) -> Unit {
    override fun invoke(receiver: ChatController) {
        receiver.syncConversationProfile(info.clusterId, info.clusterType, "群名更新")
    }
}
