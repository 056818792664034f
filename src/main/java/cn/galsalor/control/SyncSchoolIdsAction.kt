package cn.galsalor.control

/**
 * Passes the array as given, without removing duplicates.
 */
internal class SyncSchoolIdsAction(private val schoolIds: LongArray) : (SchoolController) -> Unit {
    override fun invoke(p1: SchoolController) {
        p1.syncMultipleSchoolInfo(schoolIds)
    }
}
