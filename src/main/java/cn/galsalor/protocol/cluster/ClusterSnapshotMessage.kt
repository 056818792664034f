package cn.galsalor.protocol.cluster

/**
 * The content of a shielded message in a cluster snapshot: who shielded it, the reason code, the
 * operator's name and the message shielded. [msgId], [shieldType] and [reason] are the names the
 * last-message builder reads the same three values by.
 */
class ClusterSnapshotMessage(
    var operatorId: Long = 0L,
    var shieldReason: Int = 0,
    var operatorName: String = "",
    var sourceMessage: SourceMessage = SourceMessage()
) {
    val msgId: Long
        get() = operatorId

    val shieldType: Int
        get() = shieldReason

    val reason: String
        get() = operatorName

    /** The message that was shielded. */
    class SourceMessage(var messageId: Long = 0L)
}
