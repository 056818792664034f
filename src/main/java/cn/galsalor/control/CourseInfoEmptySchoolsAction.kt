/*
 * Requests school info for every school referenced by the course snapshots in a single call,
 * sending each school id once.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

internal class CourseInfoEmptySchoolsAction(private val data: List<CourseSnapshotEntity>) : (SchoolController) -> Unit {
    override fun invoke(schoolController: SchoolController) {
        schoolController.syncMultipleSchoolInfo(data.map { it.schoolId }.distinct().toLongArray())
    }
}
