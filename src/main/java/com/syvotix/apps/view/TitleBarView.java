/*
 * A title bar built by inflating a layout into itself. It has a left image, a centred title and a
 * right image whose click and visibility callers set.
 */
package com.syvotix.apps.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;

/**
 * 通用标题栏：左侧返回、居中标题、右侧图片按钮
 */
public class TitleBarView extends LinearLayout {

    private final ImageView mIvLeft;
    private final TextView mTvTitle;
    private final ImageView mIvRight;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout straight into this LinearLayout. The three ids below must exist in
        // that layout, or the lookups return null.
        View.inflate(context, R.layout.view_title_bar_view, this);
        mIvLeft = findViewById(R.id.iv_title_left);
        mTvTitle = findViewById(R.id.tv_title_center);
        mIvRight = findViewById(R.id.iv_title_right);
    }

    /**
     * 返回按钮关闭页面
     */
    public void setleftImgButtonOnClick(final Activity activity) {
        // The click only finishes the given activity.
        mIvLeft.setOnClickListener(v -> activity.finish());
    }

    public void setleftImgButtonOnClick(Activity activity, OnClickListener listener) {
        // The given listener replaces whatever click the left image had before.
        mIvLeft.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setImgSetRightGone() {
        mIvRight.setVisibility(GONE);
    }

    /**
     * Sets the picture, shows the image and sets its click in one call, so this also reverses an
     * earlier setImgSetRightGone.
     */
    public void setRightImgClick(OnClickListener listener, int imageRes) {
        mIvRight.setImageResource(imageRes);
        mIvRight.setVisibility(VISIBLE);
        mIvRight.setOnClickListener(listener);
    }
}
