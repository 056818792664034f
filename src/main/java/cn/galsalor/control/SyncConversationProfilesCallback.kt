/*
 * Triggers a resync of all conversation profiles, exactly as SyncAllProfilesCallback does.
 */
package cn.galsalor.control

/** 同步所有群信息 */
internal object SyncConversationProfilesCallback : (ChatController) -> Unit {
    override fun invoke(receiver: ChatController) {
        receiver.syncConversationProfiles()
    }
}
