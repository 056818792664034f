/*
 * OkHttp interceptor that writes a request line to the Android log before the call and a reply
 * line after it. It can also add the request headers or a preview of the reply body. Its settings
 * come from the Builder and never change after that.
 */
package com.syvotix.baselib.retrofit.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its reply (the line, with headers or body as the level says) while
 * logging is on.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * This is shared by every instance: once it is set to true, all interceptors log, even those
     * built with loggable off.
     */
    private static boolean isDebug;
    private final boolean loggable;
    private final Level level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;

    private LoggingInterceptor(Builder builder) {
        loggable = builder.loggable;
        level = builder.level;
        priority = builder.priority;
        requestTag = builder.requestTag;
        responseTag = builder.responseTag;
    }

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The decision is made once, so the request line and the reply line are always logged
        // together or not at all.
        boolean log = (loggable || isDebug) && level != Level.NONE;
        if (log) {
            // HEADERS and BODY both add the request headers; the request body is never logged.
            Log.println(priority, requestTag, request.method() + " " + request.url()
                    + (level == Level.HEADERS || level == Level.BODY ? "\n" + request.headers() : ""));
        }
        // The start time is taken just before proceed, so the elapsed time covers the rest of the
        // chain and the network round trip.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (log) {
            // Nanoseconds are divided down to whole milliseconds, so 2,500,000 ns shows as 2 ms.
            String text = response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1_000_000 + " ms)";
            // peekBody copies at most 64 KB, so the real body is left unread for the caller and a
            // longer body is cut off in the log.
            if (level == Level.BODY && response.body() != null) text += "\n" + response.peekBody(64 * 1024).string();
            Log.println(priority, responseTag, text);
        }
        return response;
    }

    public static class Builder {
        private boolean loggable;
        /**
         * Defaults: BASIC level at INFO priority under the tag "HttpLog", and logging off unless
         * loggable or isDebug is set.
         */
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "HttpLog";
        private String responseTag = "HttpLog";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The log priority (android.util.Log's). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
