package cn.galsalor.protocol.cluster

/** 50724888: admins were set or revoked in a cluster (the layout of [ClusterMembersNotify]). */
class ClusterAdminChangedNotify : ClusterMembersNotify()
