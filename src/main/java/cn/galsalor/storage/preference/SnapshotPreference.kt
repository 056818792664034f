package cn.galsalor.storage.preference

import cn.galsalor.utils.AccountUtils

/**
 * The snapshot sync times of the logged-in user: the time each snapshot (schools with their
 * courses and lessons, clusters) was last synced to, which the next snapshot request asks from,
 * and the time a sync under way will reach, promoted once all its batches are stored. 0: none
 * (the next request is a full sync).
 */
object SnapshotPreference {
    private val store = PreferenceStore("classin_snapshot")

    private const val SCHOOL_SNAP_TIME = "school_snap_time"
    private const val NEXT_SCHOOL_SNAP_TIME = "next_school_snap_time"
    private const val CLUSTER_SNAP_TIME = "cluster_snap_time"
    private const val NEXT_CLUSTER_SNAP_TIME = "next_cluster_snap_time"

    /** Keys are per user: another login on this device keeps its own times. */
    private fun key(name: String) = "${AccountUtils.getCurrentLoginId()}_$name"

    private fun get(name: String) = store.prefs().getLong(key(name), 0L)

    private fun set(name: String, time: Long) = store.prefs().edit().putLong(key(name), time).apply()

    private fun clear(name: String) = store.prefs().edit().remove(key(name)).apply()

    fun getSchoolSnapTime() = get(SCHOOL_SNAP_TIME)
    fun setSchoolSnapTime(time: Long) = set(SCHOOL_SNAP_TIME, time)
    fun getNextSchoolSnapTime() = get(NEXT_SCHOOL_SNAP_TIME)
    fun setNextSchoolSnapTime(time: Long) = set(NEXT_SCHOOL_SNAP_TIME, time)
    fun clearNextSchoolSnapTime() = clear(NEXT_SCHOOL_SNAP_TIME)

    fun getClusterSnapTime() = get(CLUSTER_SNAP_TIME)
    fun setClusterSnapTime(time: Long) = set(CLUSTER_SNAP_TIME, time)
    fun getNextClusterSnapTime() = get(NEXT_CLUSTER_SNAP_TIME)
    fun setNextClusterSnapTime(time: Long) = set(NEXT_CLUSTER_SNAP_TIME, time)
    fun clearNextClusterSnapTime() = clear(NEXT_CLUSTER_SNAP_TIME)
}
