/*
 * Hands a batch of cluster entities to the chat controller so it can update the matching
 * conversations.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterEntity

/** 多个群信息更新 */
internal class MultiClusterInfoUpdate(
    private val list: List<ClusterEntity>): (ChatController) -> Unit {
    override fun invoke(receiver: ChatController) {
        receiver.updateConversations(list)
    }
}
