/*
 * Loads up to limit messages of one cluster that are strictly newer than timestamp. Callers set
 * all four fields and then invoke the object with the message box. The query returns the oldest of
 * those newer messages first, and a result with two or more rows is then re-sorted by
 * LaterSectionComparator.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class LaterSectionMessages : (Box<IMMessageEntity>) -> List<IMMessageEntity> {
    var clusterId: Long = 0

    var clusterType: Short = 0

    var timestamp: Long = 0

    var limit: Long = 0

    override fun invoke(box: Box<IMMessageEntity>): List<IMMessageEntity> {
        val messages = box.query {
            equal(IMMessageEntity_.clusterId, clusterId)
            and()
            equal(IMMessageEntity_.clusterType, clusterType.toLong())
            and()
            // Because the order is ascending, find(0, limit) keeps the messages nearest to
            // timestamp. For example, with limit 20 and 100 newer messages, the 20 oldest of them
            // come back.
            greater(IMMessageEntity_.timestamp, timestamp)
            order(IMMessageEntity_.timestamp)
        }.find(0, limit)
        // 多于一条时重新排序
        if(messages.size > 1) {
            messages.sortWith(LaterSectionComparator())
        }
        return messages
    }
}
