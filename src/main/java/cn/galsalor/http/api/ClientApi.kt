/*
 * Declares the client endpoints as form-encoded POSTs in the ApiResponse envelope. Suggestions,
 * logs and checks get a String back, the suggestion image returns its stored id and URL, and the
 * two award lists are parsed by Gson as ArrayLists.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.AchievementEntity
import cn.galsalor.entity.AwardEntity
import cn.galsalor.entity.UploadImageResult
import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The client-side web services: suggestions, logs and self-check reports. */
interface ClientApi {
    @FormUrlEncoded
    @POST("api/client/addSuggest")
    fun addSuggest(@Field("uid") uid: Long, @Field("account") account: String, @Field("content") content: String,
                   @Field("json") json: String, @Field("systemModel") systemModel: String,
                   @Field("systemVersion") systemVersion: String): Call<ApiResponse<String>>

    /**
     * Only the log's address, logUrl, and its logType are sent, not the log's content.
     */
    @FormUrlEncoded
    @POST("api/client/uploadClientLog")
    fun uploadClientLog(@Field("uid") uid: Long, @Field("account") account: String, @Field("logType") logType: Int,
                        @Field("logUrl") logUrl: String): Call<ApiResponse<String>>

    /**
     * The image is likewise passed as the text imgUrl; no image bytes are part of this request.
     */
    @FormUrlEncoded
    @POST("api/client/uploadSuggestImage")
    fun uploadSuggestImage(@Field("uid") uid: Long, @Field("imgUrl") imgUrl: String): Call<ApiResponse<UploadImageResult>>

    @FormUrlEncoded
    @POST("api/client/reportAutoCheck")
    fun reportAutoCheck(@Field("uid") uid: Long, @Field("type") type: Int): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/client/myAwardList")
    fun myAwardList(@Field("uid") uid: Long, @Field("type") type: Int): Call<ApiResponse<ArrayList<AchievementEntity>>>

    @FormUrlEncoded
    @POST("api/client/awardDetailList")
    fun awardDetailList(@Field("uid") uid: Long): Call<ApiResponse<ArrayList<AwardEntity>>>
}
