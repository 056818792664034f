package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.contacts.TeamEntity
import io.objectbox.Box

/** Puts the lambda's list into the box; run inside a transaction. */
internal class InsertTeamsTransaction(private val lambda: InsertTeamsLambda, private val box: Box<TeamEntity>) : () -> Unit {
    override fun invoke() {
        box.put(lambda.list)
    }
}
