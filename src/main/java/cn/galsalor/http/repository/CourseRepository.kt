package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CourseMessageCardResult
import cn.galsalor.http.service.CourseService

/** The course web services the school controller reads on its own (the course message cards). */
class CourseRepository(private val courseService: CourseService) : BaseRepository() {

    /** The exam information of the course message cards of [uid]'s student and teacher courses (JSON id lists). */
    fun getCourseMessageCardExam(uid: Long, studentCourseIds: String, teacherCourseIds: String,
                                 callback: (CallbackResult<CourseMessageCardResult>) -> Unit) {
        log("课程消息卡片考试信息 uid:$uid")
        enqueueCall(courseService.getCourseMessageCardExam(uid, studentCourseIds, teacherCourseIds), callback)
    }

    suspend fun getCourseMessageCardExam(uid: Long, studentCourseIds: String, teacherCourseIds: String): CallbackResult<CourseMessageCardResult> {
        log("课程消息卡片考试信息 uid:$uid")
        return enqueueCall(courseService.getCourseMessageCardExam(uid, studentCourseIds, teacherCourseIds))
    }
}
