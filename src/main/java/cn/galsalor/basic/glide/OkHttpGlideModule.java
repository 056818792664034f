/*
 * Glide library module that routes loads of EEOImageUrl models to InputStreams through
 * OkHttpUrlLoader, using NetUtils.downloadClient(). Registry.replace drops any loaders registered
 * earlier for that pair.
 */
package cn.galsalor.basic.glide;

import android.content.Context;

import cn.galsalor.utils.NetUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

/**
 * 实现okHttpGlideModule，增加这个则让Glide走Okhttp网络请求
 */
public final class OkHttpGlideModule extends LibraryGlideModule {

     @Override
     public void registerComponents(Context context, Glide glide, Registry registry) {
         registry.replace(EEOImageUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(NetUtils.downloadClient()));
    }

}
