/*
 * Builds a title bar by inflating a layout into this RelativeLayout, then fills its back icon,
 * title, right text and background from XML attributes, with defaults where attributes are
 * missing. Tapping the back icon finishes the hosting Activity. Callers can replace the right text
 * with a clickable image through setRightImg, or use the getters to change the child views
 * further.
 */
package com.syvotix.apps.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TitleBarViewSimple extends RelativeLayout {
    /**
     * Kept so the back-icon handler can finish the screen, which only happens when this context is
     * an Activity.
     */
    private final Context mContext;
    private ImageView mIvLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;

    public TitleBarViewSimple(Context context) {
        this(context, null);
    }

    public TitleBarViewSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public TextView getTvRight() {
        return mTvRight;
    }

    public ImageView getIvLeft() {
        return mIvLeft;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    /**
     * Shows the right image and hides the right text, so only one right-side item is visible; a
     * null listener leaves any earlier click listener on the image in place.
     */
    public void setRightImg(int resId, OnClickListener listener) {
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(resId);
        mTvRight.setVisibility(View.GONE);
        if (listener != null) {
            mIvRight.setOnClickListener(listener);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_titlebar_simple, this);
        mIvLeft = view.findViewById(com.syvotix.privacy.pkg.R.id.iv_left);
        mTvTitle = view.findViewById(lions.pkg.R.id.tv_title);
        mTvRight = view.findViewById(R.id.tv_right);
        mIvRight = view.findViewById(R.id.imageView_Right);
        initListener();
        // Styleable indices of TitleBarAttr: 0 background, 1 left image, 2 right text, 3 title
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.syvotix.talkshow.deprecated.R.styleable.TitleBarAttr);
        // Without a left-image attribute the back arrow drawable is used; a missing title or right
        // text gives null, which TextView.setText shows as empty text.
        int leftImage = typedArray.getResourceId(1, lions.pkg.R.drawable.back_black);
        String title = typedArray.getString(3);
        String right = typedArray.getString(2);
        int bgColor = typedArray.getColor(0, Color.parseColor("#F6F6F6"));
        // Recycled only after every value has been read, because the array must not be used once
        // recycled.
        typedArray.recycle();
        mIvLeft.setImageResource(leftImage);
        mTvTitle.setText(title);
        mTvRight.setText(right);
        view.setBackgroundColor(bgColor);

        // Must run after the views are looked up above, since it sets backgrounds on both image
        // views.
        setSelector(context);
    }

    private void setSelector(Context context) {
        // Below API 21 the two images keep the background the layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackgroundBorderless});
            mIvLeft.setBackground(typedArray.getDrawable(0));
            mIvRight.setBackground(typedArray.getDrawable(0));
            typedArray.recycle();
        }
    }

    private void initListener() {
        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any other kind of context the screen is not finished, but the click is still
                // reported to the analytics helper below.
                if (mContext instanceof Activity) {
                    ((Activity)mContext).finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
