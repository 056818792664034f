/*
 * A vertical, centred column with a 48 dp picture above its name; check switches the name colour,
 * the picture's alpha and the selected state together.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An interest tag: its picture over its name, drawn checked (blue) or not (grey).
 */
public class TagView extends LinearLayout {

    /**
     * Built in the constructor instead of inflated, so no layout file is needed.
     */
    private final ImageView mImageView;
    private final TextView mTextView;
    private boolean mCheck;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts 48 dp to pixels. At density 2 this gives 96 px square.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(size, size));
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts unchecked, so the grey colour and half alpha are already applied before the first
        // check call.
        check(false);
    }

    public void check(boolean check) {
        mCheck = check;
        mTextView.setTextColor(check ? 0xFF2F80ED : 0xFF666666);
        mImageView.setAlpha(check ? 1f : 0.5f);
        // Sets the selected state too, so state-list drawables on this view follow the checked
        // state.
        setSelected(check);
    }

    public boolean isCheck() {
        return mCheck;
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public void setImageResource(int resId) {
        mImageView.setImageResource(resId);
    }
}
