/*
 * After a quit, asks the chat controller to resync the affected cluster's conversation profile,
 * passing a text label.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterOperationReceived

internal class QuitGroupCallback(
    private val body: ClusterOperationReceived) : (ChatController) -> Unit {
    override fun invoke(receiver: ChatController) {
        receiver.syncConversationProfile(body.clusterId, body.clusterType, "退群")
    }
}
