/*
 * Raises a ClassEntity's lesson length to a given value when invoked on it: stored 40 with value
 * 45 becomes 45, while value 30 keeps 40.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassEntity

internal class UpdateClassTimeLengthAction(private val timeLength: Int) : (ClassEntity) -> Unit {
    override fun invoke(entity: ClassEntity) {
        // Only ever extends the stored lesson length
        if (timeLength > entity.prelectTimeLength) {
            entity.prelectTimeLength = timeLength
        }
    }
}
