package com.syvotix.baselib.ass;

/**
 * Where the classroom's logs are uploaded (Aliyun OSS): the endpoint, bucket, folder and key.
 */
public class RoomOSS {
    private String OssKey;
    private String OssSecret;
    private String OssEndPoint;
    private String OssBucketName;
    private String Folder;

    public String getOssKey() {
        return OssKey;
    }

    public String getOssSecret() {
        return OssSecret;
    }

    public String getOssEndPoint() {
        return OssEndPoint;
    }

    public String getOssBucketName() {
        return OssBucketName;
    }

    public String getFolder() {
        return Folder;
    }
}
