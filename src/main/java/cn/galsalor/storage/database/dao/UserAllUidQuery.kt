/*
 * Returns the uid of every stored user as a LongArray, using a condition-free query and a property
 * lookup instead of loading whole entities.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity_

import io.objectbox.Box

private object UserAllUidQuery: (Box<UserGeneralEntity>) -> LongArray {
    override fun invoke(box: Box<UserGeneralEntity>): LongArray {
        return box.query().build().property(UserGeneralEntity_.uid).findLongs()
    }
}
