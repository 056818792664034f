package com.syvotix.interactionclass.pkg.incisiveexplanation;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.InputStream;

import okhttp3.Response;

/**
 * Reads a response to its end without keeping it (the caching proxy keeps the file), telling the
 * progress on the way; the answer is whether the whole body came.
 */
abstract class MemoryCallBack extends Callback<Boolean> {
    @Override
    public Boolean parseNetworkResponse(Response response, int id) throws Exception {
        final long total = response.body().contentLength();
        long read = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                read += n;
                if (total > 0) {
                    final float progress = read * 1f / total;
                    OkHttpUtils.getInstance().runOnMain(() -> inProgress(progress, total, id));
                }
            }
        }
        return total < 0 || read == total;
    }
}
