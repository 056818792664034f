/*
 * Downloads the update package for the UpdateAppManager library, acting as its HttpManager.
 * download prefixes the static host and a "download/" path to the name it is given. It then wraps
 * the library callback so every event is posted to the UI thread through BoxingExecutor, and hands
 * off to runDownload. runDownload sends an OkHttp GET asynchronously and streams the body to disk.
 * It reports onBefore, then progress for each chunk, then either onResponse with the file or
 * onError.
 */
package cn.galsalor.basic.utils;

import android.util.Log;

import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.network.http.interceptor.HeaderInterceptor;

import com.bilibili.boxing.utils.BoxingExecutor;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callback) {
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callback) {

    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // The incoming url is treated as a path, so "app.apk" becomes the static host followed by
        // "download/app.apk". No slash is inserted between the host and "download/".
        url = EOContextHolder.getStaticHost() + "download/" + url;
        Log.i("UpdateAppHttpUtil","url : "+url);
        // runDownload calls these from OkHttp's background thread, and onBefore from the caller's
        // thread. Each call is re-posted to the UI thread before it reaches the library.
        runDownload(url, path, fileName, new FileCallback() {
            @Override
            public void onBefore() {
                BoxingExecutor.getInstance().runUI(() -> callback.onBefore());
            }

            @Override
            public void onError(String error) {
                BoxingExecutor.getInstance().runUI(() -> callback.onError(error));
            }

            @Override
            public void onProgress(float progress, long total) {
                BoxingExecutor.getInstance().runUI(() -> callback.onProgress(progress, total));
            }

            @Override
            public void onResponse(File file) {
                BoxingExecutor.getInstance().runUI(() -> callback.onResponse(file));
            }
        });
    }

    /**
     * Builds a fresh client for each download that follows redirects, applies HeaderInterceptor,
     * and uses a 10 second connect timeout and a 60 second read timeout. onBefore fires
     * synchronously before the request is enqueued.
     */
    public void runDownload(String url, final String destFileDir, final String destFileName, final FileCallback callback) {
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(true).followSslRedirects(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
        callback.onBefore();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.e("UpdateAppHttpUtil","onFailure:" + e.getMessage());
                callback.onError(e.getLocalizedMessage());

            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only status 200 writes a file. Since redirects have already been followed, any
                // other final status closes the response and reports the code through onError.
                if (response.code() == 200) {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // 储存下载文件的目录
                    File dir = new File(destFileDir);
                    // If the directory can't be created, opening the FileOutputStream throws and
                    // the catch reports the failure through onError.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, destFileName);
                    try {
                        is = response.body().byteStream();
                        long total = response.body().contentLength();
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        Log.d("===total=====", total + "");
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Progress is the fraction of contentLength read so far; for example,
                            // 2048 of 8192 bytes gives 0.25. The library receives it, together
                            // with the total, after every chunk.
                            float progress = sum * 1.0F / total;
                            Log.d("===progress=====", progress + "");
                            // 下载中, 回调progress给调用者
                            callback.onProgress(progress, total);
                        }
                        // onResponse fires only after the whole stream has been written and
                        // flushed. The streams are then closed in finally, and close failures are
                        // ignored.
                        fos.flush();
                        // 下载完成
                        callback.onResponse(file);
                    } catch (Exception e) {
                        callback.onError(e.toString());
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }
                    }
                }else{
                    Log.e("UpdateAppHttpUtil"," error code : " + response.code());
                    response.close();
                    callback.onError("http error code : " + response.code());
                }
            }
        });
    }
}
