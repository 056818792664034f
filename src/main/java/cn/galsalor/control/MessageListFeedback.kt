package cn.galsalor.control

/** Hands the last part of a message list answer to those waiting for it ([TimeoutFerry]). */
class MessageListFeedback private constructor() {
    fun feedback(body: Any) = TimeoutFerry.deliver(body)

    companion object {
        private val instance = MessageListFeedback()

        @JvmStatic
        fun getInstance() = instance
    }
}
