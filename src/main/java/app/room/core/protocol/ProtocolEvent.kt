package app.room.core.protocol

/**
 * A room protocol setting for the chat, posted sticky: type 0 carries the send cooldown
 * (minTimeSpan), type 1 whether chat is enabled.
 */
class ProtocolEvent(val type: Int, val minTimeSpan: Int = 0, val chatEnabled: Boolean = true)
