/*
 * Same state overlay as LoadingView, but inflated from view_loading_new and with an extra
 * empty_btn view. setShowType shows one of the loading, error and empty panels, or hides the whole
 * view for SUCCEED. The setters adjust texts, images and the button label. Taps on empty_btn call
 * onClickEmptyBtn and taps on the error panel call onClickRefresh on the registered listener, and
 * each tap is also reported to Sensors analytics.
 */
package com.syvotix.extralib.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.extralib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewLoadingView extends RelativeLayout {
    private Context mContext;
    private ViewHolder mHolder;
    /**
     * LOADING, ERROR and EMPTY double as indexes into viewTypeGroup, while SUCCEED (-1) hides the
     * view instead.
     */
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int EMPTY = 2;
    public static final int SUCCEED = -1;
    private LoadStateListeren mListeren;

    public NewLoadingView(Context context) {
        this(context, null);
    }

    public NewLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View root = View.inflate(context, R.layout.view_loading_new, this);
        mHolder = new ViewHolder(root);
    }

    /**
     * 设置无数据时的显示文本
     */
    public void setEmptyView(int imageId, String text) {
        mHolder.mImageViewEmpty.setImageResource(imageId);
        mHolder.mTextViewEmpty.setText(text);
    }

    /**
     * 设置无数据时的显示文本
     */
    public void setEmptyView(int imageId, String text, String btnText) {
        mHolder.mImageViewEmpty.setImageResource(imageId);
        mHolder.mTextViewEmpty.setText(text);
        // Concatenating with "" turns a null btnText into the text "null" instead of passing null.
        mHolder.mEmptyBtn.setText("" + btnText);
    }

    /**
     * 设置异常时的错误提示文本信息
     */
    public void setErrorView(int imageId, String text) {
        mHolder.mImageViewError.setImageResource(imageId);
        mHolder.mTextViewError.setText(text);
    }

    /**
     * 单独设置空页面提示文本信息
     */
    public void setEmptyMessage(String text) {
        mHolder.mTextViewEmpty.setText(text);
    }

    /**
     * 设置当前显示的初始界面
     */
    public void setShowType(int type) {

        // For example, EMPTY (2) shows mEmpty and hides mLoading and mError. Any other value
        // outside -1 to 2 hides all three panels while keeping the view visible.
        if (type == SUCCEED) {
            mHolder.view.setVisibility(GONE);
        } else {
            mHolder.view.setVisibility(VISIBLE);
            for (int i = 0; i < mHolder.viewTypeGroup.length; i++) {
                mHolder.viewTypeGroup[i].setVisibility(i == type ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Returns the same TextView that carries the onClickEmptyBtn handler. Setting a new click
     * listener on it replaces that handler.
     */
    public View getEmptyBtn(){
        return mHolder.mEmptyBtn;
    }

    class ViewHolder {
        View view;
        RelativeLayout[] viewTypeGroup = new RelativeLayout[3];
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

        ViewHolder(View view) {
            this.view = view;
            mProgressBarLoading = (ProgressBar) view.findViewById(R.id.progressBar_loading);
            mTextViewLoading = (TextView) view.findViewById(R.id.textView_loading);
            mLoading = (RelativeLayout) view.findViewById(R.id.loading);
            mImageViewError = (ImageView) view.findViewById(R.id.imageView_error);
            mTextViewError = (TextView) view.findViewById(R.id.textView_error);
            mError = (RelativeLayout) view.findViewById(R.id.error);
            mImageViewEmpty = (ImageView) view.findViewById(R.id.imageView_empty);
            mTextViewEmpty = (TextView) view.findViewById(R.id.textView_empty);
            mEmptyBtn = (TextView) view.findViewById(R.id.empty_btn);
            mEmpty = (RelativeLayout) view.findViewById(R.id.empty);
            viewTypeGroup[0] = mLoading;
            viewTypeGroup[1] = mError;
            viewTypeGroup[2] = mEmpty;
            // Unlike LoadingView, there are no null checks here. The layout must contain empty_btn
            // and error, or construction throws NullPointerException.
            mEmptyBtn.setOnClickListener(v -> {
                if (mListeren != null) {
                    mListeren.onClickEmptyBtn();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //设置重新加载的监听事件
            mError.setOnClickListener(v -> {
                if (mListeren != null) {
                    mListeren.onClickRefresh();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }


    }

    /**
     * The listener is read when a click happens, so it can be set or replaced at any time. Setting
     * null disables both callbacks.
     */
    public void setOnLoadStateListerrn(LoadStateListeren listern) {
        mListeren = listern;
    }

    public interface LoadStateListeren {

        void onClickEmptyBtn();

        void onClickRefresh();
    }

}
