package cn.galsalor.control

import cn.galsalor.storage.database.dao.ContactsDao
import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity

/**
 * The user's contacts (the teams, departments and staff of the user's schools) as the store holds
 * them for this session. When the user's schools change (a school's information or status, an
 * authentication, the default school), the contacts read so far no longer hold and are dropped.
 */
class ContactsController : BaseController() {
    internal val contactsDao = ContactsDao(::fire)

    /** Whether [uid] is on the staff of one of the user's schools. */
    fun isColleague(uid: Long): Boolean = contactsDao.getStaff(uid) != null

    /** The teams (schools) of the user's contacts. */
    val teams: List<TeamEntity> get() = contactsDao.getTeams()

    /** The staff of team [tid], each user once though he works in several departments. */
    fun getDistinctStaffs(tid: Long): List<StaffEntity> = contactsDao.getStaffs(tid).distinctBy { it.uid }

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
