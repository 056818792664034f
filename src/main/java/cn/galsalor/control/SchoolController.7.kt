package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.RecordClassInfo
import cn.galsalor.entity.ReportClassInfo
import cn.galsalor.entity.ReportRecordClassInfo
import cn.galsalor.entity.SchoolAuthInfo
import cn.galsalor.entity.SchoolCurrencyInfo
import cn.galsalor.entity.SchoolSettingsInfo
import cn.galsalor.entity.SchoolTypeInfo
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.school.CourseLessonBatch
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.NetUtils

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import java.net.URL
import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.Response

class SchoolController : BaseController(), ReceivedObserver {
  val schoolDao: SchoolDao

  /**
   * 获取公共课信息
   */
  fun getPublicClassInfo(): List<ClassEntity> = ArrayList<ClassEntity>().also { list ->
    val needRequest = ArrayList<LessonSnapshotEntity>()
    // If the snapshot controller yields null, the result is an empty list and nothing is fetched.
    snapshotController { it.getPublicClassInfo() }?.forEach { snap ->
      schoolDao.findClass(snap.schoolId, snap.courseId, snap.lessonId).apply {
        // A lesson with no local row gets a placeholder built from its snapshot, with the unknown
        // fields zeroed, so the caller always gets one entry per snapshot. The lesson is also
        // queued for a server fetch.
        val info = this ?: ClassEntity(0, snap.schoolId, snap.courseId,
            snap.lessonId, 0, snap.status, snap.type, 0, 0, snap.startTime, 0, 0,
            snap.prelectStatus).also {
          needRequest.add(snap)
        }
        // A local row older than the snapshot's infoTimeTag is still returned as is, but it is
        // queued so it gets refreshed.
        if (this != null && this.timeTag < snap.infoTimeTag) {
          needRequest.add(snap)
        }
        list.add(info)
      }
    }
    if (needRequest.isNotEmpty()) {
      // The fetch runs after this method has returned, so fetched data never appears in the list
      // returned here, only in the store for later reads.
      this@SchoolController.launch(Dispatchers.IO) {
        // 按学校、课程分组，每批最多 250 条请求课时信息
        needRequest.groupBy { it.schoolId }.forEach { entry ->
          val schoolId: Long = entry.key
          val lessons = entry.value
          val batch: List<CourseLessonBatch> = ArrayList<CourseLessonBatch>().also { batchList ->
            lessons.groupBy { it.courseId }.forEach { entry ->
              entry.value.apply {
                val lessonIds = map { it.lessonId }
                // Splits one course's lessons into slices of at most 250. For example, 600 lesson
                // ids give slices 0–250, 250–500 and 500–600, which makes three batches for the
                // same course.
                for (index in lessonIds.indices step 250) {
                  batchList.add(CourseLessonBatch(entry.key, lessonIds.subList(index, minOf(index + 250, lessonIds.size))))
                }
              }
            }
          }
          // Each request carries at most 250 course batches, and each batch holds at most 250
          // lessons. Every request covers a single school.
          batch.chunked(250).forEach { list ->
            getCourseInfoBatch(schoolId, list)
          }
        }
      }
    }
  }

  /**
   * 获取最近开课的课程
   * @param offsetTimestamp 时间偏移量
   * @return 课程信息
   */
  fun getRecentStartLessons(offsetTimestamp: Int): List<ClassEntity> = ArrayList<ClassEntity>().also { list ->
    val needRequest = ArrayList<LessonSnapshotEntity>()
    // Same placeholder, refresh and batching rules as getPublicClassInfo, applied to the recently
    // started lessons within offsetTimestamp.
    snapshotController { it.getRecentStartLessons(offsetTimestamp) }?.forEach { snap ->
      schoolDao.findClass(snap.schoolId, snap.courseId, snap.lessonId).apply {
        val info = this ?: ClassEntity(0, snap.schoolId, snap.courseId,
            snap.lessonId, 0, snap.status, snap.type, 0, 0, snap.startTime, 0, 0,
            snap.prelectStatus).also {
          needRequest.add(snap)
        }
        if (this != null && this.timeTag < snap.infoTimeTag) {
          needRequest.add(snap)
        }
        list.add(info)
      }
    }
    if (needRequest.isNotEmpty()) {
      this@SchoolController.launch(Dispatchers.IO) {
        // 按学校、课程分组，每批最多 250 条请求课时信息
        needRequest.groupBy { it.schoolId }.forEach { entry ->
          val schoolId: Long = entry.key
          val lessons = entry.value
          val batch: List<CourseLessonBatch> = ArrayList<CourseLessonBatch>().also { batchList ->
            lessons.groupBy { it.courseId }.forEach { entry ->
              entry.value.apply {
                val lessonIds = map { it.lessonId }
                for (index in lessonIds.indices step 250) {
                  batchList.add(CourseLessonBatch(entry.key, lessonIds.subList(index, minOf(index + 250, lessonIds.size))))
                }
              }
            }
          }
          batch.chunked(250).forEach { list ->
            getCourseInfoBatch(schoolId, list)
          }
        }
      }
    }
  }

  /**
   * 录播课程回顾信息
   */
  suspend fun getRecordClassList(uid: Long, courseId: Long, cid: Long): CallbackResult<RecordClassInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getRecordClassList(uid, courseId, cid)

  fun getRecordClassList(uid: Long, courseId: Long, cid: Long, callback: (CallbackResult<RecordClassInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getRecordClassList(uid, courseId, cid, callback)

  /**
   * 同时获取教学报告和录播课信息
   */
  suspend fun getReportAndRecordClassList(uid: Long): CallbackResult<ReportRecordClassInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getReportAndRecordClassList(uid)

  fun getReportAndRecordClassList(uid: Long, callback: (CallbackResult<ReportRecordClassInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getReportAndRecordClassList(uid, callback)

  /**
   * 获取教学报告列表
   */
  suspend fun getReportClassList(uid: Long, courseId: Long, cid: Long): CallbackResult<ReportClassInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getReportClassList(uid, courseId, cid)

  fun getReportClassList(uid: Long, courseId: Long, cid: Long, callback: (CallbackResult<ReportClassInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getReportClassList(uid, courseId, cid, callback)

  /**
   * 获取学校认证状态
   */
  suspend fun getSchoolAuthentication(sid: Long): CallbackResult<SchoolAuthInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolAuthentication(sid)

  fun getSchoolAuthentication(sid: Long, callback: (CallbackResult<SchoolAuthInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolAuthentication(sid, callback)

  /**
   * 获取币种
   */
  suspend fun getSchoolCurrency(sid: Long): CallbackResult<SchoolCurrencyInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolCurrency(sid)

  fun getSchoolCurrency(sid: Long, callback: (CallbackResult<SchoolCurrencyInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolCurrency(sid, callback)

  /**
   * 查询学校设置详情
   */
  suspend fun getSchoolSettings(sid: Long): CallbackResult<SchoolSettingsInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolSettings(sid)

  fun getSchoolSettings(sid: Long, callback: (CallbackResult<SchoolSettingsInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolSettings(sid, callback)

  /**
   * 获取配置的学校类型列表
   * GET请求
   */
  suspend fun getSchoolTypes(): List<SchoolTypeInfo> {
    // Bridges the callback form. The list it resumes with is empty whenever the download or parse
    // did not succeed.
    return suspendCancellableCoroutine { continuation -> getSchoolTypes { continuation.resume(it) } }
  }

  fun getSchoolTypes(callback: (List<SchoolTypeInfo>) -> Unit) {
    this@SchoolController.launch(Dispatchers.Main) {
      val data = withContext(Dispatchers.IO) {
        val preUrl: String = app().host
        // The current time as the v parameter makes every URL distinct, so no cached copy is
        // served. host is joined without a separator, so it must end with a slash.
        val url = URL("${preUrl}sysshare/custom/schoolType.json?v=${System.currentTimeMillis()}")
        val request: Request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()
        // execute() blocks until the response arrives, which is why this runs on Dispatchers.IO.
        val response: Response = NetUtils.getHttpClient().newCall(request).execute()
        if (response.isSuccessful) {
          response.body?.let { body ->
            AppUtils.getTextFromStream(body.byteStream()).let { json ->
              if (ProtocolUtils.isJson(json)) {
                return@withContext Gson().fromJson<List<SchoolTypeInfo>>(json)
              }
            }
          }
        }
        // Reached on a non-success status, a missing body or text that is not JSON.
        emptyList<SchoolTypeInfo>()
      }
      // The callback always runs on the main dispatcher.
      callback(data)
    }
  }

  /**
   * 获取密钥
   */
  suspend fun getSecret(uid: Long): CallbackResult<String> =
      RemoteRepositoryManager.Companion.schoolRepository().getSecret(uid)

  fun getSecret(uid: Long, callback: (CallbackResult<String>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getSecret(uid, callback)

  /**
   * @deprecated 废弃
   * @see serialNumberInfo
   */
  @Deprecated("废弃", ReplaceWith("serialNumberInfo"))
  fun getSnDetailedInfo(uid: Long, sn: String, callback: (SchoolEntity, CourseEntity, ClassEntity) -> Unit) {
    // Same parameters and callback, passed straight through.
    serialNumberInfo(uid, sn, callback)
  }
}
