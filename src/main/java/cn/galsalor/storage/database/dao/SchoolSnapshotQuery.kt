/*
 * Looks up the single school snapshot whose schoolId equals the id given at construction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class SchoolSnapshotQuery(private val schoolId: Long) :
    (Box<SchoolSnapshotEntity>) -> (SchoolSnapshotEntity?) {

    override fun invoke(box: Box<SchoolSnapshotEntity>): SchoolSnapshotEntity? {
        val query = box.query {
            equal(SchoolSnapshotEntity_.schoolId, this@SchoolSnapshotQuery.schoolId)
        }
        // Returns null when no snapshot has this schoolId. If several share it, findFirst returns
        // one of them, since no order is set.
        return query.findFirst()
    }
}
