/*
 * Text chat item keyed to ChatItem2 by sender uid and sequence id. Its raw text is JSON, parsed by
 * JsonHelper into MessageTextContent.
 */
package app.chat.message

import cn.galsalor.common.util.JsonHelper
import cn.galsalor.liveroom.chat.MessageTextContent

data class SessionTextMessage(
    @JvmField var groupId: Int,
    @JvmField var sendUId: Long,
    @JvmField var textMessage: String,
    @JvmField var status: Int,
    @JvmField var translateContent: String,
    @JvmField var translated: Boolean,
    @JvmField var messageSequenceId: Long,
    @JvmField var timestamp: Int,
    @JvmField var messgeType: Int
) : ChatItem2(sendUId, messageSequenceId) {
    /**
     * The row type is the type value the message carried, not a fixed number.
     */
    override fun itemType(): Int {
        return messgeType
    }

    /**
     * Parsed again on every read, so callers that need it repeatedly should keep the result.
     */
    val textContent: MessageTextContent
        get() = JsonHelper.jsonToObject(textMessage, MessageTextContent::class.java) as MessageTextContent
}
