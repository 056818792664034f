package cn.galsalor.control

/**
 * How many of the user's course snapshots are expired.
 */
class ExpiryCountQuery : (SnapshotController) -> Long {
    override fun invoke(controller: SnapshotController): Long {
        return controller.countExpireCoursesBySchool(0L, 0L)
    }
}
