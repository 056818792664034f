/*
 * Looks up one lesson snapshot whose schoolId, courseId and lessonId all equal the three mutable
 * fields, so callers set the fields before handing the object a box; findFirst gives null when
 * nothing matches.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_
import io.objectbox.Box

/**
 * 按照schoolId/courseId/lessonId三个元素进行查询特定的班级
 */
class ClassSnapshotQuery(): Function1<Box<LessonSnapshotEntity>,LessonSnapshotEntity?>{

    /**
     * All three fields start at 0L, so a field left unset still filters for id 0 rather than being
     * skipped.
     */
    var schoolId : Long = 0L
    var courseId : Long = 0L
    var lessonId : Long = 0L

    override fun invoke(box: Box<LessonSnapshotEntity>): LessonSnapshotEntity? {
        return box.query().equal(LessonSnapshotEntity_.schoolId, schoolId).and().equal(LessonSnapshotEntity_.courseId, courseId).and().equal(LessonSnapshotEntity_.lessonId, lessonId).build().findFirst()
    }
}
