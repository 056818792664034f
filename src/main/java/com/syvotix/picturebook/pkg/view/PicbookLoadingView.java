/*
 * Switches this widget between loading, error and empty panels, or hides it once content has
 * loaded. setShowType uses the state constants directly as indexes into the three panels that
 * ViewHolder collects from the inflated layout. The setters change the images and texts of the
 * empty and error panels. Clicks on the error panel and on the empty-state button are forwarded to
 * a LoadStateListeren if one is set.
 */
package com.syvotix.picturebook.pkg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.picturebook.pkg.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 自定义状态布局（加载中/加载失败/空数据）
 */
public class PicbookLoadingView extends RelativeLayout {
    /**
     * LOADING, ERROR and EMPTY equal the indexes of their panels in viewTypeGroup; SUCCEED matches
     * none of them.
     */
    public final static int SUCCEED = -1;
    public final static int LOADING = 0;
    public final static int ERROR = 1;
    public final static int EMPTY = 2;

    private ViewHolder mHolder;
    private LoadStateListeren mListeren;
    private Context mContext;

    public PicbookLoadingView(Context context) {
        this(context, null);
    }

    public PicbookLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With this as root, the layout is attached here and the returned view is this widget
        // itself, so hiding mHolder.view hides the whole widget.
        View view = View.inflate(context, R.layout.view_loading_pic_book, this);
        mHolder = new ViewHolder(view);
    }

    /**
     * 设置空数据页面内容
     *
     * @param imageResId   图片资源 id
     * @param textResId    提示文字
     * @param emptyBtnText 按钮上的文字
     */
    public void setEmptyView(int imageResId, String textResId, String emptyBtnText) {
        mHolder.mImageViewEmpty.setImageResource(imageResId);

        mHolder.mTextViewEmpty.setText(textResId);
        // String concatenation turns a null text into the word null rather than clearing the
        // button.
        mHolder.mEmptyBtn.setText("" + emptyBtnText);
    }

    /**
     * 设置空数据页面内容
     *
     * @param imageResId 图片资源 id
     * @param textResId  提示文字
     */
    public void setEmptyView(int imageResId, String textResId) {
        mHolder.mImageViewEmpty.setImageResource(imageResId);

        mHolder.mTextViewEmpty.setText(textResId);
    }

    public void setErrorView(int imageResId, String textResId) {
        mHolder.mImageViewError.setImageResource(imageResId);

        mHolder.mTextViewError.setText(textResId);
    }

    public void setEmptyMessage(String message) {
        mHolder.mTextViewEmpty.setText(message);
    }

    /**
     * Any value other than SUCCEED makes the widget visible and shows only the panel whose index
     * equals it; a value outside 0 to 2 leaves the widget visible with all three panels hidden.
     */
    public void setShowType(int type) {
        if (type == SUCCEED) {
            mHolder.view.setVisibility(View.GONE);
        } else {
            mHolder.view.setVisibility(VISIBLE);
            for (int i = 0; i < mHolder.viewTypeGroup.length; i++) {
                mHolder.viewTypeGroup[i].setVisibility(i == type ? VISIBLE : GONE);
            }
        }
    }

    public View getEmptyBtn() {
        return mHolder.mEmptyBtn;
    }

    //子布局的控件
    class ViewHolder {
        View view;
        RelativeLayout[] viewTypeGroup;
        ProgressBar mProgressBarLoading;
        TextView mTextViewLoading;
        RelativeLayout mLoading;
        ImageView mImageViewError;
        TextView mTextViewError;
        RelativeLayout mError;
        ImageView mImageViewEmpty;
        TextView mTextViewEmpty;
        TextView mEmptyBtn;
        RelativeLayout mEmpty;

        ViewHolder(final View itemView) {
            // Slots 0, 1 and 2 must line up with LOADING, ERROR and EMPTY for setShowType to pick
            // the right panel.
            viewTypeGroup = new RelativeLayout[3];
            view = itemView;
            mProgressBarLoading = itemView.findViewById(R.id.progressBar_loading);
            mTextViewLoading = itemView.findViewById(R.id.textView_loading);
            mLoading = itemView.findViewById(R.id.loading);
            mImageViewError = itemView.findViewById(R.id.imageView_error);
            mTextViewError = itemView.findViewById(R.id.textView_error);
            mError = itemView.findViewById(R.id.error);
            mImageViewEmpty = itemView.findViewById(R.id.imageView_empty);
            mTextViewEmpty = itemView.findViewById(R.id.textView_empty);
            mEmptyBtn = itemView.findViewById(R.id.empty_btn);
            mEmpty = itemView.findViewById(R.id.empty);

            viewTypeGroup[0] = mLoading;
            viewTypeGroup[1] = mError;
            viewTypeGroup[2] = mEmpty;

            // The listener is read at click time, so setting it later still works; before that,
            // clicks are only tracked.
            mEmptyBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListeren != null)
                        mListeren.onClickEmptyBtn();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The whole error panel, not just its image or text, triggers the refresh callback.
            mError.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListeren != null)
                        mListeren.onClickRefresh();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; passing null turns both callbacks off.
     */
    public void setOnLoadStateListerrn(LoadStateListeren listeren) {
        mListeren = listeren;
    }

    public interface LoadStateListeren {
        void onClickRefresh();

        void onClickEmptyBtn();
    }
}
