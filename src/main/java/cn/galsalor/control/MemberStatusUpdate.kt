package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity

/**
 * Overwrites the status unconditionally, unlike the timeTag check in ClusterStatusUpdate.
 */
internal class MemberStatusUpdate(private val status: Byte): (ClusterMemberEntity)->Unit { override fun invoke(m: ClusterMemberEntity) { m.status = status } }
