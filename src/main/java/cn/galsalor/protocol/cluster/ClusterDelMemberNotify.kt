package cn.galsalor.protocol.cluster

/** 50724893: members were removed from a cluster (the layout of [ClusterMembersNotify]). */
class ClusterDelMemberNotify : ClusterMembersNotify()

/** The name the school update reads this notify by. */
typealias ClusterMemberRemoveNotify = ClusterDelMemberNotify
