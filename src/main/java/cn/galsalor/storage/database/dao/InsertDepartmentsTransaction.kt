package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import io.objectbox.Box

/** Puts the lambda's list into the box; run inside a transaction. */
internal class InsertDepartmentsTransaction(private val lambda: InsertDepartmentsLambda, private val box: Box<DepartmentEntity>) : () -> Unit {
    override fun invoke() {
        box.put(lambda.list)
    }
}
