/*
 * Loads a range of messages from one cluster, sorted by timestamp. The caller sets the four public
 * fields, then invokes it with the message box.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity_
import io.objectbox.Box

internal class SectionMessagesQuery : (Box<IMMessageEntity>) -> List<IMMessageEntity> {
    @JvmField var clusterId: Long = 0
    @JvmField var clusterType: Short = 0
    @JvmField var minMsgId: Long = 0
    @JvmField var maxMsgId: Long = 0

    override fun invoke(box: Box<IMMessageEntity>): List<IMMessageEntity> {
        // between includes both bounds, so minMsgId 100 and maxMsgId 200 return ids 100 through
        // 200 in that cluster, ordered by ascending timestamp.
        return box.query()
            .equal(IMMessageEntity_.clusterId, clusterId)
            .and()
            .equal(IMMessageEntity_.clusterType, clusterType.toLong())
            .and()
            .between(IMMessageEntity_.msgId, minMsgId, maxMsgId)
            .order(IMMessageEntity_.timestamp)
            .build().find()
    }
}
