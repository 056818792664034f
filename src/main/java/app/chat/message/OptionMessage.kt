/*
 * Pairs an option message type and content with its source id.
 */
package app.chat.message

data class OptionMessage(
    var type: Int,
    var content: OptionMessageContent,
    val sourceId: Long
)
