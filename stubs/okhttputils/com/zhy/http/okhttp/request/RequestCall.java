// Stand-in for okhttputils (com.zhy:okhttputils, not served by any registry): one request, run
// asynchronously; cancel stops it.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(String url, Map<String, String> headers, int id) {
        Request.Builder builder = new Request.Builder().url(url).get();
        for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        this.request = builder.build();
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // Here onBefore is posted to the main thread, whereas okhttputils calls it directly on the
        // calling thread before enqueuing.
        if (callback != null) utils.runOnMain(() -> callback.onBefore(request, id));
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (callback != null) utils.runOnMain(() -> {
                    callback.onError(c, e, id);
                    callback.onAfter(id);
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    // This stub has no isCanceled() check, so the response of a canceled call is
                    // still parsed and delivered. okhttputils reports it as an IOException
                    // "Canceled!" error instead.
                    if (!r.isSuccessful()) throw new IOException("request failed, response's code is : " + r.code());
                    final T result = callback == null ? null : callback.parseNetworkResponse(r, id);
                    if (callback != null) utils.runOnMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    if (callback != null) utils.runOnMain(() -> {
                        callback.onError(c, e, id);
                        callback.onAfter(id);
                    });
                }
            }
        });
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
