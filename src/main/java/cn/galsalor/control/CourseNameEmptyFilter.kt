/*
 * Selects course snapshots whose course name is null or empty, as TextUtils.isEmpty judges it.
 */
package cn.galsalor.control

import android.text.TextUtils

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

internal class CourseNameEmptyFilter : (CourseSnapshotEntity) -> Boolean {
    override fun invoke(snapshot: CourseSnapshotEntity): Boolean {
        return TextUtils.isEmpty(snapshot.courseName)
    }
}
