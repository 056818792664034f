/*
 * Syncs school info for the given ids in one call after dropping duplicates, keeping first-seen
 * order.
 */
package cn.galsalor.control

internal class SyncSchoolInfoAction(private val schoolIds: List<Long>) : (SchoolController) -> Unit {
    override fun invoke(schoolController: SchoolController) {
        schoolController.syncMultipleSchoolInfo(schoolIds.distinct().toLongArray())
    }
}
