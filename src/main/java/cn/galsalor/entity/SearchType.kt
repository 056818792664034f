package cn.galsalor.entity

/** What a local search looks through. */
enum class SearchType {
    GLOBAL, CONTACT, FRIEND, CLUSTER, COURSE, PUB_COURSE, USER
}
