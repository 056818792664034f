package cn.galsalor.entity

/** A sender (or mentioned member) of a cluster's message whose profile the chat controller asks for once. */
data class RequestMessageUser(val clusterId: Long, val clusterType: Short, val memberUid: Long)
