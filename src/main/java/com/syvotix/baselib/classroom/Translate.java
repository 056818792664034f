package com.syvotix.baselib.classroom;

import com.syvotix.baselib.model.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Translates a chat message: word, from ("cn" or "en") and to, as query parameters.
 */
public interface Translate {
    @POST("/api/Translate/YouDaoTranslate")
    Observable<BaseResponse<Youdao>> YouDaoTranslate(@QueryMap Map<String, String> map);
}
