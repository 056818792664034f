/*
 * Finds staff whose account, name or pinyin contains the keyword, ignoring case, and returns every
 * match as a mutable list.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class SearchStaffsQuery(private val keyword: String) : (Box<StaffEntity>) -> MutableList<StaffEntity> {
    override fun invoke(staffBox: Box<StaffEntity>): MutableList<StaffEntity> = staffBox.query {
        contains(StaffEntity_.account, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        // Each or() adds another field, so a staff row matches when any one field contains the
        // keyword; "li" matches account "Lisa" or pinyin "zhangli".
        or()
        contains(StaffEntity_.name, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        or()
        contains(StaffEntity_.pinyin, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
    }.find()
}
