/*
 * Looks up a revoke record by filtering in the database first, then checking the decoded element
 * in memory.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity_
import cn.galsalor.storage.database.entity.im.ImElemType
import cn.galsalor.storage.database.entity.im.IMRevokeElem
import io.objectbox.Box

/**
 * Finds the stored revoke entry in one cluster whose revoked message is msgId;
 * returns null when none matches.
 */
internal class RevokeMessageQuery(
    private val clusterId: Long,
    private val clusterType: Short,
    private val msgId: Long
) : (Box<IMMessageEntity>) -> IMMessageEntity? {

    override fun invoke(box: Box<IMMessageEntity>): IMMessageEntity? {
        // elemType is stored as the enum name, so it is compared case-sensitively, and clusterType
        // is widened to Long for the query API. The substring test on the stored elem only narrows
        // the candidates: msgId 12 would also match text holding 123. The firstOrNull check on
        // IMRevokeElem.targetMsgId then picks the exact record.
        return box.query()
            .equal(IMMessageEntity_.clusterId, clusterId)
            .and()
            .equal(IMMessageEntity_.clusterType, clusterType.toLong())
            .and()
            .equal(IMMessageEntity_.elemType, ImElemType.REVOKE.name, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .and()
            .contains(IMMessageEntity_.elem,msgId.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().find()
            .firstOrNull { entity -> (entity.elem as? IMRevokeElem)?.targetMsgId == msgId }
    }
}
