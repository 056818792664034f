/*
 * Saves a batch of messages. Invoked with the message box, it puts the whole list inside
 * ObjectBox.runInTransaction, inserting or updating each by id.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import io.objectbox.Box

internal class MessagesPutAction(
    dao: MessageDao, private val messages: List<IMMessageEntity>
) : (Box<IMMessageEntity>) -> Unit {

    override fun invoke(box: Box<IMMessageEntity>) {
        ObjectBox.runInTransaction(box) { box.put(messages) }
    }
}
