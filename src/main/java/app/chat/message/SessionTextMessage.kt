package app.chat.message

import cn.galsalor.common.util.JsonHelper
import cn.galsalor.liveroom.chat.MessageTextContent

data class SessionTextMessage(
    var groupId: Int,
    var sendUId: Long,
    var textMessage: String,
    var status: Int,
    var translateContent: String,
    var istranslate: Boolean,
    var messageSequenceId: Long,
    var timestamp: Int,
    var messgeType: Int
) : ChatItem2(sendUId, messageSequenceId) {
    override fun itemType(): Int {
        return messgeType
    }

    /**
     * Reparsed from textMessage on every read, not cached; the cast throws if the parser returns
     * null.
     */
    val textContent: MessageTextContent
        get() = JsonHelper.jsonToObject(textMessage, MessageTextContent::class.java) as MessageTextContent
}
