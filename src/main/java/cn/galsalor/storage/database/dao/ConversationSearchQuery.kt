/*
 * Searches conversations by title. Invoked with the conversation box, it builds a query matching
 * every title that contains the keyword, ignoring case, and returns all matches as a list.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.im.IMConversationEntity
import cn.galsalor.storage.database.entity.im.IMConversationEntity_
import io.objectbox.Box

/**
 * 会话列表查询
 */
internal class ConversationSearchQuery(
    private val keyword: String
) : (Box<IMConversationEntity>) -> List<IMConversationEntity> {

    override fun invoke(box: Box<IMConversationEntity>): List<IMConversationEntity> {
        return box.query()
            .contains(IMConversationEntity_.title, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().find()
    }
}
