package cn.galsalor.protocol.school

/** A member of a lesson user list: the lesson ids, the member uid and its relation. */
data class ClassUserItem(val sid: Long, val courseId: Long, val cid: Long, val uid: Long,
                         val relation: ClassUserRelation)
