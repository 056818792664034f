package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.StaffEntity
import io.objectbox.Box

/** Puts the lambda's list into the box; run inside a transaction. */
internal class InsertStaffsTransaction(private val lambda: InsertStaffsLambda, private val box: Box<StaffEntity>) : () -> Unit {
    override fun invoke() {
        box.put(lambda.list)
    }
}
