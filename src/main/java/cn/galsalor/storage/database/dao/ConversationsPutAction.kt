/*
 * Saves a batch of conversations. Invoked with the conversation box, it puts the whole list in one
 * call inside ObjectBox.runInTransaction, and each entity is inserted or updated by its id.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import io.objectbox.Box

internal class ConversationsPutAction(
    dao: MessageDao, flag: Boolean, private val conversations: List<IMConversationEntity>
) : (Box<IMConversationEntity>) -> Unit {

    override fun invoke(box: Box<IMConversationEntity>) {
        ObjectBox.runInTransaction(box) { box.put(conversations) }
    }
}
