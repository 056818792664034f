/*
 * When called with the department box, passes this list holder and that box to an
 * InsertDepartmentsTransaction, which ObjectBox.runInTransaction then receives.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import io.objectbox.Box

internal class InsertDepartmentsLambda(
    dao: ContactsDao,
    val list: List<DepartmentEntity>,
) : (Box<DepartmentEntity>) -> Unit {
    override fun invoke(departmentBox: Box<DepartmentEntity>) {
        // Passing this instance lets the transaction read the public list field.
        ObjectBox.runInTransaction(departmentBox, InsertDepartmentsTransaction(this, departmentBox))
    }
}
