/*
 * Returns every staff row whose sid equals staffId, across all departments, as a list that is
 * empty when none match.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class StaffBySidQuery(private val staffId: Long) : (Box<StaffEntity>) -> List<StaffEntity> {
    override fun invoke(staffBox: Box<StaffEntity>): List<StaffEntity> = staffBox.query {
        equal(StaffEntity_.sid, staffId)
    }.find()
}
