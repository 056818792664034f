package cn.galsalor.protocol.cluster

/** 50724890: members joined a cluster (the layout of [ClusterMembersNotify]). */
class ClusterNewMemberNotify : ClusterMembersNotify()

/** The name the user sync reads this notify by. */
typealias ClusterNewlyMemberNotify = ClusterNewMemberNotify
