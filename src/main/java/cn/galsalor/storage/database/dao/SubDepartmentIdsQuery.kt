/*
 * Lists the departmentId values of departments that belong to team teamId and have parent
 * parentId, returned as a LongArray.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class SubDepartmentIdsQuery(private val teamId: Long, private val parentId: Long) : (Box<DepartmentEntity>) -> LongArray {
    override fun invoke(departmentBox: Box<DepartmentEntity>): LongArray = departmentBox.query {
        equal(DepartmentEntity_.tid, teamId)
        and()
        equal(DepartmentEntity_.parentId, parentId)
    }.property(DepartmentEntity_.departmentId).findLongs()
}
