/*
 * Shows a menu row with an icon and two texts, set from XML attributes at construction and later
 * through setAction. getViewHolder exposes the bound child views so callers can change them
 * directly.
 */
package com.syvotix.apps.mmine.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.talkshowonecloud.R;

public class MineItemView extends FrameLayout {
    private final ViewHolder mViewHolder;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.mine_item_view, this);
        //1.获取自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs,
                com.syvotix.talkshow.deprecated.R.styleable.mine_item_view);
        // 0 when the attribute is absent, which setAction treats as no icon.
        int icon = array.getResourceId(0, 0);
        String tv = array.getString(1);
        String tv1 = array.getString(2);
        array.recycle();

        mViewHolder = new ViewHolder(this);
        // No listener is given here, so a click listener only comes from a later setAction or
        // setOnClickListener call.
        setAction(icon, tv, tv1, null);
    }

    /**
     * Applies only the arguments that carry a value: icon 0, a null or empty string and a null
     * listener each leave the current state alone, so setAction(0, "Bio", null, null) changes just
     * the first text.
     */
    public void setAction(int icon, String tv, String tv1, OnClickListener listener) {
        if (icon != 0)
            mViewHolder.mMineItemIvIcon.setImageResource(icon);
        if (tv != null && !tv.isEmpty())
            mViewHolder.mMineItemTv.setText(tv);
        if (tv1 != null && !tv1.isEmpty())
            mViewHolder.mMineItemTv1.setText(tv1);
        if (listener != null)
            setOnClickListener(listener);
    }

    public ViewHolder getViewHolder() {
        return mViewHolder;
    }

    public class ViewHolder {
        @BindView(R.id.mine_item_iv_icon)
        public ImageView mMineItemIvIcon;
        @BindView(R.id.mine_item_tv)
        public TextView mMineItemTv;
        @BindView(R.id.mine_item_tv1)
        public TextView mMineItemTv1;
        @BindView(R.id.mine_item_iv_next)
        public ImageView mMineItemIvNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
