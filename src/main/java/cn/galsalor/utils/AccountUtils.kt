/*
 * Reads the logged-in uid from the account controller and uses it to look up that user's profile
 * in the local object store.
 */
package cn.galsalor.utils

import cn.galsalor.control.ControlFactory
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity_

/** The logged-in user: the uid, its stored profile and whether it is a guest. */
object AccountUtils {
    @JvmStatic
    fun getCurrentLoginId(): Long = ControlFactory.mAccountController.loginId

    @JvmStatic
    fun getCurrentUser(): UserGeneralEntity? {
        // Null when the box is unavailable or no profile has this uid; use closes the query after
        // findFirst.
        val box = ObjectBox.userGeneralBox.get() ?: return null
        return box.query().equal(UserGeneralEntity_.uid, getCurrentLoginId()).build().use { it.findFirst() }
    }

    @JvmStatic
    fun isGuest(): Boolean = ControlFactory.mAccountController.isGuest()
}
