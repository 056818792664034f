package cn.galsalor.protocol.cluster

/** 50724903: members' info in a cluster changed (the layout of [ClusterMembersNotify]). */
class ClusterMemberInfoChangedNotify : ClusterMembersNotify()
