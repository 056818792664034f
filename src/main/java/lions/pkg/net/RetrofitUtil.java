/*
 * Builds one Retrofit instance from settings collected by a Builder, then hands out service
 * proxies from it. The Builder only stores values. The private constructor assembles an
 * OkHttpClient from the caller's interceptors, a default logging interceptor, timeouts in seconds
 * and a last interceptor that reroutes requests by a "type" header through the URL mapper list. It
 * then registers the converter and call adapter factories and the RxJava2 adapter. The client and
 * Retrofit are fixed at construction, and getService can be called any number of times afterwards.
 */
package lions.pkg.net;

import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lions.pkg.utils.Logger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtil {

    /**
     * Request header whose value picks a mapped host; it is removed only when a matching mapper
     * entry is found.
     */
    private static final String HEADER_KEY = "type";
    /**
     * Used in place of any timeout left at 0.
     */
    private static final int TIME_OUT_SECONDS = 15;

    /**
     * Built once in the constructor and shared by every service returned from getService.
     */
    private Retrofit mRetrofit;

    private RetrofitUtil(String baseUrl, long connectTimeout, long readTimeout, long writeTimeout,
                         List<Pair<String, String>> urlMapper,
                         List<Interceptor> interceptors,
                         List<Converter.Factory> converterFactories,
                         List<CallAdapter.Factory> callAdapterFactories) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // Tracks whether the caller supplied an HttpLoggingInterceptor, so that a default one is
        // added only otherwise.
        boolean hasLoggingInterceptor = false;
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor instanceof HttpLoggingInterceptor) {
                    hasLoggingInterceptor = true;
                }
                // Caller interceptors run in list order, before the default logger and the
                // host-rewriting interceptor, so they see the URL before it is rewritten.
                httpBuilder.addInterceptor(interceptor);
            }
        }
        if (!hasLoggingInterceptor) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // At level NONE the default logger records nothing, so nothing is logged unless the
            // caller passes a logging interceptor of their own.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            httpBuilder.addInterceptor(loggingInterceptor);
        }
        // A timeout of 0 means unset and becomes 15 seconds: after readTimeout(30) with no connect
        // timeout, reads allow 30 seconds and connects 15.
        httpBuilder
                .connectTimeout(connectTimeout == 0 ? TIME_OUT_SECONDS : connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout == 0 ? TIME_OUT_SECONDS : readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout == 0 ? TIME_OUT_SECONDS : writeTimeout, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    // Redirects requests carrying a "type" header to the host mapped for that type
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request oldRequest = chain.request();
                        Request.Builder requestBuilder = oldRequest.newBuilder();
                        List<String> headerType = oldRequest.headers(HEADER_KEY);
                        // Requests without the header, or clients built with no mapper entries,
                        // are sent unchanged and only logged.
                        if (headerType.isEmpty() || urlMapper == null || urlMapper.isEmpty()) {
                            Logger.d("请求 URL = " + oldRequest.url().toString());
                            return chain.proceed(oldRequest);
                        }
                        requestBuilder.removeHeader(HEADER_KEY);
                        // Only the first value is used when the header appears several times.
                        String type = headerType.get(0);
                        HttpUrl targetHttpUrl = null;
                        // The first matching key wins, so later pairs with the same key are
                        // ignored. A mapped URL that HttpUrl.parse cannot read yields null and
                        // counts as no match.
                        for (int i = 0; i < urlMapper.size(); i++) {
                            Pair<String, String> pair = urlMapper.get(i);
                            String key = pair.first;
                            String url = pair.second;
                            if (key.equals(type)) {
                                targetHttpUrl = HttpUrl.parse(url);
                                break;
                            }
                        }
                        if (targetHttpUrl == null) {
                            // With no match the original request is sent with its type header
                            // still present, because requestBuilder is discarded.
                            return chain.proceed(oldRequest);
                        }
                        // Only scheme, host and port come from the mapped URL; the request keeps
                        // its own path and query. A request for /user?id=1 mapped to an https URL
                        // with port 8443 and path /api goes to /user?id=1 on that host and port,
                        // and /api is dropped.
                        HttpUrl newUrl = oldRequest.url().newBuilder()
                                .scheme(targetHttpUrl.scheme())
                                .host(targetHttpUrl.host())
                                .port(targetHttpUrl.port())
                                .build();
                        Logger.d("请求 URL = " + newUrl.toString());
                        Request newRequest = requestBuilder
                                .url(newUrl)
                                .build();
                        return chain.proceed(newRequest);
                    }
                });
        OkHttpClient httpClient = httpBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        if (converterFactories != null) {
            for (Converter.Factory converterFactory : converterFactories) {
                // Caller converter factories are registered in list order, which is the order
                // Retrofit tries them.
                retrofitBuilder.addConverterFactory(converterFactory);
            }
        }
        if (callAdapterFactories != null) {
            for (CallAdapter.Factory callAdapterFactory : callAdapterFactories) {
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
            }
        }
        // The RxJava2 call adapter is always appended after the caller's call adapter factories. A
        // null baseUrl makes Retrofit's builder throw here.
        mRetrofit = retrofitBuilder
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns a Retrofit proxy for the given interface, backed by the shared client and factories.
     */
    public <T> T getService(Class<T> serviceClass) {
        return mRetrofit.create(serviceClass);
    }

    /**
     * Unset values stay 0 or null; the constructor replaces them with defaults or skips them.
     */
    public static class Builder {

        private String baseUrl;

        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;

        private List<Pair<String, String>> mapper;
        private List<Interceptor> interceptors;
        private List<Converter.Factory> converterFactories;
        private List<CallAdapter.Factory> callAdapterFactories;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder connectTimeout(long timeoutInSeconds) {
            this.connectTimeout = timeoutInSeconds;
            return this;
        }

        public Builder readTimeout(long timeoutInSeconds) {
            this.readTimeout = timeoutInSeconds;
            return this;
        }

        public Builder writeTimeout(long timeoutInSeconds) {
            this.writeTimeout = timeoutInSeconds;
            return this;
        }

        /**
         * Maps a type header value (first) to a URL (second). Order matters because the first
         * matching key is used.
         */
        public Builder addUrlMapper(Pair<String, String> pair) {
            if (mapper == null) {
                mapper = new ArrayList<>();
            }
            mapper.add(pair);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory converterFactory) {
            if (converterFactories == null) {
                converterFactories = new ArrayList<>();
            }
            converterFactories.add(converterFactory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory callAdapterFactory) {
            if (callAdapterFactories == null) {
                callAdapterFactories = new ArrayList<>();
            }
            callAdapterFactories.add(callAdapterFactory);
            return this;
        }

        /**
         * The mapper list is passed by reference and read on every request, so pairs added to this
         * Builder later also affect instances already built.
         */
        public RetrofitUtil build() {
            return new RetrofitUtil(
                    baseUrl, connectTimeout, readTimeout, writeTimeout,
                    mapper, interceptors,
                    converterFactories, callAdapterFactories);
        }
    }

}
