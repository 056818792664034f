/*
 * Returns every class with status 1, type 4 and prelectResult 1 or 2, in no set order. It keeps no
 * state and has the same filter as PublicClassInfoQuery except for the type value.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

object DoubleClassInfoQuery : (Box<ClassEntity>) -> List<ClassEntity> {

    override fun invoke(box: Box<ClassEntity>): List<ClassEntity> {
        val query = box.query {
            equal(ClassEntity_.status, 1L)
            and()
            equal(ClassEntity_.type, 4L)
            and()
            `in`(ClassEntity_.prelectResult, intArrayOf(1,2))
        }
        return query.find()
    }

}
