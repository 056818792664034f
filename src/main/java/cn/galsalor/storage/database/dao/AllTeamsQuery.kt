/*
 * Reads all team rows from the given box except those whose status is 4, and returns them as a
 * list.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.TeamEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal object AllTeamsQuery : (Box<TeamEntity>) -> List<TeamEntity> {
    override fun invoke(teamBox: Box<TeamEntity>): List<TeamEntity> = teamBox.query {
        notEqual(TeamEntity_.status, 4L)
    }.find()
}
