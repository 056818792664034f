/*
 * A LinearLayout tab item that inflates its layout into itself, then fills an icon and a label
 * from two styled attributes. It also exposes setters for the label colour and text, the icon, and
 * two indicator images. Construction must finish before any setter runs, because the child fields
 * are only assigned in initView.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;

public class NavigationView extends LinearLayout {

    private ImageView mIvIcon,mIvHasNew;
    private TextView mTvName;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's contents directly to this view, so
        // viewRoot is this view itself.
        View viewRoot = View.inflate(context,R.layout.view_navigation2,this);

        mIvIcon = (ImageView) viewRoot.findViewById(R.id.iv_icon);
        mTvName = (TextView) viewRoot.findViewById(lions.pkg.R.id.tv_name);
        mIvHasNew = (ImageView) viewRoot.findViewById(R.id.iv_has_new);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                com.syvotix.talkshow.deprecated.R.styleable.NavigationViewAttr);
        // 0: icon, 1: text
        int iconResId = ta.getResourceId(0, R.mipmap.tab_study_unselect);
        // Without an icon attribute the icon falls back to tab_study_unselect. A missing text
        // attribute yields null, which setText shows as empty text.
        String textName = ta.getString(1);
        // Recycling is safe at this point because the values have already been copied into locals.
        ta.recycle();

        mIvIcon.setImageResource(iconResId);
        mTvName.setText(textName);
    }

    public void setTextColor(int color) {
        mTvName.setTextColor(color);
    }
    public void setText(CharSequence s) {
        mTvName.setText(s);
    }
    public void setIcon(int iconResId) {
        mIvIcon.setImageResource(iconResId);
    }

    public ImageView getIcon(){
        return mIvIcon;
    }

    public void showTip(boolean isShow) {
        // The tip image is looked up on every call rather than cached. GONE also removes its
        // layout space, which INVISIBLE would keep.
        findViewById(com.syvotix.picturebook.pkg.R.id.iv_tip).setVisibility(isShow? View.VISIBLE : View.GONE);
    }
    public void setHasNewVisiable(boolean isShow){
        mIvHasNew.setVisibility(isShow? View.VISIBLE : View.GONE);
    }
}
