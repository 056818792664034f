/*
 * Returns all classes with status 1 and prelectResult 1 or 2, whatever their type.
 * SchoolDao.getEffectiveClasses applies this same filter when its expiry is zero or less.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

object EffectiveClassInfoQuery : (Box<ClassEntity>) -> List<ClassEntity> {

    override fun invoke(box: Box<ClassEntity>): List<ClassEntity> {
        val query = box.query {
            equal(ClassEntity_.status, 1L)
            and()
            `in`(ClassEntity_.prelectResult, intArrayOf(1,2))
        }
        return query.find()
    }

}
