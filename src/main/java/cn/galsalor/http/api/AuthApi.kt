/*
 * Declares the account endpoints as Retrofit calls. Every one is a form-encoded POST whose named
 * fields are sent as the values' text, and every answer is parsed as an ApiResponse envelope with
 * String data. Each method only builds a Call; nothing is sent until that call is executed or
 * enqueued, which can happen once.
 */
package cn.galsalor.http.api

import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The account web services. */
interface AuthApi {
    @FormUrlEncoded
    @POST("api/auth/checkAuthVerifyCode")
    fun checkAuthVerifyCode(@Field("uid") uid: Long, @Field("telephone") telephone: String,
                            @Field("code") code: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/auth/checkPhoneRegistered")
    fun checkPhoneRegistered(@Field("telephone") telephone: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/auth/checkPhoneValid")
    fun checkPhoneValid(@Field("telephone") telephone: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/auth/checkVerifyCode")
    fun checkVerifyCode(@Field("telephone") telephone: String, @Field("code") code: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/auth/deleteAccount")
    fun deleteAccount(@Field("uid") uid: Long): Call<ApiResponse<String>>

    /**
     * The Kotlin names differ from the wire names: oldPwd goes out as oldPassword and newPwd as
     * newPassword.
     */
    @FormUrlEncoded
    @POST("api/auth/modifyPassword")
    fun modifyPassword(@Field("uid") uid: Long, @Field("oldPassword") oldPwd: String,
                       @Field("newPassword") newPwd: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/auth/register")
    fun register(@Field("telephone") telephone: String, @Field("code") code: String,
                 @Field("password") password: String): Call<ApiResponse<String>>

    /**
     * Both the password and its confirmation are sent as given; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("api/auth/resetPassword")
    fun resetPassword(@Field("telephone") telephone: String, @Field("code") code: String,
                      @Field("password") password: String, @Field("confirmPassword") confirmPassword: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/auth/sendVerifyCode")
    fun sendVerifyCode(@Field("telephone") telephone: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/auth/sendVoiceVerifyCode")
    fun sendVoiceVerifyCode(@Field("telephone") telephone: String): Call<ApiResponse<String>>

    /**
     * gender and flag go out as decimal text, for example 2 as "2". birthday is passed through as
     * given, with no date format applied here.
     */
    @FormUrlEncoded
    @POST("api/auth/updateUserBasicInfo")
    fun updateUserBasicInfo(@Field("uid") uid: Long, @Field("nickName") nickName: String, @Field("gender") gender: Int,
                            @Field("birthday") birthday: String, @Field("location") location: String,
                            @Field("sign") sign: String, @Field("flag") flag: Int): Call<ApiResponse<String>>
}
