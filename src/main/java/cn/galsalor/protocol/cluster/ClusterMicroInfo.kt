package cn.galsalor.protocol.cluster

/** A cluster (a course's group chat, a single chat, ...) named by its id and type. */
data class ClusterMicroInfo(val clusterId: Long, val clusterType: Short)
