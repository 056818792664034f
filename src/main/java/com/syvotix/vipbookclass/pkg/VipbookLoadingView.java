/*
 * Shows a loading, error or empty panel over content, or hides itself once loading succeeds. The
 * layout is inflated into this view, and ViewHolder looks up its parts and puts the three panels
 * into an array ordered like the type constants. setShowType uses a constant as an index into that
 * array. Clicks on the empty button and on the error panel go to the listener set with
 * setOnLoadStateListerrn and are reported to Sensors analytics.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VipbookLoadingView extends RelativeLayout {

    /**
     * LOADING, ERROR and EMPTY are indexes into viewTypeGroup. SUCCEED is -1, which matches no
     * panel and is handled on its own.
     */
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int EMPTY = 2;
    public static final int SUCCEED = -1;

    private ViewHolder mHolder;

    private Context mContext;
    private LoadStateListeren mListeren;

    public VipbookLoadingView(Context context) {
        this(context,null);
    }

    public VipbookLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context,attrs);
    }


    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        //加载布局
        View rootView = View.inflate(context, R.layout.view_loading_vip_book, this);
        // View.inflate with this as the parent returns this view, so the holder's root is the
        // loading view itself. The setters need the holder, which the constructor builds through
        // this call.
        mHolder = new ViewHolder(rootView);
    }

    public void setEmptyView(int imageId, String text) {
        mHolder.mImageViewEmpty.setImageResource(imageId);
        mHolder.mTextViewEmpty.setText(text);
    }

    public void setEmptyView(int imageId, String text,String btnText) {
        mHolder.mImageViewEmpty.setImageResource(imageId);
        mHolder.mTextViewEmpty.setText(text);
        // Sets only the button's label; its visibility stays as the layout defines it.
        mHolder.mEmptyBtn.setText(""+btnText);
    }

    public void setErrorView(int imageId, String text) {
        mHolder.mImageViewError.setImageResource(imageId);
        mHolder.mTextViewError.setText(text);
    }

    public void setEmptyMessage(String mEmptyMessage) {
        mHolder.mTextViewEmpty.setText(mEmptyMessage);
    }

    /**
     * Example: ERROR (1) makes the view visible, shows the error panel and hides loading and
     * empty. A type outside -1..2, such as 5, leaves the view visible with all three panels gone.
     */
    public void setShowType(int type){

        if (type == SUCCEED){
            // The root is this view, so SUCCEED hides the whole overlay.
            mHolder.view.setVisibility(GONE);
        }else {
            mHolder.view.setVisibility(VISIBLE);
            for (int i = 0; i < mHolder.viewTypeGroup.length; i++) {
                RelativeLayout viewTypeRel = mHolder.viewTypeGroup[i];
                viewTypeRel.setVisibility(i==type?VISIBLE:GONE);
            }
        }
    }

    /**
     * Setting a new click listener on the returned button replaces the holder's one, which stops
     * both the listener callback and the analytics call.
     */
    public View getEmptyBtn(){
        return mHolder.mEmptyBtn;
    }

    /**
     * The click handlers read the listener when a click happens, so it can be set or replaced at
     * any time, including after a panel is shown.
     */
    public void setOnLoadStateListerrn(LoadStateListeren listerrn){
        this.mListeren = listerrn;
    }

    class ViewHolder {
        ProgressBar mProgressBarLoading;
        TextView mTextViewLoading;
        RelativeLayout mLoading;
        ImageView mImageViewError;
        TextView mTextViewError;
        RelativeLayout mError;
        ImageView mImageViewEmpty;
        TextView mTextViewEmpty;
        RelativeLayout mEmpty;
        TextView mEmptyBtn;
        View view;

        /**
         * The order must stay loading, error, empty so that each index matches its type constant.
         */
        RelativeLayout[] viewTypeGroup = new RelativeLayout[3];

        ViewHolder(View view) {
            this.view = view;
            mProgressBarLoading = view.findViewById(R.id.progressBar_loading);
            mTextViewLoading = view.findViewById(R.id.textView_loading);
            mLoading = view.findViewById(R.id.loading);
            mImageViewError = view.findViewById(R.id.imageView_error);
            mTextViewError = view.findViewById(R.id.textView_error);
            mError = view.findViewById(R.id.error);
            mImageViewEmpty = view.findViewById(R.id.imageView_empty);
            mTextViewEmpty = view.findViewById(R.id.textView_empty);
            mEmptyBtn = view.findViewById(R.id.empty_btn);
            mEmpty = view.findViewById(R.id.empty);

            viewTypeGroup[0] = mLoading;
            viewTypeGroup[1] = mError;
            viewTypeGroup[2] = mEmpty;


            mEmptyBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the click is only tracked.
                    if (mListeren != null)
                        mListeren.onClickEmptyBtn();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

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
     * Receives clicks forwarded from the empty panel's button and from the error panel.
     */
    public interface LoadStateListeren {
        void onClickEmptyBtn();

        void onClickRefresh();
    }

}
