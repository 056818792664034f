/*
 * A Retrofit GET to any full URL; @Streaming leaves the reply body unbuffered, to be read as a
 * stream.
 */
package com.syvotix.base.httpretrofit.calls;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
