/*
 * Finds teams whose name or pinyin contains the keyword, ignoring case, and returns every match as
 * a mutable list.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.contacts.TeamEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class SearchTeamsQuery(private val keyword: String) : (Box<TeamEntity>) -> MutableList<TeamEntity> {
    override fun invoke(teamBox: Box<TeamEntity>): MutableList<TeamEntity> = teamBox.query {
        contains(TeamEntity_.name, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        // or() makes one matching field enough, so keyword "ops" finds a team named "Ops Center"
        // whatever its pinyin holds.
        or()
        contains(TeamEntity_.pinyin, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
    }.find()
}
