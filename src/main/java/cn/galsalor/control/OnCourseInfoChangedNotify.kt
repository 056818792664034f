/*
 * Builds an update block that overwrites a stored course entity with the full course info of a
 * change notify: master, status, type, attribute, names, auto teacher, photo, brief, times and
 * courseware.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ModifyCourseInfoNotify
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.utils.PictureUtils

internal class OnCourseInfoChangedNotify(private val notify: ModifyCourseInfoNotify): (CourseEntity) -> Unit {


    override fun invoke(courseEntity: CourseEntity) {
        // All fields are replaced together, and only for a strictly newer time tag; equal or older
        // info leaves the entity untouched.
        if (notify.courseInfo.timeTag > courseEntity.timeTag) {
            courseEntity.timeTag = notify.courseInfo.timeTag
            courseEntity.masterUid = notify.courseInfo.masterUid
            courseEntity.status = notify.courseInfo.status
            courseEntity.type = notify.courseInfo.type
            courseEntity.attribute = notify.courseInfo.attribute
            courseEntity.expiryTime = notify.courseInfo.expiryTime
            courseEntity.courseName = notify.courseInfo.courseName
            courseEntity.autoTeacherUid = notify.courseInfo.autoTeacherUid
            courseEntity.autoTeacherName = notify.courseInfo.autoTeacherName
            // The photo field is parsed as an avatar and only its lPicUri is kept; when parsing
            // yields null or the uri is null, photoUrl becomes an empty string instead of keeping
            // the old value.
            val lPicuri: String = PictureUtils.parserAvatar(notify.courseInfo.photo)?.lPicUri ?: ""
            courseEntity.photoUrl = lPicuri
            courseEntity.brief = notify.courseInfo.brief
            courseEntity.createTime = notify.courseInfo.createTime
            courseEntity.courseware = notify.courseInfo.courseware
        }
    }

}
