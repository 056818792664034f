package com.syvotix.baselib.ass;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/**
 * Uploads files to a bucket of Aliyun OSS.
 */
public class OssService {

    /** Whether an upload went through. */
    public interface OssCallback {
        void callback(boolean success);
    }

    private final OSS oss;
    private final String bucket;

    public OssService(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /**
     * Uploads the local file as objectKey; a file that isn't there counts as a failed upload.
     */
    public void asyncPutImage(String objectKey, String localFile, OssCallback callback) {
        if (!new File(localFile).isFile()) {
            callback.callback(false);
            return;
        }
        oss.asyncPutObject(new PutObjectRequest(bucket, objectKey, localFile), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.callback(true);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callback.callback(false);
            }
        });
    }
}
