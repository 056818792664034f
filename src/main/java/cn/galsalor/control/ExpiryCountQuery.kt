package cn.galsalor.control

/**
 * Despite the class name, this returns getLastSyncTime, a Long, not a count.
 */
class ExpiryCountQuery : (SnapshotController) -> Long {
    override fun invoke(controller: SnapshotController): Long {
        return controller.getLastSyncTime()
    }
}
