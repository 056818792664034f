/*
 * Lists the kinds of data collected on the class side and maps text tags to them.
 */
package cn.galsalor.liveroom.entity

/**
 * @class describe 上课端采集数据的类型
 */
enum class CollectType {
    SNAPSHOT, FEEDBACK, UNKNOWN;

    companion object CollectTypeTagResolver {

        /**
         * Matching is exact and case-sensitive, so "snapshot" yields UNKNOWN.
         */
        fun fromTag(tag: String): CollectType {
            return when(tag) {
                "Snapshot" -> SNAPSHOT
                "helpANDfeedback" -> FEEDBACK
                else -> UNKNOWN
            }
        }
    }
}
