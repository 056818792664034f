/*
 * When called with the team box, passes this list holder and that box to an
 * InsertTeamsTransaction, which ObjectBox.runInTransaction then receives.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.contacts.TeamEntity
import io.objectbox.Box

internal class InsertTeamsLambda(
    dao: ContactsDao,
    val list: List<TeamEntity>,
) : (Box<TeamEntity>) -> Unit {
    override fun invoke(teamBox: Box<TeamEntity>) {
        // Passing this instance lets the transaction read the public list field.
        ObjectBox.runInTransaction(teamBox, InsertTeamsTransaction(this, teamBox))
    }
}
