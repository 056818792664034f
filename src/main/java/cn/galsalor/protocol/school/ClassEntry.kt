package cn.galsalor.protocol.school

/** A lesson of a school relation reply: the cluster id of the lesson and the lesson. */
data class ClassEntry(val clusterId: Long, val classInfo: ClassInfo) {
    /** A course's cluster has the course's id: the course of the lesson, as the school side reads it. */
    val courseId: Long
        get() = clusterId
}
