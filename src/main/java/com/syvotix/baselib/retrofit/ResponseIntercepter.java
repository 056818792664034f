package com.syvotix.baselib.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Lets a subclass look at each reply's text (read without using up the reply) and hand back the
 * reply to use.
 */
public abstract class ResponseIntercepter implements Interceptor {

    private static final long MAX_PEEK = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String body = response.body() == null ? "" : response.peekBody(MAX_PEEK).string();
        return intercept(response, chain.request().url().toString(), body);
    }

    abstract Response intercept(Response originalResponse, String url, String bodyString);
}
