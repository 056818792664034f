/*
 * Resyncs the conversation profile of the cluster named in an alias notification through the chat
 * controller, passing a text label.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterAliasNotify

internal class UpdateAliasCallback(
    private val alias: ClusterAliasNotify) : (ChatController) -> Unit {
    override fun invoke(receiver: ChatController) {
        receiver.syncConversationProfile(alias.clusterId, alias.clusterType, "设置群备注或联系人别名")
    }
}
