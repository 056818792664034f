package cn.galsalor.storage.database.entity.im

/**
 * The kind of a conversation, stored in [IMConversationEntity.conversationType]: it follows the
 * cluster type (1 a square, 2 a meeting, any other a plain chat).
 */
object ConversationCategory {
    const val DEFAULT = 0
    const val SQUARE = 1
    const val KI_MEETING = 2
}
