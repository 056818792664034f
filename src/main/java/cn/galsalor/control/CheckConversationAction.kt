/*
 * Wraps a cluster list as an action that, when run against a ChatController, hands it to
 * checkConversation.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMicroInfo

internal class CheckConversationAction(val list: List<ClusterMicroInfo>) : (ChatController)->Unit{

    override fun invoke(controller: ChatController) {
        controller.checkConversation(list)
    }

}
