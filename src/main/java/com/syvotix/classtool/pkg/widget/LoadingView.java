/*
 * An overlay layout that shows one of three panels (loading, error or empty) or hides itself
 * entirely. At construction it inflates its layout into itself and caches the child views in a
 * holder. setShowType toggles visibility by matching the requested state against the order of the
 * holder's panel array. setEmptyView and setErrorView only fill in the image and text of their
 * panel; they do not change which panel is shown.
 */
package com.syvotix.classtool.pkg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.classtool.pkg.R;

public class LoadingView extends RelativeLayout {
    private final Context mContext;
    private ViewHolder mHolder;

    /**
     * SUCCEED hides the whole view. The other three values double as indexes into the holder's
     * panel array, so they must stay 0, 1 and 2 in that order.
     */
    public static final int SUCCEED = -1;
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int EMPTY = 2;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //初始化view
        View layout = inflate(context, R.layout.view_loading2, this);
        // Built once here; every setter dereferences it, so it must exist before any of them is
        // called.
        mHolder = new ViewHolder(layout);
    }

    //设置空数据的说明
    public void setEmptyView(int imageId, String text) {
        mHolder.mImageViewEmpty.setImageResource(imageId);
        mHolder.mTextViewEmpty.setText(text);
    }

    //设置错误的说明
    public void setErrorView(int imageId, String text) {
        mHolder.mImageViewError.setImageResource(imageId);
        mHolder.mTextViewError.setText(text);
    }

    //设置显示的类型
    public void setShowType(int type) {
        // Example: setShowType(1) makes the view visible, shows mError at index 1 and hides
        // mLoading and mEmpty. Any value other than -1 outside 0..2 makes the view visible with
        // all three panels hidden.
        if (type == SUCCEED) {
            mHolder.view.setVisibility(GONE);
        } else {
            mHolder.view.setVisibility(VISIBLE);
            for (int i = 0; i < mHolder.viewTypeGroup.length; i++) {
                mHolder.viewTypeGroup[i].setVisibility(i == type ? VISIBLE : GONE);
            }
        }
    }

    //内部类，view控件的容器
    class ViewHolder {
        RelativeLayout mLoading, mError, mEmpty;

        ProgressBar mProgressBarLoading;
        TextView mTextViewLoading;

        ImageView mImageViewError;
        TextView mTextViewError;

        ImageView mImageViewEmpty;
        TextView mTextViewEmpty;
        /**
         * Slot order mirrors LOADING, ERROR and EMPTY, which setShowType relies on.
         */
        RelativeLayout[] viewTypeGroup = new RelativeLayout[3];
        View view;

        ViewHolder(View layout) {
            this.view = layout;
            mProgressBarLoading = (ProgressBar) layout.findViewById(R.id.progressBar_loading);
            mTextViewLoading = (TextView) layout.findViewById(R.id.textView_loading);
            mLoading = (RelativeLayout) layout.findViewById(R.id.loading);
            mImageViewError = (ImageView) layout.findViewById(R.id.imageView_error);
            mTextViewError = (TextView) layout.findViewById(R.id.textView_error);
            mError = (RelativeLayout) layout.findViewById(R.id.error);
            mImageViewEmpty = (ImageView) layout.findViewById(R.id.imageView_empty);
            mTextViewEmpty = (TextView) layout.findViewById(R.id.textView_empty);
            mEmpty = (RelativeLayout) layout.findViewById(R.id.empty);

            viewTypeGroup[0] = mLoading;
            viewTypeGroup[1] = mError;
            viewTypeGroup[2] = mEmpty;
        }

    }
}
