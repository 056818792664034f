/*
 * Shows one labelled row: a key text, a value text, an optional icon and an optional tip. All of
 * these are set from XML attributes in the constructor and can be changed later through the
 * setters. The three-argument constructor inflates the layout, reads the styleable by index, binds
 * the children through ViewHolder, then pushes each value onto its view. The getters and setters
 * read and write the key and value text views directly, so they all work on the same state.
 */
package com.syvotix.apps.mmine.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ConvertUtils;

public class InfoItemView extends FrameLayout {
    /**
     * Fallback for the key and value colors when their attributes are missing.
     */
    private static final int DEF_COLOR = 0xFF333333;
    private final ViewHolder mViewHolder;

    public InfoItemView(Context context) {
        this(context, null);
    }

    public InfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.info_item_view, this);
        //1.获取自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs,
                com.syvotix.talkshow.deprecated.R.styleable.info_item_view);
        String key = array.getString(3);
        String value = array.getString(6);
        int keyColor = array.getColor(4, DEF_COLOR);
        int valueColor = array.getColor(7, DEF_COLOR);
        // Passed straight to setVisibility, so the attribute must hold a View visibility constant;
        // the default 0 equals VISIBLE, so the icon shows unless told otherwise.
        int imageVisibility = array.getInt(2, 0);
        boolean isEnabled = array.getBoolean(0, true);
        boolean isShowTip = array.getBoolean(5, false);
        Drawable drawable = array.getDrawable(1);
        array.recycle();

        mViewHolder = new ViewHolder(this);
        mViewHolder.mTvKey.setText(key);
        mViewHolder.mTvValue.setText(value);
        mViewHolder.mTvKey.setTextColor(keyColor);
        mViewHolder.mTvValue.setTextColor(valueColor);
        mViewHolder.mIvIcon.setVisibility(imageVisibility);
        mViewHolder.mTvTip.setVisibility(isShowTip ? VISIBLE : GONE);

        // Without a drawable attribute the key has no compound drawable; with one, the drawable
        // sits below the key text, 5 dp apart after conversion to pixels.
        if (drawable != null) {
            mViewHolder.mTvKey.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
            mViewHolder.mTvKey.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
        }
        // Sets the enabled state of this frame, which defaults to true when the attribute is
        // absent.
        setEnabled(isEnabled);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        mViewHolder.mTvKey.setText(title);
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        // Returns the current key text as a String, whether it came from the XML attribute or from
        // setTitle.
        return mViewHolder.mTvKey.getText().toString();
    }

    /**
     * 设置值
     */
    public void setText(String text) {
        mViewHolder.mTvValue.setText(text);
    }

    /**
     * 获取值
     */
    public String getText() {
        return mViewHolder.mTvValue.getText().toString();
    }

    /**
     * 设置标题字体颜色
     */
    public void setTitleColor(int color) {
        mViewHolder.mTvKey.setTextColor(color);
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int color) {
        mViewHolder.mTvValue.setTextColor(color);
    }

    /**
     * 显示提示
     */
    public void setShowTip(boolean showTip) {
        mViewHolder.mTvTip.setVisibility(showTip?VISIBLE:GONE);
    }

    static class ViewHolder {
        @BindView(cn.galsalor.classinsdk.R.id.tv_key)
        TextView mTvKey;
        @BindView(cn.galsalor.basic.R.id.tv_value)
        TextView mTvValue;
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(cn.galsalor.liveroom.R.id.tv_tip)
        TextView mTvTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
