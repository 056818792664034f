/*
 * Wraps the classroom and media HTTP APIs as one repository covering classroom creation, skins,
 * comments, help feedback, monitor picture uploads and temporary-classroom members. Most
 * operations come in two forms with the same parameters. The suspending form returns a
 * CallbackResult through the base class's enqueueCall, which cancels the HTTP call if the
 * coroutine is cancelled. The callback form queues the call with a WrappedCallback and returns at
 * once. Each form logs the request before sending it, and getClientAwards builds its own result
 * instead of going through WrappedCallback.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.AddMemberAccountResult
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ClientAward
import cn.galsalor.entity.CreateTempClassroomResult
import cn.galsalor.entity.MemberAccount
import cn.galsalor.entity.QuestionInfo
import cn.galsalor.entity.SkinInfo
import cn.galsalor.entity.SkinLiteInfo
import cn.galsalor.entity.StudentCommentResult
import cn.galsalor.entity.TeacherCommentInfo
import cn.galsalor.entity.TempClassroomSettings
import cn.galsalor.http.api.ClassroomApi
import cn.galsalor.http.api.MediaApi
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.await
import java.util.concurrent.CancellationException

/**
 *
 *  提供对课堂的查询、更新维护、提问与回答
 *
 */
class LiveRoomRepository internal constructor (private val classroomApi: ClassroomApi, private val mediaApi: MediaApi): BaseRepository(){

    /**
     *
     * 创建临时教室
     *
     * @param sid             分校ID
     * @param type            教室类型
     * @param classType       教室语言类型
     * @param courseId        课程ID
     * @param teacherUid     教师ID
     * @param name            临时教室名称
     * @param capacity        教室容量
     * @param members         成员列表
     *
     */
    suspend fun createTempClassroom(sid: Long, type: Int, classType: Int, courseId: Long,teacherUid: Long,
                                    name: String,capacity: Int,members: List<MemberAccount>):
            CallbackResult<CreateTempClassroomResult> {

        // The log line leaves out name, capacity and members, so the member list is not written to
        // the log.
        logger.info("创建临时教室 sid:$sid type:$type courseId:$courseId teacherUid:$teacherUid")
        // The member list is sent as one JSON string made by a fresh Gson, and an empty list
        // becomes "[]". The call suspends until the request ends and yields what WrappedCallback
        // mapped: the server's errno and error with the data, or -1 on a transport failure.
        return enqueueCall(classroomApi.createTempClassroom(sid,type,classType,courseId,teacherUid,name,capacity,Gson().toJson(members)))

    }

    /**
     * Looks up one skin by its id, whereas getClassroomDefaultSkin takes a course id instead and
     * returns a SkinLiteInfo.
     */
    suspend fun getClassroomSkin(sid: Long,skinId: Int): CallbackResult<SkinInfo>{
        logger.info("获取教室皮肤 sid:$sid skinId:$skinId")
        return enqueueCall(classroomApi.getClassroomSkin(sid, skinId))
    }

    suspend fun updateStudentComment(sid: Long,courseId: Long, studentUid: Long,star: Int,comment: String): CallbackResult<String>{
       logger.info("更新学生对老师的评论 $sid $courseId $studentUid $star $comment")
        return enqueueCall(classroomApi.updateStudentComment(sid, courseId, studentUid, star, comment))
    }

    /**
     * Both the student and teacher uids are required here, unlike answerFeedback, where either may
     * be left out.
     */
    suspend fun getHelpFeedback(sid: Long,courseId: Long,studentUid: Long,teacherUid: Long): CallbackResult<QuestionInfo>{
        logger.info("获取求助反馈信息 : $sid $courseId $studentUid $teacherUid")
        return enqueueCall(classroomApi.getHelpFeedback(sid, courseId, studentUid,teacherUid))
    }

    /**
     * Members travel as a JSON string, as in createTempClassroom, and the result data is a list of
     * AddMemberAccountResult.
     */
    suspend fun addFreeMeetingMembers(sid: Long,courseId: Long,teacherUid: Long,members: List<MemberAccount>): CallbackResult<List<AddMemberAccountResult>> {
        logger.info("添加免费会议教室成员 ")
        return enqueueCall(classroomApi.addFreeMeetingMembers(sid, courseId, teacherUid, Gson().toJson(members)))
    }

    suspend fun getStudentCommentOnTeacher(sid: Long, courseId: Long, studentUid: Long): CallbackResult<TeacherCommentInfo>{
        logger.info("获取学生对老师的评论 $sid $courseId $studentUid")
        return enqueueCall(classroomApi.getStudentCommentOnTeacher(sid, courseId, studentUid))
    }

    suspend fun uploadMonitorPic(sid: Long,courseId: Long,studentUid: Long,picData: ByteArray,pageIndex: Int,pageCount: Int,isReport: Boolean): CallbackResult<String>{
        logger.info("上传监课图片  $sid $courseId")
        // Wraps the whole byte array (offset 0, length picData.size) as a form part named picData
        // with file name monitor.jpg and content type image/jpeg.
        val picPart = MultipartBody.Part.createFormData(name = "picData", filename = "monitor.jpg",
            picData.toRequestBody("image/jpeg".toMediaTypeOrNull(),0,picData.size))
        // The report flag is sent as the string "True" or "False" rather than a boolean, so
        // isReport = true sends "True". pageIndex and pageCount pass through unchanged.
        return enqueueCall(mediaApi.uploadMonitorPic(sid, courseId, studentUid, picPart, pageIndex, pageCount, if(isReport) "True" else "False"))
    }

    /**
     * studentUid and teacherUid are optional, and callers may give one, both or neither. Unlike
     * the callback form, this log line includes content.
     */
    suspend fun answerFeedback(sid: Long,courseId: Long,content: String,questionId: Long,studentUid: Long?,teacherUid: Long?): CallbackResult<QuestionInfo> {
        logger.info("回答反馈 : $sid $courseId $questionId  $content")
        // A new map is built on each call, and a uid is put in only when it is not null. With
        // studentUid = 7 and teacherUid = null the map holds only studentUid → 7, and with both
        // null it is empty.
        return enqueueCall(classroomApi.answerFeedback(sid, courseId, content, questionId, hashMapOf<String,Long>().apply {
            studentUid?.let {
                put("studentUid",it)
            }
            teacherUid?.let {
                put("teacherUid",it)
            }
        }))
    }

    /**
     * Only sid, courseId and the comment are sent, with no student uid or star, unlike
     * updateStudentComment.
     */
    suspend fun updateTeacherComment(sid: Long,courseId: Long, comment: String): CallbackResult<String>{
        logger.info("更新老师对学生的评论 $sid $courseId $comment")
        return enqueueCall(classroomApi.updateTeacherComment(sid, courseId, comment))
    }

    suspend fun getClassroomDefaultSkin(sid: Long,courseId: Long): CallbackResult<SkinLiteInfo>{
        logger.info("获取教室默认皮肤 sid:$sid cid:$courseId")
        return enqueueCall(classroomApi.getClassroomDefaultSkin(sid, courseId))
    }

    /**
     * Goes through the media API rather than the classroom API, and the token arrives as a plain
     * string in the result's data.
     */
    suspend fun getCosTempToken(uid: Long): CallbackResult<String>{
        logger.info("获取Cos临时token uid:$uid")
        return enqueueCall(mediaApi.getCosTempToken(uid))
    }

    suspend fun queryMethodDescription(methodName: String): CallbackResult<String>{
        logger.info("查询方法描述 : $methodName")
        return enqueueCall(classroomApi.queryMethodDescription(methodName))
    }

    /**
     * Unlike every other method here, this awaits a call whose body becomes the result data
     * directly. No server errno or error is read, so the codes in the result are set in this
     * method.
     */
    suspend fun getClientAwards(): CallbackResult<ClientAward>{

        try {
            // Retrofit's await suspends until the call completes, cancels the call if the
            // coroutine is cancelled, and throws HttpException for a non-2xx status.
            val response = classroomApi.getClientAwards().await()
            // Success is reported as code 1 with an empty message, a value fixed here rather than
            // read from the response.
            return CallbackResult(1,"", response)
        }catch (e: Exception){
            // Cancellation is rethrown so the coroutine ends as cancelled instead of returning a
            // result. On the JVM the coroutine CancellationException is this same
            // java.util.concurrent class.
            if (e is CancellationException) throw e
            // An HTTP error keeps its status code and reason phrase, so a 404 gives code 404 with
            // the server's reason text.
            return if (e is HttpException){
                CallbackResult<ClientAward>(e.code(),e.message())
            }else{
                // Any other failure gets code -1, matching WrappedCallback.onFailure. A null
                // message becomes the text "null" through toString().
                CallbackResult<ClientAward>(-1,e.message.toString())
            }

        }

    }

    /**
     * This callback form returns as soon as the call is queued, and function runs later from
     * WrappedCallback on whichever thread Retrofit delivers callbacks on. It has no cancellation
     * hook, unlike the suspending form.
     */
    fun createTempClassroom(sid: Long, type: Int, classType: Int, courseId: Long,teacherUid: Long,
                            name: String,capacity: Int,members: List<MemberAccount>,function: (CallbackResult<CreateTempClassroomResult>) -> Unit  ){

        logger.info("创建临时教室 sid:$sid type:$type courseId:$courseId teacherUid:$teacherUid")
        classroomApi.createTempClassroom(sid,type,classType,courseId,teacherUid,name,capacity,Gson().toJson(members))
                .enqueue(WrappedCallback(function))

    }

    fun getClassroomSkin(sid: Long,skinId: Int,function: (CallbackResult<SkinInfo>) -> Unit) {
        logger.info("获取教室皮肤 sid:$sid skinId:$skinId")
        classroomApi.getClassroomSkin(sid, skinId).enqueue(WrappedCallback(function))
    }

    fun updateStudentComment(sid: Long,courseId: Long, studentUid: Long,star: Int,comment: String,function: (CallbackResult<String>) -> Unit){
        logger.info("更新学生对老师的评论 $sid $courseId $studentUid $star $comment")
        classroomApi.updateStudentComment(sid, courseId, studentUid, star, comment).enqueue(WrappedCallback(function))
    }

    fun getHelpFeedback(sid: Long,courseId: Long,studentUid: Long,teacherUid: Long,function: (CallbackResult<QuestionInfo>) -> Unit) {
        logger.info("获取求助反馈信息 : $sid $courseId $studentUid $teacherUid")
        classroomApi.getHelpFeedback(sid, courseId, studentUid,teacherUid).enqueue(WrappedCallback(function))
    }

    fun addFreeMeetingMembers(sid: Long,courseId: Long,teacherUid: Long,members: List<MemberAccount>,function: (CallbackResult<List<AddMemberAccountResult>>) -> Unit) {
        logger.info("添加免费会议教室成员 ")
        classroomApi.addFreeMeetingMembers(sid, courseId, teacherUid, Gson().toJson(members)).enqueue(WrappedCallback(function))
    }

    fun getStudentCommentOnTeacher(sid: Long, courseId: Long, studentUid: Long,function: (CallbackResult<TeacherCommentInfo>) -> Unit) {
        logger.info("获取学生对老师的评论 $sid $courseId $studentUid")
        classroomApi.getStudentCommentOnTeacher(sid, courseId, studentUid).enqueue(WrappedCallback(function))
    }

    fun uploadMonitorPic(sid: Long,courseId: Long,studentUid: Long,picData: ByteArray,pageIndex: Int,pageCount: Int,isReport: Boolean,function: (CallbackResult<String>) -> Unit) {
        // This log call is at debug level and takes a lambda, while its suspending twin logs at
        // info.
        logger.debug { "上传监课图片  $sid $courseId" }
        val picPart = MultipartBody.Part.createFormData(name = "picData", filename = "monitor.jpg",
            picData.toRequestBody("image/jpeg".toMediaTypeOrNull(),0,picData.size))
        mediaApi.uploadMonitorPic(sid, courseId, studentUid, picPart, pageIndex, pageCount, if(isReport) "True" else "False").enqueue(WrappedCallback(function))
    }

    fun answerFeedback(sid: Long,courseId: Long,content: String,questionId: Long,studentUid: Long?,teacherUid: Long?,function: (CallbackResult<QuestionInfo>) -> Unit){
        // Unlike the suspending answerFeedback, this log line leaves out content.
        logger.info("回答反馈 : $sid $courseId $questionId")
        // Uses the same optional-uid map as the suspending form: a null uid is omitted from the
        // map, not sent as a null value.
        classroomApi.answerFeedback(sid, courseId, content, questionId, hashMapOf<String,Long>().apply {
            studentUid?.let {
                put("studentUid",it)
            }
            teacherUid?.let {
                put("teacherUid",it)
            }
        }).enqueue(WrappedCallback(function))
    }

    fun updateTeacherComment(sid: Long,courseId: Long, comment: String,function: (CallbackResult<String>) -> Unit) {
        logger.info("更新老师对学生的评论 $sid $courseId $comment")
        classroomApi.updateTeacherComment(sid, courseId, comment).enqueue(WrappedCallback(function))
    }

    fun getClassroomDefaultSkin(sid: Long,courseId: Long,function: (CallbackResult<SkinLiteInfo>) -> Unit) {
        logger.info("获取教室默认皮肤 sid:$sid cid:$courseId")
        classroomApi.getClassroomDefaultSkin(sid, courseId).enqueue(WrappedCallback(function))
    }

    fun getCosTempToken(uid: Long,function: (CallbackResult<String>) -> Unit){
        logger.info("获取Cos临时token uid:$uid")
        mediaApi.getCosTempToken(uid).enqueue(WrappedCallback(function))
    }

    fun queryMethodDescription(methodName: String,function: (CallbackResult<String>) -> Unit) {
        logger.info("查询方法描述 : $methodName")
        classroomApi.queryMethodDescription(methodName).enqueue(WrappedCallback(function))
    }

    /**
     * 添加临时教室成员
     * @param sid 分校ID
     * @param courseId 课程ID
     * @param teacherUid 执行添加请求的用户UID
     * @param members 成员列表
     */
    suspend fun addTempClassroomMembers(sid: Long,courseId: Long,teacherUid: Long,
                                        members: List<MemberAccount>): CallbackResult<List<AddMemberAccountResult>> {
        logger.info("添加临时教室成员 ")
        // Uses the same JSON-string encoding of members as addFreeMeetingMembers, but calls the
        // API's addTempClassroomMembers.
        return enqueueCall(classroomApi.addTempClassroomMembers(sid, courseId, teacherUid, Gson().toJson(members)))
    }

    /**
     * @brief 获取老师对学生的评论
     * @param sid 分校ID
     * @param courseId 课程ID
     */
    suspend fun getTeacherCommentOnStudent(sid: Long, courseId: Long): CallbackResult<StudentCommentResult>{
        logger.info("获取老师对学生的评论 $sid $courseId ")
        return enqueueCall(classroomApi.getTeacherCommentOnStudent(sid, courseId))
    }

    /**
     * Takes only the school id, and no course id is involved in reading these settings.
     */
    suspend fun getTempClassroomSettings(sid: Long): CallbackResult<TempClassroomSettings>{
        logger.info("获取临时教室设置")
        return enqueueCall(classroomApi.getTempClassroomSettings(sid))
    }

    /**
     * 添加临时教室成员
     * @param sid 分校ID
     * @param courseId 课程ID
     * @param teacherUid 执行添加请求的用户UID
     * @param members 成员列表
     * @param function 处理结果的函数
     */
    fun addTempClassroomMembers(sid: Long,courseId: Long,teacherUid: Long, members: List<MemberAccount>,function: (CallbackResult<List<AddMemberAccountResult>>) -> Unit) {
        logger.info("添加临时教室成员 ")
        // This is the callback counterpart of the suspending addTempClassroomMembers above, and
        // function receives the same CallbackResult that form would return.
        classroomApi.addTempClassroomMembers(sid, courseId, teacherUid, Gson().toJson(members)).enqueue(WrappedCallback(function))
    }

    /**
     * @brief 获取老师对学生的评论
     * @param sid 分校ID
     * @param courseId 课程ID
     */
    fun getTeacherCommentOnStudent(sid: Long, courseId: Long, function: (CallbackResult<StudentCommentResult>) -> Unit) {
        logger.info("获取老师对学生的评论 $sid $courseId ")
        classroomApi.getTeacherCommentOnStudent(sid, courseId).enqueue(WrappedCallback(function))
    }

    fun getTempClassroomSettings(sid: Long,function: (CallbackResult<TempClassroomSettings>) -> Unit) {
        logger.info("获取临时教室设置")
        classroomApi.getTempClassroomSettings(sid).enqueue(WrappedCallback(function))
    }

}
