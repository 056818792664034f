package com.syvotix.baselib.ass;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/**
 * Uploads classroom files (logs) to the bucket; the callback hears whether each upload worked. A
 * file that does not exist counts as a failed upload.
 */
public class OssService {
    public interface OssCallback {
        void callback(boolean success);
    }

    private final OSS oss;
    private final String bucket;

    public OssService(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    public void asyncPutImage(String objectKey, String localFile, OssCallback callback) {
        if (!new File(localFile).isFile()) {
            callback.callback(false);
            return;
        }
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localFile);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                callback.callback(true);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                callback.callback(false);
            }
        });
    }
}
