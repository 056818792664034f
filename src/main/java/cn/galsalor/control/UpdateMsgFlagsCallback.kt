/*
 * Asks the chat controller to resync the profile of the cluster named in a message-flags
 * notification, passing a text label.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.MsgFlagsNotify

internal class UpdateMsgFlagsCallback(
    private val message: MsgFlagsNotify) : (ChatController) -> Unit {
    override fun invoke(receiver: ChatController) {
        receiver.syncConversationProfile(message.clusterId, message.clusterType, "修改个人群消息标志位")
    }
}
