package cn.galsalor.control

import cn.galsalor.storage.database.dao.ContactsDao

/**
 * The user's contacts (the teams, departments and staff of the user's schools) as the store holds
 * them for this session. When the user's schools change (a school's information or status, an
 * authentication, the default school), the contacts read so far no longer hold and are dropped.
 */
class ContactsController : BaseController() {
    internal val contactsDao = ContactsDao(::fire)

    /** Whether [uid] is on the staff of one of the user's schools. */
    fun isColleague(uid: Long): Boolean = contactsDao.getStaff(uid) != null

    fun refreshContacts() {
        logInfo("刷新通讯录")
        contactsDao.clear()
    }

    fun refresh() = refreshContacts()

    companion object {
        @Volatile
        internal var instance: ContactsController? = null
            private set

        /** The controller of the logged-in session, made on first use. */
        @Synchronized
        internal fun get(): ContactsController = instance ?: ContactsController().also {
            instance = it
            register(it)
        }
    }
}

/** Runs [block] on the contacts controller. */
fun <T> contactsController(block: (ContactsController) -> T): T = block(ContactsController.get())
