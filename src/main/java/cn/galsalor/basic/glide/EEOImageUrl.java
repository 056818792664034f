/*
 * Glide key for an image identified by its relative path. Equality, hashing and the disk cache
 * digest all use the path alone. The static host is captured at construction and prepended only in
 * getImageUrl.
 */
package cn.galsalor.basic.glide;

import android.text.TextUtils;

import cn.galsalor.classin.contextholder.EOContextHolder;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * 为图片增加缓存Key容器
 */
public class EEOImageUrl implements Key {
    private final String staticHost;
    private final String cacheKey;
    private volatile byte[] cacheKeyBytes;
    private int hash;

    public EEOImageUrl(String path) {
        this.staticHost = EOContextHolder.getStaticHost();
        // Null or empty paths become "", so the key methods never see null.
        this.cacheKey = TextUtils.isEmpty(path) ? "" : path;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    private byte[] getCacheKeyBytes() {
        if (null == cacheKeyBytes) cacheKeyBytes = getCacheKey().getBytes(CHARSET);
        return cacheKeyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof EEOImageUrl) {
            EEOImageUrl castedKey = (EEOImageUrl) o;
            return getCacheKey().equals(castedKey.getCacheKey());
        }
        return super.equals(o);
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getImageUrl() {
        // An empty path yields "" rather than the bare host.
        return TextUtils.isEmpty(cacheKey) ? "" : staticHost + cacheKey;
    }

    @Override
    public int hashCode() {
        // The hash is cached lazily, and 0 doubles as the not-yet-computed marker.
        if (0 == hash) hash = getCacheKey().hashCode();
        return hash;
    }
}
