/*
 * A FrameLayout that inflates a status layout with an image button, title, description and button
 * text, and exposes those views through a ViewHolder bound by ButterKnife at construction. Each
 * setter writes straight to the held views and returns this so calls can be chained. Click
 * listeners are stored in fields and also set on the image and button.
 */
package com.syvotix.apps.wedget.abnormal1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.classtool.pkg.R;

/**
 * 显示当前界面状态的控件，如正在加载、加载失败、为空、成功（即不显示）
 */
@Deprecated
public class EmptyView extends FrameLayout {

    /**
     * Created once in the constructor, and every setter reaches the child views through it.
     */
    private final ViewHolder mViewHolder;
    private View.OnClickListener mImgClickListener;
    private View.OnClickListener mBtnClickListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.errornullui, this);
        mViewHolder = new ViewHolder(this);
        // Both listener fields are still null at this point in construction, so the image and
        // button have no click handlers until a setter runs.
        mViewHolder.mIbImg.setOnClickListener(mImgClickListener);
        mViewHolder.mTvBtn.setOnClickListener(mBtnClickListener);
    }

    public ViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * A null title clears the text through setText instead of leaving the old one.
     */
    public EmptyView setTitleText(String title) {
        setText(mViewHolder.mTvTitle, title);
        return this;
    }

    public EmptyView setDescText(String desc) {
        setText(mViewHolder.mTvDesc, desc);
        return this;
    }

    public EmptyView setImageResource(int resId) {
        mViewHolder.mIbImg.setImageResource(resId);
        return this;
    }

    public EmptyView setImgClickListener(OnClickListener imgClickListener) {
        this.mImgClickListener = imgClickListener;
        mViewHolder.mIbImg.setOnClickListener(imgClickListener);
        return this;
    }

    /**
     * Sets the label and the listener together, and a null text clears the label.
     */
    public EmptyView setBtnClickListener(String text, View.OnClickListener btnClickListener) {
        setText(mViewHolder.mTvBtn, text);
        this.mBtnClickListener = btnClickListener;
        mViewHolder.mTvBtn.setOnClickListener(btnClickListener);
        return this;
    }

    /**
     * Hidden rows use GONE, so they take no space in the layout.
     */
    public EmptyView setVisible(boolean titleVisible, boolean descVisible, boolean btnVisible) {
        mViewHolder.mTvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        mViewHolder.mTvDesc.setVisibility(descVisible ? View.VISIBLE : View.GONE);
        mViewHolder.mTvBtn.setVisibility(btnVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Null becomes an empty string, so old text is always replaced.
     */
    private void setText(TextView v, String s) {
        if (s != null) {
            v.setText(s);
        } else {
            v.setText("");
        }
    }

    /**
     * Field ids mix two R classes and must match the ids used by the generated binding class.
     */
    public static class ViewHolder {
        public View mItemView;
        @BindView(com.syvotix.talkshowonecloud.R.id.img_emptyview)
        public ImageButton mIbImg;
        @BindView(com.syvotix.talkshowonecloud.R.id.loadResult)
        public TextView mTvTitle;
        @BindView(R.id.elseText)
        public TextView mTvDesc;
        @BindView(R.id.elseDo)
        public TextView mTvBtn;
        @BindView(com.syvotix.talkshowonecloud.R.id.emptyView)
        View mLayout;

        ViewHolder(View itemView) {
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            // Forces the inner container visible with a fully transparent background, so the outer
            // view's show and hide decide what is seen.
            mLayout.setVisibility(View.VISIBLE);
            mLayout.setBackgroundColor(0x00000000);
        }
    }
}
