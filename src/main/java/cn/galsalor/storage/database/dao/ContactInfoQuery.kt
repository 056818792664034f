/*
 * Finds a member of one cluster, matched by clusterId and clusterType, whose memberUid differs
 * from the current login id from AccountUtils.getCurrentLoginId.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_
import cn.galsalor.utils.AccountUtils
import io.objectbox.Box

/**
 * 查询联系人信息(排除自己在内)
 */
class ContactInfoQuery(private val clusterId : Long,private val clusterType: Short): Function1<Box<ClusterMemberSnapsEntity>,ClusterMemberSnapsEntity?>{

    override fun invoke(box: Box<ClusterMemberSnapsEntity>): ClusterMemberSnapsEntity? {
        // The login id is read on each invoke, not at construction; the result is null when the
        // cluster has no members or only the current user, and the first match if several others
        // qualify.
        return box.query().equal(ClusterMemberSnapsEntity_.clusterId,clusterId).and().equal(ClusterMemberSnapsEntity_.clusterType,clusterType.toLong()).and().notEqual(ClusterMemberSnapsEntity_.memberUid,
                AccountUtils.getCurrentLoginId()).build().findFirst()
    }

}
