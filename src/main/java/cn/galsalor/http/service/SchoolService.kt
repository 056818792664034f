package cn.galsalor.http.service

import cn.galsalor.entity.JoinedSchoolInfo
import cn.galsalor.entity.MySchoolListResponse
import cn.galsalor.entity.SchoolAuthInfo
import cn.galsalor.entity.SchoolCurrencyInfo
import cn.galsalor.entity.SchoolSettingsInfo
import cn.galsalor.entity.SubSchoolInfo
import cn.galsalor.http.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/** The school web services of the school repository. */
interface SchoolService {
    @Multipart
    @POST("api/school/addSchoolAuthentication")
    fun addSchoolAuthentication(@Part("sid") sid: Long, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): Call<ApiResponse<String>>

    @Multipart
    @POST("api/school/editSchoolAuthentication")
    fun editSchoolAuthentication(@Part("sid") sid: Long, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/school/getJoinedSchoolList")
    fun getJoinedSchoolList(@Field("sid") sid: Long): Call<ApiResponse<JoinedSchoolInfo>>

    @FormUrlEncoded
    @POST("api/school/getMySchoolList")
    fun getMySchoolList(@Field("sid") sid: Long): Call<ApiResponse<MySchoolListResponse>>

    @FormUrlEncoded
    @POST("api/school/getSchoolAuthentication")
    fun getSchoolAuthentication(@Field("sid") sid: Long): Call<ApiResponse<SchoolAuthInfo>>

    @FormUrlEncoded
    @POST("api/school/getSchoolCurrency")
    fun getSchoolCurrency(@Field("sid") sid: Long): Call<ApiResponse<SchoolCurrencyInfo>>

    @FormUrlEncoded
    @POST("api/school/getSchoolSettings")
    fun getSchoolSettings(@Field("sid") sid: Long): Call<ApiResponse<SchoolSettingsInfo>>

    @FormUrlEncoded
    @POST("api/school/getSecret")
    fun getSecret(@Field("sid") sid: Long): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/school/getSubSchoolList")
    fun getSubSchoolList(@Field("uid") uid: Long): Call<ApiResponse<SubSchoolInfo>>

    @FormUrlEncoded
    @POST("api/school/setUserDefaultSchool")
    fun setUserDefaultSchool(@Field("uid") uid: Long, @Field("schoolId") schoolId: Long): Call<ApiResponse<String>>
}
