// Stand-in for Gloading (com.billy.android.loading), which no registry serves. A Holder puts a status view,
// made by the Adapter for each status, over a view: wrap() puts the view into a new frame, cover() lays a
// frame over it in its parent (in a LinearLayout, which would stack the two, both go into one frame in its place). A status whose Adapter gives no view shows the view itself. getDefault()
// uses a plain adapter with text for loading, load failed (tap to retry) and empty.
package com.billy.android.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static Gloading defaultGloading;

    private final Adapter adapter;

    public interface Adapter {
        /** The view for the status; convertView is what this adapter gave for it last time, or null. */
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static Gloading from(Adapter adapter) {
        return new Gloading(adapter);
    }

    public static Gloading getDefault() {
        if (defaultGloading == null) defaultGloading = new Gloading(new TextAdapter());
        return defaultGloading;
    }

    /** Moves the view into a new frame in its place; status views go over it in that frame. */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    /** Lays a frame with the view's size over it in its parent; status views go in that frame. */
    public Holder cover(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof LinearLayout) {
            FrameLayout frame = new FrameLayout(view.getContext());
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(frame, index, params);
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(wrapper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            parent.addView(wrapper, parent.indexOfChild(view) + 1, view.getLayoutParams());
        }
        return new Holder(adapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final FrameLayout wrapper;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private View currentStatusView;
        private Object data;
        private Runnable retryTask;

        private Holder(Adapter adapter, Context context, FrameLayout wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        public Holder withData(Object data) {
            this.data = data;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T getData() {
            return (T) data;
        }

        public Holder withRetry(Runnable retryTask) {
            this.retryTask = retryTask;
            return this;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Context getContext() {
            return context;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        /** Shows the adapter's view for the status over the view, in place of the last status view. */
        public void showLoadingStatus(int status) {
            View view = adapter == null ? null : adapter.getView(this, statusViews.get(status), status);
            if (view != currentStatusView && currentStatusView != null) wrapper.removeView(currentStatusView);
            if (view != null) {
                if (view.getParent() != wrapper) {
                    if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                    wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    view.bringToFront();
                }
                statusViews.put(status, view);
            }
            currentStatusView = view;
        }
    }

    /** The default status views: a line of text; a failed load retries when tapped. */
    private static class TextAdapter implements Adapter {
        @Override
        public View getView(Holder holder, View convertView, int status) {
            if (status == STATUS_LOAD_SUCCESS) return null;
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(holder.getContext());
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.WHITE);
            view.setTextColor(Color.DKGRAY);
            Object data = holder.getData();
            if (status == STATUS_LOADING) {
                view.setText(data instanceof CharSequence ? (CharSequence) data : "加载中...");
                view.setOnClickListener(null);
            } else if (status == STATUS_LOAD_FAILED) {
                view.setText(data instanceof CharSequence ? (CharSequence) data : "加载失败，点击重试");
                view.setOnClickListener(v -> {
                    if (holder.getRetryTask() != null) holder.getRetryTask().run();
                });
            } else {
                view.setText("暂无数据");
                view.setOnClickListener(null);
            }
            return view;
        }
    }
}
