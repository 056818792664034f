/*
 * Searches stored messages by content. Invoked with the message box, it returns every message
 * whose stored elem property contains the keyword, ignoring case, in the order the query yields.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity_
import io.objectbox.Box

/**
 * 消息列表查询
 */
internal class MessageSearchQuery(
    private val keyword: String
) : (Box<IMMessageEntity>) -> List<IMMessageEntity> {

    override fun invoke(box: Box<IMMessageEntity>): List<IMMessageEntity> {
        return box.query()
            .contains(IMMessageEntity_.elem, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().find()
    }
}
