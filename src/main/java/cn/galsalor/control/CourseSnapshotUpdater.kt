/*
 * Applies the CourseInfo assigned to the updater onto a CourseSnapshotEntity when that info is at
 * least as new as the stored data.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseInfo
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.utils.AppUtils

class CourseSnapshotUpdater : (CourseSnapshotEntity) -> Unit {

    // 调用前需先设置 courseInfo
    lateinit var courseInfo : CourseInfo
    /**
     * Because courseInfo is lateinit, invoking this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun invoke(entity: CourseSnapshotEntity) {

        courseInfo.let {
            // Equal tags still apply, so re-sending the same info refreshes the name and pinyin.
            if (entity.infoTimeTag <= it.timeTag) {
                entity.infoTimeTag = it.timeTag
                entity.courseName = it.courseName
                entity.courseNamePinYin = AppUtils.toPinyin(it.courseName)
                entity.status = it.status
                entity.type = it.type
            }
        }

    }


}
