package com.syvotix.baselib.ass;

/**
 * Where a classroom's logs are uploaded: the storage service's key and secret, its endpoint, the
 * bucket and the lesson's folder in it.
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
