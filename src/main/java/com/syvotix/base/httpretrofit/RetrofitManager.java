/*
 * Builds one shared Retrofit with 15-second timeouts and an interceptor that adds the stored token
 * to API-host calls that lack an Authorization header. It delivers callbacks on the main thread
 * and uses RxJava2 call adapters. Its Gson reads each BaseResponse through KeepReplyFactory, which
 * also attaches the raw JSON object. Callers get service proxies from createReq on the getInstance
 * singleton.
 */
package com.syvotix.base.httpretrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the main API (https://api.example/). Calls to it carry the user's token (Authorization);
 * replies are handed to the callbacks on the main thread; each BaseResponse keeps the reply it was
 * read from.
 */
public class RetrofitManager {

    public static final String BASE_URL = "https://api.example/";

    private static RetrofitManager mRetrofitManager;
    private final Retrofit mRetrofit;

    private RetrofitManager() {
        // Connect, read and write each time out after 15 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                // The user's token goes with every call to the API's own host, as HttpUtil's carry it
                // (PostService's named none); a file on another host (a download) gets none.
                .addInterceptor(chain -> chain.request().header("Authorization") != null || !chain.request().url().host().equals(HttpUrl.get(BASE_URL).host()) ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Authorization", ConfigsForHttpretrofitSDK.getLoacalToken()).build()))
                .build();
        // Adds KeepReplyFactory to Gson, so BaseResponse replies keep their source JSON.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new KeepReplyFactory()).create();
        // The callback executor posts to this main-looper handler, so Callback methods may touch
        // views.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Every relative @POST path resolves against BASE_URL. HttpUtil's @Url arguments can point
        // elsewhere.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized, so two threads asking at the same time do not build two clients.
     */
    public static synchronized RetrofitManager getInstance() {
        if (mRetrofitManager == null) {
            mRetrofitManager = new RetrofitManager();
        }
        return mRetrofitManager;
    }

    /**
     * Builds a new proxy on each call. The interface must carry Retrofit annotations.
     */
    public <T> T createReq(Class<T> reqServer) {
        return mRetrofit.create(reqServer);
    }

    private static class KeepReplyFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null hands any other type to Gson's usual adapters.
            if (!BaseResponse.class.isAssignableFrom(type.getRawType())) return null;
            // getDelegateAdapter skips this factory, so reading through delegate does not loop
            // back here.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Writing is left unchanged.
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // Reads the whole reply into a tree first, so the same JSON can both fill the
                    // object and be kept.
                    JsonElement reply = elements.read(in);
                    T value = delegate.fromJsonTree(reply);
                    // A JSON null gives a null value, and a non-object reply such as an array is
                    // not attached. Both are returned as they are.
                    if (value != null && reply.isJsonObject()) {
                        ((BaseResponse<?>) value).setJson(reply.getAsJsonObject());
                    }
                    return value;
                }
            };
        }
    }
}
