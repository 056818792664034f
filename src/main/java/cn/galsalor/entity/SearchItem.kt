package cn.galsalor.entity

/** What a search result is. */
enum class SearchItemType {
    IM_CONVERSATION, IM_MESSAGE, CLUSTER, FRIEND, TEAM, DEPARTMENT, STAFF, SCHOOL, COURSE, LESSON, USER, PUB_COURSE
}

/** One result of a local search: its kind and the stored row found (a cluster, user, message, ...). */
class SearchItem(val type: SearchItemType, val data: Any)
