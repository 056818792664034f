/*
 * Looks up one conversation by its store id: set id, then invoke the object with the conversation
 * box.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.im.IMConversationEntity
import io.objectbox.Box

internal class ConversationById : (Box<IMConversationEntity>) -> IMConversationEntity? {
    var id: Long = 0

    override fun invoke(box: Box<IMConversationEntity>) = box[id]
}
