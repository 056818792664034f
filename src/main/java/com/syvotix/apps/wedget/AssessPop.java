/*
 * Shows a full-width popup inviting the user to an assessment, filling in a teacher's name, class
 * time and avatar from the GetPopBanner2.EvalBean passed to setData. Building the popup dims the
 * host activity window to 0.7 alpha at once, and the dismiss listener is the only place that sets
 * it back to 1. The get button calls onGoAsses, marks isGoAssess and dismisses, while the cancel
 * icon only dismisses. onClick and the dismiss listener share isGoAssess so that onDismiss reaches
 * the caller only when the popup closes without the user choosing to go.
 */
package com.syvotix.apps.wedget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvotix.apps.bean.GetPopBanner2;
import com.syvotix.extralib.Constants;
import com.syvotix.talkshowonecloud.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 测评领取a豆入口
 */
public class AssessPop extends PopupWindow implements View.OnClickListener {

    private OnConfirmClickListener mOnConfirmClickListener;
    private TextView mTvCancle;
    private TextView mTvGoAsses;
    private View mRootView;
    private ImageView mIvTeachHead;
    private TextView mTvTeachName;
    private TextView mTvTime;
    Activity context;
    /**
     * Set true when the get button is tapped and read by the dismiss listener to skip onDismiss;
     * nothing here sets it back to false once it is true.
     */
    private boolean isGoAssess;

    public AssessPop(Activity context) {
        super(context);
        this.isGoAssess = false;
        this.context = context;
        initViewData();
    }

    private void initViewData() {
        mRootView = View.inflate(context, R.layout.pop_assess, null);
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(lions.pkg.R.style.mypopwindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Consumes every touch on the root view without dismissing
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int top = mRootView.findViewById(lions.pkg.R.id.llt_main).getTop();
                int bottom = mRootView.findViewById(lions.pkg.R.id.llt_main).getBottom();
                int left = mRootView.findViewById(lions.pkg.R.id.llt_main).getLeft();
                int right = mRootView.findViewById(lions.pkg.R.id.llt_main).getRight();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                int action = motionEvent.getAction();
                return true;
            }
        });
        mIvTeachHead = mRootView.findViewById(R.id.iv_teach_head);
        mTvTeachName = mRootView.findViewById(R.id.tv_teach_name);
        mTvTime = mRootView.findViewById(cn.galsalor.classinsdk.R.id.tv_time);
        ((TextView) mRootView.findViewById(R.id.tv_get_abean_num)).setOnClickListener(this);
        mRootView.findViewById(R.id.iv_cancle).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_get_abean_num).setOnClickListener(this);
        //使PopupWindow的背景颜色变暗
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The dim is applied when the popup is constructed, not when it is shown, so an instance
        // that is built but never shown leaves the window at 0.7.
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //当Popup隐藏时，恢复PopupWindow背景颜色为原来的颜色，这里很明显是1f
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
                // onDismiss fires only when a listener is set and the popup closed some other way
                // than the get button, for example through the cancel icon.
                if (mOnConfirmClickListener != null) {
                    if (!isGoAssess) {
                        mOnConfirmClickListener.onDismiss();
                        Log.e("sdsd", "==========");
                        isGoAssess = false;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancle:
                dismiss();
                break;
            case R.id.tv_get_abean_num:
                if (mOnConfirmClickListener != null) {
                    // onGoAsses runs while the popup is still showing, before the dismiss below.
                    mOnConfirmClickListener.onGoAsses();
                }
                // This must be set before dismiss(), because dismiss() runs the dismiss listener,
                // which would otherwise also call onDismiss.
                isGoAssess = true;
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * A null bean leaves the views as inflated, and a null or empty name or time is shown as blank
     * text.
     */
    public void setData(GetPopBanner2.EvalBean evalBean) {
        if (evalBean != null) {
            mTvTeachName.setText(TextUtils.isEmpty(evalBean.FullName) ? "" : evalBean.FullName);
            mTvTime.setText(TextUtils.isEmpty(evalBean.ClassTime) ? "" : evalBean.ClassTime);
            // A TeachSex of 0 picks the woman placeholder and any other value the man one; the
            // same image is used while loading, for an empty address and on failure.
            int resId = lions.pkg.R.drawable.tutor_man;
            if (evalBean.TeachSex == 0) {
                resId = lions.pkg.R.drawable.tutor_woman;
            }
            // Caches in memory and on disk, uses a 0 ms fade so the image appears at once, and
            // honours EXIF rotation.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(resId)
                    .showImageForEmptyUri(resId)
                    .showImageOnFail(resId)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .displayer(new FadeInBitmapDisplayer(0))
                    .considerExifParams(true)
                    .build();
            if (!TextUtils.isEmpty(evalBean.TeachPic)) {
                // Addresses containing "http" are used as-is. Others are taken as relative and
                // prefixed, e.g. "a/b.jpg" becomes Constants.SYVOTIX_IES + "a/b.jpg".
                if (evalBean.TeachPic.contains("http")) {
                    ImageLoader.getInstance().displayImage(evalBean.TeachPic, mIvTeachHead, options, null);
                } else {
                    ImageLoader.getInstance().displayImage(Constants.SYVOTIX_IES + evalBean.TeachPic, mIvTeachHead, options, null);
                }
            } else {
                try {
                    // With no picture address the loader is still called, so the options decide
                    // what the view shows; any exception it throws is swallowed.
                    ImageLoader.getInstance().displayImage("", mIvTeachHead, options, null);

                } catch (Exception e) {
                }
            }

        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    public void showCancleButton() {
        if (mTvCancle != null) {
            mTvCancle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onGoAsses fires for the get button; onDismiss fires for every other close while isGoAssess
     * is still false.
     */
    public interface OnConfirmClickListener {
        void onGoAsses();

        void onDismiss();

    }
}
