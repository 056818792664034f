/*
 * Returns the staff rows whose sid equals staffId and whose departmentId equals departmentId, or
 * an empty list when none match.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class StaffBySidAndDepartmentIdQuery(private val staffId: Long, private val departmentId: Long) : (Box<StaffEntity>) -> List<StaffEntity> {
    override fun invoke(staffBox: Box<StaffEntity>): List<StaffEntity> = staffBox.query {
        equal(StaffEntity_.sid, staffId)
        // and() requires both conditions, so a row with the right sid in another department is
        // left out.
        and()
        equal(StaffEntity_.departmentId, departmentId)
    }.find()
}
