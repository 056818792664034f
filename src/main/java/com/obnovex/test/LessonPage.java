/*
 * Retrofit declaration of one GET request. The query carries the user id, the time window and the
 * paging, and the Token, Timespan, Signature and ClientName headers go with it.
 */
package com.obnovex.test;

import com.syvotix.baselib.model.BaseResponse;
import com.syvotix.baselib.model.LessonPageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The lessons of a user between two times (seconds), a page at a time, signed like the other
 * room-api requests.
 */
public interface LessonPage {
    /**
     * The leading slash makes Retrofit resolve the path against the base URL's host and drop any
     * path the base URL has; page and pageSize choose the slice.
     */
    @GET("/api/Lesson/GetLessonPage")
    Observable<BaseResponse<LessonPageBean>> getLessonData(@Query("uid") long uid,
                                                           @Query("startTime") long startTime,
                                                           @Query("endTime") long endTime,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize,
                                                           @Header("Token") String token,
                                                           @Header("Timespan") int timespan,
                                                           @Header("Signature") String signature,
                                                           @Header("ClientName") String clientName);
}
