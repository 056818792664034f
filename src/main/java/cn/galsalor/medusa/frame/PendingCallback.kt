package cn.galsalor.medusa.frame

/**
 * A callback waiting for the response with the same command and sequence.
 */
class PendingCallback(val command: Int, val sequence: Int, val timestamp: Long,
                      val callback: (Response2) -> Unit) {

    fun isValid(timeNow: Long): Boolean = timeNow - timestamp < TIMEOUT_MILLIS

    fun matches(command: Int, sequence: Int): Boolean = this.command == command && this.sequence == sequence

    companion object {
        const val TIMEOUT_MILLIS = 30_000L
    }
}
