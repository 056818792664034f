/*
 * Stateless singleton that asks a ChatController to resync all conversation profiles.
 */
package cn.galsalor.control

import kotlin.Unit

internal object ClusterAdminInfoChatSync : (ChatController) -> Unit {
    override fun invoke(chatController: ChatController) {
        chatController.syncConversationProfiles()
    }
}
