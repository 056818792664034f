/*
 * Returns the stored school snapshot the controller finds for a school id, passing its nullable
 * result through unchanged.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity

internal class SchoolInfoSnapshot(private val sid: Long): (SnapshotController) -> SchoolSnapshotEntity? {

    override fun invoke(controller: SnapshotController): SchoolSnapshotEntity? {
        return controller.findSchool(sid)
    }

}
