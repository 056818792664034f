/*
 * OkHttp interceptor that points a request at another server, chosen by routing headers on the
 * request, and strips those headers before the request is sent. Only the scheme, host and port
 * change, so the request's own path and query are kept.
 */
package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.constant.Constant;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends a request to the service its headers name: "baseurl" names one of the classroom services
 * (RetrofitManager's BASE_..._HEADER values, whose addresses Constant holds), "ip" gives an
 * address itself. The naming headers are not sent on.
 */
public class ObnovexIntercepter implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A service name from the BASEURL header comes first; a missing or unknown name gives null
        // here.
        String base = baseOf(request.header(RetrofitManager.BASEURL));
        // The raw "ip" header is used only when BASEURL named no known service.
        if (base == null) base = request.header("ip");
        // Every routing header is removed even when no redirect happens, so none of them reaches a
        // server.
        Request.Builder builder = request.newBuilder()
                .removeHeader(RetrofitManager.BASEURL).removeHeader("ip").removeHeader("ies").removeHeader(RetrofitManager.NOTOKEN);
        // If the base address does not parse, target is null and the request keeps its original
        // URL.
        HttpUrl target = base == null ? null : HttpUrl.parse(base);
        if (target != null) {
            // For example, a request to /api/x whose header names the agaro service keeps /api/x
            // and its query, but takes the scheme, host and port of Constant's agaro address; any
            // path in that address is dropped.
            builder.url(request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build());
        }
        return chain.proceed(builder.build());
    }

    private static String baseOf(String name) {
        if (name == null) return null;
        switch (name) {
            case RetrofitManager.BASE_OBNOVEX_URL_HEADER:
                return Constant.BASE_OBNOVEX_URL_;
            case RetrofitManager.BASE_AGARO_URL_HEADER:
                return Constant.BASE_AGARO_URL_;
            case RetrofitManager.BASE_AGARO_URL_HEADER_NEW:
                return Constant.BASE_AGARO_URL_NEW_;
            case RetrofitManager.BASE_ACTOOL_URL_HEADER:
                return Constant.BASE_ACTOOL_URL_;
            case RetrofitManager.DOWNLOAD_URL_HEADER:
                return Constant.DOWNLOAD_URL_;
            default:
                return null;
        }
    }
}
