package cn.galsalor.entity

/** A member of a contact cluster as the snapshot names it: the cluster, the member, the member info's time tag and state. */
class ClusterMemberSnapshot(val clusterId: Long, val clusterType: Short, val memberUid: Long, val timeTag: Long, val state: Byte)
