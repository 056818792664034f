/*
 * Forwards each overload to Glide.with with the same argument, so each request manager follows
 * that view's, context's, activity's or fragment's lifecycle.
 */
package com.syvotix.apps.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide's request managers, for a view, context, activity or fragment.
 */
public final class GlideApp {

    /**
     * Private, so no instance can be made outside the class.
     */
    private GlideApp() {
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }
}
