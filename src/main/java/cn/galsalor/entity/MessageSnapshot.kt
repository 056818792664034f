package cn.galsalor.entity

/** A conversation's place in the message snapshot: the cluster and the last message stored of it. */
class MessageSnapshot(val clusterId: Long, val clusterType: Short, val lastMsg: LastMessage) {
    /** The last message of the cluster, by its id. */
    class LastMessage(private val msgId: Long) {
        fun getMsgId() = msgId
    }
}
