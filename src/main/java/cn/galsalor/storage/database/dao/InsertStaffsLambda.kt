/*
 * When called with the staff box, passes this list holder and that box to an
 * InsertStaffsTransaction, which ObjectBox.runInTransaction then receives.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.contacts.StaffEntity
import io.objectbox.Box

internal class InsertStaffsLambda(
    dao: ContactsDao,
    val list: List<StaffEntity>,
) : (Box<StaffEntity>) -> Unit {
    override fun invoke(staffBox: Box<StaffEntity>) {
        // Passing this instance lets the transaction read the public list field.
        ObjectBox.runInTransaction(staffBox, InsertStaffsTransaction(this, staffBox))
    }
}
