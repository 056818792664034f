/*
 * Builds one Retrofit client and gives each repository the Retrofit proxies of the API interfaces
 * it calls. Callers reach the repositories through the lazy singleton instance or the companion
 * shortcuts. The web host is read from ControlFactory.config only once, when the instance is first
 * made, so the config must be set before any repository is touched. The user agent, by contrast,
 * is read again on every request. The auth and client repositories are public properties; the
 * others are private and are read through accessor functions.
 */
package cn.galsalor.http

import cn.galsalor.control.ControlFactory
import cn.galsalor.http.api.AuthApi
import cn.galsalor.http.api.ClassroomApi
import cn.galsalor.http.api.ClientApi
import cn.galsalor.http.api.MediaApi
import cn.galsalor.http.api.MeetingApi
import cn.galsalor.http.api.StudentApi
import cn.galsalor.http.api.TeacherApi
import cn.galsalor.http.repository.AuthRepository
import cn.galsalor.http.repository.ClientRepository
import cn.galsalor.http.repository.CloudDiskRepository
import cn.galsalor.http.repository.CourseRepository
import cn.galsalor.http.repository.LiveRoomRepository
import cn.galsalor.http.repository.MeetingRepository
import cn.galsalor.http.repository.SchoolRepository
import cn.galsalor.http.service.CloudDiskService
import cn.galsalor.http.service.CourseService
import cn.galsalor.http.service.ExamService
import cn.galsalor.http.service.HomeWorkService
import cn.galsalor.http.service.SchoolService
import cn.galsalor.http.service.StudentService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The web service repositories, on one Retrofit client for the web host of the MedusaConfig
 * (with the SDK's user agent).
 */
class RemoteRepositoryManager private constructor() {
    /**
     * Retrofit rejects a base URL that does not end in a slash. The API paths have no leading
     * slash, so they resolve under any path the web host carries. The interceptor runs on each
     * request, and header() replaces any User-Agent already set.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ControlFactory.config.webHost)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", ControlFactory.config.userAgent).build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    val authRepository = AuthRepository(retrofit.create(AuthApi::class.java))
    val clientRepository = ClientRepository(retrofit.create(ClientApi::class.java))
    /**
     * Each retrofit.create call returns its own proxy, so this repository and the others hold
     * separate CourseService and HomeWorkService proxies on the same client.
     */
    private val schoolRepository = SchoolRepository(retrofit.create(SchoolService::class.java),
            retrofit.create(CourseService::class.java), retrofit.create(StudentService::class.java),
            retrofit.create(HomeWorkService::class.java))
    private val liveRoomRepository = LiveRoomRepository(retrofit.create(ClassroomApi::class.java),
            retrofit.create(MediaApi::class.java))

    private val courseRepository = CourseRepository(retrofit.create(CourseService::class.java))

    private val cloudDiskRepository = CloudDiskRepository(retrofit.create(CloudDiskService::class.java),
            retrofit.create(HomeWorkService::class.java), retrofit.create(ExamService::class.java))

    private val meetingRepository = MeetingRepository(retrofit.create(TeacherApi::class.java),
            retrofit.create(StudentApi::class.java), retrofit.create(MeetingApi::class.java))

    fun schoolRepository() = schoolRepository

    fun courseRepository() = courseRepository

    fun liveRoomRepository() = liveRoomRepository

    fun cloudDiskRepository() = cloudDiskRepository

    fun meetingRepository() = meetingRepository

    companion object {
        /**
         * lazy is synchronized by default, so the first access from any thread builds the only
         * instance; Java reaches it through getInstance().
         */
        @JvmStatic
        val instance by lazy { RemoteRepositoryManager() }

        @JvmStatic
        val auth: AuthRepository
            get() = instance.authRepository

        @JvmStatic
        val client: ClientRepository
            get() = instance.clientRepository

        fun schoolRepository() = instance.schoolRepository()

        fun courseRepository() = instance.courseRepository()

        fun getCloudDiskRepository() = instance.cloudDiskRepository()
    }
}
