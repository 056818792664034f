/*
 * Retrofit interface that posts a form-encoded map to a URL given on each call and parses the
 * reply as PicBaseBean.
 */
package com.syvotix.picturebook.pkg.bean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PicbookUrlService {
    /**
     * post的方式提交表单
     */
    @Headers("Authorization: Authorization")
    @FormUrlEncoded
    @POST
    Call<PicBaseBean> post(@Url String url, @FieldMap Map<String, String> params);
}
