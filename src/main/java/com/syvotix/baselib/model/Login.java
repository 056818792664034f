/*
 * Retrofit endpoints for student sign-in and a follow-up account check. getLoginData posts the
 * phone, password, captcha result and area code as query parameters, with a baseurl marker header.
 * getMoveGrayUser posts an arbitrary query map and gets a boolean back inside a BaseResponse.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Login {
    @Headers({"baseurl: BASE_ACTOOL_URL_HEADER"})
    @POST("api/Student/StudentLogin")
    Observable<BaseResponse<LoginBean>> getLoginData(@Query("phone") String userName,
                                                     @Query("password") String pwd,
                                                     @Query("validate") String validateString,
                                                     @Query("captchaId") String captchaId,
                                                     @Query("areacode") int code);

    @Headers({"noToken:ture"})
    @POST("api/Config/GetMoveGrayUser")
    Observable<BaseResponse<Boolean>> getMoveGrayUser(@QueryMap Map<String, String> map);

}
