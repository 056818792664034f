/*
 * Deletes one message from the message box inside ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import io.objectbox.Box

internal class RemoveMessageAction : (Box<IMMessageEntity>) -> Unit {
    /**
     * Must be set before invoke, or Kotlin throws UninitializedPropertyAccessException; removal
     * goes by the entity's id.
     */
    lateinit var message: IMMessageEntity

    override fun invoke(box: Box<IMMessageEntity>) {
        ObjectBox.runInTransaction(box) { box.remove(message) }
    }
}
