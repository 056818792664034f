/*
 * Chat item pairing tip and action text with the message it wraps.
 */
package app.chat.message

data class SessionOperateMessage(@JvmField var tipContent: String, @JvmField var operateContent: String, @JvmField val originalMsg: ChatItem2): ChatItem2(-1, -1) {
    override fun itemType(): Int {
        return 19
    }
}
