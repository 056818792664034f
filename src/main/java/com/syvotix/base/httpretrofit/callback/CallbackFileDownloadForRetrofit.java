package com.syvotix.base.httpretrofit.callback;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a downloaded file as dir/fileName and hands it to onSucceed; an empty reply goes to
 * onNullData, a failed one to onFailur; onEnd follows each.
 */
public class CallbackFileDownloadForRetrofit implements Callback<ResponseBody> {

    private final String dir;
    private final String fileName;

    public CallbackFileDownloadForRetrofit(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    /**
     * Sends the download, unless there is no network.
     */
    public Call<ResponseBody> request(Call<ResponseBody> call) {
        if (!NetworkUtils.isConnected()) {
            onFailur("no network");
            onEnd();
            return call;
        }
        onBeforeRequest();
        call.enqueue(this);
        return call;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            onFailur(response.code() + " " + response.message());
        } else if (body == null || body.contentLength() == 0) {
            onNullData();
        } else {
            // The reply comes on the main thread, which may not read the streamed body from the
            // network: it is saved on a worker thread, then onSucceed (or onFailur) and onEnd follow
            // on the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws IOException {
                    return save(body);
                }

                @Override
                public void onSuccess(File file) {
                    try {
                        onSucceed(file);
                    } finally {
                        onEnd();
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    onFailure(call, t);
                }
            });
            return;
        }
        onEnd();
    }

    private File save(ResponseBody body) throws IOException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("can't make " + dir);
        File file = new File(folder, fileName);
        File part = new File(folder, fileName + ".part");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        if (!part.renameTo(file)) throw new IOException("can't write " + file);
        return file;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        try {
            onFailur(String.valueOf(t.getMessage()));
        } finally {
            onEnd();
        }
    }

    protected void onBeforeRequest() {
    }

    protected void onSucceed(File data) {
    }

    protected void onNullData() {
    }

    protected void onFailur(String... msg) {
    }

    protected void onEnd() {
    }
}
