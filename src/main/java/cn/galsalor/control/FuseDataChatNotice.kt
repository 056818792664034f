/*
 * Resyncs the conversation profile of the cluster in a fuse-data record, reading id and type from
 * its nested clusterMicroInfo.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterFuseData

import kotlin.Unit

internal class FuseDataChatNotice(private val data: ClusterFuseData) :
    (ChatController) -> Unit {
    override fun invoke(chatController: ChatController) {
        chatController.syncConversationProfile(
            data.clusterMicroInfo.clusterId,
            data.clusterMicroInfo.clusterType,
            "修改个人群消息标志位"
        )
    }
}
