package cn.galsalor.control

/**
 * Returns the controller's course snapshot count, not a lesson count.
 */
internal object HasUnEndLessonCount : (SnapshotController) -> Long {
    override fun invoke(controller: SnapshotController): Long {
        return controller.countCourses()
    }
}
