package com.syvotix.baselib.classroom;

import com.syvotix.baselib.model.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Translates a chat message (word, from, to) between Chinese and English.
 */
public interface Translate {
    @FormUrlEncoded
    @POST("api/Translate/YouDaoTranslate")
    Observable<BaseResponse<Youdao>> YouDaoTranslate(@FieldMap Map<String, String> fields);
}
