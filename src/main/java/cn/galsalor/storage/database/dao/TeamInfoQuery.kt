/*
 * Looks up the team whose tid equals teamId and returns it, or null when no team has that tid.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.TeamEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class TeamInfoQuery(private val teamId: Long) : (Box<TeamEntity>) -> TeamEntity? {
    override fun invoke(teamBox: Box<TeamEntity>): TeamEntity? = teamBox.query {
        equal(TeamEntity_.tid, teamId)
    }.findFirst()
}
