package cn.galsalor.control

/**
 * How many lessons of all courses are not ended yet.
 */
internal object HasUnEndLessonCount : (SnapshotController) -> Long {
    override fun invoke(controller: SnapshotController): Long {
        return controller.getUnEndCount(0L, 0L)
    }
}
