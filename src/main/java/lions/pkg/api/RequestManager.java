/*
 * Process-wide holder of one Retrofit setup and the ApiService proxy made from it; presenters
 * reach every endpoint through getInstance().getService().
 */
package lions.pkg.api;

import lions.pkg.net.CustomGsonConverterFactory;
import lions.pkg.net.RetrofitUtil;
import lions.pkg.net.SignInterceptor;

public class RequestManager {

    /**
     * Lazy holder: the JVM creates sInstance once, only when getInstance first touches this class.
     */
    private static final class Holder {
        static RequestManager sInstance = new RequestManager();
    }

    private RetrofitUtil mRetrofit = new RetrofitUtil.Builder()
            .baseUrl("https://api.service.example/")
            .addInterceptor(new SignInterceptor()) //开启签名
            .addConverterFactory(CustomGsonConverterFactory.create())
            .build();

    private ApiService mApiService;

    private RequestManager() {

    }

    public static RequestManager getInstance() {
        return RequestManager.Holder.sInstance;
    }

    public ApiService getService() {
        // The proxy is built on first use and reused afterwards.
        if (mApiService == null) {
            mApiService = mRetrofit.getService(ApiService.class);
        }

        return mApiService;
    }
}
