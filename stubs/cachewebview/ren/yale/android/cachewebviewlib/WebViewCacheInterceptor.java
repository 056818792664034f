// Stand-in for CacheWebView (ren.yale.android:cachewebviewlib, not served by any registry): the
// settings of the WebView resource cache; the WebView's own HTTP cache does the caching here.
package ren.yale.android.cachewebviewlib;

import android.content.Context;

import java.io.File;

public class WebViewCacheInterceptor {
    private final File cachePath;

    WebViewCacheInterceptor(Builder builder) {
        this.cachePath = builder.cachePath;
        if (cachePath != null) cachePath.mkdirs();
    }

    public File getCachePath() {
        return cachePath;
    }

    public static class Builder {
        private File cachePath;

        public Builder(Context context) {
            cachePath = new File(context.getCacheDir(), "CacheWebViewCache");
        }

        public Builder setCachePath(File file) {
            if (file != null) cachePath = file;
            return this;
        }

        public WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
