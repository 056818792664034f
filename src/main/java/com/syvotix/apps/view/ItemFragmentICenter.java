/*
 * Builds a row of icon, title and optional bottom divider, configured only from XML attributes
 * while the view is constructed.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;

public class ItemFragmentICenter extends RelativeLayout {

    private ImageView mIvIcon;
    private TextView mTvTitle;
    private View mLineBottom;

    public ItemFragmentICenter(Context context) {
        // Delegates with null attributes, so only theme values or the defaults given in initView
        // apply.
        this(context, null);
    }

    public ItemFragmentICenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.view_fragment_center_item, this);
        mIvIcon = view.findViewById(R.id.iv_icon);
        mTvTitle = view.findViewById(lions.pkg.R.id.tv_name);
        mLineBottom = view.findViewById(cn.galsalor.classinsdk.R.id.line_bottom);
        // Values are read by position in the ICenterItemViewAttr styleable: index 0 is the icon, 1
        // the divider flag and 2 the title, defaulting to the blue pen icon and a shown divider.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.syvotix.talkshow.deprecated.R.styleable.ICenterItemViewAttr);
        int imagID = typedArray.getResourceId(0, R.drawable.icon_paper_pen_blue);
        String text = typedArray.getString(2);
        boolean  lineBottom = typedArray.getBoolean(1, true);
        // Recycled once all three values are read and before they are applied, since the
        // TypedArray must not be used after recycle.
        typedArray.recycle();
        mIvIcon.setImageResource(imagID);
        mTvTitle.setText(text);
        // This only hides the divider; when the flag is true it keeps the visibility set in the
        // layout.
        if (!lineBottom)mLineBottom.setVisibility(GONE);
    }
}
