/*
 * Overlays a content area with one of three state panels: loading, error or empty. The constructor
 * inflates the layout into this view and builds a ViewHolder that caches the panels. setShowType
 * then shows one panel by index, or hides the whole view for SUCCEED. setEmptyView and
 * setErrorView change the icon and text of their panels.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;

public class LoadingView extends RelativeLayout {

	private final Context mContext;

	public LoadingView(Context context) {
		// Delegating with null attrs routes both constructors through the same init.
		this(context, null);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		View view = View.inflate(context, R.layout.view_loading, this);
		mHolder = new ViewHolder(view);
	}

	/**
	 * LOADING, ERROR and EMPTY are the indexes of their panels in viewTypeGroup; SUCCEED lies
	 * below that range, so it matches no panel.
	 */
	public static final int LOADING = 0; // 加载中
	public static final int ERROR = 1; // 加载失败
	public static final int EMPTY = 2; // 无内容
	public static final int SUCCEED = -1; // 成功

	class ViewHolder {
		View view;
		ProgressBar mProgressBarLoading;
		TextView mTextViewLoading;
		RelativeLayout mLoading;
		ImageView mImageViewError;
		TextView mTextViewError;
		RelativeLayout mError;
		ImageView mImageViewEmpty;
		TextView mTextViewEmpty;
		RelativeLayout mEmpty;
		/**
		 * Sized EMPTY+1, which gives exactly one slot for each panel index from 0 to 2.
		 */
		RelativeLayout[] viewTypeGroup = new RelativeLayout[EMPTY+1];

		ViewHolder(View view) {
			this.view = view;
			mProgressBarLoading = (ProgressBar) view.findViewById(lions.pkg.R.id.progressBar_loading);
			mTextViewLoading = (TextView) view.findViewById(lions.pkg.R.id.textView_loading);
			mLoading = (RelativeLayout) view.findViewById(lions.pkg.R.id.loading);
			mImageViewError = (ImageView) view.findViewById(lions.pkg.R.id.imageView_error);
			mTextViewError = (TextView) view.findViewById(lions.pkg.R.id.textView_error);
			mError = (RelativeLayout) view.findViewById(lions.pkg.R.id.error);
			mImageViewEmpty = (ImageView) view.findViewById(lions.pkg.R.id.imageView_empty);
			mTextViewEmpty = (TextView) view.findViewById(lions.pkg.R.id.textView_empty);
			mEmpty = (RelativeLayout) view.findViewById(lions.pkg.R.id.empty);
			// This order must match the constants: LOADING is 0, ERROR is 1 and EMPTY is 2.
			viewTypeGroup[0] = mLoading;
			viewTypeGroup[1] = mError;
			viewTypeGroup[2] = mEmpty;
		}
	}

	private ViewHolder mHolder;

	/**
	 * Changes only the panel's content; the panel stays hidden until setShowType(EMPTY) is called.
	 */
	public void setEmptyView(int resId, String content) {
		mHolder.mImageViewEmpty.setImageResource(resId);
		mHolder.mTextViewEmpty.setText(content);
	}

	public void setErrorView(int resId, String content) {
		mHolder.mImageViewError.setImageResource(resId);
		mHolder.mTextViewError.setText(content);
	}

	public void setShowType(int type) {
		if (type == SUCCEED) {
			// View.inflate with a root returns that root, so this hides the LoadingView itself.
			// Later calls with another type make it visible again.
			mHolder.view.setVisibility(GONE);
		} else {
			// A type outside -1..2, for example 5, hides all three panels and shows the view
			// itself.
			mHolder.view.setVisibility(VISIBLE);
			// For example, type ERROR (1) shows mError and hides mLoading and mEmpty.
			for (int i = 0; i < mHolder.viewTypeGroup.length; i++) {
				mHolder.viewTypeGroup[i].setVisibility((i == type ? VISIBLE : GONE));
			}
		}
	}
}
