/*
 * A FrameLayout that inflates a status layout with an image button, a title, a description and a
 * tappable text, and reaches those children through a ViewHolder bound with ButterKnife. The
 * layout comes from one resource package while the bound ids come from two, so the inflated layout
 * has to carry ids from both. Callers chain the setters to set text, image and listeners and
 * choose which text views show. show and hide toggle the whole widget.
 */
package com.syvotix.apps.wedget.abnormal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.classtool.pkg.R;

/**
 * 加载和状态显示控件
 */
@Deprecated
public class EmptyViewBlue extends FrameLayout {
    /**
     * Built once in the constructor right after inflation; every setter reaches the child views
     * only through it.
     */
    private final ViewHolder mViewHolder;
    /**
     * Hold the last listeners given to the two listener setters; each setter also applies its
     * listener to the view immediately.
     */
    private OnClickListener mImgClickListener, mBtnClickListener;


    public EmptyViewBlue(Context context) {
        this(context, null);
    }

    public EmptyViewBlue(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyViewBlue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before the ViewHolder, because binding looks the child ids up under
        // this view and throws if any is missing.
        inflate(context, R.layout.errornullui, this);
        mViewHolder = new ViewHolder(this);
        mViewHolder.mIbImg.setOnClickListener(mImgClickListener);
        mViewHolder.mTvBtn.setOnClickListener(mBtnClickListener);
    }

    public ViewHolder getViewHolder() {
        return mViewHolder;
    }

    public EmptyViewBlue setTitleText(String title) {
        setText(mViewHolder.mTvTitle, title);
        return this;
    }

    public EmptyViewBlue setDescText(String desc) {
        setText(mViewHolder.mTvDesc, desc);
        return this;
    }

    public EmptyViewBlue setImageResource(int resId) {
        mViewHolder.mIbImg.setImageResource(resId);
        return this;
    }

    public EmptyViewBlue setImgClickListener(OnClickListener clickListener) {
        mImgClickListener = clickListener;
        mViewHolder.mIbImg.setOnClickListener(mImgClickListener);
        return this;
    }

    /**
     * Label and listener are set together; a null desc turns into empty text while the listener is
     * still attached.
     */
    public EmptyViewBlue setBtnClickListener(String desc, OnClickListener clickListener) {
        setText(mViewHolder.mTvBtn, desc);
        mBtnClickListener = clickListener;
        mViewHolder.mTvBtn.setOnClickListener(mBtnClickListener);
        return this;
    }

    /**
     * Each flag maps true to VISIBLE and false to GONE, so a hidden part takes no layout space;
     * for example setVisible(false, true, false) leaves only the description.
     */
    public EmptyViewBlue setVisible(boolean visibilityTitle, boolean visibilityDesc, boolean visibilityBtn) {
        mViewHolder.mTvTitle.setVisibility(visibilityTitle ? VISIBLE : GONE);
        mViewHolder.mTvDesc.setVisibility(visibilityDesc ? VISIBLE : GONE);
        mViewHolder.mTvBtn.setVisibility(visibilityBtn ? VISIBLE : GONE);
        return this;
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * 防止显示null字符串
     */
    private void setText(TextView tv, String str) {
        // Null falls through to an empty string, so the view never shows the text null.
        if (str != null) tv.setText(str);
        else tv.setText("");
    }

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

        /**
         * Binding fills the annotated fields from itemView first, then the inner root is forced
         * visible with a transparent background regardless of the layout's own settings.
         */
        ViewHolder(View itemView) {
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
            mLayout.setVisibility(VISIBLE);
            mLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
