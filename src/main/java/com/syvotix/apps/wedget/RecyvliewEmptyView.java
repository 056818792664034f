/*
 * A frame layout that inflates an empty-state layout holding an image, a title, a description and
 * a button. Its setters return the view itself, so calls can be chained before show() or hide()
 * switches the whole view between VISIBLE and GONE. The nested ViewHolder finds the child views
 * once, during construction.
 */
package com.syvotix.apps.wedget;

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
public class RecyvliewEmptyView extends FrameLayout {
	private final ViewHolder mViewHolder;
	private OnClickListener mImgClickListener, mBtnClickListener;

	public RecyvliewEmptyView(Context context) {
		this(context, null);
	}

	public RecyvliewEmptyView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RecyvliewEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflation must happen before the ViewHolder is built, because the holder looks up its
		// children among the views inflated here.
		inflate(context, R.layout.recycleview_empty_view, this);
		mViewHolder = new ViewHolder(this);
		mViewHolder.mIbImg.setOnClickListener(mImgClickListener);
		mViewHolder.mTvBtn.setOnClickListener(mBtnClickListener);
	}

	public ViewHolder getViewHolder() {
		return mViewHolder;
	}

	public RecyvliewEmptyView setTitleText(String text) {
		setText(mViewHolder.mTvTitle, text);
		return this;
	}

	public RecyvliewEmptyView setDescText(String text) {
		setText(mViewHolder.mTvDesc, text);
		return this;
	}

	public RecyvliewEmptyView setImageResource(int resId) {
		mViewHolder.mIbImg.setImageResource(resId);
		return this;
	}

	public RecyvliewEmptyView setImgClickListener(OnClickListener listener) {
		mImgClickListener = listener;
		mViewHolder.mIbImg.setOnClickListener(mImgClickListener);
		return this;
	}

	/**
	 * A null label is turned into an empty string by setText, so the button text is cleared rather
	 * than left as it was.
	 */
	public RecyvliewEmptyView setBtnClickListener(String text, OnClickListener listener) {
		setText(mViewHolder.mTvBtn, text);
		mBtnClickListener = listener;
		mViewHolder.mTvBtn.setOnClickListener(mBtnClickListener);
		return this;
	}

	/**
	 * The flags map to title, description and button in that order, each becoming VISIBLE or GONE.
	 * GONE also removes the view from layout, so (true, false, false) leaves only the image and
	 * the title taking space.
	 */
	public RecyvliewEmptyView setVisible(boolean isFirst, boolean isSencond, boolean isThird) {
		mViewHolder.mTvTitle.setVisibility(isFirst ? VISIBLE : GONE);
		mViewHolder.mTvDesc.setVisibility(isSencond ? VISIBLE : GONE);
		mViewHolder.mTvBtn.setVisibility(isThird ? VISIBLE : GONE);
		return this;
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	private void setText(TextView textView, String text) {
		if (text != null) {
			textView.setText(text);
		} else {
			textView.setText("");
		}
	}

	public static class ViewHolder {
		@BindView(R.id.img_emptyview) public GifImageView mIbImg;
		@BindView(R.id.loadResult) public TextView mTvTitle;
		@BindView(com.syvotix.classtool.pkg.R.id.elseText) public TextView mTvDesc;
		@BindView(com.syvotix.classtool.pkg.R.id.elseDo) public TextView mTvBtn;
		@BindView(R.id.emptyView) View mLayout;
		public View mItemView;

		/**
		 * After binding, the inner layout is forced visible with a transparent background, so
		 * whatever lies behind this view shows through.
		 */
		ViewHolder(View itemView) {
			mItemView = itemView;
			ButterKnife.bind(this, itemView);
			mLayout.setVisibility(VISIBLE);
			mLayout.setBackgroundColor(Color.TRANSPARENT);
		}
	}
}
