/*
 * Loads the conversation for the cluster named in a member-removal notification. Inside the given
 * block, it copies the member's status and settings and the cluster's status onto that
 * conversation.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMemberDelNotify

/** 从群移除 */
internal class RemovedByClusterCallback(
    private val body: ClusterMemberDelNotify
) : (ChatController) -> Unit {
    override fun invoke(receiver: ChatController) {
        receiver.loadConversation(body.cluster.clusterId, body.cluster.clusterType) {
            it.ownerStatus = body.member.memberStatus
            it.ownerSettings = body.member.memberSettings
            it.clusterStatus = body.cluster.clusterStatus
        }
    }
}
