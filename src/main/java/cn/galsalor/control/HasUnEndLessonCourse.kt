package cn.galsalor.control

internal class HasUnEndLessonCourse constructor(
    private val schoolId: Long,
    private val courseId: Long
) : (SnapshotController) -> Long {
    /**
     * How many lessons of this school's course are not ended yet.
     */
    override fun invoke(controller: SnapshotController): Long {
        return controller.getUnEndCount(schoolId, courseId)
    }
}
