package cn.galsalor.control

import cn.galsalor.entity.SearchItem
import cn.galsalor.entity.SearchType
import cn.galsalor.storage.database.dao.ClusterDao
import cn.galsalor.storage.database.dao.ContactsDao
import cn.galsalor.storage.database.dao.MessageDao
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.dao.UserDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The SDK's local search: what the store holds of the user's conversations and messages, clusters,
 * friends, contacts (teams, departments, staff), schools, courses, lessons and users, matched by a
 * keyword. [search] runs the lookups a [SearchType] asks for (searchContent) and hands the items
 * on, on the main thread.
 */
class SearchController : BaseController() {
    private val clusterDao = ClusterDao(::fire)
    private val contactsDao = ContactsDao(::fire)
    private val messageDao = MessageDao(::fire)
    private val schoolDao = SchoolDao(::fire)
    private val userDao = UserDao(::fire)

    fun search(type: SearchType, keyword: String, callback: (List<SearchItem>) -> Unit): Job =
            launch { searchContent(this@SearchController, type, keyword, callback) }

    fun conversations(keyword: String) = messageDao.searchConversation(keyword)

    fun messages(keyword: String) = messageDao.searchMessage(keyword)

    fun clusters(keyword: String) = clusterDao.searchClusters(keyword)

    /** The users named like [keyword] who are the user's friends. */
    fun friends(keyword: String) = userDao.searchUser(keyword).filter { clusterDao.isFriend(it.uid) }

    fun teams(keyword: String) = contactsDao.searchTeams(keyword)

    fun departments(keyword: String) = contactsDao.searchDepartments(keyword)

    fun staffs(keyword: String) = contactsDao.searchStaffs(keyword)

    fun schools(keyword: String) = schoolDao.searchSchools(keyword)

    fun courses(keyword: String) = schoolDao.searchCourses(keyword)

    fun pubCourses(keyword: String) = schoolDao.searchPublicCourses(keyword)

    fun lessons(keyword: String) = schoolDao.searchClasses(keyword)

    fun users(keyword: String) = userDao.searchUser(keyword)
}

private val searchControllerInstance: SearchController by lazy { SearchController() }

/** Runs [block] on the search controller. */
fun <T> searchController(block: (SearchController) -> T): T = block(searchControllerInstance)
