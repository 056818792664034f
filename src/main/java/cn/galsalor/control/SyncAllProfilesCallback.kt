/*
 * Asks the chat controller to resync every conversation profile in one call.
 */
package cn.galsalor.control

/** 同步所有群信息 */
internal object SyncAllProfilesCallback : (ChatController) -> Unit {
    override fun invoke(receiver: ChatController) {
        receiver.syncConversationProfiles()
    }
}
