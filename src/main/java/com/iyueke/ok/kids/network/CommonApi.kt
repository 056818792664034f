package com.iyueke.ok.kids.network

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Endpoints shared by the kids' screens. */
interface CommonApi {

    /** Sends a course questionnaire (Score, Evaluate, State, CreateTime, sign, appid); Body is 1 when it was taken. */
    @FormUrlEncoded
    @POST("api/Questionnaire/AddQuestionnaire")
    fun addQuestionnaire(@FieldMap data: Map<String, String>): Observable<BaseResponse<Int>>
}

/** The reply envelope: ErrorCode 0 is success, Msg says why not, Body carries the data. */
class BaseResponse<T>(
    @SerializedName("ErrorCode") val errorCode: Int = -1,
    @SerializedName("Msg") val msg: String? = null,
    @SerializedName("Body") val body: T? = null
) {
    fun isSuccess() = errorCode == 0
}
