/*
 * Declares the media endpoints: getCosTempToken, which returns a String in the envelope, and a
 * paged multipart upload of a monitor picture.
 */
package cn.galsalor.http.api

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

/** The mediaapi web services of the school repository. */
interface MediaApi {
    @FormUrlEncoded
    @POST("api/media/getCosTempToken")
    fun getCosTempToken(@Field("uid") uid: Long): Call<ApiResponse<String>>

    @Multipart
    @POST("api/media/uploadMonitorPic")
    fun uploadMonitorPic(@Part("sid") sid: Long, @Part("courseId") courseId: Long, @Part("studentUid") studentUid: Long, @Part picPart: MultipartBody.Part, @Part("pageIndex") pageIndex: Int, @Part("pageCount") pageCount: Int, @Part("isReport") isReport: String): Call<ApiResponse<String>>
}
