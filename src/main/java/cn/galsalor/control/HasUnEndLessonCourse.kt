package cn.galsalor.control

internal class HasUnEndLessonCourse constructor(
    private val schoolId: Long,
    private val courseId: Long
) : (SnapshotController) -> Long {
    /**
     * Returns the stored time tag for this school and course.
     */
    override fun invoke(controller: SnapshotController): Long {
        return controller.getCourseTimeTag(schoolId, courseId)
    }
}
