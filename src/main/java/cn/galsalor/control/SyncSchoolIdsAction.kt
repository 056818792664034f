/*
 * Syncs school info for the given ids in one call, passing the array unchanged, duplicates
 * included.
 */
package cn.galsalor.control

internal class SyncSchoolIdsAction(private val schoolIds: LongArray) : (SchoolController) -> Unit {
    override fun invoke(schoolController: SchoolController) {
        schoolController.syncMultipleSchoolInfo(schoolIds)
    }
}
