/*
 * A FrameLayout that inflates a status layout with a GIF image, a title, a description and a
 * tappable text, and reaches those children through a ViewHolder bound with ButterKnife. Callers
 * chain the setters to fill text, image and listeners, and pick which of the three text views
 * show. They toggle the whole widget with show and hide. Strings passed as null are shown as empty
 * text rather than the word null.
 */
package com.syvotix.apps.wedget.abnormal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.talkshowonecloud.R;

import pl.droidsonroids.gif.GifImageView;

@Deprecated
public class EmptyView extends FrameLayout {
    /**
     * Built once in the constructor right after inflation; every setter reaches the child views
     * only through it.
     */
    private final ViewHolder mViewHolder;
    /**
     * Hold the last listeners passed to setImgClickListener and setBtnClickListener; each setter
     * also applies its listener to the view at once, so the view never waits on these fields.
     */
    private View.OnClickListener mImgClickListener, mBtnClickListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before the ViewHolder, because binding looks the child ids up under
        // this view and throws if any is missing.
        View.inflate(context, R.layout.errornullui_new, this);
        mViewHolder = new ViewHolder(this);
        mViewHolder.mIbImg.setOnClickListener(mImgClickListener);
        mViewHolder.mTvBtn.setOnClickListener(mBtnClickListener);
    }

    public EmptyView.ViewHolder getViewHolder() {
        return mViewHolder;
    }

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

    public EmptyView setImgClickListener(OnClickListener clickListener) {
        mImgClickListener = clickListener;
        mViewHolder.mIbImg.setOnClickListener(mImgClickListener);
        return this;
    }

    /**
     * Label and listener are set together; a null desc becomes empty text while the listener is
     * still attached.
     */
    public EmptyView setBtnClickListener(String desc, OnClickListener clickListener) {
        setText(mViewHolder.mTvBtn, desc);
        mBtnClickListener = clickListener;
        mViewHolder.mTvBtn.setOnClickListener(mBtnClickListener);
        return this;
    }

    /**
     * Each flag maps true to VISIBLE and false to GONE, so a hidden part gives up its layout
     * space; setVisible(true, false, true) shows title and button only.
     */
    public EmptyView setVisible(boolean visibilityTitle, boolean visibilityDesc, boolean visibilityBtn) {
        mViewHolder.mTvTitle.setVisibility(visibilityTitle ? View.VISIBLE : View.GONE);
        mViewHolder.mTvDesc.setVisibility(visibilityDesc ? View.VISIBLE : View.GONE);
        mViewHolder.mTvBtn.setVisibility(visibilityBtn ? View.VISIBLE : View.GONE);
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
        if (str != null) tv.setText(str);
        else tv.setText("");
    }

    public static class ViewHolder {
        public View mItemView;
        @BindView(R.id.img_emptyview)
        public GifImageView mIbImg;
        @BindView(R.id.loadResult)
        public TextView mTvTitle;
        @BindView(com.syvotix.classtool.pkg.R.id.elseText)
        public TextView mTvDesc;
        @BindView(com.syvotix.classtool.pkg.R.id.elseDo)
        public TextView mTvBtn;
        @BindView(R.id.emptyView)
        View mLayout;

        /**
         * Binding fills the annotated fields from itemView first, then the inner root is forced
         * visible with a transparent background, whatever the inflated layout declared.
         */
        ViewHolder(View itemView) {
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
