/*
 * Selects members for sync, meaning the rows whose nickName or whose pinyin equals the empty
 * string under a case-sensitive match.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Find members to sync: those with an empty nickName or pinyin.
 */
object MembersOfSyncQuery : (Box<ClusterMemberEntity>) -> List<ClusterMemberEntity> {

    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> {
        return box.query {
            equal(ClusterMemberEntity_.nickName, "", QueryBuilder.StringOrder.CASE_SENSITIVE)
            // or() joins the two conditions, so either field alone is enough; a row matching both
            // is still returned once.
            or()
            equal(ClusterMemberEntity_.pinyin, "", QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
            .find()
    }
}
