/*
 * Saves one conversation: invoked with the conversation box, it puts the entity given at
 * construction inside ObjectBox.runInTransaction, inserting or updating it by id.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import io.objectbox.Box

internal class ConversationPutAction(
    dao: MessageDao, private val entity: IMConversationEntity
) : (Box<IMConversationEntity>) -> Unit {

    override fun invoke(box: Box<IMConversationEntity>) {
        ObjectBox.runInTransaction(box) { box.put(entity) }
    }
}
