package com.syvotix.apps.base.mvp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;

import java.util.Map;

/**
 * A presenter: does a screen's requests and work and hands the results to its view, held from
 * onCreate (then initialize runs) to onDestroy (destroy runs first).
 */
public class BaseP<V extends VI> {

    protected V mView;

    public void onCreate(V view) {
        mView = view;
        initialize();
    }

    public void onDestroy() {
        destroy();
        mView = null;
    }

    protected void initialize() {
    }

    protected void destroy() {
    }

    /**
     * Shows the view's waiting state, while it is there.
     */
    public void showLoading() {
        if (mView != null) mView.showLoading();
    }

    /**
     * Hides the view's waiting state, while it is there.
     */
    public void hideLoading() {
        if (mView != null) mView.hideLoading();
    }

    /**
     * The view, or null once it is gone.
     */
    public V getView() {
        return mView;
    }

    /**
     * The activity of the view (itself, or the activity of a fragment).
     */
    public Activity getActivity() {
        if (mView instanceof Activity) return (Activity) mView;
        if (mView instanceof Fragment) return ((Fragment) mView).getActivity();
        return null;
    }

    /**
     * Opens the app's page in the store, or where there is no package name, the download address
     * in the browser.
     */
    public static void toMarketDownload(String packageName, String... downloadUrl) {
        Uri uri = TextUtils.isEmpty(packageName) ? Uri.parse(downloadUrl[0]) : Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            com.blankj.utilcode.util.Utils.getApp().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("没有可以打开下载的应用");
        }
    }

    /**
     * Counts an event: its name, and an attribute map or one value for it.
     */
    @SuppressWarnings("unchecked")
    public void burialStatistics(Context context, String event, Object... values) {
        if (values.length > 0 && values[0] instanceof Map) {
            MobclickAgentEventImpl.onEvent(context, event, (Map<String, ?>) values[0]);
        } else if (values.length > 0) {
            MobclickAgentEventImpl.onEvent(context, event, String.valueOf(values[0]));
        } else {
            MobclickAgentEventImpl.onEvent(context, event);
        }
    }

    /**
     * Whether a request must not go out while the student has no course package (coid 0).
     */
    public boolean cantRequestbyzerocoid() {
        return true;
    }

    /**
     * Told how cancelling a class went: cancelled, refused with a code and message, not sent,
     * failed, and when the waiting ends.
     */
    public interface CallbackF {
        void cancelsucceed();

        void onElse(int code, String msg);

        void cantRequest(boolean... cantRequest);

        void onFailur(String... msg);

        void dismissProgress();
    }

    /**
     * A CallbackF that does nothing for the answers its user doesn't handle.
     */
    public static class CallbackFI implements CallbackF {
        @Override
        public void cancelsucceed() {
        }

        @Override
        public void onElse(int code, String msg) {
        }

        @Override
        public void cantRequest(boolean... cantRequest) {
        }

        @Override
        public void onFailur(String... msg) {
        }

        @Override
        public void dismissProgress() {
        }
    }
}
