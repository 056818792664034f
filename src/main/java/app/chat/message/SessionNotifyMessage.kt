/*
 * Timestamped notice chat item that passes -1 for both ChatItem2 values.
 */
package app.chat.message

data class SessionNotifyMessage(@JvmField var timestamp: Long, @JvmField var content: String): ChatItem2(-1, -1) {
    override fun itemType(): Int {
        return -1
    }
}
