/*
 * Declares a Retrofit endpoint that posts a multipart form to the student problem API with a fixed
 * Authorization header. The caller gets back a Call of BaseResponse.
 */
package com.syvotix.vipbookclass;

import com.syvotix.base.httpretrofit.callback.response.BaseResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface VipbookPostService {

    @Multipart
    @Headers("Authorization: Authorization")
    @POST("https://api.example//api/PrimarySchool/StudentsForProblem")
    Call<BaseResponse> StudentsForProblem(@PartMap Map<String, RequestBody> parts);

}
