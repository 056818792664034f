/*
 * Searches a user's friends by keyword. The object is configured through its three mutable
 * properties and then invoked with the member box. The database query narrows the rows first. Each
 * hit is then checked against its cluster's info fetched through dao, so cost grows with the
 * number of matches.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box

/**
 * 搜索好友（模糊搜索）
 */
internal class FriendMemberSearchQuery : Function1<Box<ClusterMemberEntity>, List<ClusterMemberEntity>> {
    /**
     * Must be assigned before invoke; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dao: ClusterDao
    /**
     * The caller's own uid, excluded from results; if never set it stays 0 and only uid 0 is
     * excluded.
     */
    var memberUid: Long = 0
    /**
     * Matched case-insensitively as a substring of remark or pinyin; must be assigned before
     * invoke.
     */
    lateinit var keyword: String
    
    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> {
        // Keeps rows with clusterType 1 and status 0 only.
        val members = box.query()
            .contains(ClusterMemberEntity_.remark, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .or().contains(ClusterMemberEntity_.pinyin, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .and().equal(ClusterMemberEntity_.clusterType, 1.toLong())
            .and().notEqual(ClusterMemberEntity_.memberUid, memberUid)
            .and().equal(ClusterMemberEntity_.status, 0L)
            .build()
            .find()
        
        // 排除所属集群 attribute 为 1 的成员
        return members.filter { member ->
            val clusterInfo = dao.getClusterInfo(member.clusterId, member.clusterType)
            // A member whose cluster info is missing is kept, as is any cluster with an attribute
            // other than 1.
            clusterInfo == null || clusterInfo.attribute != 1L
        }
    }
}
