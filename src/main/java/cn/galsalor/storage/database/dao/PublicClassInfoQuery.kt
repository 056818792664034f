/*
 * Returns all classes with status 1, type 3 and prelectResult 1 or 2, unsorted.
 * SchoolDao.getEffectiveMeetings uses the same filter but orders the results by startTime.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

object PublicClassInfoQuery : (Box<ClassEntity>) -> List<ClassEntity> {

    override fun invoke(box: Box<ClassEntity>): List<ClassEntity> {
        val query = box.query {
            equal(ClassEntity_.status, 1L)
            and()
            equal(ClassEntity_.type, 3L)
            and()
            `in`(ClassEntity_.prelectResult, intArrayOf(1,2))
        }
        return query.find()
    }

}
