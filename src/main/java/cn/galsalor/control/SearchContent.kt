/*
 * Runs a keyword search through the data source for one search type, wraps each hit in a
 * SearchItem tagged with its item type, and delivers the combined list to the callback on the main
 * dispatcher. Types that cover several sources start their queries together with async in the
 * receiver scope, then await them in a fixed order, so result order follows the code order rather
 * than completion order.
 */
package cn.galsalor.control

import cn.galsalor.entity.SearchItem
import cn.galsalor.entity.SearchItemType
import cn.galsalor.entity.SearchType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The callback runs at most once per call; if any query throws, its await rethrows and the
 * callback is not reached.
 */
internal suspend fun CoroutineScope.searchContent(
    dataSource: SearchController,
    type: SearchType,
    keyword: String,
    callback: (List<SearchItem>) -> Unit
) {
    // Accumulator filled by the when branches; it stays empty for types that fall to else, so the
    // callback then receives an empty list.
    val arr = ArrayList<SearchItem>()
    when (type) {
        // 联系人、群组
        SearchType.CONTACT -> {
            // Both queries start before either await, so they can overlap; clusters always precede
            // friends in the result.
            val cluster = async { dataSource.clusters(keyword).map { SearchItem(SearchItemType.CLUSTER, it) } }
            val friend = async { dataSource.friends(keyword).map { SearchItem(SearchItemType.FRIEND, it) } }
            arr.addAll(cluster.await())
            arr.addAll(friend.await())
        }
        // 群组
        SearchType.CLUSTER -> with(dataSource.clusters(keyword)) {
            arr.addAll(map { SearchItem(SearchItemType.CLUSTER, it) })
        }
        // 朋友
        SearchType.FRIEND -> with(dataSource.friends(keyword)) {
            arr.addAll(map { SearchItem(SearchItemType.FRIEND, it) })
        }
        // 用户
        SearchType.USER -> with(dataSource.users(keyword)) {
            arr.addAll(map { SearchItem(SearchItemType.USER, it) })
        }

        SearchType.COURSE -> with(dataSource.courses(keyword)) {
            arr.addAll(map { SearchItem(SearchItemType.COURSE, it) })
        }
        // 全局
        SearchType.GLOBAL -> {
            // For example, 2 conversations and 3 messages give items 0–1 as IM_CONVERSATION and
            // 2–4 as IM_MESSAGE, ahead of any clusters.
            val conversation = async { dataSource.conversations(keyword).map { SearchItem(SearchItemType.IM_CONVERSATION, it) } }
            val message = async { dataSource.messages(keyword).map { SearchItem(SearchItemType.IM_MESSAGE, it) } }
            val cluster = async { dataSource.clusters(keyword).map { SearchItem(SearchItemType.CLUSTER, it) } }
            val friend = async { dataSource.friends(keyword).map { SearchItem(SearchItemType.FRIEND, it) } }
            val team = async { dataSource.teams(keyword).map { SearchItem(SearchItemType.TEAM, it) } }
            val department = async { dataSource.departments(keyword).map { SearchItem(SearchItemType.DEPARTMENT, it) } }
            val staff = async { dataSource.staffs(keyword).map { SearchItem(SearchItemType.STAFF, it) } }
            val school = async { dataSource.schools(keyword).map { SearchItem(SearchItemType.SCHOOL, it) } }
            val course = async { dataSource.courses(keyword).map { SearchItem(SearchItemType.COURSE, it) } }
            val lesson = async { dataSource.lessons(keyword).map { SearchItem(SearchItemType.LESSON, it) } }
            val user = async { dataSource.users(keyword).map { SearchItem(SearchItemType.USER, it) } }
            arr.addAll(conversation.await())
            arr.addAll(message.await())
            arr.addAll(cluster.await())
            arr.addAll(friend.await())
            arr.addAll(team.await())
            arr.addAll(department.await())
            arr.addAll(staff.await())
            arr.addAll(school.await())
            arr.addAll(course.await())
            arr.addAll(lesson.await())
            arr.addAll(user.await())
        }
        // 公共课程
        SearchType.PUB_COURSE -> {
            with(dataSource.pubCourses(keyword)) {
                arr.addAll(map { SearchItem(SearchItemType.PUB_COURSE, it) })
            }
        }
        else -> Unit
    }
    // Only the delivery switches to Dispatchers.Main; no query is moved to another dispatcher
    // here.
    withContext(Dispatchers.Main) {
        callback(arr)
    }
}
