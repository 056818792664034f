// Stand-in for CacheWebView (ren.yale.android:cachewebviewlib, not served by any registry): the
// process-wide interceptor, made from the app's builder.
package ren.yale.android.cachewebviewlib;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private WebViewCacheInterceptor interceptor;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        if (builder != null) interceptor = builder.build();
    }

    public WebViewCacheInterceptor getInterceptor() {
        return interceptor;
    }
}
