/*
 * Finds departments whose name or pinyin contains the keyword, ignoring case, and returns every
 * match as a mutable list.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class SearchDepartmentsQuery(private val keyword: String) : (Box<DepartmentEntity>) -> MutableList<DepartmentEntity> {
    override fun invoke(departmentBox: Box<DepartmentEntity>): MutableList<DepartmentEntity> = departmentBox.query {
        contains(DepartmentEntity_.departmentName, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        // or() joins the two conditions, so one match is enough; for example, keyword "dev" finds
        // a department named "DevOps" even when its pinyin lacks it.
        or()
        contains(DepartmentEntity_.pinyin, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
    }.find()
}
