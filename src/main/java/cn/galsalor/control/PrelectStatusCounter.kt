/*
 * Adds to a shared IntRef the number of lessons, across every course, whose prelectStatus is 3, 4
 * or 5, on top of its current value.
 */
package cn.galsalor.control

import kotlin.jvm.internal.Ref

class PrelectStatusCounter(
    private val counter: Ref.IntRef
) : (SnapshotController) -> Unit {
    override fun invoke(controller: SnapshotController) {
        val courses = controller.getAllCourses()
        // A null course or lesson list is skipped; for lessons with statuses 3, 1 and 5, the
        // counter rises by 2.
        courses?.forEach { c ->
            val lessons = controller.getCourseLessons(c.schoolId, c.courseId)
            lessons?.forEach { l ->
                val invoke = intArrayOf(3, 4, 5).contains(l.prelectStatus)
                if (invoke) counter.element++
            }
        }
    }
}
