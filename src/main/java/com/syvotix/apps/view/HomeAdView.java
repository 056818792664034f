/*
 * Ad banner that inflates its layout into itself and fills a background image and four text fields
 * from the HomeAdAttr styled attributes given in XML. setData can later replace the four texts,
 * but a null or empty value leaves the existing text in place.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;

public class HomeAdView extends FrameLayout {
    ImageView mIvBg;
    TextView mTvTitle, mTvMore, mTvAD10, mTvAD20;

    public HomeAdView(Context context) {
        // Passes null attributes, so the background falls back to the default drawable and the
        // four texts are set to null, which shows them empty.
        this(context, null);
    }

    public HomeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_home_ad, this);
        mIvBg = view.findViewById(R.id.ivBg);
        mTvTitle = view.findViewById(lions.pkg.R.id.tvTitle);
        mTvMore = view.findViewById(R.id.tvMore);
        mTvAD10 = view.findViewById(R.id.tvAD10);
        mTvAD20 = view.findViewById(R.id.tvAD20);

        // attribute indices within the HomeAdAttr styleable
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.syvotix.talkshow.deprecated.R.styleable.HomeAdAttr);
        // Without a background attribute, the home_vip_star_plan_bg drawable is used.
        int bgId = typedArray.getResourceId(2, R.drawable.home_vip_star_plan_bg);
        String title = typedArray.getString(4);
        String more = typedArray.getString(3);
        String ad10 = typedArray.getString(0);
        String ad20 = typedArray.getString(1);
        // Recycle only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        typedArray.recycle();

        mIvBg.setBackgroundResource(bgId);
        mTvTitle.setText(title);
        mTvMore.setText(more);
        mTvAD10.setText(ad10);
        mTvAD20.setText(ad20);
    }

    public void setData(String title, String more, String ad10, String ad20) {
        setText(mTvTitle, title);
        setText(mTvMore, more);
        setText(mTvAD10, ad10);
        setText(mTvAD20, ad20);
    }

    private void setText(TextView textView, String content) {
        // Skipping null or empty content keeps the XML or earlier text, so setData cannot clear a
        // field.
        if (content == null || content.isEmpty()) return;
        textView.setText(content);
    }
}
