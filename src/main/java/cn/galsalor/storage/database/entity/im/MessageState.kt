package cn.galsalor.storage.database.entity.im

/** Where an outgoing IM message stands. */
enum class MessageState {
    SENDING, SEND_COMPLETED, SEND_FAIL
}
