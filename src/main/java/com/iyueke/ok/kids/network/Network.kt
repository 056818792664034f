/*
 * Builds one Retrofit for the kids' API on first use and hands that same instance out, with Gson
 * bodies, RxJava 2 Observable calls and 15-second connect and read timeouts.
 */
package com.iyueke.ok.kids.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL = "https://api.example/"

/**
 * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one client.
 */
private val kidsRetrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/** The Retrofit of the kids' API. */
fun getRetrofit(): Retrofit = kidsRetrofit
