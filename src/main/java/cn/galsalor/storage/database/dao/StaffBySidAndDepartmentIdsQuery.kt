/*
 * Returns the staff rows with sid staffId whose departmentId is any value in departmentIds, or an
 * empty list when none match.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class StaffBySidAndDepartmentIdsQuery(private val staffId: Long, private val departmentIds: LongArray) : (Box<StaffEntity>) -> List<StaffEntity> {
    override fun invoke(staffBox: Box<StaffEntity>): List<StaffEntity> = staffBox.query {
        equal(StaffEntity_.sid, staffId)
        and()
        // For example, departmentIds [3, 7] keeps rows in department 3 or 7 and drops a row in
        // department 5.
        `in`(StaffEntity_.departmentId, departmentIds)
    }.find()
}
